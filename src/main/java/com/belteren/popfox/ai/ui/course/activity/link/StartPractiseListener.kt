/*
 * Player callback for LinkRhythmActivity: type 1 starts playback, and any other type shows the
 * activity's delay animation.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

internal class StartPractiseListener(private val activity: LinkRhythmActivity) : (Int, IMediaPlayer) -> Unit {

    override fun invoke(type: Int, player: IMediaPlayer) {
        if (type == 1) {
            player.start()
        } else {
            activity.showDelayAnim()
        }
    }
}
