/*
 * Holds a diamond total beside its entries; total is a stored value, not summed from the list.
 */
package com.belteren.popfox.ai.logic.model

data class DiamondModel(
    // 總鑽石數
    val total: Int = 0,
    // 列表数据
    val list: List<Data> = emptyList()
) {
    /**
     * One entry; its dates and status are kept as raw strings.
     */
    data class Data(
        // 鑽石數
        val amount: Int = 0,
        // 获得日期
        val createdDate: String = "",
        // 描述
        val desc: String = "",
        // 类型
        val type: String = "",
        // 解锁状态
        val status: String = "",
        // 解锁时间
        val unlockTime: String = ""
    )
}
