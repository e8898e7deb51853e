/*
 * Maps a level id to two repository queries, the study plan and the completed-lesson check-in.
 * Setting an id in a private MutableLiveData makes the matching switchMap output follow the
 * repository's LiveData for that id.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

class StudyPlanViewModel(val repository: Repository) : ViewModel() {
    /**
     * A plain list held by the ViewModel, so it outlives configuration changes; nothing in this
     * class fills it.
     */
    val datas = arrayListOf<String>()

    private val studyPlanLiveData = MutableLiveData<String>()
    val studyPlan = Transformations.switchMap(studyPlanLiveData) {
        repository.getStudyPlan(it)
    }
    private val completeLessonCheckInLiveData = MutableLiveData<String>()
    val completeLessonCheckIn = Transformations.switchMap(completeLessonCheckInLiveData) {
        repository.getCompleteLessonCheckIn(it)
    }

    fun getStudyPlan(levelId: String) {
        studyPlanLiveData.value = levelId
    }

    fun getCompleteLessonCheckIn(levelId: String) {
        completeLessonCheckInLiveData.value = levelId
    }
}
