/*
 * Carries a code and a state string, both empty unless given.
 */
package com.belteren.popfox.ai.logic.model

data class WeChatRequest(
    val code: String = "",
    val state: String = ""
)
