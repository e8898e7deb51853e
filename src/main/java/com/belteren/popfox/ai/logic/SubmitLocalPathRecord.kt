/*
 * Makes the same network call as submitInteractiveRecord, for records whose answer holds a local
 * path, and returns the raw response.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SubmitModel

suspend fun Repository.submitLocalPathRecord(
    lessonId: String,
    linkId: String,
    questionId: String,
    body: InteractiveRecordRequest
): Model<SubmitModel> {
    return popfoxNetwork.asyncSubmitInteractive(lessonId,linkId,questionId,body)
}
