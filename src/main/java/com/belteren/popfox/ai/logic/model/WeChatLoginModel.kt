/*
 * Pairs a phone-binding flag with a User, and can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class WeChatLoginModel(
    val needBindingPhone: Boolean = false,
    val userInfo: User = User()
)
