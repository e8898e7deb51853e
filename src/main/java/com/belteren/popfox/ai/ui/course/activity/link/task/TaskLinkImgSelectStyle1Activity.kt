/*
 * Shows a picture-choice question taken from Tool.question: up to three option images with title
 * text or a title audio button, and a tap on the correct image ends the task. onCreate reads the
 * reward and identifier extras, fills one slot per option, prepares the media player and then
 * loads the title audio. Audio loads from a local copy when one exists; otherwise loadFileInfo is
 * called and the resulting URL arrives through observePlayerUrl. The isAnswer flag is shared by
 * the three slot handlers so that only one correct tap counts.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkImgSelectStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskLinkImgSelectStyle1Activity : TaskLinkBaseActivity() {

    companion object {

        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"

        /**
         * Builds the intent with the three extras read back in onCreate. FLAG_ACTIVITY_NEW_TASK
         * lets a context that is not an Activity start this screen.
         */
        fun start(
            context: Context,
            reward: Int,
            jigsawPuzzleId: String,
            taskId: String
        ) {
            Intent(context, TaskLinkImgSelectStyle1Activity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
                putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                putExtra(EXTRA_TASK_ID, taskId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

    private lateinit var binding: ActivityLinkImgSelectStyle1Binding
    /**
     * Becomes true on the first correct tap and is never reset, so later taps on any slot are
     * ignored. Wrong taps leave it false, so the user can keep trying.
     */
    private var isAnswer = false
    private lateinit var question: Question
    /**
     * Holds the most recent title audio URL, whether it came from the local copy or from
     * observePlayerUrl.
     */
    private var mPlayUrl = ""

    /**
     * Receives the URL when the audio had no local copy. Unlike the local path, it plays through
     * startAudioPlayer rather than startTitleAudioPlayer.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Tool.question must be set before this screen starts; if it is null, the !! throws here.
        question = Tool.question!!

        intent?.apply {
            mReward = getIntExtra(EXTRA_REWARD, 0)
            // getStringExtra returns null for a missing key, and toString turns that into the text
            // "null".
            mJigsawPuzzleId = getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = getStringExtra(EXTRA_TASK_ID).toString()
        }

        // The layout has slots for the first three options only
        question.options.forEachIndexed { index, questionOption ->
            when (index) {
                0 -> showImage1(questionOption)
                1 -> showImage2(questionOption)
                2 -> showImage3(questionOption)
            }
        }

        initMediaPlayer()

        // With blank text, the layout keeps its default title views, and only the audio button
        // drives the title.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Toggles playback of the title audio
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            // If the player was never created, this click does nothing.
            iMediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    stopTitleAudioAnimation()
                } else {
                    start()
                    startTitleAudioAnimation()
                }
            }
        }

        // Runs after initMediaPlayer so that the player exists before the title audio is started.
        loadResource()
    }

    private fun loadResource() {
        // If the question has no audio id, nothing is loaded, and loadFinished is not called from
        // here.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(it)
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    private fun showImage1(option: QuestionOption) {

        binding.linkLayer1.visible()

        // On a correct tap, it pauses the title audio, shows the success mark and triggers
        // loadMissionAccomplished. On a wrong tap, it animates this slot's layer. This slot
        // listens on linkView1, while the other two slots listen on their image views.
        binding.linkView1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState1.visible()
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer1)
            }
        }

        // Prefer the locally cached image, fall back to the remote one
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg1.load(it) else binding.linkImg1.load(option.imageFile)
        }

        // Only the correct option gets the success drawable, and its view is made visible by the
        // tap handler above.
        if (option.correctAnswer) {
            binding.linkState1.setImageResource(R.drawable.ic_link_success)
        }

    }

    private fun showImage2(option: QuestionOption) {

        binding.linkLayer2.visible()

        binding.linkImg2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState2.visible()
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer2)
            }
        }

        // Slots two and three pass 15f to load, and slot one does not.
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg2.load(it, 15f) else binding.linkImg2.load(option.imageFile, 15f)
        }

        if (option.correctAnswer) {
            binding.linkState2.setImageResource(R.drawable.ic_link_success)
        }
    }

    private fun showImage3(option: QuestionOption) {
        binding.linkLayer3.visible()

        binding.linkImg3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState3.visible()
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer3)
            }
        }

        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg3.load(it, 15f) else binding.linkImg3.load(option.imageFile, 15f)
        }

        // For two options, showImage3 is never called, so slot three keeps whatever visibility the
        // layout gives it.
        if (option.correctAnswer) {
            binding.linkState3.setImageResource(R.drawable.ic_link_success)
        }
    }

}
