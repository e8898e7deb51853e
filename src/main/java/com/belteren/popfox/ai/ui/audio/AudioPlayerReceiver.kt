/*
 * Turns media-button and custom-action broadcasts into calls on AudioPlayerManager. Media-button
 * events act only on key down, so each press acts once rather than on both down and up; other
 * broadcasts are matched by action string, and unknown keys or actions are ignored.
 */
package com.belteren.popfox.ai.ui.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent

class AudioPlayerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        // A media-button broadcast without a key event is dropped.
        if (intent?.action == Intent.ACTION_MEDIA_BUTTON) {
            // 硬件媒体按键，调用相应的操作
            val keyEvent: KeyEvent = intent.extras?.get(Intent.EXTRA_KEY_EVENT) as KeyEvent? ?: return
            val action = keyEvent.action

            if (action != KeyEvent.ACTION_DOWN) {
                // 只处理按下事件
                return
            }

            when (keyEvent.keyCode) {
                KeyEvent.KEYCODE_MEDIA_NEXT    ->  AudioPlayerManager.playNext()
                KeyEvent.KEYCODE_MEDIA_PREVIOUS ->  AudioPlayerManager.playPrevious()
                // The headset hook and the play/pause key both toggle, so a single-button headset
                // can pause and resume.
                KeyEvent.KEYCODE_HEADSETHOOK   ->  AudioPlayerManager.togglePlay() // 判断耳机按键被按下
                KeyEvent.KEYCODE_MEDIA_PLAY     -> AudioPlayerManager.playAudio()
                KeyEvent.KEYCODE_MEDIA_PAUSE   ->  AudioPlayerManager.pauseAudio()

                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> AudioPlayerManager.togglePlay()
                KeyEvent.KEYCODE_MEDIA_STOP -> AudioPlayerManager.clear()
            }

        } else {
            // 其他action广播
            val action = intent?.action ?: return
            // Each custom action maps to the same manager call as its key, and AudioManager's
            // becoming-noisy broadcast, sent when output is about to move to the speaker, pauses
            // like the pause action.
            when (action) {
                "audio_music.play"         -> AudioPlayerManager.playAudio()
                "audio_music.pause", AudioManager.ACTION_AUDIO_BECOMING_NOISY  -> AudioPlayerManager.pauseAudio()
                "audio_music.next"         -> AudioPlayerManager.playNext()
                "audio_music.previous" -> AudioPlayerManager.playPrevious()
                "audio_music.close" -> AudioPlayerManager.clear()
            }

        }

    }
}
