/*
 * Pairs a question audio string with group options, both defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class ImageGroup(
    val questionAudioFile: String = "",
    val options:          List<GroupOption> = emptyList()
)
