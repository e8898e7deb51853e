/*
 * Runs a click-to-read exercise: a background image, up to three tappable option images and an
 * optional question text and audio, all taken from Tool.link and Tool.question. The question audio
 * plays first, or a countdown starts when there is none, and its url is kept so the title buttons
 * can replay or pause it. Tapping an option plays its audio through startPlayer and spends one of
 * that option's plays; currentPosition records whose audio the player holds, with -1 meaning the
 * question audio. When an option's plays are used up, its image fades out after playback; once no
 * option view is visible, the next link is unlocked, the interaction is submitted and the result
 * dialog appears.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgClickReadStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisibleAlphaAnimation
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * 图片点击跟读（有图片）
 */
@AndroidEntryPoint
class LinkImgClickReadStyle1Activity: LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. Tool.link and
         * Tool.question must be set before calling, because onCreate reads them with !!.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LinkImgClickReadStyle1Activity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private lateinit var binding: ActivityLinkImgClickReadStyle1Binding
    private lateinit var link: Link
    private lateinit var question: Question

    private val viewModel: LinksViewModel by viewModels()

    /**
     * Whose audio the player holds: -1 for the question audio, which is also the starting value,
     * and 0 to 2 for the option with that index. playerCompletion and every click handler branch
     * on it.
     */
    private var currentPosition = -1
    /**
     * Url of the question audio, filled once it is found locally or fetched. While it is blank,
     * the title buttons do nothing when pressed while idle.
     */
    private var mPlayUrl = ""
    /**
     * Plays left for the first option, reset to question.optionAudioPlays in onCreate and
     * decremented on each accepted tap. mCount2 and mCount3 work the same way for the other two
     * options.
     */
    private var mCount1 = 1
    private var mCount2 = 1
    private var mCount3 = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgClickReadStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        // Both values are required; a null here throws before anything is shown.
        link = Tool.link!!
        question = Tool.question!!

        loadFinished()
        // A locally cached copy of the background wins, and a blank local path falls back to the
        // remote image.
        loadLocalResource(question.backgroundImageFileInfo.id) {
            if (it.isBlank()) binding.linkBg.load(question.backgroundImage)
            else binding.linkBg.load(it)
        }

        mCount1 = question.optionAudioPlays
        mCount2 = question.optionAudioPlays
        mCount3 = question.optionAudioPlays

        // Only the first three options get a view; any further option is ignored.
        question.options.forEachIndexed { index, item ->
            when(index) {
                0 -> showImage1(item)
                1 -> showImage2(item)
                2 -> showImage3(item)
            }
        }

        // Unused slots are made INVISIBLE so the all-hidden check in playerCompletion can pass
        // with fewer options. For example, with two options only linkView1 and linkView2 have to
        // fade.
        if (question.options.size < 2) binding.linkView2.visibility = View.INVISIBLE
        if (question.options.size < 3) binding.linkView3.visibility = View.INVISIBLE

        music = "click_read.mp3"
        initMediaPlayer()

        //题目信息
        if (question.questionText.isNotBlank()) {
            // When there is question text, the text group and its audio button are shown and the
            // standalone audio button is hidden.
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Acts as pause and replay for the question audio only. While an option is playing
        // (currentPosition not -1) a tap is ignored; when idle, it replays mPlayUrl and marks the
        // player as holding the question audio again.
        binding.linkTitleAudio.setOnClickListener {
            iMediaPlayer?.apply {
                if (isPlaying) {
                    if (this@LinkImgClickReadStyle1Activity.currentPosition == -1) {
                        pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    if (mPlayUrl.isBlank()) return@apply
                    this@LinkImgClickReadStyle1Activity.currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }
        // Same behaviour as linkTitleAudio, for the button shown when there is no question text.
        binding.linkTitleAudio1.setOnClickListener {
            iMediaPlayer?.apply {
                if (isPlaying) {
                    if (this@LinkImgClickReadStyle1Activity.currentPosition == -1) {
                        pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    if (mPlayUrl.isBlank()) return@apply
                    this@LinkImgClickReadStyle1Activity.currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }

        // When the link has a title, the question audio waits unless type is "1" or
        // Tool.isTitlePlayer() is true; otherwise titlePlayerComplete starts it later with type 1.
        // Without a title, it starts at once.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer())
                loadResource()
        } else loadResource()

        observe()
    }

    /**
     * Runs when playback finishes. If the current option's count is at or below zero, its view and
     * image fade. For example, with optionAudioPlays = 2 the first tap leaves mCount1 at 1 and
     * nothing fades; the second tap leaves 0, so option 1 fades after that play.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        when(currentPosition) {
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
        // Checked only after option audio, so the question audio finishing never completes the
        // exercise. Views that were made invisible at the start count as done.
        if (currentPosition != -1 &&
            binding.linkView1.visibility != View.VISIBLE &&
            binding.linkView2.visibility != View.VISIBLE &&
            binding.linkView3.visibility != View.VISIBLE) {
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("5", "无")
            showAnimDialog()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 is the only type that starts the question audio here, matching the deferred case
        // in onCreate.
        if (type == 1)  loadResource()
    }

    override fun observePlayerUrl(url: String) {
        loadFinished()
        // A url that arrives while currentPosition is -1 belongs to the question audio, so it is
        // kept for replay; option urls are played but not stored.
        if (currentPosition == -1) mPlayUrl = url
        startPlayer(url)
    }

    /**
     * Without question audio, the title button is disabled and the countdown starts instead of
     * playback. Otherwise, the standalone button is shown only if the text group is hidden, and
     * the audio plays from the local copy or is requested with loadFileInfo, with the loading
     * state shown until it arrives.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isBlank()) {
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.visibility == View.VISIBLE) {
                binding.linkTitleAudio.isEnabled = false
            }
            startCountTime()
        } else {
            if (binding.linkTitleGroup.visibility != View.VISIBLE) binding.linkTitleAudio1.visible()
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(it)
                } else {
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * A tap is accepted if the player is idle with plays left, or if currentPosition is -1. In
     * that second case the tap interrupts the question audio and is taken even with no plays left,
     * so mCount1 can drop below zero; the <= 0 check in playerCompletion still fades the option.
     * The count is spent before the audio is located, and isFastDoubleClick filters repeated taps.
     */
    private fun showImage1(item: QuestionOption) {
        binding.linkLayer1.visible()
        loadLocalResource(item.imageFileInfo.id) {
            if (it.isBlank()) binding.linkImg1.load(item.imageFile)
            else binding.linkImg1.load(it)
        }
        binding.linkView1.setOnClickListener {
            if (!GlobalUtil.isFastDoubleClick()) {
                iMediaPlayer?.apply {
                    if ((!isPlaying && mCount1 > 0) || this@LinkImgClickReadStyle1Activity.currentPosition == -1) {
                        mCount1--
                        this@LinkImgClickReadStyle1Activity.currentPosition = 0
                        loadLocalResource(item.audioFile.id) {
                            if (it.isNotBlank()) {
                                loadFinished()
                                startPlayer(it)
                            } else {
                                startLoading()
                                loadFileInfo(item.audioFile.id)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Same as showImage1 for the second option, using mCount2 and position 1.
     */
    private fun showImage2(item: QuestionOption) {
        binding.linkLayer2.visible()
        loadLocalResource(item.imageFileInfo.id) {
            if (it.isBlank()) binding.linkImg2.load(item.imageFile)
            else binding.linkImg2.load(it)
        }
        binding.linkView2.setOnClickListener {
            if (!GlobalUtil.isFastDoubleClick()) {
                iMediaPlayer?.apply {
                    if ((!isPlaying && mCount2 > 0) || this@LinkImgClickReadStyle1Activity.currentPosition == -1) {
                        mCount2--
                        this@LinkImgClickReadStyle1Activity.currentPosition = 1
                        loadLocalResource(item.audioFile.id) {
                            if (it.isNotBlank()) {
                                loadFinished()
                                startPlayer(it)
                            } else {
                                startLoading()
                                loadFileInfo(item.audioFile.id)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Same as showImage1 for the third option, using mCount3 and position 2.
     */
    private fun showImage3(item: QuestionOption) {
        binding.linkLayer3.visible()
        loadLocalResource(item.imageFileInfo.id) {
            if (it.isBlank()) binding.linkImg3.load(item.imageFile, 15f)
            else binding.linkImg3.load(it, 15f)
        }
        binding.linkView3.setOnClickListener {
            if (!GlobalUtil.isFastDoubleClick()) {
                iMediaPlayer?.apply {
                    if ((!isPlaying && mCount3 > 0) || this@LinkImgClickReadStyle1Activity.currentPosition == -1) {
                        mCount3--
                        this@LinkImgClickReadStyle1Activity.currentPosition = 2
                        loadLocalResource(item.audioFile.id) {
                            if (it.isNotBlank()) {
                                loadFinished()
                                startPlayer(it)
                            } else {
                                startLoading()
                                loadFileInfo(item.audioFile.id)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Each play cancels the countdown and resets the player before the new source is set, so a tap
     * during playback replaces the current audio. Playback begins only once preparation finishes.
     * isStop is true while playing and false after completion, which then hands control to
     * playerCompletion. Option audio stops the title animation; question audio keeps it running.
     */
    fun startPlayer(url: String) {
        stopCountTime()
        iMediaPlayer?.apply {
            reset()
            setDataSource(url)
            setOnPreparedListener {
                isStop = true
                it.start()
                if (this@LinkImgClickReadStyle1Activity.currentPosition != -1) {
                    stopTitleAudioAnimation()
                }
            }
            setOnCompletionListener {
                isStop = false
                playerCompletion()
            }
            prepareAsync()
        }
    }
    /**
     * The hasObservers guard keeps a single observer if observe runs again. A failed unlock shows
     * a toast. A successful one posts LINK_UNLOCK with currentIndex only when
     * currentPlayerPosition is the link's last question, then shows the dialog.
     */
    private fun observe() {
        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) {
                loadFinished()
                val res = it.getOrNull()
                if (res == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    if (currentPlayerPosition == link.questions.size - 1) {
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    }
                    showAnimDialog()
                }
            }
        }
    }
}
