/*
 * Extends ErrorModel with typed items, each wrapping string content and a nullable tag, plus count
 * and total.
 */
package com.belteren.popfox.ai.logic.model

data class StudyReport(
    val itemList: List<Item>,
    val count: Int,
    val total: Int
) : ErrorModel(){
    data class Item(
        val data: Data,
        val type: String,
        val tag: Any?
    )

    data class Data(
        val content: String
    )
}
