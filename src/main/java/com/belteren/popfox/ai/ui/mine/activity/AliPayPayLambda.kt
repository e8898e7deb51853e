/*
 * Starts an Alipay payment for orderInfo using the activity's host Activity, casting
 * activity.activity to Activity.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlin.jvm.internal.Ref

private class AliPayPayLambda(
    private val activity: LiveBuyVipActivity,
    private val result: Ref.ObjectRef<Map<String, String>>,
    private val orderInfo: String
) {

    fun pay() {
        val alipay = PayTask(activity.activity as Activity)
        // The result map goes back through the shared Ref, so the caller reads result.element
        // after pay() returns.
        result.element = alipay.payV2(orderInfo, true) //调用pay方法获取支付结果
    }

}
