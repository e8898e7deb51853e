package com.belteren.popfox.ai.logic.model

/**
 * @Desc 更多Tab
 */
data class ExpandTabModel(
    val title: String = "",
    var isCheck: Boolean = false,
    var type: Int = 0,
)
