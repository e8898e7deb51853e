/*
 * Fetches a system-course order confirmation and appends display items to its item list. Those
 * items are an order summary, a payment-mode entry when an amount is payable, and a closing
 * spacer. The list is changed in place, and the whole response is returned as success.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.OrderInfo2
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun systemCourseConfirmOrderScope(
    repository: Repository,
    levelId: String,
    productType: String,
    type: String
) = coroutineScope {
    val orderResult = async {
        repository.popfoxNetwork.systemCourseConfirmOrder(
            levelId,
            productType,
            type
        )
    }
    val order = orderResult.await()
    // This cast throws if the data is null or of another type.
    val orderInfoModel = (order.data as OrderInfoModel)
    val itemModel1 = ItemModel<Any>()
    itemModel1.type = "orderInfo2"
    itemModel1.data = OrderInfo2(
        name = orderInfoModel.productInfo.name,
        price = orderInfoModel.amountsPayable,
        teachingAid = orderInfoModel.productInfo.teachingAid,
        totalPrice = orderInfoModel.totalPrice,
        hasAvailableCoupon = orderInfoModel.hasAvailableCoupon,
        couponUsed = orderInfoModel.couponUsed,
    )
    orderInfoModel.item.add(itemModel1)
    // Only orders with something to pay get a payment mode item
    if (orderInfoModel.amountsPayable.compareTo(BigDecimal(0)) != 0) {
        // compareTo ignores scale, so 0.00 counts as zero here; equals against BigDecimal(0) would
        // not.
        val itemModel2 = ItemModel<Any>()
        itemModel2.type = "payMode"
        orderInfoModel.item.add(itemModel2)
    }
    // The spacer is always added, so the list ends with orderInfo2, then payMode if present, then
    // space.
    val itemModel3 = ItemModel<Any>()
    itemModel3.type = "space"
    orderInfoModel.item.add(itemModel3)
    Result.success(order)
}
