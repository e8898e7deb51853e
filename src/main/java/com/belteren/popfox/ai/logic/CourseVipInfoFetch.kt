/*
 * Requests VIP info with the fixed argument "1"; fetchLiveVipInfo sends "2" to the same call.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.Model

/**
 * 课程VIP 信息
 */
suspend fun Repository.fetchCourseVipInfo(): Model<MineVipInfoModel> {
    return popfoxNetwork.getMineVipInfo("1")
}
