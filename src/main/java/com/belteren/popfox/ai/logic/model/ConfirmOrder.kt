package com.belteren.popfox.ai.logic.model

// 提交订单
data class ConfirmOrder(
    val productId: String = "",  // 商品id
    val productType: String = "", // 类型
    val type: String = "",
    val couponsUsed: List<String>? = null,
    val channelId: String = "",
    val levelId: String = ""
)
