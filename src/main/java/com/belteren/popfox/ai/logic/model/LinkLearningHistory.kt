/*
 * Wraps a link's current progress as one integer, starting at zero.
 */
package com.belteren.popfox.ai.logic.model

data class LinkLearningHistory(
    val currentProgress: Int = 0
)
