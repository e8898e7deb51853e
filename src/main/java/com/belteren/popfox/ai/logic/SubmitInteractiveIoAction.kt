/*
 * Runs SubmitInteractiveInnerAction on Dispatchers.IO, so the answer mutation and network submit
 * happen off the caller's dispatcher.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitInteractiveIoAction(
    private val body: InteractiveRecordRequest,
    private val index: String,
    private val repository: Repository,
    private val lessonId: String,
    private val linkId: String,
    private val questionId: String,
) {
    suspend operator fun invoke() {
        // The withContext result is dropped, so invoke returns Unit; failures from the submit
        // still propagate to the caller.
        withContext(Dispatchers.IO) {
            SubmitInteractiveInnerAction(
                body,
                index,
                repository,
                lessonId,
                linkId,
                questionId
            )
                .invoke()
        }
    }
}
