/*
 * Holds a month string with a view count and its maximum, both defaulting to zero.
 */
package com.belteren.popfox.ai.logic.model

data class MonthlyMembershipModel(
    val enterpriseWeChatLiveViewCount: Int = 0,
    val enterpriseWeChatLiveViewMaxCount: Int = 0,
    val month: String = "",
)
