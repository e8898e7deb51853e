/*
 * Groups login and VIP state with a benefit list and two nested objects; every field has a
 * default, the nested ones built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class MineVipInfoModel(
    val loggedIn: Boolean = false,
    val memberRightsAndInterestsList: List<MemberRightsAndInterests> = listOf(),
    val vip: Boolean = false,
    val vipExpiredDate: String = "",
    val cardTypeConfiguration: CardTypeConfiguration = CardTypeConfiguration(),
    val vipBubbleReminder: VipBubbleReminder = VipBubbleReminder()
)
