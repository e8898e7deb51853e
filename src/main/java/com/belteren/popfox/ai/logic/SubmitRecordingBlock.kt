/*
 * Uploads a recording file, then submits a recording request that uses the returned file id.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.RecordingFileRequest
import com.belteren.popfox.ai.logic.model.RecordingRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun submitRecordingBlock(
    body: RecordingFileRequest,
    repository: Repository
) = coroutineScope {
    val upload = async {
        repository.popfoxNetwork.uploadPrivateFile(body.file)
    }
    val result = upload.await()
    // The id is also kept on the caller's request object; the new request is built after this
    // line.
    body.fileId = result.fileId
    val request = RecordingRequest(body.courseId, body.fileId, body.lessonId, body.stars)
    val submitRecording = repository.popfoxNetwork.submitRecording(request)
    Result.success(submitRecording)
}
