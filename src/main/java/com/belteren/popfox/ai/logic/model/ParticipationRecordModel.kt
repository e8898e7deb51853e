/*
 * Holds one participation record: status, id, two daily first-time reward numbers and two flags
 * for today, all defaulted.
 */
package com.belteren.popfox.ai.logic.model

data class ParticipationRecordModel(
    val activityStatus: String = "",
    val id: String = "",
    val rewardsForTheFirstSubmissionInSingleDay: Int = 0,
    val shareRewardsForTheFirstTimeInSingleDay: Int = 0,
    val todayHasCheckInRewards: Boolean = false,
    val todayHasShareRewards: Boolean = false
)
