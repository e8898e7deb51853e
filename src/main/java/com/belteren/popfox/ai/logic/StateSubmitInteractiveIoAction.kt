/*
 * Runs the upload-and-submit sequence of StateSubmitInteractiveAction on Dispatchers.IO,
 * suspending the caller until it finishes.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest

import okhttp3.MultipartBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateSubmitInteractiveIoAction(
    private val body: InteractiveRecordRequest,
    private val questionId: String,
    private val linkId: String,
    private val lessonId: String,
    private val repository: Repository,
    private val file: MultipartBody.Part,
) {
    /**
     * withContext returns the inner action's Unit result and rethrows any failure from the upload
     * or submit to the caller.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        StateSubmitInteractiveAction(
            body,
            questionId,
            linkId,
            lessonId,
            repository,
            file
        )
            .invoke()
    }
}
