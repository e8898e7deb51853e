/*
 * Mutable generic wrapper that tags a nullable payload with a type string.
 */
package com.belteren.popfox.ai.logic.model

data class ItemModel<T>(
    var type: String = "",
    var data: T? = null
)
