/*
 * Holds a token-binding body for a later suspending run.
 */
package com.belteren.popfox.ai.logic

/**
 * 绑定设备令牌异步任务
 */
internal class AsyncBindDeviceTokenJob(
    private val repository: Repository,
    private val body: HashMap<String, Any>,
) {
    /**
     * 提交设备令牌绑定请求
     */
    suspend fun run() {
        // The caller's map itself is sent, not a copy.
        repository.popfoxNetwork.asyncBindDeviceToken(body)
    }
}
