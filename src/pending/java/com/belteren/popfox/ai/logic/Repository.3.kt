package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.CalendarInfoModel
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.logic.model.FlashSaleModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PopUpAdModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * A single shared instance that keeps no fields beyond popfoxNetwork, so callers never see each
 * other's state.
 */
@Singleton
class Repository @Inject constructor(private val popfoxNetwork: PopfoxNetwork) {

    fun getCalendarInfo(courseId: String, year: Int, month: Int): LiveData<Result<Model<CalendarInfoModel>>> {
        return fire(Dispatchers.IO) {
            val model = popfoxNetwork.getCalendarInfo(courseId, year, month)
            // This cast throws if data is null or not a CalendarInfoModel, so such a response
            // never reaches Result.success.
            val info = model.data as CalendarInfoModel
            // Flatten the grouped date lists into the single dates list
            if (info.dateInfos.isNotEmpty()) {
                for (v in info.dateInfos) {
                    // Appends to whatever dates already holds, in group order: dateInfos [[1, 2],
                    // [3]] adds 1, 2, 3 after any existing entries. The same response object must
                    // not be flattened twice, or the dates would repeat.
                    info.dates.addAll(v)
                }
            }
            // The flattening changed this model in place, so callers read the merged list from
            // model.data.dates.
            Result.success(model)
        }
    }

    fun getPopUpAd(): LiveData<Result<Model<PopUpAdModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getPopUpAd())
        }
    }

    fun getTemporaryToken(): LiveData<Result<Model<String>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getTemporaryToken())
        }
    }

    fun popUpAdClick(id: String): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.popUpAdClick(id))
        }
    }

    fun getBubbleDetail(pageSize: Int, pageNum: Int): LiveData<Result<Model<VirtualCurrencyModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBubbleDetail(pageSize, pageNum))
        }
    }

    fun getDiamondDetail(pageSize: Int, pageNum: Int, status: String): LiveData<Result<Model<DiamondModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getDiamondDetail(pageSize, pageNum, status))
        }
    }

    fun getCommonShare(type: String, key: String): LiveData<Result<Model<ShareModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getCommonShare(type, key))
        }
    }

    fun getActivityInfo(courseId: String): LiveData<Result<Model<ActivityInfoModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getActivityInfo(courseId))
        }
    }

    fun receiveCoupon(id: String, courseId: String): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.receiveCoupon(id, courseId))
        }
    }

    fun promotionDetails(id: String): LiveData<Result<Model<FlashSaleModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.promotionDetails(id))
        }
    }

}
