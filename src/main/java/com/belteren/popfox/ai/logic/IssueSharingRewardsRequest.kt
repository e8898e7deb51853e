package com.belteren.popfox.ai.logic

/**
 * 发放分享奖励
 *
 * @return [Unit]
 * @param participationRecordId [String]
 */
internal suspend fun Repository.issueSharingRewardsRequest(participationRecordId: String): Unit {
    // Any response is ignored, and a thrown error passes to the caller.
    popfoxNetwork.issueSharingRewards(participationRecordId)
}
