package com.belteren.popfox.ai.logic.model

/**
 * 轻课课程实体
 */
data class NurseryRhymesModel(
    val audioFile: AudioFile = AudioFile(),
    var exercisesCompleted: Boolean = false,
    val have: Boolean = false,
    val haveATryType: String = "",
    val haveATrytime: Int = 0,
    val id: String = "",
    val introduction: String = "",
    val lightLessonType: String = "",
    val name: String = "",
    val suggestions: String = "",
    val frontCover: String = "",
    val thumbnail: String = "",
    val videoFile: List<VideoFile> = emptyList(),
    var isCheck: Boolean = false
)
