/*
 * Pairs a jump type string with a data string, both defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class PushModel(
    val jumpType: String = "",
    val data:String=""
)
