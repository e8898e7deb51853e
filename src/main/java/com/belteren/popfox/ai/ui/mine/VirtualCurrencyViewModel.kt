/*
 * Pages through the bubble detail list ten rows at a time: pageNum tracks the last requested page,
 * and each reset or load-more sets a PageModel that switchMap turns into a repository call.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.PageModel
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel
import com.belteren.popfox.ai.ui.common.ui.BaseFragment

class VirtualCurrencyViewModel(repository: Repository) : ViewModel() {

    /**
     * The fragment list, its codes and the loaded rows are only stored here; this class never
     * writes to them.
     */
    val items = ArrayList<BaseFragment>()
    val itemCodes = ArrayList<Long>()
    val dataList = ArrayList<VirtualCurrencyModel.Data>()

    // 当前页码
    var pageNum = 1

    // ================================
    // 获取鱼泡明细
    // ================================
    private val queryBubbleDetailLiveData = MutableLiveData<PageModel>()
    val queryBubbleDetailList = Transformations.switchMap(queryBubbleDetailLiveData) {
        repository.getBubbleDetail(it.pageSize, it.pageNum)
    }
    // 初始查询列表
    fun queryBubbleDetailList() {
        pageNum = 1
        queryBubbleDetailLiveData.value = PageModel(10, 1)
    }
    // 下拉刷新重置参数
    fun onRefresh() {
        pageNum = 1
        queryBubbleDetailLiveData.value = PageModel(10, 1)
    }
    // 加载更多
    fun onLoadMore() {
        // The pre-increment advances pageNum before the request, so starting from 1 the first
        // load-more asks for page 2.
        queryBubbleDetailLiveData.value = PageModel(10, ++pageNum)
    }


}
