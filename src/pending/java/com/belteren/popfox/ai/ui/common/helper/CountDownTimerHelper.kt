package com.belteren.popfox.ai.ui.common.helper

import android.os.CountDownTimer

/**
 * Passes each tick's remaining milliseconds to onTick; completion is ignored.
 */
class CountDownTimerHelper(
    millisInFuture: Long,
    countDownInterval: Long,
    val onTick: (Long) -> Unit
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        onTick.invoke(millisUntilFinished)
    }

    override fun onFinish() {

    }
}
