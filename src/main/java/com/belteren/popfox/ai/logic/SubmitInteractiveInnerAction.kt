/*
 * Sets the request's answer to the given index and submits it, discarding the response.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest

internal class SubmitInteractiveInnerAction(
    private val body: InteractiveRecordRequest,
    private val index: String,
    private val repository: Repository,
    private val lessonId: String,
    private val linkId: String,
    private val questionId: String,
) {
    suspend operator fun invoke() {
        // This overwrites body.answer.answer in place, so the caller's request object keeps the
        // index afterwards.
        body.answer.answer = index
        repository.popfoxNetwork.asyncSubmitInteractive(lessonId, linkId, questionId, body)
    }
}
