/*
 * Wraps a single latest badge, which defaults to a fresh ItemBadge.
 */
package com.belteren.popfox.ai.logic.model

data class Badge(
    val latestBadge: ItemBadge = ItemBadge()
)
