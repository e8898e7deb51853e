/*
 * Price-calculation request; couponsUsed defaults to null rather than an empty list, and only
 * levelId can be reassigned.
 */
package com.belteren.popfox.ai.logic.model

data class PriceCalculationRequest(
    val couponsUsed:List<String>?=null,
    val productId:String="",
    val productType:String="",
    val type:String="",
    var levelId:String="",
)
