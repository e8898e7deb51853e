/*
 * Pairs a required type string with the ErrorModel base class it extends.
 */
package com.belteren.popfox.ai.logic.model

data class VPagerModel (
    val type: String,
): ErrorModel()
