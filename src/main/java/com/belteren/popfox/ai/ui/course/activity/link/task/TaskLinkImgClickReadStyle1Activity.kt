/*
 * A task screen that shows up to three tappable option images over a background, each of which
 * plays its own audio clip a limited number of times, plus an optional title prompt with its own
 * audio. onCreate reads the shared question from Tool, copies the intent extras into inherited
 * fields, loads each image from a local file or falls back to its remote URL, and wires the click
 * handlers before loadResource starts the title audio. Every clip goes through startPlayer on the
 * one inherited player. currentPosition records which source is current, so playerCompletion knows
 * which counter to check. After an option clip ends, loadMissionAccomplished runs once none of the
 * three option views is visible.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgClickReadStyle1Binding
import com.belteren.popfox.ai.extension.invisibleAlphaAnimation
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import tv.danmaku.ijk.media.player.IMediaPlayer

@AndroidEntryPoint
class TaskLinkImgClickReadStyle1Activity :
    TaskLinkBaseActivity() {

    private lateinit var binding: ActivityLinkImgClickReadStyle1Binding

    /**
     * -1 means the title audio is the current source, and 0..2 is the index of the option being
     * played. Each tap handler sets it before playback starts, so observePlayerUrl and
     * playerCompletion can read it.
     */
    private var currentPosition: Int = -1

    /**
     * Plays left for each option. They are reset to question.optionAudioPlays in onCreate and
     * reduced on each accepted tap. For example, with optionAudioPlays = 2, the second accepted
     * tap brings the count to 0, and when that clip finishes the option fades out.
     */
    private var mCount1: Int = 1
    private var mCount2: Int = 1
    private var mCount3: Int = 1
    /**
     * The title audio path, kept so the title button can replay it. It stays blank until a local
     * file or a URL arrives while currentPosition is -1.
     */
    private var mPlayUrl: String = ""

    private lateinit var question: Question

    companion object {

        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers launch this screen from a context that is not an
         * Activity.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            context.startActivity(
                Intent(context, TaskLinkImgClickReadStyle1Activity::class.java)
                    .apply {
                        putExtra(EXTRA_REWARD, reward)
                        putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                        putExtra(EXTRA_TASK_ID, taskId)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgClickReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // The question must already be stored in Tool before launch, because !! throws if it is
        // null.
        question = Tool.question!!

        intent?.let { intent ->
            mReward = intent.getIntExtra(EXTRA_REWARD, 0)
            // Calling toString on a missing extra gives the text "null" rather than a null value.
            mJigsawPuzzleId = intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
        }


        loadFinished()
        // A non-blank local path wins, and a blank result falls back to the remote background
        // image.
        loadLocalResource(question.backgroundImageFileInfo.id) { filePath1 ->
            if (filePath1.isNotBlank()) {
                binding.linkBg.load(filePath1)
            } else {
                binding.linkBg.load(question.backgroundImage)
            }
        }

        mCount1 = question.optionAudioPlays
        mCount2 = question.optionAudioPlays
        mCount3 = question.optionAudioPlays

        // Only indexes 0 to 2 get a layer and a click handler, so any further options are ignored.
        question.options.forEachIndexed { index, questionOption ->
            when (index) {
                0 -> {
                    showImage1(questionOption)
                }

                1 -> {
                    showImage2(questionOption)
                }

                2 -> {
                    showImage3(questionOption)
                }
            }
        }

        // INVISIBLE keeps the layout space. It also makes isVisible false, so the completion check
        // in playerCompletion can pass when there are fewer than three options.
        if (question.options.size < 2) binding.linkView2.visibility = View.INVISIBLE
        if (question.options.size < 3) binding.linkView3.visibility = View.INVISIBLE

        initMediaPlayer()

        // When question text exists, the title group with its own audio button replaces the
        // standalone audio button.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.setText(question.questionText)
        }

        // A tap pauses playback only when the title audio is current. A tap while an option is
        // playing does nothing. When nothing is playing, the tap replays mPlayUrl, or does nothing
        // if it is still blank.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying) {
                    if (currentPosition == -1) {
                        mediaPlayer.pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    if (mPlayUrl.isBlank()) return@let
                    currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }

        loadResource()

    }

    override fun playerCompletion() {
        super.playerCompletion()
        // Fading happens only after the clip that used up the last play. For example, with count
        // 1, the first tap sets it to 0 and the view fades when that clip ends.
        when (currentPosition) {
            0 -> {
                if (mCount1 <= 0) {
                    binding.linkView1.invisibleAlphaAnimation()
                    binding.linkImg1.invisibleAlphaAnimation()
                }
            }

            1 -> {
                if (mCount2 <= 0) {
                    binding.linkView2.invisibleAlphaAnimation()
                    binding.linkImg2.invisibleAlphaAnimation()
                }
            }

            2 -> {
                if (mCount3 <= 0) {
                    binding.linkView3.invisibleAlphaAnimation()
                    binding.linkImg3.invisibleAlphaAnimation()
                }
            }
        }
        // The empty branch means nothing happens after the title audio ends or while any option
        // view is still visible.
        if (currentPosition == -1 || binding.linkView1.isVisible || binding.linkView2.isVisible || binding.linkView3.isVisible) {
        } else {
            loadMissionAccomplished()
        }
    }

    /**
     * The URL is saved for title replay only when the title is current, so an option's URL never
     * replaces the title audio.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (currentPosition == -1) {
            mPlayUrl = url
        }
        startPlayer(url)
    }

    private fun loadResource() {
        // With a title audio file, the standalone button appears only when no text title group is
        // showing.
        if (question.questionAudioFile.id.isNotBlank()) {
            if (binding.linkTitleGroup.isVisible.not()) {
                binding.linkTitleAudio1.visible()
            }
            // A blank local path means the file is not available locally, so a loading state
            // starts and loadFileInfo takes over. Playback then continues through
            // observePlayerUrl.
            loadLocalResource(question.questionAudioFile.id) { filePath ->
                if (filePath.isNotBlank()) {
                    mPlayUrl = filePath
                    loadFinished()
                    startTitleAudioPlayer(filePath)
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.isVisible) {
                // Without title audio, the title group's audio button is disabled so it cannot
                // replay a blank URL.
                binding.linkTitleAudio.isEnabled = false
            }
        }
    }

    private fun showImage1(questionOption: QuestionOption) {
        binding.linkLayer1.visible()
        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
            if (filePath.isNotBlank()) {
                binding.linkImg1.load(filePath)
            } else {
                binding.linkImg1.load(questionOption.imageFile)
            }
        }
        binding.linkView1.setOnClickListener {
            // Taps that isFastDoubleClick flags are dropped before any counter changes.
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            } else {
                iMediaPlayer?.let { mediaPlayer ->
                    if ((mediaPlayer.isPlaying.not() && mCount1 > 0) || currentPosition == -1) {
                        mCount1--
                        currentPosition = 0
                        // Same local-or-remote lookup as the title audio. A remote URL comes back
                        // through observePlayerUrl, where currentPosition is already 0.
                        loadLocalResource(questionOption.audioFile.id) { filePath ->
                            if (filePath.isNotBlank()) {
                                loadFinished()
                                startPlayer(filePath)
                            } else {
                                startLoading()
                                loadFileInfo(questionOption.audioFile.id)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showImage2(questionOption: QuestionOption) {
        binding.linkLayer2.visible()
        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
            if (filePath.isNotBlank()) {
                binding.linkImg2.load(filePath)
            } else {
                binding.linkImg2.load(questionOption.imageFile)
            }
        }
        binding.linkView2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            } else {
                iMediaPlayer?.let { mediaPlayer ->
                    if ((mediaPlayer.isPlaying.not() && mCount2 > 0) || currentPosition == -1) {
                        mCount2--
                        currentPosition = 1
                        loadLocalResource(questionOption.audioFile.id) { filePath ->
                            if (filePath.isNotBlank()) {
                                loadFinished()
                                startPlayer(filePath)
                            } else {
                                startLoading()
                                loadFileInfo(questionOption.audioFile.id)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showImage3(questionOption: QuestionOption) {
        binding.linkLayer3.visible()
        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
            if (filePath.isNotBlank()) {
                binding.linkImg3.load(filePath, 15f)
            } else {
                binding.linkImg3.load(questionOption.imageFile, 15f)
            }
        }
        binding.linkView3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            } else {
                iMediaPlayer?.let { mediaPlayer ->
                    if ((mediaPlayer.isPlaying.not() && mCount3 > 0) || currentPosition == -1) {
                        mCount3--
                        currentPosition = 2
                        loadLocalResource(questionOption.audioFile.id) { filePath ->
                            if (filePath.isNotBlank()) {
                                loadFinished()
                                startPlayer(filePath)
                            } else {
                                startLoading()
                                loadFileInfo(questionOption.audioFile.id)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * reset clears the previous source, so one tap can replace whatever was playing. The listeners
     * are set again on every call. Playback starts only once prepareAsync completes, and when an
     * option is the source the title animation is stopped at that point. If iMediaPlayer is null,
     * the call does nothing.
     */
    fun startPlayer(url: String) {
        iMediaPlayer?.let { mediaPlayer ->
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { mp: IMediaPlayer ->
                mp.start()
                if (currentPosition != -1) {
                    stopTitleAudioAnimation()
                }
            }
            // Every finished clip, title or option, is sent to playerCompletion, which uses
            // currentPosition to decide what to fade.
            mediaPlayer.setOnCompletionListener {
                playerCompletion()
            }
            mediaPlayer.prepareAsync()
        }
    }

}
