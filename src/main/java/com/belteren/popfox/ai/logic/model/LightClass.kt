/*
 * Carries a list of typed items with string content, plus count and total, none of which has a
 * default.
 */
package com.belteren.popfox.ai.logic.model

data class LightClass(
    val itemList: List<Item>,
    val count: Int,
    val total: Int,
) : ErrorModel() {
    /**
     * Unlike type, tag is nullable, so readers must handle a missing tag.
     */
    data class Item(
        val data: Data,
        val type: String,
        val tag: String?,
    )

    data class Data(
        val content: String,
    )

    data class Album(val type: String)
}
