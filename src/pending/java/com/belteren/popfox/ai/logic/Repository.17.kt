package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

// Coupon, redemption code and inviter reward queries, each run on the IO dispatcher through fire.
@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    fun getCouponCount() = fire(Dispatchers.IO) {
        // Only a returned response is wrapped as success; an exception from the network call is
        // not caught here and leaves the block into fire.
        Result.success(popfoxNetwork.getCouponCount())
    }

    fun getMineCoupon(pageSize: Int, pageNum: Int, status: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMineCoupon(pageSize, pageNum, status))
    }

    fun getCouponCourse(id: String) = fire(Dispatchers.IO) {
        // coroutineScope waits for every child coroutine loadCouponCourse starts, and one failing
        // child cancels the others before the exception leaves this block.
        coroutineScope {
            loadCouponCourse(id)
        }
    }

    /**
     * The price reaches the network call as a BigDecimal, unrounded.
     */
    fun getAvailableCoupon(productId: String, totalPrice: BigDecimal) =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAvailableCoupon(productId, totalPrice))
        }

    fun useRedemptionCode(code: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.useRedemptionCode(code))
    }

    fun getRedeemedCode(pageSize: Int, pageNum: Int) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getRedeemedCode(pageSize, pageNum))
    }

    fun getInviterReward() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviterReward())
    }

    fun getInviteRulesIntroduction() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviteRulesIntroduction())
    }

    fun getInviterRewardTemplates(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviterRewardTemplates(body))
    }

    fun getReferralActivityTemplates() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getReferralActivityTemplates())
    }
}
