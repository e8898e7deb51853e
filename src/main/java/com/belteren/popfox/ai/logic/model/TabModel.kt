/*
 * Carries per-type counts, each Data pairing a count with its type and typeName.
 */
package com.belteren.popfox.ai.logic.model

data class TabModel(
    val countResults: List<Data> = emptyList(),
) {
    data class Data(
        val count: Int,
        val type: String,
        val typeName: String,
    )
}
