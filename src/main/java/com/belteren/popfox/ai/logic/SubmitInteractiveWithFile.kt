/*
 * Uploads a private file tagged with OSS user-metadata headers taken from the request and route
 * ids, then makes the returned file id the answer and submits the record.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

suspend fun Repository.submitInteractiveWithFile(
    body: InteractiveRecordRequest,
    questionId:String,
    linkId:String,
    lessonId:String,
    file: MultipartBody.Part){
    // OSS user metadata attached to the uploaded file
    val headers = mapOf(
        "x-oss-user-metadata-no-id" to body.noId,
        "x-oss-user-metadata-level-id" to body.levelId,
        "x-oss-user-metadata-question-id" to questionId,
        "x-oss-user-metadata-link-id" to linkId,
        "x-oss-user-metadata-lesson-id" to lessonId
    )
    val uploadPrivateFileInfo = coroutineScope {
        async { uploadPrivateFileInfo(file,headers) }.await()
    }
    // This changes the caller's body in place, so the submitted answer is the uploaded file id.
    body.answer.answer =uploadPrivateFileInfo.fileId
    // The submission result is discarded; the function returns Unit.
    popfoxNetwork.asyncSubmitInteractive(lessonId,linkId,questionId,body)
}
