package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在后台线程执行异步提交本地路径音频的操作
 *
 * @param body 提交数据模型
 * @param path 本地音频文件路径
 * @param repository 数据仓库
 * @param lessonId 课程ID
 * @param linkId 课程段落ID
 * @param questionId 提问ID
 */
suspend fun asyncSubmitLocalPathInteractive(
    body: InteractiveRecordRequest,
    path: String,
    repository: Repository,
    lessonId: String,
    linkId: String,
    questionId: String,
    map: HashMap<String, Any>,
): Unit = withContext(Dispatchers.IO) {
    // The work runs on the IO dispatcher, so callers on the main thread are not blocked. This call
    // suspends until that work completes.
    repository.submitLocalPathAndStartUpload(
        body = body,
        path = path,
        lessonId = lessonId,
        linkId = linkId,
        questionId = questionId,
        map = map
    )
}
