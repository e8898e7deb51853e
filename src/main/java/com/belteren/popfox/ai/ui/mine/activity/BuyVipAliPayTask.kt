/*
 * Runs an Alipay payment for an order string and stores the SDK's result map in a shared reference
 * for the BuyVipActivity caller.
 */
package com.belteren.popfox.ai.ui.mine.activity

import com.alipay.sdk.app.PayTask
import kotlin.jvm.internal.Ref

class BuyVipAliPayTask(
    private val host: BuyVipActivity,
    private val result: Ref.ObjectRef<Map<String, String>>,
    private val orderInfo: String,
) {
    fun run() {
        val task = PayTask(host.activity)
        // payV2 blocks until the payment flow ends, so call run off the main thread.
        this.result.element = task.payV2(orderInfo, true)
    }
}
