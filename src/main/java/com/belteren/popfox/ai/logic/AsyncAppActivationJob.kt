/*
 * Holds an activation body until run is called, then sends it.
 */
package com.belteren.popfox.ai.logic

/**
 * 激活应用异步任务
 */
internal class AsyncAppActivationJob(
    private val repository: Repository,
    private val body: HashMap<String, Any>,
) {
    /**
     * 提交激活信息
     */
    suspend fun run() {
        // The body map goes out uncopied, and errors propagate to the caller.
        repository.popfoxNetwork.asyncAppActivation(body)
    }
}
