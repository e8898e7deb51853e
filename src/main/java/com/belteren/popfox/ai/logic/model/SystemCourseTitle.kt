/*
 * Pairs a title with a mutable checked flag that can change in place.
 */
package com.belteren.popfox.ai.logic.model

data class SystemCourseTitle(
    val title: String,
    var isChecked: Boolean
)
