/*
 * Wraps a list of brands with a total that is stored apart from list.size.
 */
package com.belteren.popfox.ai.logic.model

data class BrandingModel(
    val list: List<HomeModel.Brand> = emptyList(),
    val total: Int = 0
)
