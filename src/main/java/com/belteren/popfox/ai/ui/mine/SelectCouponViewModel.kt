/*
 * Looks up the coupons usable for a product and price: a caller posts a request through
 * getAvailableCoupon, and observers of availableCoupon get the repository's answer, while dataList
 * holds coupon items for the screen.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AvailableCouponRequest
import com.belteren.popfox.ai.logic.model.CouponModelItem

import java.math.BigDecimal

class SelectCouponViewModel(repository: Repository) : ViewModel() {

    /**
     * This list is only held here and never filled in this class; keeping it in the ViewModel lets
     * it outlive configuration changes.
     */
    val dataList = ArrayList<CouponModelItem>()

    // ================================
    // 获取可用的优惠券
    // ================================
    private val availableCouponLiveData = MutableLiveData<AvailableCouponRequest>()
    val availableCoupon = Transformations.switchMap(availableCouponLiveData) {
        repository.getAvailableCoupon(it.productId, it.totalPrice)
    }
    fun getAvailableCoupon(productId: String, totalPrice: BigDecimal) {
        availableCouponLiveData.value = AvailableCouponRequest(productId, totalPrice)
    }

}
