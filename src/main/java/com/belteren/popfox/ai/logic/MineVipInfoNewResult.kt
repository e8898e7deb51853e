/*
 * Merges course and live VIP info into one list. If neither has data, the list is empty, but the
 * Result is still success.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 我的VIP 信息列表：“课程VIP”在前，“直播VIP”在后，无数据的项不加入列表
 */
suspend fun Repository.getMineVipInfoNewResult(): Result<List<MineVipInfoModel>> = coroutineScope {
    val courseVipInfoDeferred = async { fetchCourseVipInfo() }
    val courseVipInfo = courseVipInfoDeferred.await()
    // The first request is awaited before this async starts, so the two calls run in sequence, not
    // in parallel.
    val liveVipInfoDeferred = async { fetchLiveVipInfo() }
    val liveVipInfo = liveVipInfoDeferred.await()
    val resultData = mutableListOf<MineVipInfoModel>()
    courseVipInfo.data?.let { resultData.add(it) }
    liveVipInfo.data?.let { resultData.add(it) }
    Result.success(resultData)
}
