/*
 * Runs a tracing exercise: it takes the current link and question from Tool, shows each material's
 * image, prompt text and audio in turn, and lets the user draw over the image. Audio is first
 * looked up through loadLocalResource. When there is no local copy, loadFileInfo fetches it and
 * the base class delivers the url back through observePlayerUrl. Each submit either plays the
 * question's reminder audio, if nothing was drawn and one is set, or calls submitImage.
 * submitImage steps mCurrentPosition forward until the last material, then completes the link.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkTracingBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.util.Tool

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkTracingActivity : Hilt_LinkTracingActivity() {

    companion object {
        /**
         * Passes no extras, since the screen reads its data from Tool; FLAG_ACTIVITY_NEW_TASK lets
         * a non-activity Context start it.
         */
        fun start(context: Context) {
            val starter = Intent(context, LinkTracingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityLinkTracingBinding
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Index into question.materialInfos; submitImage advances it, and initResource and
     * initAudioPlayer read it.
     */
    private var mCurrentPosition = 0
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkTracingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        link = Tool.link
        question = Tool.question
        // Resources load right away only if the title id is blank, the link type is "1" or
        // Tool.isTitlePlayer() is true; otherwise titlePlayerComplete(1) loads them later.
        if (link != null && (link!!.titleInfo.id.isBlank() || link!!.type == "1" || Tool.isTitlePlayer())) {
            initResource()
        }
        initMediaPlayer()
        question?.let { questionInfo ->
            binding.linkSubmit.setOnClickListener {
                // An empty drawing triggers the reminder audio instead of submitting, when one is
                // configured.
                if (binding.linkTracingDrawView.isPathEmpty()) {
                    if (questionInfo.voiceReminderAudio.isNotBlank()) {
                        // Pauses the title audio first so the two tracks do not overlap.
                        iMediaPlayer?.pause()
                        stopTitleAudioAnimation()
                        val voiceReminderAudio = questionInfo.voiceReminderAudio
                        loadLocalResource(voiceReminderAudio) { url ->
                            if (url.isNotBlank()) {
                                loadFinished()
                                // This branch only plays the reminder and does not submit, so the
                                // user has to draw and press submit again.
                                startAudioPlayer(url) { type, player ->
                                    if (type == 1) {
                                        player.start()
                                    }
                                }
                            } else {
                                // No resolvable reminder file, so the empty drawing is submitted
                                // anyway.
                                submitImage(questionInfo)
                            }
                        }
                    } else {
                        //音频没有配置默认提交
                        submitImage(questionInfo)
                    }
                } else {
                    submitImage(questionInfo)
                }
            }
            setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
                val player = iMediaPlayer
                player?.let {
                    if (player.isPlaying) {
                        player.pause()
                        stopTitleAudioAnimation()
                    } else {
                        // Reloads the title audio from the current material rather than resuming
                        // the paused player.
                        initAudioPlayer(questionInfo)
                        startTitleAudioAnimation()
                    }
                }
            }
        }
        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
    }

    private fun initResource() {
        question?.let {
            initAudioPlayer(it)
            // Clears strokes from the previous material before showing the next one.
            binding.linkTracingDrawView.reset()
            if (it.materialInfos.isNotEmpty()) {
                // Stays in range because submitImage only increments while mCurrentPosition is
                // below size - 1.
                val materialInfos = it.materialInfos[mCurrentPosition]
                if (materialInfos.questionText.isNotBlank()) {
                    binding.linkTitleAudio1.gone()
                    binding.linkTitleGroup.visible()
                    binding.linkTitle.text = materialInfos.questionText
                }
                val imgUrl = materialInfos.img
                loadLocalResource(imgUrl) { url ->
                    if (url.isNotBlank()) {
                        // Uses the local file when one resolves, otherwise the remote imgFileInfo
                        // url.
                        binding.linkTracingImg.load(url)
                    } else binding.linkTracingImg.load(materialInfos.imgFileInfo.url)
                }
                binding.linkTracingDrawView.setDrawColor(materialInfos.fillColorValue)
            }
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 loads the resources that onCreate skipped when its start condition failed.
        if (type == 1) initResource()
    }

    private fun initAudioPlayer(question: Question) {
        if (question.materialInfos.isNotEmpty()) {
            val questionAudio = question.materialInfos[mCurrentPosition].questionAudio
            if (questionAudio.isNotBlank()) {
                loadLocalResource(questionAudio) { url ->
                    if (url.isNotBlank()) {
                        mPlayUrl = url
                        loadFinished()
                        startTitleAudioPlayer(url)
                    } else {
                        // Shows loading while the file is fetched; observePlayerUrl later receives
                        // the url and starts playback.
                        startLoading()
                        loadFileInfo(questionAudio)
                    }
                }
            } else {
                // Hides the secondary audio button when the material has no audio.
                binding.linkTitleAudio1.gone()
            }
        }
    }

    internal fun submitImage(question: Question) {
        // With 3 materials, submits at positions 0 and 1 advance to the next material, and the
        // submit at position 2 finishes the link.
        if (mCurrentPosition == question.materialInfos.size - 1) {
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            binding.linkTracingDrawView.stopDraw()
            // Completes the link: it stops audio and drawing, unlocks the next link, reports the
            // interaction and shows the completion dialog.
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("5", "无")
            showAnimDialog()
        } else {
            mCurrentPosition++
            initResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        loadFinished()
        startTitleAudioPlayer(url)
    }

    override fun onPause() {
        super.onPause()
        // Pauses audio when the screen leaves the foreground.
        iMediaPlayer?.pause()
    }
}
