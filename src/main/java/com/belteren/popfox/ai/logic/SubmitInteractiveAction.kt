/*
 * Submits an interactive answer for a lesson, link and question through the repository's network
 * client and returns the wrapped response.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.SubmitModel

internal class SubmitInteractiveAction(
    private val repository: Repository,
    private val lessonId: String,
    private val linkId: String,
    private val questionId: String,
    private val body: InteractiveRecordRequest,
) {
    /**
     * The ids are forwarded in constructor order: lesson, link, question.
     */
    suspend operator fun invoke(): Model<SubmitModel> =
        repository.popfoxNetwork.asyncSubmitInteractive(
            lessonId, linkId, questionId, body
        )
}
