/*
 * Holds an id for a later live-click callback.
 */
package com.belteren.popfox.ai.logic

/**
 * 直播点击回调异步任务
 */
internal class AsyncLiveClickCallbackJob(
    private val repository: Repository,
    private val id: String,
) {
    /**
     * 提交直播点击回调
     */
    suspend fun run() {
        // Errors from this call reach run's caller.
        repository.popfoxNetwork.asyncLiveClickCallback(id)
    }
}
