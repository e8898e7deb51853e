/*
 * Stateless player callback that starts playback only when the event code is 1 and ignores every
 * other code.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import tv.danmaku.ijk.media.player.IMediaPlayer

private object ObservePlayerUrlListener : (Int, IMediaPlayer) -> Unit {
    override fun invoke(what: Int, player: IMediaPlayer) {
        if (what == 1) {
            player.start()
        }
    }

}
