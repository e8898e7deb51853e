/*
 * Bundles level, number and name strings for a course query, each defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class SystemCourseRequest(
    val levelId: String = "",
    val noId: String = "",
    val name: String = ""
)
