/*
 * Plays one linked question: it shows an image, a prompt audio button, and up to three options,
 * each with its own audio button and answer button. onCreate reads the link and question from
 * Tool, wires every listener and may autoplay the prompt. playerPosition records which audio is
 * current (0 for the prompt, 1 to 3 for the options), and all four buttons share the base
 * iMediaPlayer. Tapping the current button toggles pause and play; tapping another one loads its
 * cached file or falls back to loadFileInfo, whose result arrives in observePlayerUrl. The
 * startAnimation helpers keep exactly one player icon animating, and the answer buttons reveal
 * each option's result icon while submitting only the correct choice, once.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkMultipleChoiceAudioBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkMultipleChoiceAudioActivity : LinkBaseActivity() {

    companion object {
        /**
         * No extras are passed, so Tool.link and Tool.question must already be set before calling.
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
         */
        fun start(context: Context) {
            val starter = Intent(context, LinkMultipleChoiceAudioActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityLinkMultipleChoiceAudioBinding

    private lateinit var link: Link

    private lateinit var question: Question

    /**
     * Last resolved audio URL, from tap, autoplay or observePlayerUrl. titlePlayerComplete replays
     * whatever it holds at that moment.
     */
    private var mPlayUrl = ""

    /**
     * Stays true until question audio first reaches type 1 or a fetched question URL autoplays,
     * so observePlayerUrl can tell the
     * initial autoplay apart from user taps.
     */
    private var isFirstPlayer = true

    /**
     * 0 means the prompt and 1 to 3 mean options 1 to 3. It decides whether a tap toggles the
     * current audio or switches audio, and which icon startWhenAnimation animates.
     */
    private var playerPosition = 0

    /**
     * Becomes true only when the correct option's answer button is tapped, and after that all
     * answer taps are ignored.
     */
    private var isAnswer = false

    /**
     * Index of the last option flagged correctAnswer. It stays 0 if no option is flagged.
     */
    private var isAnswerIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkMultipleChoiceAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }

        // The !! throws if Tool was not populated before this activity started.
        link = Tool.link!!
        question = Tool.question!!

        // Called before the listeners are wired, since those listeners call methods on
        // iMediaPlayer.
        initMediaPlayer()

        binding.linkTemplatePlayer.setOnClickListener {
            if (playerPosition == 0) {
                // With a null iMediaPlayer the tap does nothing.
                iMediaPlayer?.run {
                    if (isPlaying) {
                        pause()
                        stopBasePlayerAnimation()
                    } else {
                        start()
                        startAnimation()
                    }
                }
            } else {
                // Set before the async load so that a URL arriving later through observePlayerUrl
                // animates the prompt icon.
                playerPosition = 0
                loadLocalResource(question.questionAudioFile.id) { url ->
                    if (url.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = url
                        startAudioPlayer(
                            mPlayUrl
                        ) { type, player ->
                            if (type == 1) {
                                startAnimation()
                                player.start()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        // A blank local URL means the file is not available locally. loadFileInfo
                        // requests it, and the result comes back through observePlayerUrl.
                        startLoading()
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            }
        }

        // Only indices 0 to 2 get views, so extra options are ignored. For example, with options
        // whose correctAnswer values are [false, true, false], isAnswerIndex becomes 1 and all
        // three option frames are made visible.
        question.options.forEachIndexed { index, questionOption ->
            if (questionOption.correctAnswer) {
                isAnswerIndex = index
            }

            when (index) {
                0 -> showAudio1(questionOption)
                1 -> showAudio2(questionOption)
                2 -> showAudio3(questionOption)
            }
        }

        // Prefers the locally resolved image file, otherwise loads question.questionImage
        // directly. The 15F is passed to the load extension with both sources.
        loadLocalResource(question.questionImageInfo.id) { url ->
            if (url.isNotBlank()) {
                binding.linkTemplateImg.load(
                    url, 15F
                )
            } else {
                binding.linkTemplateImg.load(
                    question.questionImage, 15F
                )
            }
        }

        // Without a prompt audio id, nothing autoplays and the prompt button only works once it is
        // tapped.
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) { url ->
                if (url.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = url
                    // Autoplays when there is no title audio, the link type is "1", or
                    // Tool.isTitlePlayer() is true. Otherwise playback waits for
                    // titlePlayerComplete, which uses the mPlayUrl stored just above.
                    if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
                        startAudioPlayer(
                            mPlayUrl
                        ) { type, player ->
                            if (type == 1) {
                                isFirstPlayer = false
                                player.start()
                                startBasePlayerAnimation()
                            } else {
                                stopAnimation()
                            }
                        }
                    }
                } else {
                    // Unlike the tap path, this does not call startLoading. The fetched URL
                    // reaches observePlayerUrl while isFirstPlayer is still true.
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    /**
     * On type 1 it plays the stored prompt URL and animates the prompt icon. It also clears
     * isFirstPlayer, so later fetched URLs are treated as user-driven.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            isFirstPlayer = false
            startBasePlayerAnimation()
            startAudioPlayer(
                mPlayUrl
            )
        }
    }

    /**
     * In the first phase it only remembers the URL and autoplays it when there is no title audio;
     * otherwise titlePlayerComplete plays it later. After that, each URL is played with the icon
     * chosen from playerPosition.
     */
    override fun observePlayerUrl(url: String) {
        if (isFirstPlayer) {
            mPlayUrl = url
            if (link.titleInfo.id.isBlank()) {
                isFirstPlayer = false
                startAudioPlayer(
                    url
                )
            }
        } else {
            startAudioPlayer(url
            ) { type, player ->
                if (type == 1) {
                    startWhenAnimation()
                    player.start()
                } else {
                    stopAnimation()
                }
            }
        }
    }

    /**
     * Each of these helpers starts one icon and resets the other three, so at most one player icon
     * animates at a time.
     */
    private fun startAnimation() {
        startBasePlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation1() {
        stopBasePlayerAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation2() {
        stopBasePlayerAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    private fun startAnimation3() {
        stopBasePlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * A playerPosition outside 0 to 3 leaves all icons unchanged.
     */
    private fun startWhenAnimation() {
        when (playerPosition) {
            0 -> startAnimation()
            1 -> startAnimation1()
            2 -> startAnimation2()
            3 -> startAnimation3()
        }
    }

    /**
     * Resets all four icons, and is used whenever the player callback reports a type other than 1.
     */
    private fun stopAnimation() {
        stopBasePlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * The result icon is chosen here from correctAnswer but stays hidden until this option's
     * answer button is tapped.
     */
    private fun showAudio1(option: QuestionOption) {
        binding.linkTemplateFl1.visible()

        if (option.correctAnswer) {
            binding.linkTemplateState1.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState1.setImageResource(R.drawable.ic_link_failed)
        }

        // Same toggle-or-switch logic as the prompt button, with position 1.
        binding.linkTemplatePlayer1.setOnClickListener {
            if (playerPosition == 1) {
                iMediaPlayer?.run {
                    if (isPlaying) {
                        pause()
                        stopPlayerAnimation1()
                    } else {
                        start()
                        startAnimation1()
                    }
                }
            } else {
                playerPosition = 1
                loadLocalResource(option.audioFile.id) { url ->
                    if (url.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = url
                        startAudioPlayer(
                            mPlayUrl
                        ) { type, player ->
                            if (type == 1) {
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
        }

        // A wrong tap reveals the failed icon without submitting and leaves isAnswer false, so
        // other options stay tappable. For example, with isAnswerIndex 1: tapping answer 1 shows
        // its failed icon; tapping answer 2 then submits ("4", "1") and blocks further taps.
        binding.linkTemplateAnswer1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 0) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState1.visible()
        }
    }

    /**
     * Mirrors showAudio1 for option index 1, using position 2 and the second set of views.
     */
    private fun showAudio2(option: QuestionOption) {
        binding.linkTemplateFl2.visible()

        if (option.correctAnswer) {
            binding.linkTemplateState2.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState2.setImageResource(R.drawable.ic_link_failed)
        }

        binding.linkTemplatePlayer2.setOnClickListener {
            if (playerPosition == 2) {
                iMediaPlayer?.run {
                    if (isPlaying) {
                        pause()
                        stopPlayerAnimation2()
                    } else {
                        start()
                        startAnimation2()
                    }
                }
            } else {
                playerPosition = 2
                loadLocalResource(option.audioFile.id) { url ->
                    if (url.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = url
                        startAudioPlayer(
                            mPlayUrl
                        ) { type, player ->
                            if (type == 1) {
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
        }

        // Submits only when this option, index 1, is the correct one.
        binding.linkTemplateAnswer2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 1) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState2.visible()
        }
    }

    /**
     * Mirrors showAudio1 for option index 2, using position 3 and the third set of views.
     */
    private fun showAudio3(option: QuestionOption) {
        binding.linkTemplateFl3.visible()

        if (option.correctAnswer) {
            binding.linkTemplateState3.setImageResource(R.drawable.ic_link_success)
        } else {
            binding.linkTemplateState3.setImageResource(R.drawable.ic_link_failed)
        }

        binding.linkTemplatePlayer3.setOnClickListener {
            if (playerPosition == 3) {
                iMediaPlayer?.run {
                    if (isPlaying) {
                        pause()
                        stopPlayerAnimation3()
                    } else {
                        start()
                        startAnimation3()
                    }
                }
            } else {
                playerPosition = 3
                loadLocalResource(option.audioFile.id) { url ->
                    if (url.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = url
                        // For this option the icon animates as soon as the local URL resolves, and
                        // again when the player callback reports type 1.
                        startAnimation3()
                        startAudioPlayer(
                            mPlayUrl
                        ) { type, player ->
                            if (type == 1) {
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
        }

        // Submits only when this option, index 2, is the correct one.
        binding.linkTemplateAnswer3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (isAnswerIndex == 2) {
                isAnswer = true
                submitInteractive("4", isAnswerIndex.toString())
            }
            binding.linkTemplateState3.visible()
        }
    }

    /**
     * The cast relies on player_animation_list being an animation-list resource. The stop
     * counterpart replaces the background with a static drawable, which discards the running
     * animation.
     */
    private fun startPlayerAnimation1() {
        binding.linkTemplatePlayer1.setBackgroundResource(R.drawable.player_animation_list)

        val playerDrawable = binding.linkTemplatePlayer1.background as AnimationDrawable
        playerDrawable.start()
    }

    private fun stopPlayerAnimation1() {
        binding.linkTemplatePlayer1.setBackgroundResource(R.drawable.ic_link_player3)
    }

    private fun startPlayerAnimation2() {
        binding.linkTemplatePlayer2.setBackgroundResource(R.drawable.player_animation_list)

        val playerDrawable = binding.linkTemplatePlayer2.background as AnimationDrawable
        playerDrawable.start()
    }

    private fun stopPlayerAnimation2() {
        binding.linkTemplatePlayer2.setBackgroundResource(R.drawable.ic_link_player3)
    }

    private fun startPlayerAnimation3() {
        binding.linkTemplatePlayer3.setBackgroundResource(R.drawable.player_animation_list)

        val playerDrawable = binding.linkTemplatePlayer3.background as AnimationDrawable
        playerDrawable.start()
    }

    private fun stopPlayerAnimation3() {
        binding.linkTemplatePlayer3.setBackgroundResource(R.drawable.ic_link_player3)
    }

    /**
     * Leaving the screen returns every player icon to its static drawable.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }
}
