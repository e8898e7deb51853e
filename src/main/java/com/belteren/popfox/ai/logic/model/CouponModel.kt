/*
 * Pairs a list of coupon items with a separately stored total count, which defaults to empty and
 * zero.
 */
package com.belteren.popfox.ai.logic.model

data class CouponModel(
    val list: List<CouponModelItem> = listOf(),//优惠券
    val total: Int = 0//优惠券总数
)
