/*
 * Runs two repository queries for one study link, one for evaluation results and one for receiving
 * them. Each query has its own trigger LiveData and switchMap, so the two can be observed apart.
 * Each query method wraps its four ids in an UnlockLinkRequest, and the switchMap lambda reads
 * them back by property name for the repository call.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.UnlockLinkRequest

class EvaluationResultViewModel(val repository: Repository) :
    ViewModel() {

    private val evaluationResultsLiveData = MutableLiveData<UnlockLinkRequest>()

    val evaluationResults = Transformations.switchMap(evaluationResultsLiveData) { status ->
        repository.queryEvaluationResults(
            status.levelId, status.noId, status.lessonId, status.linkId
        )
    }

    private val evaluationResultsReceiveLiveData = MutableLiveData<UnlockLinkRequest>()

    /**
     * Each new request value starts queryEvaluationResultsReceive again, but only while
     * evaluationResultsReceive has an active observer.
     */
    val evaluationResultsReceive = Transformations.switchMap(evaluationResultsReceiveLiveData) { status ->
        repository.queryEvaluationResultsReceive(
            status.levelId, status.noId, status.lessonId, status.linkId
        )
    }

    fun queryEvaluationResults(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String,
    ) {
        evaluationResultsLiveData.value =
            UnlockLinkRequest(linkId, lessonId, levelId, noId)
    }

    fun queryEvaluationResultsReceive(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String,
    ) {
        evaluationResultsReceiveLiveData.value =
            UnlockLinkRequest(linkId, lessonId, levelId, noId)
    }
}
