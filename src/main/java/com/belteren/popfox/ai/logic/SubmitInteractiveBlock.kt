/*
 * Uploads an answer file tagged with question metadata, then submits the interactive answer
 * pointing at that upload. The upload must finish first, because its fileId is written into the
 * request body before submitting.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

suspend fun submitInteractiveBlock(
    body: InteractiveRecordRequest,
    questionId: String,
    linkId: String,
    lessonId: String,
    repository: Repository,
    file: MultipartBody.Part
) = coroutineScope {
    // OSS user metadata attached to the uploaded file
    val header = mapOf(
        "x-oss-user-metadata-no-id" to body.noId,
        "x-oss-user-metadata-level-id" to body.levelId,
        "x-oss-user-metadata-question-id" to questionId,
        "x-oss-user-metadata-link-id" to linkId,
        "x-oss-user-metadata-lesson-id" to lessonId
    )

    val upload = async { repository.uploadPrivateFileInfo(file, header) }
    val result = upload.await()
    // This changes the caller's body object, so the file id stays on it after the call.
    body.answer.answer = result.fileId
    val submitInteractive =
        repository.popfoxNetwork.submitInteractive(
            lessonId,
            linkId,
            questionId,
            body
        )
    // This is skipped when the response has no data. Nothing here catches exceptions, so a failed
    // call throws instead of returning a failed Result.
    submitInteractive.data?.filedId = result.fileId

    Result.success(submitInteractive)
}
