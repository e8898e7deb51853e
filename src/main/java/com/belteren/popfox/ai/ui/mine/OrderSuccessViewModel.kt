/*
 * Serves two separate lookups keyed by order id: consultant info and system course info. Each has
 * its own trigger and switchMap, so setting one id fetches only that result again.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

class OrderSuccessViewModel(repository: Repository) : ViewModel() {

    private val consultantInfoLiveData = MutableLiveData<String>()
    val consultantInfo = Transformations.switchMap(consultantInfoLiveData) {
        repository.getConsultantInfo(it)
    }

    fun getConsultantInfo(orderId: String) {
        consultantInfoLiveData.value = orderId
    }

    private val orderSystemCourseInfoLiveData = MutableLiveData<String>()
    val orderSystemCourseInfo = Transformations.switchMap(orderSystemCourseInfoLiveData) {
        repository.getOrderSystemCourseInfo(it)
    }

    /**
     * Can take the same id as getConsultantInfo, because the two triggers share no state.
     */
    fun getOrderSystemCourseInfo(orderId: String) {
        orderSystemCourseInfoLiveData.value = orderId
    }
}
