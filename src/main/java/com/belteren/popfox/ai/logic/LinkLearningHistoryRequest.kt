package com.belteren.popfox.ai.logic

/**
 * 关联学习记录
 *
 * @return [Unit]
 * @param body [HashMap]
 */
internal suspend fun Repository.linkLearningHistoryRequest(body: HashMap<String, Any>): Unit {
    // Any response is ignored, and a thrown error passes to the caller.
    popfoxNetwork.linkLearningHistory(body)
}
