/*
 * Describes a lesson with its audio, videos, completion flags and trial settings; every property
 * has a default, so Lesson() needs no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * The var flags can change after creation, and since this is a data class that also changes equals
 * and hashCode.
 */
data class Lesson(
    val audioFile: AudioFile = AudioFile(),
    var completed: Boolean = false,
    var clockedIn: Boolean = false,
    var hasPracticeQuestions: Boolean = false,
    var exercisesCompleted: Boolean = false,
    val have: Boolean = false,
    val haveATryType: String = "",
    val haveATrytime: Int = 0,
    val id: String = "",
    val introduction: String = "",
    val lightLessonType: String = "",
    val name: String = "",
    val videoFile: List<VideoFile> = emptyList(),
    var isCheck: Boolean = false
)
