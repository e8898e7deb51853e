/*
 * Holds levelId and noId for a later popped-up review mark.
 */
package com.belteren.popfox.ai.logic

/**
 * 标记点评已展示异步任务
 */
internal class AsyncMarkReviewPoppedUpJob(
    private val repository: Repository,
    private val levelId: String,
    private val noId: String,
) {
    /**
     * 提交点评展示状态
     */
    suspend fun run() {
        // Argument order matters here: levelId comes first, then noId.
        repository.popfoxNetwork.asyncMarkReviewPoppedUp(levelId, noId)
    }
}
