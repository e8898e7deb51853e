/*
 * Saves watched items and pages through the watch history. Adding and querying use separate
 * trigger LiveData, so saving an entry does not restart the list query. pageNum keeps the last
 * page requested, and the page size is always ten.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.PageModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import java.util.ArrayList

class WatchHistoryViewModel(repository: Repository) : ViewModel() {

    private val addWatchHistoryLiveData = MutableLiveData<WatchHistory>()
    private val queryWatchHistoryLiveData = MutableLiveData<PageModel>()

    var pageNum = 1

    val dataList = ArrayList<WatchHistory>()

    val addWatchHistory = Transformations.switchMap(addWatchHistoryLiveData) {
        repository.addWatchHistory(it)
    }

    val queryWatchHistoryList = Transformations.switchMap(queryWatchHistoryLiveData) {
        repository.getWatchHistoryList(it.pageSize, it.pageNum)
    }

    /**
     * Each call sends a new request even for an equal body, because MutableLiveData notifies on
     * every assignment.
     */
    fun addWatchHistory(body: WatchHistory){
        addWatchHistoryLiveData.value = body
    }

    fun queryWatchHistoryList(){
        pageNum = 1
        queryWatchHistoryLiveData.value = PageModel(10, pageNum)
    }

    fun onRefresh() {
        pageNum = 1
        queryWatchHistoryLiveData.value = PageModel(10, pageNum)
    }
    fun onLoadMore() {
        // After a refresh leaves pageNum at 1, this call asks for page 2 and leaves pageNum at 2.
        queryWatchHistoryLiveData.value = PageModel(10, ++pageNum)
    }

}
