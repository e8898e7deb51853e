/*
 * Runs a tap-to-listen picture task with up to three option pictures and an optional title prompt
 * made of text and audio. Each picture has its own audio clip and a limited number of plays.
 * onCreate reads the shared question from Tool, fills the picture slots, and then loadResource
 * starts the title audio, either from a local copy or through loadFileInfo. Every clip goes
 * through startPlayer on iMediaPlayer, and currentPosition records which clip is playing.
 * playerCompletion uses it to fade a spent picture with a sound on the separate mediaPlayer, and
 * to finish the task once no picture is visible.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgClickReadStyle2Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisibleAlphaAnimation
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

/**
 * 适用于   连连看-图片点击（读）题型
 */
@AndroidEntryPoint
class TaskLinkImgClickReadStyle2Activity : Hilt_TaskLinkImgClickReadStyle2Activity() {

    companion object {
        /**
         * 当前任务的id
         */
        const val EXTRA_TASK_ID = "taskId"

        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"

        /**
         * 奖励
         */
        const val EXTRA_REWARD = "reward"


        /**
         * Puts the reward, puzzle id and task id into extras that onCreate reads back; the
         * question itself is not passed, so Tool.question must already be set.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val intent = Intent(context, TaskLinkImgClickReadStyle2Activity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
                putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                putExtra(EXTRA_TASK_ID, taskId)
                // Lets callers start this screen from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }


    private lateinit var binding: ActivityLinkImgClickReadStyle2Binding

    /**
     * 图片一的剩余播放次数
     */
    private var mCount1 = 1

    /**
     * 图片二的剩余播放次数
     */
    private var mCount2 = 1

    /**
     * 图片三的剩余播放次数
     */
    private var mCount3 = 1

    // 当前播放的图片位置，-1 表示播放的是标题音频
    private var currentPosition = -1

    private lateinit var question: Question

    /**
     * 播放Url
     */
    private var mPlayUrl = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgClickReadStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // Throws if no question was stored before launch.
        question = Tool.question!!

        if (intent != null) {
            mReward = intent.getIntExtra(EXTRA_REWARD, 0)
            // A missing extra becomes the text "null" through toString, not a null value.
            mJigsawPuzzleId = intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
        }

        // A blank local path means there is no cached copy, so the remote image address is loaded
        // instead.
        loadLocalResource(question.backgroundImageFileInfo.id) {
            if (it.isNotBlank()) binding.linkBg.load(it)
            else binding.linkBg.load(question.backgroundImage)
        }

        // All three counters start from the same per-question value; with optionAudioPlays of 2, a
        // picture fades after its second clip ends.
        mCount1 = question.optionAudioPlays
        mCount2 = question.optionAudioPlays
        mCount3 = question.optionAudioPlays

        // Only the first three options get a slot; any further options are ignored.
        for ((i, option) in question.options.withIndex()) {
            when (i) {
                0 -> showImage1(option)
                1 -> showImage2(option)
                2 -> showImage3(option)
            }
        }

        // Unused slots are set INVISIBLE so the visibility check in playerCompletion does not wait
        // for them.
        if (question.options.size < 2) binding.linkImg2.visibility = View.INVISIBLE
        if (question.options.size < 3) binding.linkImg3.visibility = View.INVISIBLE

        // 初始化媒体播放器
        initMediaPlayer()

        loadFinished()

        // When text is present, the standalone audio button is hidden and the text row with its
        // own audio button is shown instead.
        if (question.questionText.isNotBlank()) {
            // 显示字幕和播放字幕的组件
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Both title buttons share one toggle: a tap while the title clip plays pauses it, a tap
        // during an option clip does nothing, and a tap while idle replays the stored title URL.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.apply {
                if (isPlaying) {
                    if (this@TaskLinkImgClickReadStyle2Activity.currentPosition == -1) {
                        pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    // mPlayUrl stays blank until the title audio has been resolved, so earlier
                    // taps are ignored.
                    if (mPlayUrl.isBlank()) return@apply
                    this@TaskLinkImgClickReadStyle2Activity.currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }

        // Runs after the title row is set up, because loadResource chooses which audio button to
        // show from linkTitleGroup's visibility.
        loadResource()
    }


    override fun playerCompletion() {
        super.playerCompletion()

        // Counters are decremented on tap, so zero here means this clip was the picture's last
        // allowed play.
        when (currentPosition) {
            0 -> {
                if (mCount1 <= 0) {
                    startDisappearAudio()
                    binding.linkImg1.invisibleAlphaAnimation()
                }
            }

            1 -> {
                if (mCount2 <= 0) {
                    startDisappearAudio()
                    binding.linkImg2.invisibleAlphaAnimation()
                }
            }

            2 -> {
                if (mCount3 <= 0) {
                    startDisappearAudio()
                    binding.linkImg3.invisibleAlphaAnimation()
                }
            }
        }

        // The task completes only once none of the three images is VISIBLE. This check runs after
        // every option clip, not after the title audio.
        if (currentPosition == -1) return
        if (binding.linkImg1.visibility == View.VISIBLE) return
        if (binding.linkImg2.visibility == View.VISIBLE) return
        if (binding.linkImg3.visibility == View.VISIBLE) return
        loadMissionAccomplished()
    }


    /**
     * Takes a URL for the current clip; only when currentPosition is -1 is it kept in mPlayUrl for
     * later title replays.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (currentPosition == -1) mPlayUrl = url
        startPlayer(url)
    }


    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            if (binding.linkTitleGroup.visibility != View.VISIBLE) {
                binding.linkTitleAudio1.visible()
            }
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    // A local title file plays at once; otherwise startLoading is called and the
                    // URL is requested by id.
                    startTitleAudioPlayer(it)
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.visibility == View.VISIBLE) {
                // With no title audio but visible text, the row's button is disabled rather than
                // hidden.
                binding.linkTitleAudio.isEnabled = false
            }
        }
    }

    private fun showImage1(option: QuestionOption) {
        binding.linkImg1.visible()
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg1.load(it)
            else binding.linkImg1.load(option.imageFile)
        }
        binding.linkImg1.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener
            // A tap plays only while nothing is playing and plays remain, or while currentPosition
            // is -1. That covers the time before any option clip has started and the time title
            // audio is playing, so a tap can cut into the title prompt.
            val condition = (!player.isPlaying && mCount1 > 0) || currentPosition == -1
            if (condition) {
                // The play is spent at tap time, before the audio loads; with optionAudioPlays 1
                // the first tap takes the counter from 1 to 0.
                mCount1--
                currentPosition = 0
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    private fun showImage2(option: QuestionOption) {
        binding.linkImg2.visible()
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg2.load(it)
            else binding.linkImg2.load(option.imageFile)
        }
        binding.linkImg2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener
            // Same rule as the first picture, using mCount2.
            val condition = (!player.isPlaying && mCount2 > 0) || currentPosition == -1
            if (condition) {
                mCount2--
                currentPosition = 1
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    private fun showImage3(option: QuestionOption) {
        binding.linkImg3.visible()
        loadLocalResource(option.imageFileInfo.id) {
            // Only the third picture is loaded with a corner radius of 15.
            if (it.isNotBlank()) binding.linkImg3.load(it, round = 15f)
            else binding.linkImg3.load(option.imageFile, round = 15f)
        }
        binding.linkImg3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener
            val condition = (!player.isPlaying && mCount3 > 0) || currentPosition == -1
            if (condition) {
                mCount3--
                currentPosition = 2
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    fun startPlayer(url: String) {
        iMediaPlayer?.apply {
            // reset clears the previous source so one player can take each new URL, and the
            // listeners are set again on every call so completion always routes back to
            // playerCompletion.
            reset()
            setDataSource(url)
            setOnPreparedListener {
                it.start()
                // 音频的准备就绪才能保证音频的正常播放
                // 播放的不是标题音频时停止标题音频动画
                if (this@TaskLinkImgClickReadStyle2Activity.currentPosition != -1) {
                    stopTitleAudioAnimation()
                }
            }
            setOnCompletionListener {
                playerCompletion()
            }
            // Preparation is asynchronous; playback starts in the prepared listener, not here.
            prepareAsync()
        }
    }


    private fun startDisappearAudio() {
        val fd = assets.openFd("disappear.mp3")
        // The effect uses mediaPlayer rather than iMediaPlayer, so it neither resets the clip
        // player nor triggers playerCompletion.
        mediaPlayer?.apply {
            reset()
            setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            setOnPreparedListener {
                it.start()
            }
            // Replaces any earlier completion listener with an empty one.
            setOnCompletionListener { }
            prepareAsync()
        }
        // The descriptor is closed whether or not mediaPlayer exists.
        fd.close()
    }
}
