package com.belteren.popfox.ai.logic.model

// 收藏
data class Collection(
    var isEdit: Boolean = false,
    var isCheck: Boolean = false,
    val associationId: String = "",
    val id: String = "",
    val jumpType: String = "",
    val name: String = "",
    val suggestions: String = "",
    val thumbnail: String = "",
    val frontCover: String = "",
    val type: String = ""
)
