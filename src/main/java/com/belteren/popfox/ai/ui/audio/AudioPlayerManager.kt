/*
 * A process-wide singleton that holds one AudioPlayerController and the lesson list with its
 * current index, with most calls forwarded to the controller. init supplies a notifier that starts
 * or stops AudioPlayerService through the given context, and it must come before the control
 * calls. playNext and playPrevious move the index and set the controller's change flag, while
 * setData hands an Audio to the controller for preparation.
 */
package com.belteren.popfox.ai.ui.audio

import android.content.Context
import android.content.Intent
import android.view.SurfaceHolder
import com.belteren.popfox.ai.logic.model.Lesson
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * 音频播放管理器（单例对象）
 *
 * 提供统一的音频播放接口，内部封装 `AudioPlayerController` 控制器。
 * 实现 `IPlayerController` 接口，提供播放、暂停、切换、定位等可调用操作。
 */
object AudioPlayerManager : IPlayerController {

    // 内部控制器对象
    private var mController = AudioPlayerController()

    private val lessons = ArrayList<Lesson>()

    var currentIndex = 0;
    override fun init(context: Context) {
        mController.init(object : IServiceNotifier {
            override fun notifyService(startOrStop: Boolean) {
                val intent = Intent(context, AudioPlayerService::class.java)
                if (startOrStop) {
                    context.startService(intent)
                } else {
                    context.stopService(intent)
                }
            }
        })
    }

    fun initIMediaPlayer() {
        mController.initIMediaPlayer()
    }

    fun setData(audio: Audio) {
        mController.play(audio);
    }

    val audio: Audio?
        get() = mController.audio


    override fun playAudio() {
        mController.playAudio()
    }


    override fun playNext() {

        // Stops at the last lesson: with 3 lessons, index 2 stays 2; with an empty list, size - 1
        // is -1, so nothing moves and the controller is not told.
        if (currentIndex < lessons.size - 1) {
            currentIndex++
            mController.playNext()
        }
    }


    override fun playPrevious() {
        // Stops at the first lesson, so index 0 stays 0 and the controller is not told.
        if (currentIndex > 0) {
            currentIndex--
            mController.playPrevious()
        }
    }


    override fun playAgain() {
        mController.playAgain()
    }

    override fun togglePlay() {
        mController.togglePlay()
    }


    override fun pauseAudio() {
        mController.pauseAudio()
    }


    override fun resumeAudio() {
        mController.resumeAudio()
    }


    override fun clear() {
        mController.clear()
    }


    override fun isPlaying(): Boolean = mController.isPlaying()


    override fun isPaused(): Boolean = mController.isPaused


    fun isChangeIndex(): Boolean = mController.isChangeIndex


    override fun setSeek(progress: Int) {
        mController.setSeek(progress)
    }

    /**
     * 获取当前播放进度（毫秒）。
     */
    fun getCurrentProgress(): Int? {
        return mController.currentProgress?.toInt()
    }

    /**
     * 当前音频总时长。
     */
    var duration: Int = 0

    /**
     * 获取底层的播放器实例（IMediaPlayer）。
     */
    fun getPlayer(): IMediaPlayer? {
        return mController.player
    }

    fun setSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        mController.setSurfaceHolder(surfaceHolder)
    }


    fun setAudioAllCallBack(audioAllCallBack: AudioAllCallBack?) {
        mController.setAudioAllCallBack(audioAllCallBack)
    }

    /**
     * Replaces the contents but keeps currentIndex, so a shorter new list can leave it past the
     * end.
     */
    fun setLessonList(list: List<Lesson>) {
        if (lessons.isNotEmpty()) {
            lessons.clear()
        }
        lessons.addAll(list)
    }

    fun getLessonList(): List<Lesson> {
        // Returns the internal list itself, so later setLessonList calls change what callers hold.
        return lessons
    }

    fun getRequestLesson(): Lesson {
        // Throws IndexOutOfBoundsException when the list is empty or the index is past its end.
        return lessons[currentIndex]
    }
}
