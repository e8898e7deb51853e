/*
 * Serves the VIP screen with three independent requests keyed by card type (member products, home
 * page capsule, leads ad), each set on its own trigger LiveData and mapped to a repository call,
 * plus two fire-and-forget click and popup reports.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.logic.model.MemberRightsAndInterests

class VipViewModel(val repository: Repository) : ViewModel() {

    /**
     * Neither list is written in this class; keeping them in the ViewModel lets them outlive
     * configuration changes.
     */
    val dataList = ArrayList<MemberProductModel>()
    val benefitsList = ArrayList<MemberRightsAndInterests>()

    // 获取会员商品
    private val memberProductLiveData = MutableLiveData<String>()
    /**
     * Each trigger is separate, so requesting products does not reload the capsule or the ad, and
     * a new card type replaces the previous repository source.
     */
    val memberProduct = Transformations.switchMap(memberProductLiveData) {
        repository.getMemberProduct(it)
    }
    fun getMemberProduct(cardType: String) {
        memberProductLiveData.value = cardType
    }

    // ================================
    // 获取首页胶囊内容
    // ================================
    private val vipHomePageCapsuleLiveData = MutableLiveData<String>()
    val vipHomePageCapsule = Transformations.switchMap(vipHomePageCapsuleLiveData) {
        repository.vipHomePageCapsule(it)
    }
    fun getVipHomePageCapsule(cardType: String) {
        vipHomePageCapsuleLiveData.value = cardType
    }

    // 获取VIP引导广告
    private val vipLeadsAdLiveData = MutableLiveData<String>()
    val vipLeadsAd = Transformations.switchMap(vipLeadsAdLiveData) {
        repository.vipLeadsAd(it)
    }
    fun getVipLeadsAd(cardType: String) {
        vipLeadsAdLiveData.value = cardType
    }

    // VIP点击记录上报
    fun asyncVipClickCallback(id: String) = repository.asyncVipClickCallback(id)
    // 弹窗记录上报
    fun asyncPopupCallback(id: String) = repository.asyncPopupCallback(id)

}
