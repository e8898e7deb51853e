/*
 * Suspends for 200 ms, then pauses the given player and makes linkStart visible.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.media.MediaPlayer
import com.belteren.popfox.ai.extension.visible
import kotlinx.coroutines.delay

internal suspend fun LinkMultipleImgVideoStyle1Activity.pauseVideoAndShowStart(player: MediaPlayer) {
    delay(200)
    player.pause()
    binding.linkStart.visible()
}
