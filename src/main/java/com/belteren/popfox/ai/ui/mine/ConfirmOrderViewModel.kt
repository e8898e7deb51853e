/*
 * Drives the order confirmation and payment flow for one screen. Each public method wraps its
 * arguments in a request object and sets it on a private trigger LiveData. The matching public
 * LiveData uses switchMap to run the repository call and re-emit its result. One path is keyed by
 * productId and a parallel one by levelId for system courses, covering confirmation, price
 * calculation and submission. Payment then works by orderId: pay info, pay code, and a success
 * check. A repository call only runs while its result LiveData has an active observer. Trigger
 * methods assign value, so they must be called on the main thread.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ConfirmOrder
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.PayModel
import com.belteren.popfox.ai.logic.model.PriceCalculationRequest

class ConfirmOrderViewModel(repository: Repository):ViewModel() {
    val dataList = ArrayList<ItemModel<*>>()

    private val confirmOrderLiveData = MutableLiveData<ConfirmOrder>()
    private val systemCourseConfirmOrderLiveData = MutableLiveData<ConfirmOrder>()
    private val submitOrderLiveData = MutableLiveData<ConfirmOrder>()
    private val submitLevelOrderLiveData = MutableLiveData<ConfirmOrder>()
    private val payInfoLiveData = MutableLiveData<PayModel>()
    private val payCodeLiveData = MutableLiveData<PayModel>()
    private val isPaySuccessLiveData = MutableLiveData<String>()
    private val priceCalculationLiveData = MutableLiveData<PriceCalculationRequest>()
    private val systemCoursePriceCalculationLiveData = MutableLiveData<PriceCalculationRequest>()
    /**
     * Each new trigger value makes switchMap call the repository again and drop the previous
     * source, so a late result from an earlier request is never emitted.
     */
    val confirmOrder = Transformations.switchMap(confirmOrderLiveData) {
        repository.confirmOrder(it.productId,it.productType,it.type)
    }

    val systemCourseConfirmOrder = Transformations.switchMap(systemCourseConfirmOrderLiveData) {
        repository.systemCourseConfirmOrder(it.levelId,it.productType,it.type)
    }
    val submitOrder = Transformations.switchMap(submitOrderLiveData) {
        repository.submitOrder(it)
    }
    val submitLevelOrder = Transformations.switchMap(submitLevelOrderLiveData) {
        repository.submitLevelOrder(it)
    }

    val payInfo = Transformations.switchMap(payInfoLiveData) {
        repository.getPayInfo(it.orderId,it.payType)
    }

    val payCode = Transformations.switchMap(payCodeLiveData) {
        repository.getPayCode(it.orderId,it.payType)
    }

    val isPaySuccess = Transformations.switchMap(isPaySuccessLiveData) {
        repository.isPaySuccess(it)
    }

    val priceCalculation = Transformations.switchMap(priceCalculationLiveData) {
        repository.priceCalculation(it.couponsUsed,it.productId,it.productType,it.type)
    }

    val systemCoursePriceCalculation = Transformations.switchMap(systemCoursePriceCalculationLiveData) {
        repository.systemCoursePriceCalculation(it.couponsUsed,it.levelId,it.productType,it.type)
    }

    /**
     * Builds ConfirmOrder with named arguments and leaves its other fields at their defaults; the
     * response arrives through confirmOrder.
     */
    fun confirmOrder(productId:String, productType:String, type:String) {
        confirmOrderLiveData.value = ConfirmOrder(productId = productId, productType = productType, type = type)
    }

    fun systemCourseConfirmOrder(levelId: String, productType: String, type: String) {
        systemCourseConfirmOrderLiveData.value = ConfirmOrder(productType = productType,type = type,levelId = levelId)
    }

    /**
     * couponsUsed stays null when no coupons are chosen. The arguments are passed by position, so
     * their order must match the ConfirmOrder constructor.
     */
    fun submitOrder(productId: String,productType: String,type: String,couponsUsed:List<String>? = null,channelId:String) {
        submitOrderLiveData.value = ConfirmOrder(productId, productType, type, couponsUsed ,channelId)
    }

    /**
     * Same as submitOrder, but also passes levelId as the sixth positional argument.
     */
    fun submitLevelOrder(productId: String,productType: String,type: String,couponsUsed:List<String>? = null,channelId:String,levelId:String) {
        submitLevelOrderLiveData.value = ConfirmOrder(productId, productType, type, couponsUsed ,channelId,levelId)
    }

    fun getPayInfo(orderId:String, payType:String) {
        payInfoLiveData.value = PayModel(orderId,payType)
    }

    fun getPayCode(orderId:String, payType:String) {
        payCodeLiveData.value = PayModel(orderId,payType)
    }

    /**
     * Only the orderId is sent; the repository's answer comes back through isPaySuccess.
     */
    fun getIsPaySuccess(orderId:String) {
        isPaySuccessLiveData.value = orderId
    }

    /**
     * Asks for the price of a product with the given coupon list, where null means no coupons; the
     * result arrives through priceCalculation.
     */
    fun priceCalculation(couponsUsed:List<String>? = null, productId: String, productType: String, type: String) {
        priceCalculationLiveData.value = PriceCalculationRequest(couponsUsed = couponsUsed, productId = productId, productType = productType, type = type)
    }

    fun systemCoursePriceCalculation(couponsUsed:List<String>? = null, levelId: String, productType: String, type: String) {
        systemCoursePriceCalculationLiveData.value = PriceCalculationRequest(couponsUsed = couponsUsed, productType = productType, type = type, levelId = levelId)
    }
}
