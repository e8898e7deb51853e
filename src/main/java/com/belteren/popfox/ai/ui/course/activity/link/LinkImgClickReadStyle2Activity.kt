/*
 * Runs a click-to-read exercise: up to three option images each play their own audio, and the
 * question's title audio can be paused or replayed. The shared question, link and iMediaPlayer
 * come from Tool and the base activity. Each image has its own play budget. When an option's last
 * allowed playback finishes, a disappear sound plays and the image fades. Once every image slot is
 * no longer VISIBLE, the next link is unlocked, the interaction is submitted and the animation
 * dialog opens. currentPosition records which audio was last started (-1 for the title, 0 to 2 for
 * an option), and the completion, click and URL handlers all read it.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgClickReadStyle2Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisibleAlphaAnimation
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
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
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkImgClickReadStyle2Activity : LinkBaseActivity() {

    companion object {
        /**
         * Passes no extras: the activity reads Tool.link and Tool.question in onCreate, so both
         * must be set before calling this or the !! throws. FLAG_ACTIVITY_NEW_TASK lets a
         * non-Activity context start it.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkImgClickReadStyle2Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val viewModel : LinksViewModel by viewModels()
    private lateinit var binding : ActivityLinkImgClickReadStyle2Binding
    private lateinit var question: Question
    private lateinit var link: Link

    /**
     * -1 means the title audio was the last playback started; 0, 1 and 2 name the option whose
     * audio was started.
     */
    private var currentPosition = -1

    /**
     * Remaining plays per option, one counter per image slot; onCreate overwrites these starting
     * values with question.optionAudioPlays.
     */
    private var mCount1 = 1
    private var mCount2 = 1
    private var mCount3 = 1

    /**
     * Title audio URL kept for replay from the title buttons; blank until a title audio source is
     * known.
     */
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgClickReadStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.link!!
        question = Tool.question!!

        // Prefers a locally cached background file and falls back to the remote image when the
        // local lookup returns blank.
        loadLocalResource(question.backgroundImageFileInfo.id) {
            if (it.isNotBlank()) binding.linkBg.load(it)
            else binding.linkBg.load(question.backgroundImage)
        }

        mCount1 = question.optionAudioPlays
        mCount2 = question.optionAudioPlays
        mCount3 = question.optionAudioPlays

        // Only the first three options get an image; any further options are ignored.
        question.options.forEachIndexed { index, questionOption ->
            when(index) {
                0 -> showImage1(questionOption)
                1 -> showImage2(questionOption)
                2 -> showImage3(questionOption)
            }
        }

        // Missing slots are made INVISIBLE so the all-not-VISIBLE check in playerCompletion treats
        // them as already done.
        if (question.options.size < 2) binding.linkImg2.visibility = View.INVISIBLE
        if (question.options.size < 3) binding.linkImg3.visibility = View.INVISIBLE

        music = "click_read.mp3"
        initMediaPlayer()
        loadFinished()
        // With question text shown, the title group's button replaces the standalone
        // linkTitleAudio1 button; loadResource checks the group's visibility for the same reason.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        // Title audio buttons toggle pause/replay of the question audio
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.let { player ->
                if (player.isPlaying) {
                    // While an option's audio plays, the title buttons do nothing; only title
                    // audio can be paused here.
                    if (currentPosition == -1) {
                        player.pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    // A stopped title is restarted from the beginning through startPlayer (reset
                    // and prepare), not resumed.
                    if (mPlayUrl.isBlank()) return@let
                    currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }

        // When the link has title info and is neither type "1" nor allowed by Tool.isTitlePlayer,
        // loading waits until titlePlayerComplete is called with type 1.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        } else {
            loadResource()
        }
        observe()
    }

    override fun playerCompletion() {
        super.playerCompletion()
        // Counters are decremented on click, so a value of zero or less here means that click used
        // the last play. Example: optionAudioPlays = 2 gives counts 1 and then 0, so the image
        // fades after the second playback ends.
        when(currentPosition) {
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
        // Skipped after title audio ends (-1), so finishing the exercise only follows an option's
        // playback.
        if (currentPosition != -1 && binding.linkImg1.visibility != View.VISIBLE && binding.linkImg2.visibility != View.VISIBLE && binding.linkImg3.visibility != View.VISIBLE) {
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("5", "无")
            showAnimDialog()
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Stores the URL as the replay source only when title audio is the current target, so option
     * audio URLs never overwrite mPlayUrl.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (currentPosition == -1) mPlayUrl = url
        startPlayer(url)
    }

    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            // The standalone audio button appears only when the title group is hidden.
            if (binding.linkTitleGroup.visibility != View.VISIBLE) binding.linkTitleAudio1.visible()
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    loadFinished()
                    startTitleAudioPlayer(it)
                } else {
                    // No local copy exists, so the loading state is shown while the file info is
                    // requested; mPlayUrl is then set only in observePlayerUrl.
                    startLoading()
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            // Without question audio, the title button is disabled and the countdown starts at
            // once.
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.visibility == View.VISIBLE) binding.linkTitleAudio.isEnabled = false
            startCountTime()
        }
    }

    private fun showImage1(questionOption: QuestionOption) {
        binding.linkImg1.visible()
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg1.load(it)
            else binding.linkImg1.load(questionOption.imageFile)
        }
        binding.linkImg1.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener

            // && binds before ||, so a click is accepted when the player is idle with plays left,
            // or whenever title audio was the last target. In the second case it interrupts the
            // title even if the count is already zero or below.
            if (!player.isPlaying && mCount1 > 0 || currentPosition == -1) {
                mCount1 --
                currentPosition = 0
                loadLocalResource(questionOption.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(questionOption.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * Same flow as showImage1 for slot 1, using mCount2.
     */
    private fun showImage2(questionOption: QuestionOption) {
        binding.linkImg2.visible()
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg2.load(it)
            else binding.linkImg2.load(questionOption.imageFile)
        }
        binding.linkImg2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener

            if (!player.isPlaying && mCount2 > 0 || currentPosition == -1) {
                mCount2 --
                currentPosition = 1
                loadLocalResource(questionOption.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(questionOption.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * Same flow as showImage1 for slot 2, using mCount3 and an extra 15f argument to load.
     */
    private fun showImage3(questionOption: QuestionOption) {
        binding.linkImg3.visible()
        loadLocalResource(questionOption.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg3.load(it, 15f)
            else binding.linkImg3.load(questionOption.imageFile, 15f)
        }
        binding.linkImg3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val player = iMediaPlayer ?: return@setOnClickListener

            if (!player.isPlaying && mCount3 > 0 || currentPosition == -1) {
                mCount3 --
                currentPosition = 2
                loadLocalResource(questionOption.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(questionOption.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * Stops the countdown, then resets iMediaPlayer and prepares it asynchronously; if the player
     * is null, nothing plays.
     */
    fun startPlayer(url: String) {
        stopCountTime()
        iMediaPlayer?.let {
            it.reset()
            it.setDataSource(url)
            // Starting an option's audio also stops the title audio animation; title playback
            // keeps it running.
            it.setOnPreparedListener { mp ->
                isStop = true
                mp.start()
                if (currentPosition != -1) stopTitleAudioAnimation()
            }
            // Every playback started here ends in playerCompletion, which reads currentPosition to
            // decide which image may fade.
            it.setOnCompletionListener {
                isStop = false
                playerCompletion()
            }
            it.prepareAsync()
        }
    }

    private fun observe() {
        // The hasObservers guard keeps a second call from registering a duplicate observer.
        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) {
                loadFinished()
                val result = it.getOrNull()
                if (result == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // Only when currentPlayerPosition is the link's last question does it post the
                    // LINK_UNLOCK event for currentIndex.
                    if (currentPlayerPosition == link.questions.size - 1) EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                    showAnimDialog()
                }
            }
        }
    }

    /**
     * Uses mediaPlayer rather than iMediaPlayer, so the sound effect does not reset the player
     * used for option and title audio. The countdown resumes once it ends.
     */
    private fun startDisappearAudio() {
        stopCountTime()
        val assetManager = assets
        val fd = assetManager.openFd("disappear.mp3")
        mediaPlayer?.let { player ->
            player.reset()
            player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            player.setOnPreparedListener {
                player.start()
            }
            player.setOnCompletionListener {
                startCountTime()
            }
            player.prepareAsync()
        }
        // Closing the asset descriptor right after setDataSource is allowed because MediaPlayer
        // does not need it open afterward; it also closes when mediaPlayer is null.
        fd.close()
    }
}
