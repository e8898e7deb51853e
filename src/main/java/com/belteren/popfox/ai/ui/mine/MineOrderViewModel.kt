/*
 * Loads orders page by page. loadOrderList, onRefresh and onLoadMore set a PageModel with page
 * size 10 on a private trigger, and switchMap points orderList at the repository result for it.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.PageModel

class MineOrderViewModel(repository: Repository) : ViewModel() {
    val dataList = ArrayList<OrderInfoModel>()
    var pageNum = 1

    private val orderListLiveData = MutableLiveData<PageModel>()
    val orderList = Transformations.switchMap(orderListLiveData) {
        repository.getOrderList(it.pageSize, it.pageNum)
    }

    /**
     * Uses the current pageNum without resetting it. A first call asks for page 1, but a call
     * after two load-mores asks for page 3 again.
     */
    fun loadOrderList() {
        orderListLiveData.value = PageModel(10, pageNum)
    }

    fun onRefresh() {
        pageNum = 1
        orderListLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMore() {
        orderListLiveData.value = PageModel(10, ++pageNum)
    }
}
