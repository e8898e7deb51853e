/*
 * Drives the live-lesson screen. Each public trigger stores its argument in a private
 * MutableLiveData, and a matching switchMap LiveData issues the repository call and forwards only
 * the latest result to observers.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.LiveAdModel
import com.belteren.popfox.ai.logic.model.TwoParamRequest

class LiveViewModel(val repository: Repository) : ViewModel() {
    private val liveDataByIdLiveData = MutableLiveData<String>()
    val liveDataById = Transformations.switchMap(liveDataByIdLiveData) { id ->
        repository.getLiveDataById(id)
    }

    private val liveDataLiveData = MutableLiveData<TwoParamRequest>()

    val liveData = Transformations.switchMap(liveDataLiveData) { request ->
        repository.getLiveData(request.param1, request.param2)
    }
    private val subscriptionLiveData = MutableLiveData<String>()

    val subscription = Transformations.switchMap(subscriptionLiveData) { id ->
        repository.subscription(id)
    }
    private val unsubscribeLiveData = MutableLiveData<String>()

    /**
     * Subscribe and unsubscribe use separate triggers, so their results arrive on separate
     * streams.
     */
    val unsubscribe = Transformations.switchMap(unsubscribeLiveData) { id ->
        repository.unsubscribe(id)
    }
    private val liveAdLiveData = MutableLiveData<String>()
    val liveAd = Transformations.switchMap(liveAdLiveData) { id ->
        repository.getLiveAd(id)
    }
    /**
     * No method here touches this list, so filling it is up to the caller, and it keeps its
     * content for the ViewModel's lifetime.
     */
    val liveAdList = ArrayList<LiveAdModel>()

    fun liveDataById(id: String) {
        liveDataByIdLiveData.value = id
    }

    /**
     * levelId becomes param1 and noId becomes param2 of the request that the liveData switchMap
     * reads.
     */
    fun liveData(levelId: String, noId: String) {
        liveDataLiveData.value = TwoParamRequest(levelId, noId)
    }

    fun subscription(id: String) {
        subscriptionLiveData.value = id
    }

    fun unsubscribe(id: String) {
        unsubscribeLiveData.value = id
    }

    /**
     * Calls the repository directly without LiveData, so the outcome never reaches observers.
     */
    fun asyncClickCallback(id: String) {
        repository.asyncLiveClickCallback(id)
    }

    fun getLiveAd(id: String) {
        liveAdLiveData.value = id
    }

}
