/*
 * Pairs a list of CourseModel items with a total count, which default to empty and zero.
 */
package com.belteren.popfox.ai.logic.model

data class CourseColumnModel(
    val list: List<CourseModel> = emptyList(),
    val total: Int = 0
)
