/*
 * Runs a listening quiz with an optional question audio clip, an image and up to three audio
 * options, where the user picks the option marked correct. Playback is shared through the base
 * class's iMediaPlayer, and playerPosition records which clip is loaded: 0 for the question clip,
 * 1 to 3 for the options. After the question clip finishes, each completion moves on to the next
 * option's clip until the user taps an option's player button, which sets isHand. Every clip tries
 * loadLocalResource first and falls back to loadFileInfo, whose result comes back through
 * observePlayerUrl.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioSelectStyle1Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskLinkAudioSelectStyle1Activity : TaskLinkBaseActivity() {

    private lateinit var binding: ActivityLinkAudioSelectStyle1Binding

    private lateinit var question: Question

    /**
     * Set by the first correct pick; after that, every option answer button returns at once.
     */
    private var isAnswer = false

    /**
     * 0 means the question clip is loaded; 1, 2 and 3 mean the first, second and third option's
     * clip. The startPlayerN methods set it before loading, so completions and button taps can
     * tell which clip they refer to.
     */
    private var playerPosition = 0

    /**
     * Becomes true on any tap of an option's player button and is never reset here, so from then
     * on playerCompletion stops moving on to the next clip.
     */
    private var isHand = false

    /**
     * The path or URL of the clip handed to the player most recently.
     */
    private var mPlayUrl = ""

    companion object {
        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity Context.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            val starter = Intent(context, TaskLinkAudioSelectStyle1Activity::class.java)
                .putExtra(EXTRA_REWARD, reward)
                .putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                .putExtra(EXTRA_TASK_ID, taskId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Tool.question must be set before this screen opens, because a null value throws here.
        question = Tool.question!!
        intent?.let {
            mReward = intent.getIntExtra(EXTRA_REWARD, 0)
            // If an extra is missing, toString() on the null String gives the text "null", not an
            // empty string.
            mJigsawPuzzleId = intent.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
        }
        initMediaPlayer()

        loadFinished()

        binding.linkTitleAudio.setOnClickListener {

            // If the question clip is already loaded, this only toggles pause and play. Otherwise
            // it goes back to position 0 and reloads the clip. isHand is not set here, so
            // automatic moving on to the options resumes when the clip ends.
            if (playerPosition == 0) {
                val player = iMediaPlayer
                player?.let {
                    if (player.isPlaying) {
                        player.pause()

                        stopPlayerAnimation()
                    } else {
                        player.start()

                        startAnimation()
                    }
                }
            } else {
                playerPosition = 0

                loadLocalResource(question.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = it

                        startAudioPlayer(mPlayUrl) { position, player ->
                            if (position == 1) {
                                startAnimation()
                                player.start()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        // The local lookup returned a blank path, so a loading state is shown
                        // while loadFileInfo fetches the file.
                        startLoading()
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            }
        }

        // Only the first three options get UI and handlers; any further options are never shown.
        question.options.forEachIndexed { index, option ->
            when (index) {
                0 -> showAudio1(option)
                1 -> showAudio2(option)
                2 -> showAudio3(option)
            }
        }

        // Shows the locally cached image if there is one, otherwise loads the question's remote
        // questionImage, with the same placeholder in both cases.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg.load(it, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(question.questionImage, R.drawable.ic_placeholder_img_4_3)
            }
        }
        // Starts the first playback: the question clip if it has one, otherwise the option
        // sequence.
        loadResource()
    }

    /**
     * When playerPosition is 0 (the question clip), the URL is stored and the single-argument
     * player call is used with no animation callback. For an option clip, the callback starts the
     * animation that matches playerPosition and then starts playback.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()

        if (playerPosition == 0) {
            mPlayUrl = url

            startAudioPlayer(url)
        } else {
            startAudioPlayer(url) { position, player ->
                if (position == 1) {
                    startWhenAnimation()
                    player.start()
                } else {
                    stopAnimation()
                }
            }
        }
    }

    /**
     * Moves on to the next clip automatically only while the user has not tapped an option's
     * player.
     */
    override fun playerCompletion() {
        if (!isHand) {
            loadItemPlayer()
        }
    }

    /**
     * Plays the option at index playerPosition, whose clip starts at position index+1. Example:
     * the question clip ends at position 0, so options[0] plays and position becomes 1; when that
     * ends, options[1] plays and position becomes 2, and so on. Nothing plays once position
     * reaches options.size, or at index 3 or above.
     */
    private fun loadItemPlayer() {
        if (playerPosition < question.options.size) {
            val option = question.options[playerPosition]

            when (playerPosition) {
                0 -> {
                    if (option.audioFile.id.isNotBlank()) {
                        startPlayer1(option)
                    } else {
                        // Skips an option with no audio by trying the next one. If nothing further
                        // started playing, the recursive call leaves the position unchanged and
                        // this line restores it. Example: options 0 and 1 blank and option 2 blank
                        // too: the position goes 0, 1, 2 and then unwinds back to 0.
                        playerPosition = 1
                        loadItemPlayer()
                        if (playerPosition == 1) playerPosition = 0
                    }
                }

                1 -> {
                    if (option.audioFile.id.isNotBlank()) {
                        startPlayer2(option)
                    } else {
                        playerPosition = 2
                        loadItemPlayer()
                        if (playerPosition == 2) playerPosition = 1
                    }
                }

                // The last option has no further fallback, so a blank clip here leaves the
                // position unchanged.
                2 -> {
                    if (option.audioFile.id.isNotBlank()) {
                        startPlayer3(option)
                    }
                }
            }
        }
    }

    /**
     * When a question clip exists, it shows the title audio button and plays the clip, without the
     * loading indicator the tap handler shows. Without a question clip it hides the loading state
     * and goes straight to the option sequence.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            binding.linkTitleAudio.visible()

            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it

                    startAudioPlayer(mPlayUrl) { position, player ->
                        if (position == 1) {
                            player.start()

                            startPlayerAnimation()
                        } else {
                            stopAnimation()
                        }
                    }
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            loadFinished()
            loadItemPlayer()
        }
    }

    private fun startPlayer1(option: QuestionOption) {
        // The position is set before the asynchronous lookup, so a completion or observePlayerUrl
        // call that arrives later is matched to this option.
        playerPosition = 1

        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()

                mPlayUrl = it

                startAudioPlayer(mPlayUrl) { position, player ->
                    if (position == 1) {
                        startAnimation1()
                        player.start()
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

    private fun startPlayer2(option: QuestionOption) {
        playerPosition = 2

        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it

                startAudioPlayer(mPlayUrl) { position, player ->
                    if (position == 1) {
                        startAnimation2()
                        player.start()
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

    private fun startPlayer3(option: QuestionOption) {
        playerPosition = 3

        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it

                // Unlike options 1 and 2, the third option's animation is shown before the clip is
                // prepared, and shown again once the callback reports 1.
                startAnimation3()
                startAudioPlayer(mPlayUrl) { position, player ->
                    if (position == 1) {
                        startAnimation3()
                        player.start()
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
     * Each startAnimationN runs exactly one button animation and resets the other three, so only
     * the current clip's button is animated.
     */
    private fun startAnimation() {
        startPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation1() {
        stopPlayerAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation2() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation3() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * Picks the animation for the clip identified by playerPosition. Any value outside 0 to 3 does
     * nothing.
     */
    private fun startWhenAnimation() {
        when (playerPosition) {
            0 -> startAnimation()
            1 -> startAnimation1()
            2 -> startAnimation2()
            3 -> startAnimation3()
        }
    }

    private fun stopAnimation() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun showAudio1(option: QuestionOption) {
        binding.linkContentFl1.visible()

        binding.linkPlayer1.setOnClickListener {
            // A manual tap ends the automatic sequence for the rest of this screen.
            isHand = true

            // Tapping the option that is already loaded toggles pause and play; tapping any other
            // option loads this one instead.
            if (playerPosition == 1) {
                val player = iMediaPlayer
                player?.let {
                    if (player.isPlaying) {
                        player.pause()
                        stopPlayerAnimation1()
                    } else {
                        player.start()
                        startAnimation1()
                    }
                }
            } else {
                startPlayer1(option)
            }
        }

        binding.linkState1.setOnClickListener {
            // Only the first correct pick counts. Wrong picks only play showAnim on the option's
            // container and can be repeated any number of times.
            if (isAnswer) return@setOnClickListener
            // A correct pick marks the option with the success icon, locks further answers, pauses
            // playback, clears every animation and calls loadMissionAccomplished.
            if (option.correctAnswer) {
                binding.linkState1.setImageResource(R.drawable.ic_link_success)

                isAnswer = true

                iMediaPlayer?.pause()

                stopAnimation()

                loadMissionAccomplished()
            } else {
                showAnim(binding.linkContentFl1)
            }
        }

    }

    private fun showAudio2(option: QuestionOption) {
        binding.linkContentFl2.visible()

        binding.linkPlayer2.setOnClickListener {
            isHand = true

            if (playerPosition == 2) {
                val player = iMediaPlayer
                player?.let {
                    if (player.isPlaying) {
                        player.pause()
                        stopPlayerAnimation2()
                    } else {
                        player.start()
                        startAnimation2()
                    }
                }
            } else {
                startPlayer2(option)
            }
        }

        binding.linkState2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                binding.linkState2.setImageResource(R.drawable.ic_link_success)

                isAnswer = true

                iMediaPlayer?.pause()

                stopAnimation()

                loadMissionAccomplished()
            } else {
                showAnim(binding.linkContentFl2)
            }
        }
    }

    private fun showAudio3(option: QuestionOption) {
        binding.linkContentFl3.visible()

        binding.linkPlayer3.setOnClickListener {
            isHand = true

            if (playerPosition == 3) {
                val player = iMediaPlayer
                player?.let {
                    if (player.isPlaying) {
                        player.pause()
                        stopPlayerAnimation3()
                    } else {
                        player.start()
                        startAnimation3()
                    }
                }
            } else {
                startPlayer3(option)
            }
        }
        binding.linkState3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (option.correctAnswer) {
                binding.linkState3.setImageResource(R.drawable.ic_link_success)

                isAnswer = true

                iMediaPlayer?.pause()

                stopAnimation()

                loadMissionAccomplished()
            } else {
                showAnim(binding.linkContentFl3)
            }
        }
    }

    private fun startPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_player_audio)
        // The cast works only because the animation-list drawable was set as the background on the
        // line above.
        val animationDrawable = binding.linkPlayer1.background as AnimationDrawable
        animationDrawable.start()
    }

    private fun stopPlayerAnimation1() {
        // Replacing the background with the static icon also drops the running AnimationDrawable,
        // so no separate stop call is made.
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_player_audio)
        val animationDrawable = binding.linkPlayer2.background as AnimationDrawable
        animationDrawable.start()
    }

    private fun stopPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.animation_list_player_audio)
        val animationDrawable = binding.linkPlayer3.background as AnimationDrawable
        animationDrawable.start()
    }

    private fun stopPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    /**
     * Only the button animations are reset here; this method does not pause the shared player.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }
}
