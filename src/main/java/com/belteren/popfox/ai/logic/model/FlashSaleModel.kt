/*
 * Groups a named sale's start and end time strings, its labels and its promoted courses, all empty
 * by default.
 */
package com.belteren.popfox.ai.logic.model

data class FlashSaleModel(
    val label: List<String> = emptyList(),
    val endTime: String = "",
    val name: String = "",
    val promotionalCourses: List<CourseModel> = emptyList(),
    val startTime: String = ""
)
