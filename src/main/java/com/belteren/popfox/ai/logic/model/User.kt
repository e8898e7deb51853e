/*
 * Holds a user's profile fields and a list of VipInfo entries as read-only properties, each with a
 * default, so no arguments are needed.
 */
package com.belteren.popfox.ai.logic.model

data class User(
    val birthday: String = "",
    val boundToWechat: Boolean = false,
    val completedInformation: Boolean = false,
    val headPortrait: String = "",
    val id: String = "",
    val integral: Int = 0,
    val nickname: String = "",
    val phoneNumber: String = "",
    val sex: String = "",
    val vipInfos: List<VipInfo> = emptyList()
)
