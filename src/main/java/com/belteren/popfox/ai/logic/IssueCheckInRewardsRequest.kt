package com.belteren.popfox.ai.logic

/**
 * 发放签到奖励
 *
 * @return [Unit]
 * @param participationRecordId [String]
 */
internal suspend fun Repository.issueCheckInRewardsRequest(participationRecordId: String): Unit {
    // Any response is ignored, and a thrown error passes to the caller.
    popfoxNetwork.issueCheckInRewards(participationRecordId)
}
