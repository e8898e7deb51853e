/*
 * Feeds a coupon screen with a paged coupon list filtered by a status string plus two counts, each
 * fetched by writing a trigger LiveData that switchMap turns into a repository call. The list is
 * paged at 10 with a single pageNum for every status, so a change of status should go through
 * getMineCoupon or onRefresh, which reset the counter. items and itemCodes hold fragments and Long
 * codes for the screen; nothing here reads them.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CouponModel
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ThreeParamModel
import com.belteren.popfox.ai.ui.common.ui.BaseFragment

import kotlin.Result

class MineCouponViewModel(repository: Repository) : ViewModel() {
    private val mineCouponLiveData = MutableLiveData<ThreeParamModel>()
    val items = arrayListOf<BaseFragment>()
    val itemCodes = arrayListOf<Long>()

    val mineCoupon: LiveData<Result<Model<CouponModel>>> = Transformations.switchMap(mineCouponLiveData) {
        repository.getMineCoupon(it.pageSize, it.pageNum, it.status)
    }
    var pageNum = 1

    val dataList = arrayListOf<CouponModelItem>()

    private val couponCountLiveData = MutableLiveData<String>()

    val couponCount: LiveData<Result<Model<String>>> =
        Transformations.switchMap(couponCountLiveData) {
            repository.getCouponCount()
        }

    @JvmName("getCouponCount_2")
    fun getCouponCount() {
        couponCountLiveData.value = ""
    }

    fun getMineCoupon(status: String) {
        // Always page 1 of 10. pageNum is reset here, so a later onLoadMore counts on from page 1.
        pageNum = 1
        mineCouponLiveData.value = ThreeParamModel(10, 1, status)
    }

    /**
     * Sends the same request as getMineCoupon: both set pageNum to 1 and ask for page 1 with the
     * given status.
     */
    fun onRefresh(status: String) {
        pageNum = 1
        mineCouponLiveData.value = ThreeParamModel(10, pageNum, status)
    }

    /**
     * The status is passed again on each call, so calling it with a status other than the last one
     * asks that status for the next page number, for example page 2 right after a reset.
     */
    fun onLoadMore(status: String) {
        mineCouponLiveData.value = ThreeParamModel(10, ++pageNum, status)
    }

    private val couponUnUsedCountLiveData = MutableLiveData<String>()

    /**
     * The unused-coupon count arrives as an Int, while couponCount carries its value as a String.
     */
    val couponUnUsedCount: LiveData<Result<Model<Int>>> =
        Transformations.switchMap(couponUnUsedCountLiveData) {
            repository.getCouponUnUsedCount()
        }

    @JvmName("getCouponUnUsedCount_2")
    fun getCouponUnUsedCount() {
        couponUnUsedCountLiveData.value = ""
    }
}
