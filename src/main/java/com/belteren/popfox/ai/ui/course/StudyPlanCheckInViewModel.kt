/*
 * Turns study-plan check-in queries into repository calls. Each public method writes a request
 * into its own private MutableLiveData, and the matching public LiveData, built with switchMap,
 * switches to whatever the repository returns for that request. The flows share no state except
 * pageNum, which only the paged query reads.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.StudyPlanCheckInRequest

import java.util.HashMap

class StudyPlanCheckInViewModel(val repository: Repository) : ViewModel() {

    private val checkInDetailsLiveData = MutableLiveData<StudyPlanCheckInRequest>()
    val checkInDetails = Transformations.switchMap(checkInDetailsLiveData) { request ->
        repository.getCheckInDetails(request.levelId, request.noId)
    }

    /**
     * Read only when getCheckInDetailsPage builds its request, so set it before calling; with
     * pageNum = 2 the request asks for page 2 with page size 3.
     */
    var pageNum = 1
    private val checkInDetailsPageLiveData = MutableLiveData<StudyPlanCheckInRequest>()
    val checkInDetailsPage = Transformations.switchMap(checkInDetailsPageLiveData) {
        repository.getCheckInDetailsPage(it.levelId, it.noId, it.pageNum, it.pageSize)
    }
    private val moduleCheckInDetailsLiveData = MutableLiveData<StudyPlanCheckInRequest>()
    val moduleCheckInDetails = Transformations.switchMap(moduleCheckInDetailsLiveData) {
        repository.getModuleCheckInDetails(it.levelId, it.module, it.noId)
    }

    private val receiveAwardLiveData = MutableLiveData<HashMap<String, Any>>()
    val receiveAward = Transformations.switchMap(receiveAwardLiveData) {
        repository.receiveAward(it)
    }

    fun getCheckInDetails(levelId: String, noId: String) {
        checkInDetailsLiveData.value = StudyPlanCheckInRequest(levelId, noId)
    }

    fun getCheckInDetailsPage(levelId: String, noId: String) {
        checkInDetailsPageLiveData.value =
            StudyPlanCheckInRequest(levelId, noId, pageNum = pageNum, pageSize = 3)
    }

    /**
     * The third positional argument fills the request's module field, which moduleCheckInDetails
     * passes on together with levelId and noId.
     */
    fun getModuleCheckInDetails(levelId: String, noId: String, module: String) {
        moduleCheckInDetailsLiveData.value =
            StudyPlanCheckInRequest(levelId, noId, module)
    }

    fun receiveAward(body: HashMap<String, Any>) {
        receiveAwardLiveData.value = body
    }
}
