/*
 * Names a page by size and number for an id; only classifyLevel has a default.
 */
package com.belteren.popfox.ai.logic.model

data class ColumnModel(
    val pageSize: Int,
    val pageNum: Int,
    val id: String,
    val classifyLevel: String = "",
)
