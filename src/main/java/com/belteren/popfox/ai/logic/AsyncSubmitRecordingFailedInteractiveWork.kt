/*
 * Submits the interactive answer marked as a recording failure, then reports the failure against
 * the submission id from the reply.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.asyncSubmitRecordingFailedInteractiveWork(
    body: InteractiveRecordRequest,
    repository: Repository,
    lessonId: String,
    linkId: String,
    questionId: String
) {

    // Changes the caller's body in place, so the marker remains after return.
    body.answer.answer = "RECORDING_FAILED"

    val completableDeferred = async {
        submitInteractive(
            repository = repository,
            lessonId = lessonId,
            linkId = linkId,
            questionId = questionId,
            body = body
        )
    }

    val submitInteractive = completableDeferred.await()

    // Nothing is reported when the reply carries no data.
    submitInteractive.data?.let { data ->
        repository.asyncRecordingFailed(data.id)
    }
}
