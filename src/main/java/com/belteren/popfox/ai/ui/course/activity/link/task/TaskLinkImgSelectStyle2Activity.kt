/*
 * Shows a question with up to three image options and a title audio clip, and finishes the task
 * when the option marked correct is tapped. onCreate reads the shared question from Tool, copies
 * the intent extras into base-class fields and prepares the media player. It then binds each of
 * the first three options to its own slot. Title audio comes from a local copy when one exists,
 * otherwise loadFileInfo is called with the file id. The isAnswer flag is set on the first correct
 * tap, and after that every option tap does nothing.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkImgSelectStyle2Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskLinkImgSelectStyle2Activity: TaskLinkBaseActivity() {

    private lateinit var binding: ActivityLinkImgSelectStyle2Binding

    private var isAnswer = false

    private lateinit var question: Question

    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgSelectStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // 沉浸式状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // Tool.question must be set before this activity opens; the !! throws if it is still null.
        question = Tool.question!!

        if (intent != null) {
            mReward = intent.getIntExtra(EXTRA_REWARD, 0)
            // getStringExtra returns null when the extra is missing, and toString then stores the
            // text "null" instead of an empty value.
            mJigsawPuzzleId = intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
        }

        initMediaPlayer()

        // Blank question text keeps the layout's default title state; otherwise linkTitleAudio1 is
        // hidden and the text title group is shown.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Options past index 2 are ignored, and with fewer than three options the unused slots
        // keep their layout defaults.
        question.options.forEachIndexed { index, questionOption ->
            when (index) {
                0 -> showImage1(questionOption)
                1 -> showImage2(questionOption)
                2 -> showImage3(questionOption)
            }
        }

        // Both title buttons toggle the same player and its animation; nothing happens while
        // iMediaPlayer is null.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopTitleAudioAnimation()
                }else {
                    it.start()
                    startTitleAudioAnimation()
                }
            }
        }

        loadResource()
    }

    /**
     * Keeps the received url in mPlayUrl and starts playback with startAudioPlayer, while the
     * local path in loadResource uses startTitleAudioPlayer.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url)
    }

    private fun loadResource() {
        // 加载题目音频
        if (question.questionAudioFile.id.isNotBlank()){
            // A blank result means no local copy exists, so the file info is requested by id
            // instead.
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(it)
                }else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * A correct tap pauses the title audio, shows the success icon and sets isAnswer before
     * loadMissionAccomplished, so later taps cannot complete the task a second time. A wrong tap
     * only runs showAnim on the layer and can be repeated.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkHeadButton1.visible()
        binding.linkLayer1.visible()
        binding.linkView1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState1.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer1)
            }
        }

        // Uses the local path when there is one, otherwise the option's imageFile; unlike slots 2
        // and 3, this slot calls load without the 15f argument.
        loadLocalResource(option.imageFileInfo.id){
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            }else {
                binding.linkImg1.load(option.imageFile)
            }
        }
    }

    /**
     * Same flow as showImage1 for the second slot, with 15f passed to each load call.
     */
    private fun showImage2(option: QuestionOption) {
        binding.linkHeadButton2.visible()
        binding.linkLayer2.visible()
        binding.linkView2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState2.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer2)
            }
        }

        loadLocalResource(option.imageFileInfo.id){
            if (it.isNotBlank()) {
                binding.linkImg2.load(it, 15f)
            }else {
                binding.linkImg2.load(option.imageFile, 15f)
            }
        }
    }

    /**
     * Same flow as showImage1 for the third slot, with 15f passed to each load call.
     */
    private fun showImage3(option: QuestionOption) {
        binding.linkHeadButton3.visible()
        binding.linkLayer3.visible()
        binding.linkView3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState3.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadMissionAccomplished()
            } else {
                showAnim(binding.linkLayer3)
            }
        }

        loadLocalResource(option.imageFileInfo.id){
            if (it.isNotBlank()) {
                binding.linkImg3.load(it, 15f)
            }else {
                binding.linkImg3.load(option.imageFile, 15f)
            }
        }
    }

    companion object {

        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a context that is not an Activity, such
         * as the application context.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            Intent(context, TaskLinkImgSelectStyle2Activity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
                putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                putExtra(EXTRA_TASK_ID, taskId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivity(it)
            }
        }
    }
}
