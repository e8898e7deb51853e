/*
 * Mutable text paired with a checked flag, starting empty and unchecked.
 */
package com.belteren.popfox.ai.logic.model

data class AccompanyingReadingModel(
    var text: String = "",
    var isChecked: Boolean = false
)
