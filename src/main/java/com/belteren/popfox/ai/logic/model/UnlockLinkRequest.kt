/*
 * Carries four id strings, each defaulting to an empty string when not given.
 */
package com.belteren.popfox.ai.logic.model

data class UnlockLinkRequest(
    val linkId: String = "",
    val lessonId: String = "",
    val levelId: String = "",
    val noId: String = ""
)
