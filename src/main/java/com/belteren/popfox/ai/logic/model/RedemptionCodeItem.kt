/*
 * Describes one redemption code by its id, code text, redeemed contents and usage time.
 */
package com.belteren.popfox.ai.logic.model

data class RedemptionCodeItem(
    val code: String = "",
    val id: String = "",
    val redeemContent: List<String> = emptyList(),
    val usageTime: String = ""
)
