/*
 * Runs a listening exercise screen with one question audio and up to three option audios, each
 * with its own animated play button and a button to pick that option as the answer. Every clip
 * goes through the same base-class player, and the shared playerPosition records which clip is
 * loaded, so both the tap handlers and the completion callback know what is playing. When the
 * screen opens, the question audio plays once the title condition or titlePlayerComplete allows
 * it. After that, playerCompletion steps through the option audios in order until the user taps a
 * player. Tapping an answer button sets stars, pauses playback and submits the chosen option
 * index.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortLinkAudioSelectStyle1Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

/**
 * The link and question come from Tool rather than from intent extras, so Tool must be populated
 * before start is called.
 */
@AndroidEntryPoint
class PortLinkAudioSelectStyle1Activity : PortLinkBaseActivity() {
    private lateinit var binding: ActivityPortLinkAudioSelectStyle1Binding
    /**
     * Either field may be null, and then the matching setup block in onCreate is skipped without
     * any error.
     */
    private var link: Link? = null
    private var question: Question? = null
    // 0 = question audio, 1..3 = option audios
    private var playerPosition = 0
    /**
     * Holds the local path or url last given to startAudioPlayer, but observePlayerUrl only
     * updates it while playerPosition is 0.
     */
    var mPlayUrl: String = ""

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be launched from a non-Activity context such as an
         * application context.
         */
        fun start(context: Context) {
            val starter = Intent(context, PortLinkAudioSelectStyle1Activity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkAudioSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        link = Tool.getLink()
        question = Tool.getQuestion()
        // The player is created before any click listener is attached, because those listeners
        // read iMediaPlayer directly.
        initMediaPlayer()
        question?.let { question ->
            binding.linkTitleAudio.setOnClickListener {
                // When the question audio is already the loaded clip, a tap only toggles pause and
                // resume; otherwise position is reset to 0 and the clip is loaded again.
                if (playerPosition == 0) {
                    iMediaPlayer?.let { player ->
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
                    loadLocalResource(question.questionAudioFile.id) { path ->
                        if (path.isNotBlank()) {
                            loadFinished()
                            mPlayUrl = path
                            startAudioPlayer(mPlayUrl) { i, mediaPlayer ->
                                if (i == 1) {
                                    startAnimation()
                                    mediaPlayer.start()
                                } else {
                                    stopAnimation()
                                }
                            }
                        } else {
                            // When no local copy exists, the path is requested through
                            // loadFileInfo, and observePlayerUrl then plays it without the start
                            // callback because position is already 0.
                            startLoading()
                            loadFileInfo(question.questionAudioFile.id)
                        }
                    }
                }
            }
            // Only indices 0 to 2 get a view, so any options beyond the third are never shown or
            // played.
            question.options.forEachIndexed { i, questionOption ->
                when (i) {
                    0 -> {
                        showAudio1(questionOption)
                    }
                    1 -> {
                        showAudio2(questionOption)
                    }
                    2 -> {
                        showAudio3(questionOption)
                    }
                }
            }
            // The local file is preferred, with the remote questionImage used as a fallback, and
            // both use the same 4:3 placeholder.
            loadLocalResource(question.questionImageInfo.id) { path ->
                if (path.isNotBlank()) {
                    binding.linkImg.load(path, R.drawable.ic_placeholder_img_4_3)
                } else {
                    binding.linkImg.load(question.questionImage, R.drawable.ic_placeholder_img_4_3)
                }
            }
        }
        link?.let {
            // Playback starts immediately when there is no title clip, when the type is "1", or
            // when Tool reports the title player. In every other case, loading waits for
            // titlePlayerComplete(1).
            if (it.titleInfo.id.isBlank() || it.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    /**
     * Only type 1 triggers loading the question audio; other types just run the base behaviour.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * At position 0 the url is stored and played as is. For an option position, the start callback
     * plays it and lights the indicator chosen by startWhenAnimation.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (playerPosition == 0) {
            mPlayUrl = url
            startAudioPlayer(url)
        } else {
            startAudioPlayer(url) { i, mediaPlayer ->
                if (i == 1) {
                    startWhenAnimation()
                    mediaPlayer.start()
                } else {
                    stopAnimation()
                }
            }
        }
    }

    /**
     * Auto-advance continues only until the first manual option tap, because isHand is never
     * cleared after being set.
     */
    override fun playerCompletion() {
        if (!isHand) {
            loadItemPlayer()
        }
    }

    // Set once the user taps an option player; stops automatic playback of the next option
    private var isHand = false

    // Plays the option audios in order, skipping options without audio
    private fun loadItemPlayer() {
        question?.let {
            // playerPosition doubles as the index of the next option to play. For example, after
            // option 1 finishes, position is 1, so options[1] is played and startPlayer2 moves
            // position to 2. At position 3 the size check ends the chain.
            if (playerPosition < it.options.size) {
                val option = it.options[playerPosition]
                when (playerPosition) {
                    0 -> {
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayer1(option)
                        } else {
                            playerPosition = 1
                            loadItemPlayer()
                        }
                    }
                    1 -> {
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayer2(option)
                        } else {
                            playerPosition = 2
                            loadItemPlayer()
                        }
                    }
                    // If the third option has no audio, nothing is started and the chain simply
                    // stops here.
                    2 -> {
                        if (option.audioFile.id.isNotBlank()) {
                            startPlayer3(option)
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a question audio, the title button stays hidden and the option sequence starts
     * straight away.
     */
    private fun loadResource() {
        question?.let {
            if (it.questionAudioFile.id.isNotBlank()) {
                binding.linkTitleAudio.visible()
                loadLocalResource(it.questionAudioFile.id) { path ->
                    if (path.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = path
                        startAudioPlayer(mPlayUrl) { i, mediaPlayer ->
                            if (i == 1) {
                                mediaPlayer.start()
                                startPlayerAnimation()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        // Unlike the other load paths, this fallback does not call startLoading
                        // before requesting the file.
                        loadFileInfo(it.questionAudioFile.id)
                    }
                }
            } else {
                loadFinished()
                loadItemPlayer()
            }
        }
    }

    /**
     * Position is set before loading so that observePlayerUrl and the next completion both treat
     * option 1 as current, even while the file is still being fetched.
     */
    private fun startPlayer1(option: QuestionOption) {
        playerPosition = 1
        loadLocalResource(option.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAudioPlayer(mPlayUrl) { i, mediaPlayer ->
                    if (i == 1) {
                        startAnimation1()
                        mediaPlayer.start()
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
        loadLocalResource(option.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAudioPlayer(mPlayUrl) { i, mediaPlayer ->
                    if (i == 1) {
                        startAnimation2()
                        mediaPlayer.start()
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
     * Indicator 3 starts animating as soon as a local path is found, before the player callback
     * reports readiness.
     */
    private fun startPlayer3(option: QuestionOption) {
        playerPosition = 3
        loadLocalResource(option.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAnimation3()
                startAudioPlayer(mPlayUrl) { i, mediaPlayer ->
                    if (i == 1) {
                        startAnimation3()
                        mediaPlayer.start()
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
     * Each startAnimation variant leaves exactly one of the four buttons animating and resets the
     * other three to their idle icons.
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
     * Maps playerPosition 0 to 3 onto the matching indicator; any other value leaves the
     * indicators unchanged.
     */
    private fun startWhenAnimation() {
        when (playerPosition) {
            0 -> {
                startAnimation()
            }
            1 -> {
                startAnimation1()
            }
            2 -> {
                startAnimation2()
            }
            3 -> {
                startAnimation3()
            }
        }
    }

    private fun stopAnimation() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Makes option 1's row visible and wires both its play button and its answer button.
     */
    private fun showAudio1(option: QuestionOption) {
        binding.linkLayer1.visible()
        binding.linkPlayer1.setOnClickListener {
            // Any manual play tap turns off auto-advance for the rest of this screen's life.
            isHand = true
            // A tap on the option already loaded toggles pause and resume; a tap on any other
            // option loads this clip from the start.
            if (playerPosition == 1) {
                iMediaPlayer?.let { player ->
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
            // Taps that the double-click guard rejects are dropped, so a rapid double tap submits
            // only once.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            // A correct option earns 3 stars and any wrong one earns 1, and this value is set
            // before the unlock and submit calls.
            stars = if (option.correctAnswer) 3 else 1
            binding.linkState1.setImageResource(R.drawable.ic_link_success)
            iMediaPlayer?.pause()
            stopAnimation()
            loadAsyncUnlockNextLink()
            // The second argument is the zero-based option index as a string, here "0" for the
            // first option.
            asyncSubmitInteractive("4", "0")
            showPortSubmitLoading()
        }
    }

    /**
     * Same wiring as showAudio1, for option 2 at position 2 with submit index "1".
     */
    private fun showAudio2(option: QuestionOption) {
        binding.linkLayer2.visible()
        binding.linkPlayer2.setOnClickListener {
            isHand = true
            if (playerPosition == 2) {
                iMediaPlayer?.let { player ->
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
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            stars = if (option.correctAnswer) 3 else 1
            binding.linkState2.setImageResource(R.drawable.ic_link_success)
            iMediaPlayer?.pause()
            stopAnimation()
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("4", "1")
            showPortSubmitLoading()
        }
    }

    /**
     * Same wiring as showAudio1, for option 3 at position 3 with submit index "2".
     */
    private fun showAudio3(option: QuestionOption) {
        binding.linkLayer3.visible()
        binding.linkPlayer3.setOnClickListener {
            isHand = true
            if (playerPosition == 3) {
                iMediaPlayer?.let { player ->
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
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            stars = if (option.correctAnswer) 3 else 1
            binding.linkState3.setImageResource(R.drawable.ic_link_success)
            iMediaPlayer?.pause()
            stopAnimation()
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("4", "2")
            showPortSubmitLoading()
        }
    }

    /**
     * The cast assumes the animation-list resource inflates to an AnimationDrawable and would
     * throw a ClassCastException otherwise.
     */
    private fun startPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer1.background as AnimationDrawable).start()
    }

    /**
     * Swapping in a static icon replaces the animated background, which stops the animation
     * without calling stop().
     */
    private fun stopPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer2.background as AnimationDrawable).start()
    }

    private fun stopPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer3.background as AnimationDrawable).start()
    }

    private fun stopPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    /**
     * Only the four indicators are reset here, and the player is not paused in this method.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

}
