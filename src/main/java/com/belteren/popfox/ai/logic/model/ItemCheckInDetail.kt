/*
 * Check-in record for a lesson, with a reward count, an availability flag and a status; every
 * field has a default.
 */
package com.belteren.popfox.ai.logic.model

data class ItemCheckInDetail(
    val lessonId: String = "",
    val module: String = "",
    val name: String = "",
    val numberOfRewards: Int = 0,
    val rewardsAvailable: Boolean = false,
    val status: String = "",
    val type: String = ""
)
