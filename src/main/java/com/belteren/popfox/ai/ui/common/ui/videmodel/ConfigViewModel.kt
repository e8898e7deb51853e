/*
 * Loads app configuration on demand. Each call to configInfo() makes `configInfo` switch to a new
 * repository.getConfigInfo() result.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class ConfigViewModel(repository: Repository) : ViewModel() {
    private val configInfoLiveData = MutableLiveData<String>()

    val configInfo = Transformations.switchMap(configInfoLiveData) {
        repository.getConfigInfo()
    }

    var isUpdate: Boolean = false // 是否已经更新

    fun configInfo() {
        // The value is ignored. setValue notifies observers even when the value is equal, so each
        // call asks again.
        configInfoLiveData.value = ""
    }
}
