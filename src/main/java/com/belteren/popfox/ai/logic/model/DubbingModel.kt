/*
 * Holds mutable text and integer status, defaulting to empty and zero.
 */
package com.belteren.popfox.ai.logic.model

data class DubbingModel (
    var text: String = "",
    var status: Int = 0,
    val currentRole: Boolean = false
)
