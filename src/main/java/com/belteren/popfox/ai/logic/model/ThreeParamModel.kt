/*
 * Groups pageSize and pageNum with a status string, and since nothing defaults, callers must
 * supply all three.
 */
package com.belteren.popfox.ai.logic.model

data class ThreeParamModel(
    val pageSize: Int,
    val pageNum: Int,
    val status: String,
)
