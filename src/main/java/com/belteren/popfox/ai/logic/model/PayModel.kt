/*
 * Pairs an order id with a pay type, both empty by default.
 */
package com.belteren.popfox.ai.logic.model

data class PayModel(
    val orderId: String = "",
    val payType: String = ""
)
