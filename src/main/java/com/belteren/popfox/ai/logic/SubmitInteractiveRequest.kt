package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SubmitModel

/**
 * 提交互动答题
 *
 * @return [Result<Model<SubmitModel>>]
 * @param body [InteractiveRecordRequest]
 * @param index [String]
 * @param lessonId [String]
 * @param linkId [String]
 * @param questionId [String]
 */
internal suspend fun Repository.submitInteractiveRequest(
    body: InteractiveRecordRequest,
    index: String,
    lessonId: String,
    linkId: String,
    questionId: String
): Result<Model<SubmitModel>> {
    // This changes the caller's body in place, so a reused body keeps this index as its answer.
    body.answer.answer = index
    val model = popfoxNetwork.submitInteractive(
        lessonId,
        linkId,
        questionId,
        body
    )
    // This never returns failure. Network errors are thrown instead of wrapped.
    return Result.success(model)
}
