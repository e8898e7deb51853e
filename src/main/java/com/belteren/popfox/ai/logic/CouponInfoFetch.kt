/*
 * Fetches coupon detail data for an ID from popfoxNetwork, with no wrapping or checks.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.Model

/**
 * 优惠券详情数据 ID
 */
suspend fun Repository.fetchCouponInfo(id: String): Model<CouponModelItem> {
    return popfoxNetwork.getCouponInfo(id)
}
