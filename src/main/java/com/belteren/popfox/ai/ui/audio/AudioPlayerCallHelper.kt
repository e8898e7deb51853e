/*
 * Pauses and resumes playback through a listener when the phone rings or audio focus is lost, and
 * registers media-button remote controls. bindCallListener registers a phone-state listener that
 * unbindCallListener later silences. bindRemoteController creates the RemoteControlClient that
 * requestAudioFocus and unbindRemoteController rely on; both do nothing while it is null. Separate
 * flags remember pauses made by this helper, so only that playback is resumed later.
 */
package com.belteren.popfox.ai.ui.audio

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.RemoteControlClient
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import com.belteren.popfox.ai.PopfoxApplication

open class AudioPlayerCallHelper(val mPlayerCallHelperListener: PlayerCallHelperListener) :
    AudioManager.OnAudioFocusChangeListener {
    /**
     * Assigned in bindRemoteController before mRemoteControlClient, so every use guarded by a
     * non-null client finds it initialised.
     */
    private lateinit var mAudioManager: AudioManager
    private var mRemoteControlClient: RemoteControlClient? = null
    /**
     * True only while playback is paused because of a ring, so returning to idle resumes only that
     * pause.
     */
    private var mIsTempPauseByPhone = false
    /**
     * Same role as mIsTempPauseByPhone, but for a permanent audio-focus loss.
     */
    private var tempPause = false
    /**
     * One-shot switch that swallows the next focus change and then resets itself.
     */
    private var ignoreAudioFocus = false
    private lateinit var mPhoneStateListener: PhoneStateListener

    fun bindCallListener() {
        mPhoneStateListener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                when (state) {
                    // Only active, unpaused playback is paused, so audio the user already paused
                    // stays paused after the call.
                    TelephonyManager.CALL_STATE_RINGING -> if (mPlayerCallHelperListener.isPlaying() && !mPlayerCallHelperListener.isPaused()) {
                        mPlayerCallHelperListener.pauseAudio()
                        mIsTempPauseByPhone = true
                    }
                    // CALL_STATE_OFFHOOK is not handled, so answering keeps the pause until the
                    // call returns to idle.
                    TelephonyManager.CALL_STATE_IDLE -> if (mIsTempPauseByPhone) {
                        mPlayerCallHelperListener.playAudio()
                        mIsTempPauseByPhone = false
                    }
                }
                super.onCallStateChanged(state, phoneNumber)
            }
        }
        val tm = PopfoxApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    fun bindRemoteController() {
        mAudioManager = PopfoxApplication.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val compName = ComponentName(
            PopfoxApplication.context,
            AudioPlayerReceiver::class.java.name
        )
        try {
            // Registration happens once; later calls only reapply the transport flags.
            if (mRemoteControlClient == null) {
                mAudioManager.registerMediaButtonEventReceiver(compName)
                val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                mediaButtonIntent.component = compName
                val mediaPendingIntent =
                    PendingIntent.getBroadcast(PopfoxApplication.context, 0, mediaButtonIntent, 0)
                mRemoteControlClient = RemoteControlClient(mediaPendingIntent)
                mAudioManager.registerRemoteControlClient(mRemoteControlClient)
            }
            // These flags tell the system which media keys it may send to the registered receiver.
            mRemoteControlClient?.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PLAY or
                        RemoteControlClient.FLAG_KEY_MEDIA_PAUSE or
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE or
                        RemoteControlClient.FLAG_KEY_MEDIA_STOP or
                        RemoteControlClient.FLAG_KEY_MEDIA_NEXT or
                        RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS
            )
        } catch (e: java.lang.Exception) {
            // Failures are only logged, so callers are not told that registration failed.
            Log.e("tmessages", e.toString());
        }
    }

    fun unbindCallListener() {
        try {
            val tm = PopfoxApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE stops call-state callbacks for this listener.
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        }catch (e: java.lang.Exception){
            Log.e("tmessages", e.toString());
        }
    }

    fun unbindRemoteController() {
        if (mRemoteControlClient != null) {
            // Passing true starts from empty metadata; clear and apply then remove the title that
            // requestAudioFocus set.
            val metadataEditor = mRemoteControlClient!!.editMetadata(true)
            metadataEditor.clear()
            metadataEditor.apply()
            mAudioManager.unregisterRemoteControlClient(mRemoteControlClient)
            // After focus is abandoned, onAudioFocusChange receives no further changes for this
            // helper.
            mAudioManager.abandonAudioFocus(this)
            mRemoteControlClient = null
        }
    }

    fun requestAudioFocus(title: String) {
        // Without a bound client this does nothing, including not requesting focus.
        if (mRemoteControlClient != null) {
            val metadataEditor = mRemoteControlClient!!.editMetadata(true)
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, title)
            metadataEditor.apply()
            mAudioManager.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    fun setIgnoreAudioFocus() {
        ignoreAudioFocus = true
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // The flag is cleared before returning, so exactly one change is dropped.
        if (ignoreAudioFocus) {
            ignoreAudioFocus = false
            return
        }
        when (focusChange) {
            // Transient losses fall through unhandled; only permanent loss pauses playback.
            AudioManager.AUDIOFOCUS_LOSS -> if (mPlayerCallHelperListener.isPlaying() && !mPlayerCallHelperListener.isPaused()) {
                mPlayerCallHelperListener.pauseAudio()
                tempPause = true
            }
            // Gain resumes playback only when tempPause shows this helper paused it on a loss.
            AudioManager.AUDIOFOCUS_GAIN -> if (tempPause) {
                mPlayerCallHelperListener.playAudio()
                tempPause = false
            }
        }
    }

    /**
     * Both isPlaying and isPaused are checked, so a player that is playing but paused is never
     * paused again.
     */
    interface PlayerCallHelperListener {
        fun pauseAudio()
        fun playAudio()
        fun isPaused(): Boolean
        fun isPlaying(): Boolean
    }
}
