package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SubmitModel

/**
 * 提交互动问答
 *
 * @param lessonId 课程id
 * @param linkId 课程段落id
 * @param questionId 问题id
 * @param body 回答内容
 */
suspend fun submitInteractive(
    repository: Repository,
    lessonId: String,
    linkId: String,
    questionId: String,
    body: InteractiveRecordRequest
): Model<SubmitModel> = repository.popfoxNetwork.asyncSubmitInteractive(
    lessonId = lessonId,
    linkId = linkId,
    questionId = questionId,
    body = body
)
