/*
 * Groups LiveList entries with a separate total count; LiveListModel() gives an empty list and
 * zero.
 */
package com.belteren.popfox.ai.logic.model

data class LiveListModel(
    val list: List<LiveList> = listOf(),
    val total: Int = 0
)
