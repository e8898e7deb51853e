/*
 * Pairs an image URL with a mutable checked flag, initially false.
 */
package com.belteren.popfox.ai.logic.model

data class SmallImgModel(
    val url: String = "",
    var isChecked: Boolean = false
)
