/*
 * Pairs a cover picture string with a title, both defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class HomeLiveLessonConfiguration(
    val coverPicture: String = "",
    val title: String = ""
)
