/*
 * Carries a coupon id and a course id, both defaulting to empty strings.
 */
package com.belteren.popfox.ai.logic.model

data class ReceiveCouponRequest(
    val id: String = "",
    val courseId: String = ""
)
