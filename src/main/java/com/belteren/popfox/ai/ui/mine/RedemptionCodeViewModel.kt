/*
 * Redeems codes and lists the redeemed ones. useRedemptionCode sends a code through its own
 * switchMap, and a separate paged chain with page size 10 feeds redeemedCode. pageNum tracks the
 * last page asked for, and dataList keeps rows with the ViewModel.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.PageModel
import com.belteren.popfox.ai.logic.model.RedemptionCodeItem

class RedemptionCodeViewModel(repository: Repository) : ViewModel() {

    private val useRedemptionCodeLiveData = MutableLiveData<String>()
    val useRedemptionCode = Transformations.switchMap(useRedemptionCodeLiveData) {
        repository.useRedemptionCode(it)
    }

    fun useRedemptionCode(code: String) {
        useRedemptionCodeLiveData.value = code
    }

    var pageNum = 1
    val dataList = ArrayList<RedemptionCodeItem>()

    private val redeemedCodeLiveData = MutableLiveData<PageModel>()
    val redeemedCode = Transformations.switchMap(redeemedCodeLiveData) {
        repository.getRedeemedCode(it.pageSize, it.pageNum)
    }

    /**
     * Does the same as onRefresh: both reset pageNum and request page 1, so either can start a new
     * listing.
     */
    fun loadRedeemedCode() {
        pageNum = 1
        redeemedCodeLiveData.value = PageModel(10, 1)
    }

    fun onRefresh() {
        pageNum = 1
        redeemedCodeLiveData.value = PageModel(10, 1)
    }

    fun onLoadMore() {
        redeemedCodeLiveData.value = PageModel(10, ++pageNum)
    }
}
