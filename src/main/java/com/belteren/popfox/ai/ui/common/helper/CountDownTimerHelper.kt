/*
 * Wraps CountDownTimer so each tick passes the remaining milliseconds to block; finishing does
 * nothing.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.os.CountDownTimer

class CountDownTimerHelper(
    millisInFuture: Long,
    countDownInterval: Long,
    val block: (Long) -> Unit
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        block.invoke(millisUntilFinished)
    }

    override fun onFinish() {

    }
}
