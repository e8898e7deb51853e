/*
 * Wraps one IjkMediaPlayer, keeps paused and track-change flags beside it, and forwards player
 * events to an AudioAllCallBack. init must run before playAudio, pauseAudio, resumeAudio,
 * playNext, playPrevious, or clear with a live player, because they call the lateinit notifier.
 * initIMediaPlayer then creates the player, and play resets it and prepares the source, with the
 * prepared listener starting playback. Those five methods ask the notifier to start the service,
 * and clear asks it to stop.
 */
package com.belteren.popfox.ai.ui.audio

import android.view.SurfaceHolder
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class AudioPlayerController {
    private var ijkMediaPlayer: IjkMediaPlayer? = null
    var audio: Audio? = null
        private set
    private var mAudioAllCallback: AudioAllCallBack? = null
    /**
     * Set only by pauseAudio; playAudio, resumeAudio, track changes and preparation clear it.
     */
    private var mIsPaused = false
    /**
     * True from playNext or playPrevious until the next source is prepared.
     */
    private var mChangeIndex = false

    /** Service 通知机制 */
    private lateinit var mIServiceNotifier: IServiceNotifier


    /**
     * 初始化通知机制
     * @param notifier 用于通知服务启动/停止的回调接口
     */
    fun init(notifier: IServiceNotifier) {
        mIServiceNotifier = notifier
    }

    /** 初始化 IjkPlayer 并设置各种回调监听器 */
    fun initIMediaPlayer() {
        if (ijkMediaPlayer == null) {
            ijkMediaPlayer = IjkMediaPlayer()
        }
        ijkMediaPlayer?.apply {
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1) // 开启精确seek
            setOnPreparedListener {
                mChangeIndex = false
                mIsPaused = false
                ijkMediaPlayer?.start()
                mAudioAllCallback?.onPrepared(it) // 回调准备完毕
            }
            setOnSeekCompleteListener {
                mAudioAllCallback?.onSeekComplete() // 回调seek完成
            }
            setOnCompletionListener {
                mAudioAllCallback?.onCompletion() // 回调播放完成
            }
            setOnErrorListener { _, _, _ ->
                mAudioAllCallback?.onError() // 回调错误
                false
            }
        }
    }

    /**
     * 播放指定音频，自动重置并准备播放。
     *
     * @param audio 音频对象
     */
    fun play(audio: Audio) {
        this.audio = audio

        // Reset lets a new source be set while another is loaded; with no player (never
        // initialized or cleared), all three calls do nothing.
        ijkMediaPlayer?.reset()
        ijkMediaPlayer?.setDataSource(audio.url)
        ijkMediaPlayer?.prepareAsync()
    }

    /**
     * 开始当前音频播放。
     */
    fun playAudio() {
        mIsPaused = false
        mAudioAllCallback?.onStart()
        ijkMediaPlayer?.start()
        mIServiceNotifier.notifyService(true)
    }

    fun playAgain() {

    }

    /** 播放下一首 */
    fun playNext() {
        mChangeIndex = true
        mIsPaused = false
        mIServiceNotifier.notifyService(true)
    }

    /** 播放上一首 */
    fun playPrevious() {
        mChangeIndex = true
        mIsPaused = false
        mIServiceNotifier.notifyService(true)
    }

    fun togglePlay() {
        if (isPlaying()) {
            pauseAudio()
        } else {
            resumeAudio()
        }
    }

    /** 暂停播放 */
    fun pauseAudio() {
        mIsPaused = true
        mAudioAllCallback?.onPause()
        ijkMediaPlayer?.pause()
        mIServiceNotifier.notifyService(true)
    }

    /** 继续播放 */
    fun resumeAudio() {
        mIsPaused = false
        ijkMediaPlayer?.start()
        mIServiceNotifier.notifyService(true)
    }

    fun setSeek(progress: Int) {
        // progress is the target in milliseconds, and onSeekComplete reports when the seek ends.
        ijkMediaPlayer?.seekTo(progress.toLong())
    }

    /** 停止播放并释放资源 */
    fun clear() {
        // Runs only with a live player, so repeating clear sends no second onStop or stop request;
        // initIMediaPlayer must run again before play works.
        ijkMediaPlayer?.let {
            audio = null
            mAudioAllCallback?.onStop()
            it.stop()
            it.release()
            ijkMediaPlayer = null
            // 通知AudioPlayerService停止运行
            mIServiceNotifier.notifyService(false)
        }
    }

    fun isPlaying(): Boolean {
        // A null player counts as not playing, so togglePlay then resumes.
        return ijkMediaPlayer?.isPlaying ?: false
    }

    val isPaused: Boolean
        get() = mIsPaused

    val isChangeIndex: Boolean
        get() = mChangeIndex

    val currentProgress: Long?
        get() = ijkMediaPlayer?.currentPosition


    val player: IMediaPlayer?
        get() = ijkMediaPlayer

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        ijkMediaPlayer?.setDisplay(surfaceHolder)
        // Passing null detaches the display but leaves screen-on as it was.
        surfaceHolder?.let {
            ijkMediaPlayer?.setScreenOnWhilePlaying(true)
        }
    }

    /** 设置音频回调接口 */
    fun setAudioAllCallBack(audioAllCallBack: AudioAllCallBack?) {
        mAudioAllCallback = audioAllCallBack
    }
}
