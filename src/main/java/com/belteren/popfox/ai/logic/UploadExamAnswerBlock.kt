/*
 * Uploads the request's file first, then sends the examinee id with the returned file id to the
 * exam-answer endpoint and wraps that response in Result.success.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.ExamAnswerRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class UploadExamAnswerBlock(
    private val body: ExamAnswerRequest,
    private val repository: Repository
) {
    suspend operator fun invoke() = coroutineScope {
        // Awaiting right away means the upload finishes before the map is built, so fileId is
        // ready.
        val fileId = async {
            repository.popfoxNetwork.uploadPrivateFile(body.file)
        }.await()
        val map = HashMap<String, String>()
        map["examineeId"] = body.examineeId
        map["fileId"] = fileId.fileId
        Result.success(repository.popfoxNetwork.uploadExamAnswer(map))
    }

}
