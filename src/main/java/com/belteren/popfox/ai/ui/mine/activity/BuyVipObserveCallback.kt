/*
 * A zero-argument callback that passes each call on to the activity's loadIsPaySuccess.
 */
package com.belteren.popfox.ai.ui.mine.activity

import kotlin.jvm.internal.Lambda

class BuyVipObserveCallback(private val activity: BuyVipActivity) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        activity.loadIsPaySuccess()
    }
}
