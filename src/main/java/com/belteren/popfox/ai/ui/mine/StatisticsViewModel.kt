/*
 * Reports view click events to the repository in two ways: getViewsClickCallback sets a body whose
 * result is observed through viewsClickCallback, and asyncViewsClickCallback hands the body
 * straight to the repository with no LiveData in between.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

class StatisticsViewModel(val repository: Repository) : ViewModel() {

    // ================================
    // 上报埋点信息
    // ================================

    private val viewsClickCallbackLiveData = MutableLiveData<HashMap<String, Any>>()
    val viewsClickCallback = Transformations.switchMap(viewsClickCallbackLiveData) {
        repository.getViewsClickCallback(it)
    }
    fun getViewsClickCallback(body: HashMap<String, Any>) {
        viewsClickCallbackLiveData.value = body
    }

    // 异步上报埋点
    fun asyncViewsClickCallback(body: HashMap<String, Any>) = repository.asyncViewsClickCallback(body)

}
