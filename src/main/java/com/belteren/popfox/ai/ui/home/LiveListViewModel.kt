/*
 * Loads the live list page by page, plus the monthly membership info. Each public method writes a
 * trigger LiveData, and switchMap turns it into a repository request whose result reaches
 * observers. pageNum keeps the last page requested.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.LiveList
import com.belteren.popfox.ai.logic.model.PageModel
import java.util.ArrayList

class LiveListViewModel(repository: Repository) : ViewModel() {




    private val queryLiveListLiveData = MutableLiveData<PageModel>()
    var pageNum = 1

    val dataList = ArrayList<LiveList>()
    val queryLiveList = Transformations.switchMap(queryLiveListLiveData) {
        repository.getLiveList(it.pageSize, it.pageNum)
    }

    fun queryLiveList(){
        pageNum = 1
        queryLiveListLiveData.value = PageModel(10, 1)
    }

    fun onRefresh() {
        pageNum = 1
        queryLiveListLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMore() {
        // Pre-increment means that after a refresh leaves pageNum at 1, this call asks for page 2
        // with ten items, and pageNum stays 2.
        queryLiveListLiveData.value = PageModel(10, ++pageNum)

    }




    private val monthlyMembershipLiveData = MutableLiveData<String>()
    val monthlyMembership = Transformations.switchMap(monthlyMembershipLiveData) {
        repository.monthlyMembership()
    }

    fun monthlyMembership(){
        monthlyMembershipLiveData.value = ""
    }
}
