/*
 * Makes the same VIP info call as fetchCourseVipInfo, but with "2", and returns it unwrapped.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.Model

/**
 * 直播 VIP 信息
 */
suspend fun Repository.fetchLiveVipInfo(): Model<MineVipInfoModel> {
    return popfoxNetwork.getMineVipInfo("2")
}
