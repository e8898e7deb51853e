/*
 * Pairs a list of order entries with an integer total that is stored separately, not computed from
 * the list.
 */
package com.belteren.popfox.ai.logic.model

data class OrderModel(
    val list: List<OrderInfoModel> = emptyList(),
    val total: Int = 0
)
