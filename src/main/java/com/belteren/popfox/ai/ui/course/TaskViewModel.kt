/*
 * Forwards a two-value request to the repository's missionAccomplished. Setting it in a private
 * MutableLiveData makes missionAccomplished switch to the LiveData returned for param1 and param2.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.TwoParamRequest

class TaskViewModel(val repository: Repository) : ViewModel() {

    private val missionAccomplishedLiveData = MutableLiveData<TwoParamRequest>()
    val missionAccomplished = Transformations.switchMap(missionAccomplishedLiveData) {
        repository.missionAccomplished(it.param1, it.param2)
    }


    fun missionAccomplished(params: TwoParamRequest) {
        missionAccomplishedLiveData.value = params
    }
}
