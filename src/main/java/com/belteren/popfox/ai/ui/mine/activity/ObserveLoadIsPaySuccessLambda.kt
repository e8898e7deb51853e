/*
 * Wraps the activity's loadIsPaySuccess call as a no-argument function value.
 */
package com.belteren.popfox.ai.ui.mine.activity

private class ObserveLoadIsPaySuccessLambda(
    private val activity: LiveBuyVipActivity
):()->Unit {
    override fun invoke() {
        activity.loadIsPaySuccess()
    }

}
