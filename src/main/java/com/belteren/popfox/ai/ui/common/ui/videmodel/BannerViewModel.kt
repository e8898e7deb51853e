/*
 * Looks up banner configuration by id. Each id passed to bannerConfiguration makes `banner` switch
 * to the repository's LiveData for that id, so observers only see the latest id's result.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class BannerViewModel(repository: Repository) : ViewModel() {

    private val bannerLiveData = MutableLiveData<String>()

    val banner = Transformations.switchMap(bannerLiveData) {
        repository.bannerConfiguration(it)
    }

    fun bannerConfiguration(id: String) {
        bannerLiveData.value = id
    }
}
