/*
 * Holds a course id for a later completion report.
 */
package com.belteren.popfox.ai.logic

/**
 * 完成绘本异步任务
 */
internal class AsyncCompletePictureBookJob(
    private val repository: Repository,
    private val courseId: String,
) {
    /**
     * 提交绘本完成状态
     */
    suspend fun run() {
        // Suspends until the call returns, and errors are uncaught.
        repository.popfoxNetwork.asyncCompletePictureBook(courseId)
    }
}
