/*
 * Pairs a list of redemption code items with a separate total count, both defaulting to empty or
 * zero.
 */
package com.belteren.popfox.ai.logic.model

data class RedemptionCodeModel(
    val list: List<RedemptionCodeItem> = emptyList(),
    val total: Int = 0
)
