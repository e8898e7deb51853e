package com.belteren.popfox.ai.logic.model

/**
 * A course included in an ordered product, listed by name.
 */
data class CourseInfo(
    val name: String = ""
)
