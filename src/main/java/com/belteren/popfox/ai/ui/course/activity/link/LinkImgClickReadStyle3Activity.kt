/*
 * Runs a click-to-read exercise: a background, up to three tappable option images and an optional
 * question title with its own audio. Link and Question are read from Tool when the screen is
 * created, and each image or audio file is looked up locally first; on a blank result the code
 * falls back to a remote image, or for audio to startLoading plus loadFileInfo, whose URL comes
 * back through observePlayerUrl. currentPosition records which audio is playing (-1 for the title,
 * 0 to 2 for the images), and the mCount fields are the plays each image has left. Every playback
 * ends in playerCompletion, which fades used-up images and, once none is visible, unlocks the next
 * link, submits the result and shows the dialog.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkImgClickReadStyle3Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.invisibleAlphaAnimation
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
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
class LinkImgClickReadStyle3Activity : LinkBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity Context, such as an
         * application context.
         */
        fun start(context: Context) {
            val intent = Intent(context,LinkImgClickReadStyle3Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkImgClickReadStyle3Binding

    private val viewModel by viewModels<LinksViewModel>()

    private lateinit var link: Link
    private lateinit var question: Question

    /**
     * 0 -> 1号播放器
     * 1 -> 2号播放器
     * 2 -> 3号播放器
     * -1 -> title播放器
     */
    private var currentPosition = -1
    private var mCount1 = 1    //1号播放器 播放次数
    private var mCount2 = 1    //2号播放器 播放次数
    private var mCount3 = 1    //3号播放器 播放次数
    private var mPlayUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkImgClickReadStyle3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        //获取参数
        link = Tool.link!!
        // Both Tool.link and Tool.question must be set before this screen starts; otherwise the !!
        // throws a NullPointerException.
        question = Tool.question!!

        // A non-blank result is a local copy of the background, which takes precedence over the
        // remote backgroundImage.
        loadLocalResource(question.backgroundImageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkBg.load(it)
            } else {
                binding.linkBg.load(question.backgroundImage)
            }
        }

        // Each image gets its own play budget. With optionAudioPlays = 2, the first tap drops
        // mCount1 to 1 and the image stays after playback; the second tap drops it to 0, so
        // playerCompletion fades the image out.
        mCount1 = question.optionAudioPlays
        mCount2 = question.optionAudioPlays
        mCount3 = question.optionAudioPlays

        // Only the first three options get an image slot; any further options are ignored.
        question.options.forEachIndexed { index, option ->
            when (index) {
                0 -> showImage1(option)
                1 -> showImage2(option)
                2 -> showImage3(option)
            }
        }

        // Unused slots are INVISIBLE, not gone, so the layout keeps its place, and isVisible is
        // false for them, which lets the completion check in playerCompletion pass without them.
        if (question.options.size < 2) binding.linkImg2.visibility = View.INVISIBLE
        if (question.options.size < 3) binding.linkImg3.visibility = View.INVISIBLE

        music = "click_read.mp3"
        initMediaPlayer()

        loadFinished()

        // With question text the title group, with its own audio button, replaces the standalone
        // linkTitleAudio1 button.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        setOnClickListener(
            binding.linkTitleAudio,
            binding.linkTitleAudio1
        ) {
            // The title button only pauses when the title audio itself is playing; while an
            // image's audio plays, taps are ignored. When idle, it replays mPlayUrl, which stays
            // blank until the title audio has been resolved.
            iMediaPlayer?.apply {
                if (isPlaying) {
                    if (this@LinkImgClickReadStyle3Activity.currentPosition == -1) {
                        pause()
                        stopTitleAudioAnimation()
                    }
                } else {
                    if (mPlayUrl.isBlank()) return@apply
                    this@LinkImgClickReadStyle3Activity.currentPosition = -1
                    startPlayer(mPlayUrl)
                    startTitleAudioAnimation()
                }
            }
        }

        // If the link has title info, the question audio starts here only for type "1" or when
        // Tool.isTitlePlayer is set; otherwise it waits for titlePlayerComplete(1).
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer) {
                loadResource()
            }
        } else {
            loadResource()
        }

        observe()
    }

    /**
     * 播放结束
     */
    override fun playerCompletion() {
        super.playerCompletion()
        // After an image's audio ends, an image whose counter has reached zero plays the disappear
        // sound and fades out.
        when (currentPosition) {
            0 -> if (mCount1 <= 0) {
                startDisappearAudio()
                binding.linkImg1.invisibleAlphaAnimation()
            }

            1 -> if (mCount2 <= 0) {
                startDisappearAudio()
                binding.linkImg2.invisibleAlphaAnimation()
            }

            2 -> if (mCount3 <= 0) {
                startDisappearAudio()
                binding.linkImg3.invisibleAlphaAnimation()
            }
        }

        // The exercise counts as done only after an image's audio, never after the title audio,
        // and only once all three image views are not visible.
        if (currentPosition == -1 || binding.linkImg1.isVisible || binding.linkImg2.isVisible || binding.linkImg3.isVisible) {
            return
        }

        //完成交互测试
        loadAsyncUnlockNextLink()
        // Unlocking runs through viewModel.unlockNextLink, whose observer in observe() reports the
        // result.
        asyncSubmitInteractive("5", "无")

        showAnimDialog()
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * A URL arriving while currentPosition is -1 belongs to the title audio, so it is kept for
     * replays through the title button.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (currentPosition == -1) {
            mPlayUrl = url
        }
        startPlayer(url)
    }

    /**
     * 加载本地标题播放资源
     */
    private fun loadResource() {
        // With no question audio, the title button is hidden or disabled and the count timer
        // starts at once, since no title playback will start it.
        if (question.questionAudioFile.id.isNotBlank()) {
            if (!binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio1.visible()
            }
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
        } else {
            loadFinished()
            binding.linkTitleAudio1.gone()
            if (binding.linkTitleGroup.isVisible) {
                binding.linkTitleAudio.isEnabled = false
            }
            startCountTime()
        }
    }

    private fun showImage1(option: QuestionOption) {
        binding.linkImg1.visible()
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                binding.linkImg1.load(option.imageFile)
            }
        }

        binding.linkImg1.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            iMediaPlayer?.apply {
                // A tap is refused while audio plays or the budget is spent, but only if the last
                // playback was an image's. While currentPosition is -1, a tap goes through even
                // during the title audio, and startPlayer's reset() cuts it off.
                if ((isPlaying || mCount1 <= 0) && this@LinkImgClickReadStyle3Activity.currentPosition != -1) {
                    return@setOnClickListener
                }
                // The counter is spent on tap, before the audio loads, so the completion of this
                // playback sees the new value.
                mCount1--
                this@LinkImgClickReadStyle3Activity.currentPosition = 0
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    private fun showImage2(option: QuestionOption) {
        binding.linkImg2.visible()
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg2.load(it)
            } else {
                binding.linkImg2.load(option.imageFile)
            }
        }

        binding.linkImg2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            iMediaPlayer?.apply {
                // Same guard as image 1, using mCount2 and position 1.
                if ((isPlaying || mCount2 <= 0) && this@LinkImgClickReadStyle3Activity.currentPosition != -1) {
                    return@setOnClickListener
                }
                mCount2--
                this@LinkImgClickReadStyle3Activity.currentPosition = 1
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }


    private fun showImage3(option: QuestionOption) {
        binding.linkImg3.visible()

        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg3.load(it, 15f)
            } else {
                binding.linkImg3.load(option.imageFile, 15f)
            }
        }

        binding.linkImg3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            iMediaPlayer?.apply {
                // Same guard as image 1, using mCount3 and position 2.
                if ((isPlaying || mCount3 <= 0) && this@LinkImgClickReadStyle3Activity.currentPosition != -1) {
                    return@setOnClickListener
                }
                mCount3--
                this@LinkImgClickReadStyle3Activity.currentPosition = 2
                loadLocalResource(option.audioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startPlayer(it)
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }
    }

    /**
     * 播放音乐
     */
    fun startPlayer(url: String) {
        // The count timer stops for every playback; startDisappearAudio restarts it after the
        // disappear sound, and loadResource starts it when there is no title audio.
        stopCountTime()

        this.iMediaPlayer?.apply {
            // reset() drops whatever was playing, so the player can take a new data source;
            // prepareAsync then prepares the file off the main thread, and the prepared listener
            // starts playback.
            reset()
            setDataSource(url)
            setOnPreparedListener {
                // isStop is true from start to completion of this playback.
                isStop = true
                it.start()
                // When an image's audio starts, any running title animation is stopped so only one
                // indicator shows.
                if (this@LinkImgClickReadStyle3Activity.currentPosition != -1) {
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

    private fun observe() {
        // The hasObservers check keeps a second call from registering a duplicate observer, which
        // would show the dialog twice.
        if (!viewModel.unlockNextLink.hasObservers()) {
            viewModel.unlockNextLink.observe(this) {
                loadFinished()
                val data = it.getOrNull()
                if (data == null) {
                    // On failure the result holds an exception, which is turned into a toast, and
                    // no dialog is shown.
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The unlock event is posted only when currentPlayerPosition is the last index of
                // link.questions; for a link with 4 questions, that means position 3.
                if (currentPlayerPosition == link.questions.size - 1) {
                    EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                }
                showAnimDialog()
            }
        }
    }

    /**
     * The disappear sound plays on mediaPlayer, a separate player from iMediaPlayer, and the count
     * timer restarts when it ends.
     */
    private fun startDisappearAudio() {
        stopCountTime()
        val afd = assets.openFd("disappear.mp3")
        mediaPlayer?.apply {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                startCountTime()
            }
            prepareAsync()
        }
        afd.close()
    }

}
