/*
 * Badge summary with a new flag, total count and displayed badges.
 */
package com.belteren.popfox.ai.logic.model

data class BadgeModel(
    val hasNew: Boolean = false,
    val totalBadgeCount: Int = 0,
    val displayBadgeList: List<Badge> = emptyList()
)
