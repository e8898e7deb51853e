/*
 * Immutable value holding page size, page number and a status string.
 */
package com.belteren.popfox.ai.logic.model

data class DiamondRequest(
    val pageSize : Int,
    val pageNum : Int,
    val status : String,
)
