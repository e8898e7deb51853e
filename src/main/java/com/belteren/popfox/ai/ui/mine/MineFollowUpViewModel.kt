/*
 * Drives a paged follow-up list. Each call sets a PageModel with page size 10 on a private
 * trigger, and switchMap points queryFollowUpList at the repository result for that page. pageNum
 * tracks the last page asked for, and dataList keeps rows with the ViewModel.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.logic.model.PageModel

class MineFollowUpViewModel(repository: Repository) : ViewModel() {
    var pageNum = 1

    val dataList = ArrayList<FollowUp>()

    private val queryFollowUpListLiveData = MutableLiveData<PageModel>()
    val queryFollowUpList = Transformations.switchMap(queryFollowUpListLiveData) {
        repository.getFollowUpList(it.pageSize, it.pageNum)
    }

    fun queryFollowUpList() {
        pageNum = 1
        queryFollowUpListLiveData.value = PageModel(10, 1)
    }

    fun onRefresh() {
        pageNum = 1
        queryFollowUpListLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMore() {
        // The page number is raised before the request, so after a refresh the next two calls ask
        // for pages 2 and 3.
        queryFollowUpListLiveData.value = PageModel(10, ++pageNum)
    }
}
