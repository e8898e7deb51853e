/*
 * Wraps a list of hot word strings, which is empty when none are given.
 */
package com.belteren.popfox.ai.logic.model

data class HotWordsModel(
    val hotWords: List<String> = emptyList()
)
