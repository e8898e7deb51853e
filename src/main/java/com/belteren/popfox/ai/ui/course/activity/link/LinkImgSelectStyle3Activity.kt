/*
 * An image-choice quiz screen: it reads the current link and question from Tool, shows up to three
 * option images, and plays the question audio. onCreate decides whether the question audio loads
 * at once or waits until titlePlayerComplete reports type 1. loadResource tries a local copy first
 * and otherwise calls loadFileInfo; observePlayerUrl then plays whatever URL it receives. Tapping
 * an option checks correctAnswer. The first correct tap sets isAnswer, which locks all three
 * options, then unlocks the next link and submits the chosen slot index.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkImgSelectStyle3Binding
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

@AndroidEntryPoint
class LinkImgSelectStyle3Activity : LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
         * the application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkImgSelectStyle3Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkImgSelectStyle3Binding

    /**
     * Set by the first correct tap and never cleared, so every option listener ignores later taps
     * and the unlock and submit steps run at most once.
     */
    private var isAnswer = false

    private lateinit var link: Link

    private lateinit var question: Question

    /**
     * Holds the URL last given to a player, either a local path from loadResource or a URL from
     * observePlayerUrl.
     */
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgSelectStyle3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // Both getters must return non-null values here, or the !! throws NullPointerException, so
        // Tool must hold a link and a question before start is called.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        music = "img_select.mp3"
        initMediaPlayer()

        // When question text exists, the title group replaces the standalone audio button
        // linkTitleAudio1. Blank text leaves both in their layout defaults.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Only indices 0 to 2 are wired, so a fourth option is ignored. With fewer than three
        // options, the unused slots are never made visible.
        question.options.forEachIndexed { index, option ->
            when (index) {
                0 -> showImage1(option)
                1 -> showImage2(option)
                2 -> showImage3(option)
            }
        }

        // Both title buttons toggle the same player: if it is playing they pause it and stop the
        // animation, otherwise they resume it and start the animation. Nothing happens while
        // iMediaPlayer is null.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.run {
                if (isPlaying) {
                    pause()
                    stopTitleAudioAnimation()
                } else {
                    start()
                    startTitleAudioAnimation()
                }
            }
        }

        // With a title audio, wait for it to finish unless the link type is "1" or the title player already ran
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        } else {
            loadResource()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 triggers the question-audio load; other types get just the base handling.
        when (type) {
            1 -> {
                loadResource()
            }
        }
    }

    override fun observePlayerUrl(url: String) {
        // Plays through startAudioPlayer, while a local hit in loadResource uses
        // startTitleAudioPlayer instead.
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url)
    }

    private fun loadResource() {
        // A blank audio id loads nothing and starts no player. A blank url from loadLocalResource
        // means there is no local copy, so the id goes to loadFileInfo.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) { url ->
                if (url.isBlank()) {
                    loadFileInfo(question.questionAudioFile.id)
                } else {
                    mPlayUrl = url
                    loadFinished()
                    startTitleAudioPlayer(url)
                }
            }
        }
    }

    private fun showImage1(option: QuestionOption) {
        binding.linkHeadButton1.visible()
        binding.linkLayer1.visible()
        binding.linkView1.setOnClickListener {
            // A correct tap pauses the title audio, shows the success icon, locks the options,
            // unlocks the next link, submits, and opens the dialog. A wrong tap only animates the
            // layer, so the user can try again.
            if (!isAnswer) {
                if (option.correctAnswer) {
                    iMediaPlayer?.pause()
                    stopTitleAudioAnimation()
                    binding.linkState1.setImageResource(R.drawable.ic_link_success)
                    isAnswer = true
                    loadAsyncUnlockNextLink()
                    // The second argument is this slot's zero-based index, "0" here, "1" and "2"
                    // in the other slots.
                    asyncSubmitInteractive("4", "0")
                    showAnimDialog()
                } else {
                    showAnim(binding.linkLayer1)
                }
            }
        }

        // Uses a non-blank local path if there is one, and otherwise falls back to the option's
        // imageFile.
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
            if (!isAnswer) {
                if (option.correctAnswer) {
                    iMediaPlayer?.pause()
                    stopTitleAudioAnimation()
                    binding.linkState2.setImageResource(R.drawable.ic_link_success)
                    isAnswer = true
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive("4", "1")
                    showAnimDialog()
                } else {
                    showAnim(binding.linkLayer2)
                }
            }
        }

        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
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
            if (!isAnswer) {
                if (option.correctAnswer) {
                    iMediaPlayer?.pause()
                    stopTitleAudioAnimation()
                    binding.linkState3.setImageResource(R.drawable.ic_link_success)
                    isAnswer = true
                    loadAsyncUnlockNextLink()
                    asyncSubmitInteractive("4", "2")
                    showAnimDialog()
                } else {
                    showAnim(binding.linkLayer3)
                }
            }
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
