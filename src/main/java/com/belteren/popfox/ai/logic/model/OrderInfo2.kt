/*
 * Order summary that adds a teachingAid to the price, total and coupon fields, all defaulted so an
 * empty instance can be built.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * couponUsed stays mutable while every other field is fixed.
 */
data class OrderInfo2(
    val name: String = "",
    val price: BigDecimal = BigDecimal(0),
    val teachingAid: TeachingAid = TeachingAid(),
    val totalPrice: BigDecimal = BigDecimal(0),
    val hasAvailableCoupon: Boolean = false,
    var couponUsed: CouponModelItem = CouponModelItem()
)
