/*
 * Counts down like CountDownTimer, passing 1 and the remaining milliseconds on each tick, then 2
 * and 0 on finish.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.os.CountDownTimer

class NewCountDownTimerHelper(
    millisInFuture: Long,
    countDownInterval: Long,
    val block: (Int, Long) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        block.invoke(1, millisUntilFinished)
    }

    override fun onFinish() {
        block.invoke(2, 0)
    }
}
