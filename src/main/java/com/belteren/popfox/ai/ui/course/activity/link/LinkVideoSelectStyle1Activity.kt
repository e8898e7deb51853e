/*
 * Runs a two-option video quiz: it plays the question's title audio, then plays the two option
 * videos one after the other, and the learner taps the panel they think is correct. onCreate reads
 * the shared link and question from Tool and wires the first option. It then either loads the
 * title audio at once or waits for titlePlayerComplete. Each media id is first tried through
 * loadLocalResource. A blank local result queues a remote lookup in pendingLookups, and each
 * answer reaches observePlayerUrl, which routes it by mCurrentPlayer. The flags isHand, isPlay and
 * isAnswer decide which player to stop and whether finished playback chains to the next video or
 * restarts the countdown.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkVideoSelectStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkVideoSelectStyle1Activity : LinkBaseActivity() {

    /**
     * Set once a correct option is tapped; after that, taps on either panel only pause the title
     * audio.
     */
    private var isAnswer = false
    /**
     * Becomes true when the learner presses a player's start icon; from then on, finished videos
     * restart the countdown instead of chaining to the next video, and playerCompletion defers to
     * the base class.
     */
    private var isHand = false
    /**
     * Target of the lookup currently in flight: 0 is title audio, 1 is the first option video, 2
     * is the second.
     */
    private var mCurrentPlayer = 0
    /**
     * Lookups still waiting for observePlayerUrl, oldest first. Only the first one has been sent,
     * so a single answer is outstanding at any time.
     */
    private val pendingLookups = ArrayDeque<Pair<Int, String>>()
    /**
     * 0 until a video prepares, then the number of the player that prepared last; player 1 is only
     * paused when stopped, while player 2 is released.
     */
    private var isPlay = 0

    private lateinit var binding: ActivityLinkVideoSelectStyle1Binding
    private lateinit var link: Link
    private lateinit var question: Question
    /**
     * Resolved URLs; a blank value means not resolved yet, which makes the click and completion
     * paths resolve it again.
     */
    private var mPlayUrl = ""
    private var mVideoUrl1 = ""
    private var mVideoUrl2 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkVideoSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Both must be set in Tool before this screen starts, or these non-null assertions throw.
        link = Tool.link!!
        question = Tool.question!!

        music = "img_select.mp3"

        initMediaPlayer()

        // A text title replaces the standalone audio icon linkTitleAudio1 with the title group.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        //返回
        binding.linkTemplateBack.setOnClickListener {
            EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            finish()
        }

        // The second player gets a placeholder cover now because its option is only wired after
        // the first video's URL resolves.
        binding.linkVideoPlayer2.loadCoverImage("", R.drawable.ic_placeholder_img_4_3)
        binding.linkVideoPlayer2.setOutlineProvider(TextureVideoViewOutlineProvider(dp2px(20f)))
        binding.linkVideoPlayer2.setClipToOutline(true)

        // Only index 0 is handled here; the second option is wired later by showVideo2.
        for ((index, value) in question.options.withIndex()) {
            if (index == 0) {
                showVideo1(value)
            }
        }

        // Toggles the title audio; starting it stops whichever video isPlay names.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopTitleAudioAnimation()
                } else {
                    it.start()
                    startTitleAudioAnimation()
                    if (isPlay == 1) {
                        binding.linkVideoPlayer1.onVideoPause()
                    }
                    if (isPlay == 2) {
                        binding.linkVideoPlayer2.release()
                    }
                }
            }
        }
        // With a title video, resources are loaded once the title player completes
        if (link.titleInfo.id.isNotBlank() && link.type != "1" && !Tool.isTitlePlayer) {
            return
        }
        loadResource()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        // The target is captured before the queue advances, because sending the next lookup
        // overwrites mCurrentPlayer. Example: with the queue [(0,a),(1,b)], the answer for a pops
        // (0,a), sends b with mCurrentPlayer 1, and still routes this URL to the audio player.
        val player = mCurrentPlayer
        pendingLookups.removeFirstOrNull()
        pendingLookups.firstOrNull()?.let {
            mCurrentPlayer = it.first
            loadFileInfo(it.second)
        }
        when (player) {
            1 -> {
                mVideoUrl1 = url
                startVideoPlayer1()
                // Wiring the second option only here and in loadVideoUrl1 keeps its lookup behind
                // the first video's.
                if (question.options.size > 1) {
                    showVideo2(question.options[1])
                }
            }

            2 -> {
                mVideoUrl2 = url
                startVideoPlayer2()
            }

            else -> {
                mPlayUrl = url
                startAudioPlayer(url)
            }
        }
    }

    /**
     * Queues a lookup for the given player and sends it at once when no other lookup is waiting.
     */
    private fun requestFileInfo(player: Int, id: String) {
        pendingLookups.addLast(player to id)
        // A size of 1 means the queue was empty, so nothing is in flight; otherwise
        // observePlayerUrl sends this entry when its turn comes.
        if (pendingLookups.size == 1) {
            mCurrentPlayer = player
            loadFileInfo(id)
        }
    }

    private fun loadResource() {
        //加载音频地址
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    binding.loadingData.gone()
                    startTitleAudioPlayer(it)
                } else {
                    requestFileInfo(0, question.questionAudioFile.id)
                }
            }
        }
    }

    override fun playerCompletion() {
        // Until the learner starts a video by hand, the end of the title audio stops the countdown
        // and autoplays the first video, resolving its URL first if needed.
        if (!isHand) {
            stopCountTime()
            if (mVideoUrl1.isNotBlank()) {
                binding.linkVideoPlayer1.startPlayLogic()
            } else {
                if (question.options.isNotEmpty()) {
                    loadVideoUrl1(question.options[0])
                }
            }
        } else {
            super.playerCompletion()
        }
    }

    private fun showVideo1(value: QuestionOption) {
        // The click pauses the title audio even after an answer. A correct choice stops the active
        // video, marks the panel, unlocks the next link and submits option index "0". A wrong
        // choice only animates linkLayer1.
        binding.linkView1.setOnClickListener {
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            if (isAnswer) {
                return@setOnClickListener
            }
            if (value.correctAnswer) {
                if (isPlay == 1) {
                    binding.linkVideoPlayer1.onVideoPause()
                }
                if (isPlay == 2) {
                    binding.linkVideoPlayer2.release()
                }
                binding.linkState1.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer1)
            }
        }
        loadLocalResource(value.imageFileInfo.id) {
            // Prefers the locally resolved image and falls back to the option's imageFile when the
            // local result is blank.
            val url = it.ifBlank { value.imageFile }
            binding.linkVideoPlayer1.loadCoverImage(url, R.drawable.ic_placeholder_img_4_3)
            binding.linkVideoPlayer1.setOutlineProvider(TextureVideoViewOutlineProvider(dp2px(20f)))
            binding.linkVideoPlayer1.setClipToOutline(true)
        }
        loadVideoUrl1(value)
    }

    private fun loadVideoUrl1(value: QuestionOption) {
        // Requires at least one video entry; an empty list throws IndexOutOfBoundsException. A
        // blank id leaves the video unloaded.
        val videoFile = value.videoFile[0]
        if (videoFile.id.isNotBlank()) {
            loadLocalResource(videoFile.id) {
                if (it.isNotBlank()) {
                    mVideoUrl1 = it
                    binding.loadingData.gone()
                    startVideoPlayer1()
                    if (question.options.size > 1) {
                        showVideo2(question.options[1])
                    }
                } else {
                    requestFileInfo(1, videoFile.id)
                }
            }
        }
    }

    private fun showVideo2(value: QuestionOption) {
        binding.linkView2.setOnClickListener {
            iMediaPlayer?.pause()
            stopTitleAudioAnimation()
            if (isAnswer) {
                return@setOnClickListener
            }
            // Same flow as showVideo1, but it submits option index "1" and marks linkState2.
            if (value.correctAnswer) {
                if (isPlay == 1) {
                    binding.linkVideoPlayer1.onVideoPause()
                }
                if (isPlay == 2) {
                    binding.linkVideoPlayer2.release()
                }
                binding.linkState2.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "1")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer2)
            }
        }
        loadLocalResource(value.imageFileInfo.id) {
            val url = it.ifBlank { value.imageFile }
            binding.linkVideoPlayer2.loadCoverImage(url, R.drawable.ic_placeholder_img_4_3)
            binding.linkVideoPlayer2.setOutlineProvider(TextureVideoViewOutlineProvider(dp2px(20f)))
            binding.linkVideoPlayer2.setClipToOutline(true)
        }
        loadVideoUrl2(value)
    }

    private fun loadVideoUrl2(value: QuestionOption) {
        val videoFile = value.videoFile[0]
        if (videoFile.id.isNotBlank()) {
            loadLocalResource(videoFile.id) {
                if (it.isNotBlank()) {
                    mVideoUrl2 = it
                    binding.loadingData.gone()
                    startVideoPlayer2()
                } else {
                    requestFileInfo(2, videoFile.id)
                }
            }
        }
    }

    private fun startVideoPlayer1() {
        // Rebinding the callback on every setUp replaces the previous one, so only the latest
        // handlers run.
        binding.linkVideoPlayer1.setUp(mVideoUrl1, true, "")
        binding.linkVideoPlayer1.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // Records which player is live so that pause, answer and title-audio paths stop
                // the right one; isStop is a base-class flag.
                isPlay = 1
                isStop = true
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                // A manual start ends the autoplay chain for the rest of the screen's life: isHand
                // is never reset.
                isHand = true
                stopTitleAudioAnimation()
                stopCountTime()
                iMediaPlayer?.pause()
                if (mVideoUrl1.isNotBlank()) {
                    binding.linkVideoPlayer1.startPlayLogic()
                } else {
                    if (question.options.isNotEmpty()) {
                        loadVideoUrl1(question.options[0])
                    }
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // In the autoplay chain the second video follows the first, and its URL is
                // resolved if needed. After a manual start, the countdown restarts instead.
                if (!isHand) {
                    if (mVideoUrl2.isNotBlank()) {
                        binding.linkVideoPlayer2.startPlayLogic()
                    } else {
                        if (question.options.isNotEmpty() && question.options.size > 1) {
                            loadVideoUrl2(question.options[1])
                        }
                    }
                } else {
                    isStop = false
                    startCountTime()
                }
            }
        })
    }

    private fun startVideoPlayer2() {
        binding.linkVideoPlayer2.setUp(mVideoUrl2, true, "")
        binding.linkVideoPlayer2.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                isPlay = 2
                isStop = true
            }

            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                isHand = true
                stopTitleAudioAnimation()
                stopCountTime()
                iMediaPlayer?.pause()
                if (mVideoUrl2.isNotBlank()) {
                    binding.linkVideoPlayer2.startPlayLogic()
                } else {
                    if (question.options.isNotEmpty() && question.options.size > 1) {
                        loadVideoUrl2(question.options[1])
                    }
                }
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // The second video is the end of the chain, so its completion always restarts the
                // countdown.
                isStop = false
                startCountTime()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Player 1 keeps its state for resuming, while player 2 is released and must be set up
        // again.
        if (isPlay == 1) {
            binding.linkVideoPlayer1.onVideoPause()
        }
        if (isPlay == 2) {
            binding.linkVideoPlayer2.release()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks are cleared after release so that no handler touches this activity once it is
        // gone.
        binding.linkVideoPlayer1.release()
        binding.linkVideoPlayer1.setVideoAllCallBack(null)
        binding.linkVideoPlayer2.release()
        binding.linkVideoPlayer2.setVideoAllCallBack(null)
    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, LinkVideoSelectStyle1Activity::class.java)
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context such as an
            // application context.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }
}
