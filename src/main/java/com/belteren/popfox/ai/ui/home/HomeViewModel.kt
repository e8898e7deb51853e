/*
 * Serves two home-page feeds, a shared one and a VIP-exclusive one, each driven by its own trigger
 * LiveData. Setting a trigger makes switchMap call the matching repository method again, and
 * observers of home or homeVip receive the new result. The item lists live as long as the
 * ViewModel, so their contents survive configuration changes.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.HomeVipModel
import java.util.ArrayList

class HomeViewModel(repository: Repository) : ViewModel() {

    ////////////////分享首页 start///////////////////////

    private val homeLiveData = MutableLiveData<String>()

    val dataList = ArrayList<HomeModel.Item<*>>()

    val home = Transformations.switchMap(homeLiveData) { repository.getHomeV3() }

    /**
     * getHome and onRefresh behave the same: the empty string is only a change signal, and
     * MutableLiveData notifies on every assignment, even of an equal value, so each call
     * refetches.
     */
    fun getHome(){
        homeLiveData.value = ""
    }
    fun onRefresh(){
        homeLiveData.value = ""
    }


    ////////////////分享首页 end///////////////////////





    ////////////////独享首页 start///////////////////////
    private val homeVipLiveData = MutableLiveData<String>()

    val vipDataList = ArrayList<HomeVipModel.Item<*>>()

    val homeVip = Transformations.switchMap(homeVipLiveData) { repository.vipExclusive() }

    fun getHomeVip(){
        homeVipLiveData.value = ""
    }
    fun onRefreshHomeVip(){
        homeVipLiveData.value = ""
    }

    ////////////////独享首页 end///////////////////////

}
