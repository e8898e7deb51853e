/*
 * Badge record with activated and unactivated icons, a star count and nested user details; every
 * field has a default.
 */
package com.belteren.popfox.ai.logic.model

data class ItemBadge(
    val activatedIcon: String = "",
    val id: String = "",
    val name: String = "",
    val star: Int = 0,
    val type: String = "",
    val unactivatedIcon: String = "",
    val userBadgeDetails: UserBadgeDetails = UserBadgeDetails()
)
