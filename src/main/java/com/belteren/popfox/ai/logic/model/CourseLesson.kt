/*
 * Links a lesson to its course; only progressRate has a default of zero, so both ids must be
 * given.
 */
package com.belteren.popfox.ai.logic.model

data class CourseLesson(
    val courseId: String,
    val lessonId: String,
    val progressRate: Int = 0
)
