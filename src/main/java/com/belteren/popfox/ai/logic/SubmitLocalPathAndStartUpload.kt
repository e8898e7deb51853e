/*
 * Stores a local path as the answer and submits the record; if the response has data, puts its id
 * into the map and starts an upload task.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

suspend fun Repository.submitLocalPathAndStartUpload(
    body: InteractiveRecordRequest,
    path: String,
    lessonId: String,
    linkId: String,
    questionId: String,
    map: HashMap<String,Any>
){
    // Overwrites the caller's answer in place.
    body.answer.answer = path
    val submitLocalPathRecord = coroutineScope {
        async { submitLocalPathRecord(lessonId, linkId, questionId, body) }.await()
    }
    submitLocalPathRecord.data?.let {
        map["interactionRecordId"] = it.id
        asyncTaskStartUpload(map)
    }

}
