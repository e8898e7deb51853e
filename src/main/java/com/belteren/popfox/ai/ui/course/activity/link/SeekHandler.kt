/*
 * Handler that refreshes both subtitle rows on every message. It reads player2 when isSelectFirst
 * is true and player1 otherwise, then posts the next message itself.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.os.Handler
import android.os.Looper
import android.os.Message

class SeekHandler(
    private val activity: LinkHostActivity,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (activity.isSelectFirst) {
            activity.showSubtitle1(activity.player2)
            activity.showSubtitle2(activity.player2)
        } else {
            activity.showSubtitle1(activity.player1)
            activity.showSubtitle2(activity.player1)
        }
        // Re-posting here keeps a one-second loop running, so stopping it means removing this
        // handler's pending messages.
        sendEmptyMessageDelayed(0, 1000L)
    }
}
