/*
 * Uploads an answer file with metadata headers, submits the answer with the returned file id, then
 * reports the upload complete.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest

import okhttp3.MultipartBody

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class StateSubmitInteractiveAction(
    private val body: InteractiveRecordRequest,
    private val questionId: String,
    private val linkId: String,
    private val lessonId: String,
    private val repository: Repository,
    private val file: MultipartBody.Part,
) {
    // Uploads the recording first, then submits the answer carrying the uploaded file id.
    suspend operator fun invoke(): Unit = coroutineScope {
        // The headers combine the body's two ids with the question, link and lesson ids, so the
        // uploaded file carries all five.
        val headers = mapOf(
            "x-oss-user-metadata-no-id" to body.noId,
            "x-oss-user-metadata-level-id" to body.levelId,
            "x-oss-user-metadata-question-id" to questionId,
            "x-oss-user-metadata-link-id" to linkId,
            "x-oss-user-metadata-lesson-id" to lessonId
        )
        // Each async is awaited at once, so the steps run in order; an upload failure propagates
        // out of coroutineScope and nothing is submitted.
        val fileInfo = async {
            DeferredFileInfoAction(repository, file, headers).invoke()
        }.await()

        // This mutates the caller's body in place, and the submit below reads it, so this line
        // must come first.
        body.answer.answer = fileInfo.fileId

        // If the submit returns null data, upload completion is never reported.
        async {
            SubmitInteractiveAction(
                repository,
                lessonId,
                linkId,
                questionId,
                body
            )
                .invoke()
        }.await().data?.let { model ->
            repository.asyncUploadComplete(model.id, fileInfo.fileId)
        }
    }
}
