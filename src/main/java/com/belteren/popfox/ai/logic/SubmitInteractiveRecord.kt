/*
 * Forwards an interactive record submission to the network layer unchanged and returns its
 * Model<SubmitModel> response as is.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SubmitModel

suspend fun Repository.submitInteractiveRecord(
    lessonId: String,
    linkId: String,
    questionId: String,
    body: InteractiveRecordRequest
): Model<SubmitModel> {
    return popfoxNetwork.asyncSubmitInteractive(lessonId,linkId,questionId,body)
}
