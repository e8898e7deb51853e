/*
 * Exposes a task count from the repository. loadMyTaskCount sets an empty-string signal, and
 * switchMap points myTaskCount at a new repository request that ignores the signal's value.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

class MineTaskViewModel(repository: Repository) : ViewModel() {

    private val myTaskCountLiveData = MutableLiveData<String>()
    val myTaskCount = Transformations.switchMap(myTaskCountLiveData) {
        repository.getMyTaskCount()
    }

    fun loadMyTaskCount() {
        myTaskCountLiveData.value = ""
    }
}
