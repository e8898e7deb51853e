/*
 * Copies the payment parameters into a WeChat PayReq one field at a time and sends it through the
 * activity's api to open WeChat payment.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.tencent.mm.opensdk.modelpay.PayReq

internal class WeChatPayReqLambda(
    private val param: PayInfoModel.Param,
    private val activity: LiveBuyVipActivity
) {

    /**
     * 调起微信支付
     */
    fun send() {
        val req = PayReq()
        req.appId = param.appid
        req.partnerId = param.partnerid
        req.prepayId = param.prepayid
        // package is a Kotlin keyword, so the property is read with backticks.
        req.packageValue = param.`package`
        req.nonceStr = param.noncestr
        req.timeStamp = param.timestamp
        req.sign = param.sign
        activity.api.sendReq(req)
    }

}
