/*
 * Carries a list of Collection items alongside a separate total count.
 */
package com.belteren.popfox.ai.logic.model

data class CollectionModel(
    val list: List<Collection> = emptyList(),
    val total: Int = 0
)
