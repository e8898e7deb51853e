/*
 * Submits an interactive record, then reports upload completion for the given file id using the
 * record id the server returned.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun Repository.submitInteractiveAndComplete(
    lessonId: String,
    linkId: String,
    questionId: String,
    body: InteractiveRecordRequest,
    fileId:String
){
    val submitInteractiveRecord = coroutineScope {
        async { submitInteractiveRecord(lessonId, linkId, questionId, body) }.await()
    }
    // When the response has no data, the completion call is skipped.
    submitInteractiveRecord.data?.let {
        asyncUploadComplete(it.id,fileId)
    }
}
