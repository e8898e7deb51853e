/*
 * Groups one unit's lessons; lessons is var, so the whole list can be replaced.
 */
package com.belteren.popfox.ai.logic.model

data class SystemCourseList(
    val unit: String = "",
    var lessons: List<SystemCourseModel.Lesson> = listOf()
)
