/*
 * Player state callback that, on state 1, clears the activity's isTitleAudio flag and starts the
 * player; other states are ignored.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

private class TitleAudioStartListener(
    private val activity: LinkDubbingActivity,
) : (Int, IMediaPlayer) -> Unit {
    override fun invoke(state: Int, player: IMediaPlayer) {
        if (state == 1) {
            activity.isTitleAudio = false
            player.start()
        }
    }
}
