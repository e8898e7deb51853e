/*
 * Holds the list of course classifications, defaulting to an empty list.
 */
package com.belteren.popfox.ai.logic.model

data class SystemCourseTopNavigationModel(
    val courseClassify: List<Classify> = emptyList()
)
