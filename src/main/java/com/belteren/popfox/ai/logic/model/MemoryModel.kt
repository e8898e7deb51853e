/*
 * Mutable record of a checked flag and two image strings.
 */
package com.belteren.popfox.ai.logic.model

data class MemoryModel(
    var checked : Boolean = false,
    var bgImage: String = "",
    var image: String = ""
)
