/*
 * Copies the payment parameters into a WeChat Pay request and sends it through the activity's API
 * object on the IO dispatcher.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun buyVipWeChatPay(activity: BuyVipActivity, param: PayInfoModel.Param): Unit = withContext(Dispatchers.IO) {
    val req = PayReq()
    req.appId = param.appid
    req.partnerId = param.partnerid
    req.prepayId = param.prepayid
    // The backticks are needed because package is a Kotlin keyword.
    req.packageValue = param.`package`
    req.nonceStr = param.noncestr
    req.timeStamp = param.timestamp
    req.sign = param.sign
    // The boolean that sendReq returns is dropped, so callers learn nothing about the outcome
    // here.
    activity.api.sendReq(req)
}
