/*
 * Holds a list of search result entries and a total count; every field, nested ones included,
 * defaults to empty or zero.
 */
package com.belteren.popfox.ai.logic.model

data class SearchModel(val list: List<Data> = listOf(),
                       val total: Int = 0){
    data class Data(
        val thumbnail: String = "",
        val frontCover: String = "",
        val id: String = "",
        val jumpType: String = "",
        val name: String = "",
        val suggestions: String = "",
        val type: String = ""
    )
}
