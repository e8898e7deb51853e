/*
 * Defines the operations an audio player offers: setup with a Context, commands that start, pause,
 * resume, replay, toggle or change the track, two state queries, clearing the cache, and seeking
 * to a given progress.
 */
package com.belteren.popfox.ai.ui.audio

import android.content.Context

interface IPlayerController {

    /**
     * 初始化播放器
     *
     */
    fun init(context: Context)

    /**
     * 暂停
     *
     */
    fun pauseAudio()

    /**
     * 恢复
     *
     */
    fun resumeAudio()

    /**
     * 开始播放
     *
     */
    fun playAudio()


    /**
     * 再听一次
     *
     */
    fun playAgain()

    /**
     * 切换是否播放
     *
     */
    fun togglePlay()

    /**
     * 播放上一首
     *
     */
    fun playPrevious()

    /**
     * 播放下一首
     *
     */
    fun playNext()

    /**
     * 清除缓存
     *
     */
    fun clear()

    /**
     * 是否播放
     *
     */
    fun isPlaying(): Boolean

    /**
     * 是否暂停
     *
     */
    fun isPaused(): Boolean

    /**
     * 设置播放进度
     *
     */
    fun setSeek(progress: Int)

}
