/*
 * Shows an image multiple-choice question from a link course, reading the link and question from
 * Tool, filling up to three image slots and playing the question audio. onCreate binds each option
 * to a slot, records the correct index and resolves the audio id to a local file. observePlayerUrl
 * and titlePlayerComplete are LinkBaseActivity callbacks that start that audio, and mPlayUrl
 * carries the url between them. All three image taps share isAnswer.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMultipleChoiceImageBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkMultipleChoiceImageActivity: LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this run from a Context that is not an Activity; the
         * screen's data comes from Tool, not from the Intent.
         */
        fun start(context: Context) {
            val starter = Intent(context, LinkMultipleChoiceImageActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityLinkMultipleChoiceImageBinding
    /**
     * Index in question.options of the option marked correct; if several are marked, the last one
     * wins.
     */
    private var isAnswerIndex: Int = 0
    /**
     * Set once the correct image is tapped, after which every tap on all three images returns
     * early.
     */
    private var isAnswer: Boolean = false
    private lateinit var question: Question
    private lateinit var link: Link
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMultipleChoiceImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) // 隐藏状态栏和导航栏
            .init()

        // Both must be set in Tool before start is called, or the !! throws here.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        question.options.forEachIndexed { index, option ->
            if (option.correctAnswer) {
                isAnswerIndex = index
            }
            // Only the first three options get a slot; later options still count for isAnswerIndex
            // but are not shown.
            when (index) {
                0 -> showImage1(option)
                1 -> showImage2(option)
                2 -> showImage3(option)
            }
        }

        initMediaPlayer() // IjkPlayer初始化
        // Toggles the shared player and keeps its animation in step; does nothing while
        // iMediaPlayer is null.
        binding.linkTemplatePlayer.setOnClickListener {
            iMediaPlayer?.apply {
                if (isPlaying) {
                    pause()
                    //播放状态
                    stopBasePlayerAnimation()
                } else {
                    start()
                    //播放状态
                    startBasePlayerAnimation()
                }
            }
        }

        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                // A blank result means no local copy, so the file is looked up by id instead of
                // played.
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    // Example: with a title audio id, link.type "2" and Tool.isTitlePlayer()
                    // false, the url is only stored; with link.type "1" it plays at once.
                    if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer()) {
                        return@loadLocalResource
                    }
                    startAudioPlayer(it)
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        // As for a local copy, the question audio waits for the title audio here.
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer()) return
        startAudioPlayer(url)
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts the stored question audio; other types get just the base handling.
        if (type == 1) {
            startAudioPlayer(mPlayUrl)
        }
    }

    private fun showImage1(questionOption: QuestionOption) {
        binding.linkTemplateContentFl1.visible()
        binding.linkTemplateImg1.setOnClickListener {
            // A wrong tap shows the failed icon but leaves isAnswer false, so more taps are
            // allowed; only the correct tap submits "4" with the index.
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 0) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState1.visible()
        }

        // Prefers a local copy of the image and falls back to questionOption.imageFile when the
        // path is blank.
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkTemplateImg1.load(it, 15F)
            } else {
                binding.linkTemplateImg1.load(questionOption.imageFile, 15F)
            }
        }

        // The icon is set now but stays hidden until the image is tapped.
        if (questionOption.correctAnswer) {
            binding.linkTemplateState1.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState1.setImageResource(R.drawable.ic_link_failed)
        }
    }

    /**
     * Same flow as showImage1 for the second slot, answering index 1.
     */
    private fun showImage2(questionOption: QuestionOption) {
        binding.linkTemplateContentFl2.visible()
        binding.linkTemplateImg2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 1) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState2.visible()
        }
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkTemplateImg2.load(it, 15F)
            } else {
                binding.linkTemplateImg2.load(questionOption.imageFile, 15F)
            }
        }
        if (questionOption.correctAnswer) {
            binding.linkTemplateState2.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState2.setImageResource(R.drawable.ic_link_failed)
        }
    }

    /**
     * Same flow as showImage1 for the third slot, answering index 2.
     */
    private fun showImage3(questionOption: QuestionOption) {
        binding.linkTemplateContentFl3.visible()
        binding.linkTemplateImg3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 2) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState3.visible()
        }
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkTemplateImg3.load(it, 15F)
            } else {
                binding.linkTemplateImg3.load(questionOption.imageFile, 15F)
            }
        }
        if (questionOption.correctAnswer) {
            binding.linkTemplateState3.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState3.setImageResource(R.drawable.ic_link_failed)
        }
    }
}
