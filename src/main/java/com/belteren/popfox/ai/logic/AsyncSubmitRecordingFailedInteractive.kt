package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交录制音频失败的请求
 *
 * @param body 提交的数据
 * @param repository 数据仓库
 * @param lessonId 课程ID
 * @param linkId 课程段落ID
 * @param questionId 提问ID
 */
suspend fun asyncSubmitRecordingFailedInteractive(
    body: InteractiveRecordRequest,
    repository: Repository,
    lessonId: String,
    linkId: String,
    questionId: String
) {
    // The IO context also supplies the CoroutineScope receiver the work function needs. This call
    // suspends until that work finishes.
    withContext(Dispatchers.IO){
        asyncSubmitRecordingFailedInteractiveWork(
            body = body,
            repository = repository,
            lessonId = lessonId,
            linkId = linkId,
            questionId =questionId
        )
    }
}
