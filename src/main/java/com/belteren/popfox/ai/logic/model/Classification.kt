/*
 * Pairs an audio file with an image, its file info and a category index.
 */
package com.belteren.popfox.ai.logic.model

data class Classification(
    val audioFile: AudioFile = AudioFile(),
    val image: String = "",
    val imageFileInfo: FileInfo = FileInfo(),
    val categoryIndex: Int = 0
)
