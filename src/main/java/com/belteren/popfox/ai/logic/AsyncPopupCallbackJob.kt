/*
 * Holds a popup id for a later suspending callback.
 */
package com.belteren.popfox.ai.logic

/**
 * 弹框回调异步任务
 */
internal class AsyncPopupCallbackJob(
    private val repository: Repository,
    private val id: String,
) {
    /**
     * 提交弹框回调
     */
    suspend fun run() {
        // run returns once this call completes.
        repository.popfoxNetwork.asyncPopupCallback(id)
    }
}
