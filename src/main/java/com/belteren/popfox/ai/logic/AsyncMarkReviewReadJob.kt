/*
 * Holds a review-read body for a later suspending submission.
 */
package com.belteren.popfox.ai.logic

/**
 * 标记点评已读异步任务
 */
internal class AsyncMarkReviewReadJob(
    private val repository: Repository,
    private val body: HashMap<String, Any>,
) {
    /**
     * 提交点评已读标记
     */
    suspend fun run() {
        // The map is sent uncopied.
        repository.popfoxNetwork.asyncMarkReviewRead(body)
    }
}
