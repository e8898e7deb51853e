/*
 * Holds one option's audio, image and video files, correctness flag and sort order; every field
 * has a default.
 */
package com.belteren.popfox.ai.logic.model

data class QuestionOption(
    val audioFile: AudioFile = AudioFile(),
    val correctAnswer: Boolean = false,
    val imageFile: String = "",
    val imageFileInfo: FileInfo = FileInfo(),
    val videoFile: List<VideoFile> = emptyList(),
    val imgFileInfo: FileInfo = FileInfo(),
    val sortOrder: Int = 0
)
