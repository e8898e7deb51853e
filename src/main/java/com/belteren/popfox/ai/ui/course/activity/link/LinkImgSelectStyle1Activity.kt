/*
 * Shows an image-choice question with up to three picture options, taking the current link and
 * question from Tool. The first correct tap on an option reveals its state icon, pauses the title
 * audio, unlocks the next link, submits the choice and shows a dialog; a wrong tap runs showAnim
 * on that option's layer. Question audio is taken from a local resource if there is one; otherwise
 * loadFileInfo is called, and the resolved URL comes back through observePlayerUrl. Loading can be
 * held back until titlePlayerComplete reports type 1. The isAnswer flag is shared by all three
 * click handlers.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkImgSelectStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkImgSelectStyle1Activity : LinkBaseActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as an application
         * context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkImgSelectStyle1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkImgSelectStyle1Binding
    private lateinit var question: Question
    private lateinit var link: Link
    /**
     * Becomes true on the first correct tap and is never reset, so every option handler ignores
     * later taps.
     */
    private var isAnswer = false
    /**
     * Holds the question audio path, set either from the local resource or from observePlayerUrl.
     */
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        // Both calls use !!, so they throw unless Tool already holds a current link and question
        // before this screen starts.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        // Only indexes 0 to 2 get a layer, so options beyond the third are ignored.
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
        music = "img_select.mp3"
        initMediaPlayer()
        // With question text present, the standalone audio button is hidden and the title group is
        // shown instead; both buttons share the toggle below.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.setText(question.questionText)
        }
        // Toggles play and pause and keeps the title animation in step; nothing happens while
        // iMediaPlayer is null.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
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
        // Example: a titled link of type "2" with isTitlePlayer false loads nothing here and waits
        // for titlePlayerComplete(1). A link with a blank title id loads at once.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        } else {
            loadResource()
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Receives the URL resolved by loadFileInfo and plays it with startAudioPlayer, while a local
     * path is played with startTitleAudioPlayer.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(mPlayUrl)
    }

    private fun loadResource() {
        // With a blank audio file id nothing is loaded, and loadFinished is not called from here.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(mPlayUrl)
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * The click listener sits on linkView1, while options 2 and 3 attach theirs to the image
     * itself; image 1 is also loaded without the 15f argument.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkLayer1.visible()
        binding.linkView1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                binding.linkState1.visible()
                isAnswer = true
                loadAsyncUnlockNextLink()
                // The second argument is the tapped option's index as text, "0" to "2".
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer1)
            }
        }
        loadLocalResource(fileId = option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                // Falls back to option.imageFile when no local copy of the image id is found.
                binding.linkImg1.load(option.imageFile)
            }
        }
        // The success icon is set in advance only on the correct option; it stays hidden until
        // that option is tapped.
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
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "1")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer2)
            }
        }
        loadLocalResource(fileId = option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg2.load(it, 15f)
            } else {
                binding.linkImg2.load(option.imageFile, 15f)
            }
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
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "2")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer3)
            }
        }
        loadLocalResource(fileId = option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg3.load(it, 15f)
            } else {
                binding.linkImg3.load(option.imageFile, 15f)
            }
        }
        if (option.correctAnswer) {
            binding.linkState3.setImageResource(R.drawable.ic_link_success)
        }
    }
}
