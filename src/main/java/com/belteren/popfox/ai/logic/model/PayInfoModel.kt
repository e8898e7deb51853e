/*
 * Holds a pay type with its nested Param; every field defaults to an empty string.
 */
package com.belteren.popfox.ai.logic.model

data class PayInfoModel(
    val param: Param = Param(),
    val payType: String = ""
) {
    data class Param(
        val alipayParam: String = "",
        val appid: String = "",
        val partnerid: String = "",
        val prepayid: String = "",
        val `package`: String = "",
        val noncestr: String = "",
        val timestamp: String = "",
        val sign: String = ""
    )
}
