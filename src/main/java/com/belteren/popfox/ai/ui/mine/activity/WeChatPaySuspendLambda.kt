/*
 * Suspending wrapper that moves the WeChat payment request onto the IO dispatcher and resumes the
 * caller once send() has returned.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.belteren.popfox.ai.logic.model.PayInfoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class WeChatPaySuspendLambda(
    private val param: PayInfoModel.Param,
    private val activity: LiveBuyVipActivity
) {
    /**
     * 调起微信支付 协程
     */
    suspend fun invoke() {
        // withContext suspends the caller until the block finishes, so the request has been handed
        // to api.sendReq before invoke returns.
        withContext(Dispatchers.IO) {
            WeChatPayReqLambda(
                param,
                activity
            ).send()
        }
    }

}
