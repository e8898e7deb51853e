/*
 * Mutable holder for a title, a time value and row and total-row counters, all defaulting to empty
 * or zero.
 */
package com.belteren.popfox.ai.logic.model

data class RelayTitleModel(
    var title: String = "",
    var time: Long = 0,
    var row: Int = 0,
    var totalRow: Int = 0
)
