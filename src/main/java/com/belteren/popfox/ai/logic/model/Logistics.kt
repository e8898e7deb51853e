/*
 * Describes one shipment record, with each field defaulting to an empty string or a blank address.
 */
package com.belteren.popfox.ai.logic.model

data class Logistics(
    val courierName: String = "",
    val courseName: String = "",
    val createdDate: String = "",
    val deliveryAddress: AddressInfoModel = AddressInfoModel(),
    val id: String = "",
    val productName: String = "",
    val shipmentNumber: String = ""
)
