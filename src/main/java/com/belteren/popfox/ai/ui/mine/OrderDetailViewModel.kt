/*
 * Fetches one order's detail by id. getOrderDetail sets the id on a trigger, and switchMap points
 * orderDetail at the repository result for it, so updates from an earlier request stop reaching
 * observers.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.OrderInfoModel

class OrderDetailViewModel(repository: Repository) : ViewModel() {
    val dataList = ArrayList<OrderInfoModel>()

    var orderInfoModel: OrderInfoModel? = null

    private val orderDetailLiveData = MutableLiveData<String>()
    val orderDetail = Transformations.switchMap(orderDetailLiveData) {
        repository.getOrderDetail(it)
    }

    fun getOrderDetail(orderId: String) {
        orderDetailLiveData.value = orderId
    }
}
