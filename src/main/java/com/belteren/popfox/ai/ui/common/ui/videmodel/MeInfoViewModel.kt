/*
 * Loads the user's profile and membership data. Each public method sets one trigger LiveData, and
 * switchMap then replaces the matching result with the repository's LiveData. Only getMineVipInfo
 * passes its value, the card type, to the repository. The other two triggers use "" just to start
 * a fresh request.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class MeInfoViewModel(repository: Repository) : ViewModel() {
    private val meInfoLiveData = MutableLiveData<String>()
    val meInfo = Transformations.switchMap(meInfoLiveData) {
        repository.queryMeInfo()
    }
    //我的会员信息
    private val mineVipInfoLiveData = MutableLiveData<String>()
    val mineVipInfo = Transformations.switchMap(mineVipInfoLiveData) {
        repository.getMineVipInfo(it)
    }

    //我的会员信息 -   新
    private val mineVipInfoNewLiveData = MutableLiveData<String>()
    val mineVipInfoNew = Transformations.switchMap(mineVipInfoNewLiveData) {
        repository.getMineVipInfoNew()
    }

    fun meInfo() {
        meInfoLiveData.value = ""
    }

    fun getMineVipInfo(cardType:String) {
        mineVipInfoLiveData.value = cardType
    }
    /**
     * Setting "" again still triggers a new getMineVipInfoNew() request.
     */
    fun getMineVipInfoNew_2() {
        mineVipInfoNewLiveData.value = ""
    }
}
