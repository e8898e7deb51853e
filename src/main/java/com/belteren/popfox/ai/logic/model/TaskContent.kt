/*
 * Describes one task item, and every field defaults, so TaskContent() builds an empty placeholder.
 */
package com.belteren.popfox.ai.logic.model

data class TaskContent(
    val description: String = "",
    val type: String = "",
    val question: Question = Question()
)
