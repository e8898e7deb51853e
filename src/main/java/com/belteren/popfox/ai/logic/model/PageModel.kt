/*
 * Pairs a page size with a page number; neither has a default value.
 */
package com.belteren.popfox.ai.logic.model

data class PageModel(
    val pageSize: Int,
    val pageNum: Int
)
