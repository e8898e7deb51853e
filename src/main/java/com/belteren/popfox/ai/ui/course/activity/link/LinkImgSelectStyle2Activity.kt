/*
 * Shows a question with up to three image options and waits for the learner to tap the right one.
 * onCreate reads the current link and question from Tool, sets up the title and the audio toggle,
 * then either loads the question audio at once or waits for titlePlayerComplete with type 1.
 * Question audio plays from a local copy when one exists; otherwise loadFileInfo is called and the
 * URL comes back through observePlayerUrl. The first correct tap sets isAnswer, which locks all
 * three options, then pauses audio, marks the choice, unlocks the next link, submits the choice
 * and shows the dialog.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgSelectStyle2Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 *   图片选项
 * */
@AndroidEntryPoint
class LinkImgSelectStyle2Activity : LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
         */
        fun start(context: Context) {
            Intent(context, LinkImgSelectStyle2Activity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { context.startActivity(it) }
        }
    }

    private lateinit var binding: ActivityLinkImgSelectStyle2Binding

    private lateinit var link: Link
    private lateinit var question: Question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgSelectStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // The link and question must already be stored in Tool before this screen opens, since the
        // !! throws if either is null.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        music = "img_select.mp3"
        initMediaPlayer()
        // When the question has text, the standalone audio button is hidden and the title group
        // shows the text instead; blank text leaves the layout's default visibility.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }
        // Only indexes 0 to 2 are shown, so a fourth option is ignored and, with fewer than three
        // options, the unused slots are never made visible.
        question.options.forEachIndexed { index, option ->
            when (index) {
                0 -> showImage1(option)
                1 -> showImage2(option)
                2 -> showImage3(option)
            }
        }
        // Both title audio buttons share one toggle that pauses or resumes the player and keeps
        // the title animation in step; it does nothing while iMediaPlayer is null.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.apply {
                if (this.isPlaying) {
                    this.pause()
                    stopTitleAudioAnimation()
                } else {
                    this.start()
                    startTitleAudioAnimation()
                }
            }
        }
        // With a title audio id, question audio loads now only when the link type is "1" or
        // Tool.isTitlePlayer() is true; otherwise loading waits for titlePlayerComplete.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
                // 先播放题目语音
            }
        } else {
            //题目语音不存在
            loadResource()
        }
    }


    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts loading the question audio.
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * The remote URL is played with startAudioPlayer, while a local file goes through
     * startTitleAudioPlayer in loadResource.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url)
    }

    /**
     * This is set by the first correct tap and never cleared here, so every later tap on any
     * option is ignored.
     */
    private var isAnswer = false

    /**
     *  加载资源
     * */
    private fun loadResource() {
        // A blank question audio id loads nothing, so no question audio plays.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                // 本地资源是否存在
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(it)
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
        //没有资源
    }


    /**
     *  下发播放链接
     * */
    private var mPlayUrl = ""


    private fun showImage1(option: QuestionOption) {
        binding.linkHeadButton1.visible()
        binding.linkLayer1.visible()
        binding.linkView1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            // A wrong tap only runs showAnim on the option's layer and leaves isAnswer false, so
            // the learner can try again.
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState1.setImageResource(com.belteren.popfox.ai.R.drawable.ic_link_success)
                isAnswer = true
                loadAsyncUnlockNextLink()
                // The second argument is the zero-based option slot, "0" here and "1" and "2" in
                // showImage2 and showImage3.
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else showAnim(binding.linkLayer1)
        }
        // The local copy is used when its path is not blank; otherwise the option's remote
        // imageFile is loaded.
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                binding.linkImg1.load(option.imageFile)
            }
        }
    }

    private fun showImage2(option: QuestionOption) {
        binding.linkHeadButton2.visible()
        binding.linkLayer2.visible()
        binding.linkView2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState2.setImageResource(com.belteren.popfox.ai.R.drawable.ic_link_success)
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "1")
                showAnimDialog()
            } else showAnim(binding.linkLayer2)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                // Options two and three pass 15f to load, while option one uses load's default.
                binding.linkImg2.load(it, 15f)
            } else {
                binding.linkImg2.load(option.imageFile, 15f)
            }
        }
    }

    private fun showImage3(option: QuestionOption) {
        binding.linkHeadButton3.visible()
        binding.linkLayer3.visible()
        binding.linkView3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState3.setImageResource(com.belteren.popfox.ai.R.drawable.ic_link_success)
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "2")
                showAnimDialog()
            } else showAnim(binding.linkLayer3)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg3.load(it, 15f)
            } else {
                binding.linkImg3.load(option.imageFile, 15f)
            }
        }
    }
}
