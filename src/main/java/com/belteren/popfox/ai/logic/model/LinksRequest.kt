/*
 * Carries four read-only string fields, each defaulting to empty when not supplied.
 */
package com.belteren.popfox.ai.logic.model

data class LinksRequest(
    val lessonId: String = "",
    val levelId: String = "",
    val noId: String = "",
    val videoBitRate: String = ""
)
