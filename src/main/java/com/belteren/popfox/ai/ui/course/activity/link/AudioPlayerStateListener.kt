/*
 * Player state callback: on state 1 it starts the given player and the activity's player
 * animation, and on any other state it stops that animation.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

internal class AudioPlayerStateListener(
    private val activity: LinkDubbingActivity,
) : (Int, IMediaPlayer) -> Unit {
    override fun invoke(state: Int, player: IMediaPlayer) {
        if (state == 1) {
            player.start()
            activity.startPlayerAnimation()
        } else {
            activity.stopPlayerAnimation()
        }
    }
}
