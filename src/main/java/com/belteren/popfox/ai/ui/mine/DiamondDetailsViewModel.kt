/*
 * Pages through diamond detail records for a status filter, ten per page. Each method sets a
 * DiamondRequest on one trigger LiveData, which queryDiamondDetailList switchMaps into the
 * repository call.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.logic.model.DiamondRequest

class DiamondDetailsViewModel(repository: Repository): ViewModel() {
    val dataList = ArrayList<DiamondModel.Data>()
    private val queryDiamondDetailLiveData = MutableLiveData<DiamondRequest>()
    val queryDiamondDetailList = Transformations.switchMap(queryDiamondDetailLiveData) {
        repository.getDiamondDetail(it.pageSize,it.pageNum,it.status)
    }

    fun queryDiamondDetailList(status:String){
        queryDiamondDetailLiveData.value = DiamondRequest(10,1,status)
    }

    var pageNum = 1
    var status = ""

    /**
     * Resets the page counter so that later load-more calls continue from page 1.
     */
    fun onRefresh(status:String){
        pageNum = 1
        queryDiamondDetailLiveData.value = DiamondRequest(10,pageNum,status)
    }
    /**
     * Increments before building the request, so after a refresh (pageNum 1) the first load-more
     * asks for page 2.
     */
    fun onLoadMore(status:String){
        queryDiamondDetailLiveData.value = DiamondRequest(10,++pageNum,status)
    }
}
