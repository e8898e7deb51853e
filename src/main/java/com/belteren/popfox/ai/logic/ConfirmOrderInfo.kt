/*
 * Requests order confirmation from the network layer, passing the three arguments through
 * unchanged and in order.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfoModel

internal suspend fun Repository.confirmOrderInfo(
    productId: String,
    productType: String,
    orderType: String
): Model<OrderInfoModel> = popfoxNetwork.confirmOrder(productId, productType, orderType)
