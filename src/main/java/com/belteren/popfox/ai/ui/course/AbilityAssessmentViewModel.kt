/*
 * A ViewModel exposing two repository requests as LiveData. Each request reruns whenever its
 * private trigger is assigned.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class AbilityAssessmentViewModel(val repository: Repository) : ViewModel() {

    private val abilityAssessmentLevelsLiveData = MutableLiveData<String>()
    /**
     * switchMap calls the repository on each trigger value and follows only the newest returned
     * LiveData. The trigger value itself is ignored here.
     */
    val abilityAssessmentLevels= Transformations.switchMap(abilityAssessmentLevelsLiveData) { repository.getAbilityAssessmentLevels() }
    fun abilityAssessmentLevels(){
        // Assigning "" emits again even if the value is unchanged, so every call refetches.
        // setValue must be called on the main thread.
        abilityAssessmentLevelsLiveData.value = ""
    }

    private val abilityAssessmentReceiveLiveData = MutableLiveData<String>()
    val abilityAssessmentReceive = Transformations.switchMap(abilityAssessmentReceiveLiveData) { repository.abilityAssessmentReceive(it) }
    fun abilityAssessmentReceive(levelId:String){
        abilityAssessmentReceiveLiveData.value = levelId
    }
}
