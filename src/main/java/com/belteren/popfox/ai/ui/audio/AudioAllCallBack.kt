/*
 * Callbacks a player client receives for playback events, from preparation through error, stop and
 * seek.
 */
package com.belteren.popfox.ai.ui.audio

import tv.danmaku.ijk.media.player.IMediaPlayer

interface AudioAllCallBack {
    fun onPrepared(mediaPlayer: IMediaPlayer)
    fun onStart()
    fun onPause()
    fun onCompletion()
    fun onError()
    fun onStop()
    fun onSeekComplete()
}
