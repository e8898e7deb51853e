/*
 * Holds a list of award task items alongside a separate total count.
 */
package com.belteren.popfox.ai.logic.model

data class AwardTaskModel(
    val list: List<ItemAwardTaskModel> = emptyList(),
    val total: Int = 0
)
