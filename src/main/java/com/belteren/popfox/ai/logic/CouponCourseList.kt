/*
 * Builds the coupon detail page as typed ItemModel rows by fetching coupon info and coupon courses
 * together. Only parts with data become rows, in the order coupon, optional title, course list. If
 * either fetch throws, the exception leaves coroutineScope instead of becoming Result.failure.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.ItemModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 优惠券详情课程列表
 */
suspend fun Repository.getCouponCourseResult(id: String): Result<List<ItemModel<*>>> = coroutineScope {
    // Both requests start before either await, so they run in parallel.
    val couponDetailsDeferred = async { fetchCouponInfo(id) }
    val couponCourseDeferred = async { fetchCouponCourse(id) }
    val couponDetails = couponDetailsDeferred.await()
    val couponCourse = couponCourseDeferred.await()
    val itemModels = mutableListOf<ItemModel<*>>()
    if (couponDetails.data != null) {
        itemModels.add(ItemModel<Any>().apply {
            type = "coupon"
            data = couponDetails.data
        })
    }
    val couponData = couponDetails.data as CouponModelItem?
    if (itemModels.isNotEmpty() && couponData != null && couponData.useRestrictions.type != "2") {
        itemModels.add(ItemModel<Any>().apply {
            type = "couponTitle"
            data = null
        })
    }
    if (couponCourse.data != null) {
        itemModels.add(ItemModel<Any>().apply {
            type = "newCourseList"
            data = couponCourse.data
        })
    }
    Result.success(itemModels)
}
