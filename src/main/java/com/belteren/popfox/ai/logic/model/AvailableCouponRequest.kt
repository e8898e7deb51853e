/*
 * Carries a product id and total price, both required since neither has a default.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class AvailableCouponRequest(
    val productId: String,
    val totalPrice: BigDecimal
)
