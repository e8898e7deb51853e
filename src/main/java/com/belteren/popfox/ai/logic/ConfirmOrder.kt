/*
 * Fetches the order confirmation data, then appends display rows to its item list and wraps the
 * whole model in a success result. The kind of info row depends on productInfo.type: 2, 3 and 4
 * map to orderInfo2, orderInfo1 and orderInfo3, and each is built from a different set of fields.
 * A payMode row follows only when an amount is payable, and a space row always comes last. The
 * list is changed in place, so any rows already in item stay ahead of the added ones.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfo1
import com.belteren.popfox.ai.logic.model.OrderInfo2
import com.belteren.popfox.ai.logic.model.OrderInfo3
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.confirmOrder(
    repository: Repository,
    productId: String,
    productType: String,
    orderType: String
): Result<Model<OrderInfoModel>> {
    // Calling async and then await at once makes this run one step after another, like a direct
    // call.
    val orderInfo =
        async { repository.confirmOrderInfo(productId, productType, orderType) }
            .await()
    // This cast throws if data is null or another type, and the exception escapes instead of
    // becoming a failure Result.
    val orderInfoModel = orderInfo.data as OrderInfoModel

    // Adds the order info row that matches the product type
    when (orderInfoModel.productInfo.type) {
        "2" -> {
            orderInfoModel.item.add(ItemModel<Any>().apply {
                type = "orderInfo2"
                data = orderInfoModel.run {
                    OrderInfo2(
                        productInfo.name,
                        amountsPayable,
                        productInfo.teachingAid,
                        totalPrice,
                        hasAvailableCoupon,
                        couponUsed
                    )
                }
            })
        }
        "3" -> {
            orderInfoModel.item.add(ItemModel<Any>().apply {
                type = "orderInfo1"
                data = orderInfoModel.run {
                    OrderInfo1(
                        productInfo.name,
                        amountsPayable,
                        totalPrice,
                        hasAvailableCoupon,
                        couponUsed
                    )
                }
            })
        }
        "4" -> {
            orderInfoModel.item.add(ItemModel<Any>().apply {
                type = "orderInfo3"
                data = orderInfoModel.run {
                    OrderInfo3(
                        productInfo.name,
                        amountsPayable,
                        productInfo.includedCourses,
                        totalPrice,
                        hasAvailableCoupon,
                        couponUsed
                    )
                }
            })
        }
    }
    // The payMode row is skipped when amountsPayable is zero, at any scale.
    if (orderInfoModel.amountsPayable.compareTo(BigDecimal(0)) != 0) {
        orderInfoModel.item.add(ItemModel<Any>().apply {
            type = "payMode"
        })
    }
    // Every type gets this row, including types other than 2 to 4, which get no info row.
    orderInfoModel.item.add(ItemModel<Any>().apply {
        type = "space"
    })
    return Result.success(orderInfo)
}
