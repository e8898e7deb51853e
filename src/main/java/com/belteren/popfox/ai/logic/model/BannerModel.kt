/*
 * Banner entry of three strings, all defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class BannerModel(
    val type: String = "",
    val value: String = "",
    val name: String = ""
)
