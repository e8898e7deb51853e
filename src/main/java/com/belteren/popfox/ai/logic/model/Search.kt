/*
 * Carries paging and keyword parameters for a search; no field has a default, so all four must be
 * supplied.
 */
package com.belteren.popfox.ai.logic.model

data class Search(
    val pageSize: Int,
    val pageNum: Int,
    val keyword: String,
    val type: String
)
