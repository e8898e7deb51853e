/*
 * Immutable address record of six strings, each of which defaults to an empty string.
 */
package com.belteren.popfox.ai.logic.model

data class AddressInfoModel(
    val address: String = "",
    val city: String = "",
    val consignee: String = "",
    val county: String = "",
    val phoneNumber: String = "",
    val province: String = ""
)
