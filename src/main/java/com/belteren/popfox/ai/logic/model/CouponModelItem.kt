/*
 * Holds one coupon's data. Every field has a default, so an instance can be built with no
 * arguments.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * isCheck is the only var, so it alone can change after construction; equals() and copy() still
 * include it.
 */
data class CouponModelItem(
        // 优惠券类型
        val couponType: String = "",

        // 过期时间
        val expirationTime: String = "",

        // 优惠券价格
        val faceValue: BigDecimal = BigDecimal(0),

        // 优惠券ID
        val id: String = "",

        // 优惠券名称
        val name: String = "",

        // 优惠券状态
        val status: String = "",

        // 使用时间
        val usageTime: String = "",

        // 使用条件
        val useRestrictions: UseRestrictions = UseRestrictions(),

        // 有效天数
        val validPeriod: Int = 0,

        var isCheck: Boolean = false

)
