/*
 * Runs a catch-the-doll quiz step. Up to three answer options from the shared question appear as
 * tappable cards, each with an optional speaker button, and picking the correct card drives a
 * MotionLayout claw animation. The question audio plays first. Then, unless the child has already
 * tapped a card, each option's audio plays in turn through playerCompletion and loadItemPlayer,
 * and playerPosition decides which speaker icon animates. Reaching a card's end state records its
 * index and plays a success sound; when that sound ends, the next link is unlocked, the answer is
 * submitted and a dialog is shown.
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
import com.belteren.popfox.ai.databinding.ActivityLinkCatchDollBinding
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
class LinkCatchDollActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkCatchDollBinding

    private var link: Link? = null
    private var question: Question? = null

    /**
     * Set by the first tap on any answer card, right or wrong; after that playerCompletion no
     * longer advances the automatic option-audio chain.
     */
    private var isHand = false
    /**
     * Set once the correct card is tapped, so later taps on any card are ignored and the claw
     * transition runs only once.
     */
    private var isAnswer = false
    /**
     * Slot whose audio is playing or was last queued: 0 is the question audio, 1 to 3 are the
     * option speakers. loadItemPlayer reads it as the index of the next option, so after
     * options[0] plays as slot 1 the next call picks options[1].
     */
    var playerPosition = 0
    /**
     * Zero-based index of the caught card, kept as a string; it is set when the MotionLayout
     * reaches that card's end state and is sent by otherMusicCompletion.
     */
    var currentIndexAnswer = "0"

    companion object {
        /**
         * Passes no extras, because the screen reads its data from Tool.link and Tool.question, so
         * those must be set before calling this; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
         * context launch it.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, LinkCatchDollActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCatchDollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.link
        question = Tool.question

        initMediaPlayer()
        loadFinished()

        // Only the first three options get a card and any extra options are ignored; with fewer
        // options, the unused cards are not made visible by these calls.
        question?.let {
            it.options.forEachIndexed { index, option ->
                when (index) {
                    0 -> showImage1(option)
                    1 -> showImage2(option)
                    2 -> showImage3(option)
                    else -> {}
                }
            }
        }

        // Tapping the title speaker restarts the background music and the whole sequence from the
        // question audio.
        setOnClickListener(binding.linkTitleAudio) { loadResource() }

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            // Two-stage claw motion: reaching viewN swaps in the clip image and continues to
            // viewN_end, where the card index is stored and the success sound starts. For example,
            // catching the second card ends in view2_end and stores "1".
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.view1 -> {
                        binding.linkClip.setImageResource(R.drawable.ic_port_link_catch_doll_clip)
                        motionLayout.transitionToState(R.id.view1_end)
                    }

                    R.id.view2 -> {
                        binding.linkClip.setImageResource(R.drawable.ic_port_link_catch_doll_clip)
                        motionLayout.transitionToState(R.id.view2_end)
                    }

                    R.id.view3 -> {
                        binding.linkClip.setImageResource(R.drawable.ic_port_link_catch_doll_clip)
                        motionLayout.transitionToState(R.id.view3_end)
                    }

                    R.id.view1_end -> {
                        // The index is written before the success sound starts, so
                        // otherMusicCompletion later reads this card's value.
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                currentIndexAnswer = "0"
                                startOtherMusic(FileUtil.MP3_PATH + "/catch_doll_success.mp3")
                            }
                        }
                    }

                    R.id.view2_end -> {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                currentIndexAnswer = "1"
                                startOtherMusic(FileUtil.MP3_PATH + "/catch_doll_success.mp3")
                            }
                        }
                    }

                    R.id.view3_end -> {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                currentIndexAnswer = "2"
                                startOtherMusic(FileUtil.MP3_PATH + "/catch_doll_success.mp3")
                            }
                        }
                    }

                    else -> {}
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        // Autoplay starts at once when the title info id is blank, the link type is "1", or
        // Tool.isTitlePlayer() returns true; otherwise it waits for titlePlayerComplete or a tap
        // on the title speaker.
        link?.let {
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) loadResource()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts background music only if the player has already been created.
        bgPlayer?.start()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only a completion of type 1 starts the question audio and the option chain.
        if (type == 1) loadResource()
    }

    /**
     * Picks the speaker animation from playerPosition, so that value must be set before the URL
     * arrives: 0 animates the title speaker and 1 to 3 animate the option speakers.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url) { state, player ->
            if (state == 1) {
                player.start()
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
        // A tap on any card stops the automatic chain; otherwise each finished clip queues the
        // next option's audio.
        if (!isHand) loadItemPlayer()
    }

    /**
     * Moves playerPosition one ahead and then plays options at the old position, so the new value
     * matches the speaker slot. A blank audio id recurses to skip that option, except for the
     * third option, where the chain simply ends. Example: position 0 with blank first audio
     * becomes 1 and recurses, then plays options[1] as slot 2. Once playerPosition reaches the
     * option count, the call does nothing.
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
                        } else loadItemPlayer()
                    }

                    1 -> {
                        playerPosition = 2
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayerOptionAudio(option)
                        } else loadItemPlayer()
                    }

                    2 -> {
                        playerPosition = 3
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayerOptionAudio(option)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Starts the background music, then plays the question audio from a local file when one is
     * found, or requests file info for that id when the local lookup returns blank.
     */
    private fun loadResource() {
        startBgMusic(FileUtil.MP3_PATH + "/bg_catch_doll.mp3")
        question?.run {
            if (questionAudioFile.id.isNotBlank()) {
                loadLocalResource(questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(it) { state, player ->
                            if (state == 1) {
                                player.start()
                                // Resets to slot 0 so the title speaker animates and the next
                                // playerCompletion starts the options from options[0].
                                playerPosition = 0
                                startAnimation()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        loadFileInfo(questionAudioFile.id)
                    }
                }
            } else {
                // With no question audio, the title speaker is hidden and the option chain starts
                // from the current playerPosition, which is 0 on the first run.
                loadFinished()
                binding.linkTitleAudio.gone()
                loadItemPlayer()
            }
        }
    }

    /**
     * A correct tap pauses the current audio, stops every speaker animation and starts the claw
     * transition to view1. A wrong tap only plays showAnim on the card. Any tap sets isHand.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkView1.visible()
        binding.linkView1.setOnClickListener {
            if (!isAnswer) {
                isHand = true
                if (option.correctAnswer) {
                    isAnswer = true
                    iMediaPlayer?.pause()
                    stopAnimation()
                    binding.motionLayout.transitionToState(R.id.view1)
                } else showAnim(binding.linkView1)
            }
        }
        // The speaker is shown only for options with audio, but its click listener is set either
        // way; tapping it sets slot 1, so the following automatic step moves on to options[1].
        if (option.audioFile.id.isNotBlank()) binding.linkPlayer1.visible()
        binding.linkPlayer1.setOnClickListener {
            playerPosition = 1
            startPlayerOptionAudio(option)
        }
        // Uses the locally stored image when its path is non-blank, and otherwise loads
        // option.imageFile.
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg1.load(it) else binding.linkImg1.load(option.imageFile)
        }
    }

    /**
     * Same flow as showImage1, for card 2 and slot 2, except that images load with 15f corner
     * rounding.
     */
    private fun showImage2(option: QuestionOption) {
        binding.linkView2.visible()
        binding.linkView2.setOnClickListener {
            if (!isAnswer) {
                isHand = true
                if (option.correctAnswer) {
                    isAnswer = true
                    iMediaPlayer?.pause()
                    stopAnimation()
                    binding.motionLayout.transitionToState(R.id.view2)
                } else showAnim(binding.linkView2)
            }
        }
        if (option.audioFile.id.isNotBlank()) binding.linkPlayer2.visible()
        binding.linkPlayer2.setOnClickListener {
            playerPosition = 2
            startPlayerOptionAudio(option)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg2.load(it, round = 15f)
            else binding.linkImg2.load(option.imageFile, round = 15f)
        }
    }

    /**
     * Same flow as showImage2, for card 3 and slot 3; with three options, loadItemPlayer has
     * nothing left to play after slot 3 finishes.
     */
    private fun showImage3(option: QuestionOption) {
        binding.linkView3.visible()
        binding.linkView3.setOnClickListener {
            if (!isAnswer) {
                isHand = true
                if (option.correctAnswer) {
                    isAnswer = true
                    iMediaPlayer?.pause()
                    stopAnimation()
                    binding.motionLayout.transitionToState(R.id.view3)
                } else showAnim(binding.linkView3)
            }
        }
        if (option.audioFile.id.isNotBlank()) binding.linkPlayer3.visible()
        binding.linkPlayer3.setOnClickListener {
            playerPosition = 3
            startPlayerOptionAudio(option)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) binding.linkImg3.load(it, round = 15f)
            else binding.linkImg3.load(option.imageFile, round = 15f)
        }
    }

    /**
     * Plays an option's local audio and animates the speaker chosen by playerPosition, so callers
     * set playerPosition first. When the local path is blank, it shows loading and requests file
     * info for the id instead.
     */
    private fun startPlayerOptionAudio(option: QuestionOption) {
        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                startAudioPlayer(it) { state, player ->
                    if (state == 1) {
                        player.start()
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
     * Runs after the success sound: stops the title animation, unlocks the next link, submits the
     * recorded card index with "4" and shows the result dialog.
     */
    override fun otherMusicCompletion() {
        super.otherMusicCompletion()
        stopTitleAudioAnimation()
        loadAsyncUnlockNextLink()
        asyncSubmitInteractive("4", currentIndexAnswer)
        showAnimDialog()
    }

    /**
     * Each start variant leaves exactly one speaker animating: the title speaker for slot 0, or
     * player N for slot N.
     */
    internal fun startAnimation() {
        startPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Resets all four speakers to their idle state, for example when playback stops or the correct
     * card is tapped.
     */
    internal fun stopAnimation() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    internal fun startAnimation1() {
        stopPlayerAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    internal fun startAnimation2() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    internal fun startAnimation3() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * The cast relies on the background resource being an animation-list, which inflates to an
     * AnimationDrawable.
     */
    private fun startPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_catch_doll_player)
        (binding.linkPlayer1.background as AnimationDrawable).start()
    }

    /**
     * Replacing the background with the static icon ends the animation on speaker 1.
     */
    private fun stopPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_catch_doll_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_catch_doll_player)
        (binding.linkPlayer2.background as AnimationDrawable).start()
    }

    /**
     * Idle icon for speaker 2, set by every start variant except startAnimation2.
     */
    private fun stopPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.ic_catch_doll_audio)
    }

    private fun startPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.animation_list_catch_doll_player)
        (binding.linkPlayer3.background as AnimationDrawable).start()
    }

    /**
     * Idle icon for speaker 3, set by every start variant except startAnimation3.
     */
    private fun stopPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.ic_catch_doll_audio)
    }

}
