/*
 * A column's courses, plus a style that can change after construction.
 */
package com.belteren.popfox.ai.logic.model

data class NewCourseModel(
    val columnId: String = "",
    val data: List<CourseModel> = emptyList(),
    var style: String = ""
)
