package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.ConfirmOrder
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Singleton
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

@Singleton
class Repository constructor(private val popfoxNetwork: PopfoxNetwork) {


    fun confirmOrder(productId: String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            coroutineScope {
                val response = popfoxNetwork.confirmOrder(productId,productType,type)
                Result.success(response)
            }
        }

    fun systemCourseConfirmOrder(levelId: String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            coroutineScope {
                val response = popfoxNetwork.systemCourseConfirmOrder(levelId,productType,type)
                Result.success(response)
            }
        }

    // Polls the payment state up to five times, one second apart; yields the last response
    fun isPaySuccess(orderId: String) =
        fire(Dispatchers.IO){
            // Declared nullable only for the compiler; the loop always runs at least once, so it
            // is non-null by the final return.
            var response: Model<Boolean>? = null
            for (index in 0..4){
                response = popfoxNetwork.isPaySuccess(orderId)
                // A null data fails this cast and throws instead of counting as unpaid.
                if (response.data as Boolean){
                    return@fire Result.success(response)
                }
                // The wait also follows the fifth failed check, so an unpaid order takes about
                // five seconds before returning.
                Thread.sleep(1_000)
            }
            // Still a success result when payment never confirmed; callers must read data, which
            // is false here, to tell paid from unpaid.
            Result.success(response)
        }

    /**
     * A null couponsUsed is forwarded unchanged to the network call.
     */
    fun priceCalculation(couponsUsed: List<String>? = null,productId : String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.priceCalculation(couponsUsed,productId,productType,type)
            Result.success(response)
        }

    fun systemCoursePriceCalculation(couponsUsed: List<String>? = null,levelId : String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.systemCoursePriceCalculation(couponsUsed,levelId,productType,type)
            Result.success(response)
        }

    fun submitOrder(body: ConfirmOrder) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.submitOrder(body)
            Result.success(response)
        }
     fun submitLevelOrder(body: ConfirmOrder) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.submitLevelOrder(body)
            Result.success(response)
        }
    fun getConsultantInfo(orderId: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getConsultantInfo(orderId)
            Result.success(response)
        }

    fun getOrderSystemCourseInfo(orderId: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getOrderSystemCourseInfo(orderId)
            Result.success(response)
        }


}
