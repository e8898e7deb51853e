/*
 * Holds a badge id for a later suspending popup callback.
 */
package com.belteren.popfox.ai.logic

/**
 * 勋章弹框回调异步任务
 */
internal class AsyncBadgePopupCallbackJob(
    private val repository: Repository,
    private val badgeId: String,
) {
    /**
     * 提交勋章弹框回调
     */
    suspend fun run() {
        // Nothing here catches failures from this call.
        repository.popfoxNetwork.asyncBadgePopupCallback(badgeId)
    }
}
