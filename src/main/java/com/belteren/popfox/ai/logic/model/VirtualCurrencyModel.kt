/*
 * Holds a currency total beside its list of Data entries; both default to zero and an empty list.
 */
package com.belteren.popfox.ai.logic.model

data class VirtualCurrencyModel(
    val total: Int = 0,
    val list: List<Data> = emptyList()
) {
    data class Data(
        val amount: Int = 0,
        val createdDate: String = "",
        val desc: String = "",
        val type: String = ""
    )
}
