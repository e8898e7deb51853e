/*
 * Wraps a single name string, which is empty when omitted.
 */
package com.belteren.popfox.ai.logic.model

data class NameModel(
    val name: String = "",
)
