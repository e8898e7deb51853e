/*
 * Wraps a list of WatchHistory records with a separate total count, both empty by default.
 */
package com.belteren.popfox.ai.logic.model

data class WatchHistoryModel(
    val list: List<WatchHistory> = emptyList(),
    val total: Int = 0
)
