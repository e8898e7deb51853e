/*
 * Loads a logistics list in pages of 10 through switchMap over a PageModel trigger, with pageNum
 * as the page counter shared by all three request methods.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Logistics
import com.belteren.popfox.ai.logic.model.LogisticsInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PageModel

import kotlin.Result

class LogisticsInfoViewModel(repository: Repository) : ViewModel() {
    val dataList = arrayListOf<Logistics>()
    private val logisticsLiveData = MutableLiveData<PageModel>()
    val logistics: LiveData<Result<Model<LogisticsInfoModel>>> = Transformations.switchMap(logisticsLiveData) {
        repository.getLogisticsList(it.pageSize, it.pageNum)
    }
    var pageNum = 1
    /**
     * Requests the current pageNum without resetting it, so after two onLoadMore calls it asks for
     * page 3 again rather than page 1.
     */
    fun getLogisticsList() {
        logisticsLiveData.value = PageModel(10, pageNum)
    }

    fun onRefresh() {
        pageNum = 1
        logisticsLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMore() {
        logisticsLiveData.value = PageModel(10, ++pageNum)
    }

}
