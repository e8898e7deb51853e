package com.belteren.popfox.ai.logic.model

/**
 * 分类
 */
data class NewClassifyModel(
    val classifyLimit: Int = 0,
    val data: List<Classify> = emptyList()
)
