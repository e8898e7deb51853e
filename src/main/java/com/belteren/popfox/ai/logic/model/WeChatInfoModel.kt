/*
 * Carries appId, scope and state strings, each empty unless given.
 */
package com.belteren.popfox.ai.logic.model

data class WeChatInfoModel(
    val appId: String = "",
    val scope: String = "",
    val state: String = ""
)
