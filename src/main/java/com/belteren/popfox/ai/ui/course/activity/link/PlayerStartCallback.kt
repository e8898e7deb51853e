/*
 * Starts the given media player when the reported state is 1, and ignores every other state.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

object PlayerStartCallback : (Int, IMediaPlayer) -> Unit {
    override fun invoke(state: Int, player: IMediaPlayer) {
        if (state == 1) player.start()
    }
}
