/*
 * Immutable VIP status holder; every field has a default, so construction needs no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class VipInfo(
    val cardType: String = "",
    val vip: Boolean = false,
    val vipExpiredDate: String = "",
    val vipTheRemainingNumberOfDays:Int = 0
)
