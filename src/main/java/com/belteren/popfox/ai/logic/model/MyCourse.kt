/*
 * Pairs a type string with a page size and page number; no field has a default.
 */
package com.belteren.popfox.ai.logic.model

data class MyCourse(
    val type: String,
    val pageSize: Int,
    val pageNum: Int
)
