/*
 * Player callback that starts playback when the event code is 1 and, for any other code, calls the
 * activity's startDelayAnim instead.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

private class LoadGuideAudioListener(
    private val activity: LinkHostActivity
) : (Int, IMediaPlayer) -> Unit {
    override fun invoke(what: Int, player: IMediaPlayer) {
        if (what == 1) {
            player.start()
        } else {
            activity.startDelayAnim()
        }
    }
}
