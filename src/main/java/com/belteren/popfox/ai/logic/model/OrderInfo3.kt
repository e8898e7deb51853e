/*
 * Order summary that carries a list of included courses alongside price, total and coupon state.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * The generated equals compares BigDecimal by value and scale, so prices of 0 and 0.00 are
 * unequal.
 */
data class OrderInfo3(
    val name: String = "",
    val price: BigDecimal = BigDecimal(0),
    val includedCourses: List<CourseInfo> = emptyList(),
    val totalPrice: BigDecimal = BigDecimal(0),
    val hasAvailableCoupon: Boolean = false,
    var couponUsed: CouponModelItem = CouponModelItem()
)
