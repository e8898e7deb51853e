/*
 * Holds one page of check-in items, grouped as nested lists, plus paging counts.
 */
package com.belteren.popfox.ai.logic.model

data class CheckInDetailsPageModel(
    val list: List<List<ItemCheckInDetail>> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0
)
