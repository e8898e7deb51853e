/*
 * Order summary with read-only fields except couponUsed, which can be reassigned after
 * construction.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * Prices default to BigDecimal zero with scale 0.
 */
data class OrderInfo1(
    val name: String = "",
    val price: BigDecimal = BigDecimal(0),
    val totalPrice: BigDecimal = BigDecimal(0),
    val hasAvailableCoupon: Boolean = false,
    var couponUsed: CouponModelItem = CouponModelItem()
)
