/*
 * Runs a three-card picture quiz on a bridge scene. It reads the current link and question from
 * Tool, shows up to three option cards, and plays the question audio followed by each option's
 * audio in turn. When a local file path comes back blank, the code calls loadFileInfo with the
 * file id, and observePlayerUrl plays the url it later receives. playerPosition and isHand are
 * shared by the automatic audio chain and by user taps. A tap on the correct card locks all cards,
 * plays a success sound and moves the MotionLayout to end and then to finish, where the next link
 * is unlocked and the answer is submitted.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkCrossTheBridgeBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LinkCrossTheBridgeActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkCrossTheBridgeBinding
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Set only by a correct tap, after which every card click handler returns at once, so the
     * success sequence can start only once.
     */
    private var isAnswer: Boolean = false
    /**
     * Zero-based index of the correct card, kept as a string ("0" to "2"). It is sent with
     * asyncSubmitInteractive("4", ...) at the finish state and stays "0" until a correct tap.
     */
    private var isAnswerIndex: String = "0"
    /**
     * Set by any card tap, right or wrong; once it is true, playerCompletion stops advancing to
     * the next option's audio.
     */
    private var isHand: Boolean = false

    // 0 = title audio, 1..3 = audio of the matching option
    private var playerPosition: Int = 0

    companion object {
        /**
         * The intent carries no extras; the content comes from Tool.getLink and Tool.getQuestion
         * in onCreate.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkCrossTheBridgeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCrossTheBridgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.getLink()
        question = Tool.getQuestion()

        initMediaPlayer()
        loadFinished()
        // Blank question text keeps the standalone title speaker and leaves the title group
        // untouched. Options past the third match no branch and are ignored, and cards without an
        // option are never made visible here.
        question?.let {
            if (it.questionText.isNotBlank()) {
                binding.linkTitleAudio1.gone()
                binding.linkTitleGroup.visible()
                binding.linkTitle.text = it.questionText
            }
            for ((index, option) in it.options.withIndex()) {
                when (index) {
                    0 -> showImage1(option)
                    1 -> showImage2(option)
                    2 -> showImage3(option)
                }
            }
        }

        // Both title speakers replay the whole sequence through loadResource, which also restarts
        // the background music.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            loadResource()
        }

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            // A correct tap drives the layout to end, completing end continues on to finish, and
            // completing finish runs the win steps, so the win steps wait for both transitions.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.end -> {
                        motionLayout.transitionToState(R.id.finish)
                    }

                    R.id.finish -> {
                        // The win steps run in this order: switch to the completed player image,
                        // stop the title animation, unlock the next link, submit the answer index,
                        // then show the dialog.
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                binding.linkCrossPlayer.setBackgroundResource(R.drawable.ic_link_cross_player_complete)
                                stopTitleAudioAnimation()
                                loadAsyncUnlockNextLink()
                                asyncSubmitInteractive("4", isAnswerIndex)
                                showAnimDialog()
                            }
                        }
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })

        link?.let {
            // Audio starts at once when the title has a blank id, the link type is "1" or
            // Tool.isTitlePlayer() is true. Otherwise it waits for titlePlayerComplete(1) or a tap
            // on a title speaker.
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // bgPlayer is null-checked because it may not exist yet, for example when the background
        // music has not been started.
        bgPlayer?.start()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 chains into the question and option audio; other types just run the
        // superclass handling.
        if (type == 1) {
            loadResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        loadFinished()
        // A code of 1 starts playback and animates the speaker that matches playerPosition; any
        // other code stops every speaker animation.
        startAudioPlayer(url) { code, mp ->
            if (code == 1) {
                mp.start()
                when (playerPosition) {
                    0 -> startAnimation()
                    1 -> startAnimation1()
                    2 -> startAnimation2()
                    3 -> startAnimation3()
                }
            } else {
                stopAnimation()
            }
        }
    }

    override fun playerCompletion() {
        if (!isHand) {
            loadItemPlayer()
        }
    }

    /**
     * playerPosition is read as the index of the next option and then raised by one, so it ends up
     * as the one-based number of the option now playing. Example with three options: the question
     * audio ends at 0, so options[0] plays with position 1. Its end plays options[1] with position
     * 2, then options[2] with position 3, and then 3 < 3 fails and the chain stops. A blank audio
     * id skips ahead by recursing; the third branch has nothing after it to skip to.
     */
    private fun loadItemPlayer() {
        question?.let {
            if (playerPosition < it.options.size) {
                val option = it.options[playerPosition]
                when (playerPosition) {
                    0 -> {
                        playerPosition = 1
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayerOptionAudio(option)
                        } else {
                            loadItemPlayer()
                        }
                    }

                    1 -> {
                        playerPosition = 2
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayerOptionAudio(option)
                        } else {
                            loadItemPlayer()
                        }
                    }

                    2 -> {
                        playerPosition = 3
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayerOptionAudio(option)
                        }
                    }
                }
            }
        }
    }

    /**
     * The background music starts first. The question audio plays from its local path with
     * position 0; a blank path falls back to loadFileInfo. With no question audio at all, the
     * title speaker is hidden and the option chain starts directly.
     */
    private fun loadResource() {
        startBgMusic("${FileUtil.MP3_PATH}/bg_cross_the.mp3")
        question?.let { question ->
            if (question.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(question.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(it) { code, mp ->
                            if (code == 1) {
                                mp.start()
                                playerPosition = 0
                                startAnimation()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        playerPosition = 0
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            } else {
                binding.linkTitleAudio.gone()
                loadFinished()
                loadItemPlayer()
            }
        }
    }

    /**
     * Wires up the first card. A correct tap pauses the current clip, clears the speaker
     * animations, plays the success sound, marks the card and starts the bridge transition. A
     * wrong tap only runs showAnim on the card, but it still sets isHand and so ends the automatic
     * chain.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkCrossItem1.visible()
        binding.linkCrossItem1.setOnClickListener {
            if (isAnswer) {
                return@setOnClickListener
            }
            isHand = true
            if (option.correctAnswer) {
                isAnswerIndex = "0"
                isAnswer = true
                iMediaPlayer?.pause()
                stopAnimation()
                startOtherMusic("${FileUtil.MP3_PATH}/cross_the_success.mp3")
                binding.linkCrossState1.visible()
                binding.motionLayout.transitionToState(R.id.end)
            } else {
                showAnim(binding.linkCrossItem1)
            }
        }
        // The speaker is shown only when the option has audio, but its click listener is set
        // either way.
        if (option.audioFile.id.isNotBlank()) {
            binding.linkCrossAudio1.visible()
        }
        binding.linkCrossAudio1.setOnClickListener {
            // Setting position 1 makes the matching animation run. If no card has been tapped, the
            // end of this clip continues the chain with options[1].
            playerPosition = 1
            startPlayerOptionAudio(option)
        }
        // Uses the local image when its path is non-blank, otherwise loads option.imageFile.
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkCrossImg1.load(it)
            } else {
                binding.linkCrossImg1.load(option.imageFile)
            }
        }
    }

    /**
     * Same as the first card for the second option, with answer index "1" and playerPosition 2.
     */
    private fun showImage2(option: QuestionOption) {
        binding.linkCrossItem2.visible()
        binding.linkCrossItem2.setOnClickListener {
            if (isAnswer) {
                return@setOnClickListener
            }
            isHand = true
            if (option.correctAnswer) {
                isAnswerIndex = "1"
                isAnswer = true
                iMediaPlayer?.pause()
                stopAnimation()
                startOtherMusic("${FileUtil.MP3_PATH}/cross_the_success.mp3")
                binding.linkCrossState2.visible()
                binding.motionLayout.transitionToState(R.id.end)
            } else {
                showAnim(binding.linkCrossItem2)
            }
        }
        if (option.audioFile.id.isNotBlank()) {
            binding.linkCrossAudio2.visible()
        }
        binding.linkCrossAudio2.setOnClickListener {
            playerPosition = 2
            startPlayerOptionAudio(option)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkCrossImg2.load(it)
            } else {
                binding.linkCrossImg2.load(option.imageFile)
            }
        }
    }

    /**
     * Same as the first card for the third option, with answer index "2" and playerPosition 3.
     * Because the position becomes 3, the end of this clip stops the chain.
     */
    private fun showImage3(option: QuestionOption) {
        binding.linkCrossItem3.visible()
        binding.linkCrossItem3.setOnClickListener {
            if (isAnswer) {
                return@setOnClickListener
            }
            isHand = true
            if (option.correctAnswer) {
                isAnswerIndex = "2"
                isAnswer = true
                iMediaPlayer?.pause()
                stopAnimation()
                startOtherMusic("${FileUtil.MP3_PATH}/cross_the_success.mp3")
                binding.linkCrossState3.visible()
                binding.motionLayout.transitionToState(R.id.end)
            } else {
                showAnim(binding.linkCrossItem3)
            }
        }
        if (option.audioFile.id.isNotBlank()) {
            binding.linkCrossAudio3.visible()
        }
        binding.linkCrossAudio3.setOnClickListener {
            playerPosition = 3
            startPlayerOptionAudio(option)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkCrossImg3.load(it)
            } else {
                binding.linkCrossImg3.load(option.imageFile)
            }
        }
    }

    /**
     * Callers must set playerPosition before calling, because that value picks the speaker to
     * animate here and again in observePlayerUrl. A blank local path shows loading and calls
     * loadFileInfo instead of playing.
     */
    private fun startPlayerOptionAudio(option: QuestionOption) {
        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                startAudioPlayer(it) { code, mp ->
                    if (code == 1) {
                        mp.start()
                        when (playerPosition) {
                            1 -> startAnimation1()
                            2 -> startAnimation2()
                            3 -> startAnimation3()
                        }
                    } else {
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(option.audioFile.id)
            }
        }
    }

    /**
     * Each start helper turns on exactly one speaker animation and resets the other three, so at
     * most one speaker animates at a time.
     */
    private fun startAnimation() {
        startTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun stopAnimation() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation1() {
        stopTitleAudioAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation2() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation3() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * The animation-list drawable is set as the background and then cast to AnimationDrawable to
     * start it. Stopping swaps the static icon back in instead of calling stop.
     */
    private fun startPlayerAnimation1() {
        binding.linkCrossAudio1.setBackgroundResource(R.drawable.animation_list_title_player)
        (binding.linkCrossAudio1.background as AnimationDrawable).start()
    }

    private fun stopPlayerAnimation1() {
        binding.linkCrossAudio1.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkCrossAudio2.setBackgroundResource(R.drawable.animation_list_title_player)
        (binding.linkCrossAudio2.background as AnimationDrawable).start()
    }

    private fun stopPlayerAnimation2() {
        binding.linkCrossAudio2.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    private fun startPlayerAnimation3() {
        binding.linkCrossAudio3.setBackgroundResource(R.drawable.animation_list_title_player)
        (binding.linkCrossAudio3.background as AnimationDrawable).start()
    }

    private fun stopPlayerAnimation3() {
        binding.linkCrossAudio3.setBackgroundResource(R.drawable.ic_link_title_audio)
    }
}
