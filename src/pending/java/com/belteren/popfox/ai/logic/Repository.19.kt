package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.ItemBadge
import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

/**
 * Scoped as a singleton, so every injection site shares this one instance and its popfoxNetwork.
 */
@Singleton
class Repository @Inject constructor(internal val popfoxNetwork: PopfoxNetwork) {

    /**
     * 上传截图
     */
    fun uploadScreenshot(body: HashMap<String, String>): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        // The network response is passed on whole, Model wrapper included, so callers unpack it
        // themselves. The other wrapper-returning calls below follow the same pattern.
        Result.success(popfoxNetwork.uploadScreenshot(body))
    }

    /**
     * 登出账号
     */
    fun accountLogout(): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.accountLogout())
    }

    /**
     * 上传网速测试
     */
    fun uploadSpeedTest(body: MultipartBody.Part): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.uploadSpeedTest(body))
    }

    /**
     * 获取考试相关信息
     */
    fun getExamInfo(): LiveData<Result<Model<ExamModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getExamInfo())
    }

    /**
     * 获取会员商品
     */
    fun getMemberProduct(cardType: String): LiveData<Result<Model<List<MemberProductModel>>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMemberProduct(cardType))
    }

    /**
     * 获取会员信息
     */
    fun getMineVipInfo(cardType:String): LiveData<Result<Model<MineVipInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMineVipInfo(cardType))
    }

    /**
     * 获取会员信息 - New
     */
    fun getMineVipInfoNew(): LiveData<Result<List<MineVipInfoModel>>> = fire(Dispatchers.IO) {
        coroutineScope {
            val model = popfoxNetwork.getMineVipInfoNew()
            // A null data field becomes an empty list, so observers get a success holding no items
            // instead of a null. Only the list is kept and the Model wrapper is dropped, unlike
            // every other call here.
            Result.success(model.data ?: emptyList())
        }
    }

    /**
     * 徽章最新一个
     */
    fun getLatestNewBadge(): LiveData<Result<Model<ItemBadge>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLatestNewBadge())
    }

    /**
     * 徽章列表
     */
    fun getMyDisplayBadges(): LiveData<Result<Model<BadgeModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMyDisplayBadges())
    }

    /**
     * 优惠券未使用
     */
    fun getCouponUnUsedCount(): LiveData<Result<Model<Int>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.couponUnUsedCount())
    }

    /**
     * 获取vip主页胶囊
     */
    fun vipHomePageCapsule(cardType: String): LiveData<Result<Model<HomeModel.Data>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.vipHomePageCapsule(cardType))
    }
}
