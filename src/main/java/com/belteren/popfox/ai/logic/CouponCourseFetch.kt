/*
 * Fetches the coupon's course list for an ID straight from popfoxNetwork, returning the response
 * unwrapped.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.Model

/**
 * 优惠券课程列表  ID
 */
suspend fun Repository.fetchCouponCourse(id: String): Model<List<CourseModel>> {
    return popfoxNetwork.getCouponCourse(id)
}
