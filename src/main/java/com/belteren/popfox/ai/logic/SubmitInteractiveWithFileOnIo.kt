/*
 * Runs the whole upload-then-submit sequence on Dispatchers.IO, suspending the caller until both
 * network calls finish.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

suspend fun Repository.submitInteractiveWithFileOnIo(
    body: InteractiveRecordRequest,
    questionId:String,
    linkId:String,
    lessonId:String,
    file: MultipartBody.Part){
    withContext(Dispatchers.IO){
        submitInteractiveWithFile(body, questionId, linkId, lessonId, file)
    }
}
