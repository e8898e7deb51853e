/*
 * Backs the exam screen: getExamInfo triggers a fetch of exam info and uploadExamAnswer sends an
 * answer body, each result arriving through a switchMapped LiveData. asyncIncRecordCount calls the
 * repository directly and exposes no result.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ExamAnswerRequest

class ExamViewModel (
    val repository: Repository
) : ViewModel() {

    private val examInfoLiveData = MutableLiveData<String>()
    val examInfo = Transformations.switchMap(examInfoLiveData) {
        repository.getExamInfo()
    }

    private val uploadExamAnswerLiveData = MutableLiveData<ExamAnswerRequest>()
    val uploadExamAnswer = Transformations.switchMap(uploadExamAnswerLiveData) {
        repository.uploadExamAnswer(it)
    }

    // Own JVM name so it does not clash with the examInfo getter
    @JvmName("requestExamInfo")
    fun getExamInfo() {
        // The switchMap ignores this string. Setting any value, even the same one again, makes it
        // call the repository's getExamInfo anew.
        examInfoLiveData.value = ""
    }

    fun asyncIncRecordCount(examineeId: String) {
        repository.asyncIncRecordCount(examineeId)
    }

    fun uploadExamAnswer(body: ExamAnswerRequest) {
        uploadExamAnswerLiveData.value = body
    }

}
