/*
 * Holds an examinee id for a later record-count increment.
 */
package com.belteren.popfox.ai.logic

/**
 * 递增记录条数异步任务
 */
internal class AsyncIncRecordCountJob(
    private val repository: Repository,
    private val examineeId: String,
) {
    /**
     * 提交记录计数递增
     */
    suspend fun run() {
        // Calling run twice sends the request twice.
        repository.popfoxNetwork.asyncIncRecordCount(examineeId)
    }
}
