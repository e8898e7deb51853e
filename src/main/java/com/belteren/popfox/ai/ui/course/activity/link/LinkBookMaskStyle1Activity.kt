/*
 * Runs a picture-choice question: up to three option images sit over an occlusion background, the
 * question audio plays and then each option's audio in turn, and tapping the correct image swaps
 * in the full background, unlocks the next link and submits the choice. The link and question are
 * read from Tool, so both must be set before this activity starts. playerPosition marks which
 * audio is current (0 for the question, 1–3 for the options), and the play buttons, the
 * auto-advance chain and the animations all key off it. isHand stops the auto-advance once the
 * user taps an option's play button, and isAnswer blocks any further answers after a correct one.
 * After onCreate, loadResource plays the question audio, and each playerCompletion call advances
 * through loadItemPlayer until startCountTime runs.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkBookMaskStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.loadDrawable
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkBookMaskStyle1Activity : LinkBaseActivity() {

    companion object {

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so any Context can start it; no extras are passed because
         * the data comes from Tool.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkBookMaskStyle1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityLinkBookMaskStyle1Binding

    /**
     * Holds the local path most recently handed to startAudioPlayer.
     */
    var mPlayUrl = ""

    /**
     * While true, observePlayerUrl starts playback with no callback, so no animation or explicit
     * start follows. It turns false once the title finishes or the question audio starts.
     */
    var isFirstPlayer = true

    /**
     * 0 means the question audio is current and 1–3 mean options one to three. After an option
     * finishes, the same value also serves as the index of the next option that loadItemPlayer
     * reads.
     */
    private var playerPosition = 0

    /**
     * Set on the first correct tap; after that every image click returns at once.
     */
    private var isAnswer = false

    /**
     * Set by any option play button. From then on playerCompletion no longer chains to the next
     * option's audio.
     */
    private var isHand = false

    lateinit var question: Question

    private lateinit var link: Link

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkBookMaskStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Both Tool values are force-unwrapped, so a null here throws during onCreate.
        link = Tool.link!!
        question = Tool.question!!

        // Only the first three options get a layer; any options past index 2 match no branch and
        // are not shown.
        for ((position, questionOption) in question.options.withIndex()) {
            when (position) {
                0 -> {
                    showImage1(questionOption)
                }
                1 -> {
                    showImage2(questionOption)
                }
                2 -> {
                    showImage3(questionOption)
                }
            }
        }

        music = "img_select.mp3"
        initMediaPlayer()

        // With question text present, the title group is shown and the standalone audio button is
        // hidden; loadResource checks this group's visibility before re-showing that button.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }

        loadFinished()

        // Prefers the locally cached occlusion image and falls back to the question's
        // occlusionImage when the lookup returns a blank path.
        loadLocalResource(question.occlusionImageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkBg.load(path)
            } else {
                binding.linkBg.load(question.occlusionImage)
            }
        }

        // When playerPosition is 0 the player holds the question audio, so a tap toggles it:
        // pausing starts the countdown and resuming stops it. Otherwise the question audio is
        // reloaded and made current, and if no local file exists a loading state is shown while
        // loadFileInfo is requested.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            if (playerPosition == 0) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime()
                        player.pause()
                        stopTitleAudioAnimation()
                    } else {
                        stopCountTime()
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
                        startAudioPlayer(mPlayUrl) { msg, iPlayer ->
                            if (msg == 1) {
                                startAnimation()
                                iPlayer.start()
                            } else {
                                stopAnimation()
                            }
                        }
                    } else {
                        startLoading()
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            }
        }

        // When the link has title audio, the question audio starts here only for link type "1" or
        // when Tool.isTitlePlayer() is true; otherwise it waits for titlePlayerComplete. A link
        // without title audio loads straight away.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        } else {
            loadResource()
        }
    }

    /**
     * A msg of 1 means the title audio finished, so the question audio may now start and later
     * players get callbacks.
     */
    override fun titlePlayerComplete(msg: Int) {
        super.titlePlayerComplete(msg)
        if (msg == 1) {
            isFirstPlayer = false
            loadResource()
        }
    }

    /**
     * Once isFirstPlayer is false, a msg of 1 picks the indicator matching playerPosition and
     * starts playback; any other msg stops all indicators.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (isFirstPlayer) {
            startAudioPlayer(url)
        } else {
            startAudioPlayer(url) { msg, iPlayer ->
                if (msg == 1) {
                    startWhenAnimation()
                    iPlayer.start()
                } else {
                    stopAnimation()
                }
            }
        }
    }

    /**
     * Manual playback through an option button ends the automatic sequence, so finishing that clip
     * does not start the next one.
     */
    override fun playerCompletion() {
        if (!isHand) {
            loadItemPlayer()
        }
    }

    /**
     * Walks the options from playerPosition, skipping those without audio. Example with three
     * options that all have audio: the question audio ends at 0, so option[0] plays and
     * playerPosition becomes 1. Then option[1] plays and it becomes 2, option[2] plays and it
     * becomes 3. Since 3 is not below the size, the countdown starts.
     */
    private fun loadItemPlayer() {
        if (playerPosition < question.options.size) {
            val questionOption = question.options[playerPosition]
            when (playerPosition) {
                0 -> {
                    if (questionOption.audioFile.id.isNotBlank()) {
                        // isStop is true and the countdown is halted while an option clip plays.
                        isStop = true
                        stopCountTime()
                        startPlayer1(questionOption)
                    } else {
                        playerPosition = 1
                        loadItemPlayer()
                    }
                }
                1 -> {
                    if (questionOption.audioFile.id.isNotBlank()) {
                        isStop = true
                        stopCountTime()
                        startPlayer2(questionOption)
                    } else {
                        playerPosition = 2
                        loadItemPlayer()
                    }
                }
                2 -> {
                    if (questionOption.audioFile.id.isNotBlank()) {
                        isStop = true
                        stopCountTime()
                        startPlayer3(questionOption)
                    } else {
                        // When the third option has no audio, nothing further can play, so the
                        // countdown starts.
                        isStop = false
                        startCountTime()
                    }
                }
            }
        } else {
            // Reached once every option has had its turn, for example playerPosition 2 with only
            // two options.
            isStop = false
            startCountTime()
        }
    }

    /**
     * Plays the question audio if there is one. Without it, the title button is hidden and the
     * chain goes straight to the option audio.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            // Shows the standalone button only when the title group, which has its own button, is
            // hidden.
            if (binding.linkTitleGroup.visibility != View.VISIBLE) {
                binding.linkTitleAudio1.visible()
            }
            loadLocalResource(question.questionAudioFile.id) { path ->
                if (path.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = path
                    startAudioPlayer(mPlayUrl) { msg, iPlayer ->
                        if (msg == 1) {
                            // Marks the first playback as done, so later observePlayerUrl results
                            // get the animated callback.
                            isFirstPlayer = false
                            iPlayer.start()
                            startTitleAudioAnimation()
                        } else {
                            stopAnimation()
                        }
                    }
                } else {
                    // Unlike the title-button path, this fetch shows no loading state first.
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            loadFinished()
            binding.linkTitleAudio1.gone()
            loadItemPlayer()
        }
    }

    /**
     * Wires the first option. A correct tap pauses audio, stops every indicator, swaps the
     * background to the full image via loadDrawable, locks answering, unlocks the next link, and
     * submits "4" with option index "0" before showing the dialog. A wrong tap only animates this
     * option's layer.
     */
    private fun showImage1(questionOption: QuestionOption) {
        binding.linkLayer1.visible()
        binding.linkImg1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                iMediaPlayer?.pause()
                stopAnimation()
                loadLocalResource(question.backgroundImageFileInfo.id) { path ->
                    if (path.isNotBlank()) {
                        binding.linkBg.loadDrawable(path)
                    } else {
                        binding.linkBg.loadDrawable(question.backgroundImage)
                    }
                }
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer1)
            }
        }

        loadLocalResource(questionOption.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg1.load(path)
            } else {
                binding.linkImg1.load(questionOption.imageFile)
            }
        }

        // The play button is shown only for options with audio, yet its click listener below is
        // attached either way.
        if (questionOption.audioFile.id.isNotBlank()) {
            binding.linkPlayer1.visible()
        }

        // A tap on the current option's button (playerPosition 1) toggles pause and resume
        // together with the countdown; otherwise this option's clip starts from scratch.
        binding.linkPlayer1.setOnClickListener {
            isStop = false
            isHand = true
            if (playerPosition == 1) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime()
                        player.pause()
                        stopPlayerAnimation1()
                    } else {
                        stopCountTime()
                        player.start()
                        startAnimation1()
                    }
                }
            } else {
                startPlayer1(questionOption)
            }
        }
    }

    /**
     * Same flow as showImage1 for the second option: it submits index "1", treats playerPosition 2
     * as current, and loads its image with the 15F argument.
     */
    private fun showImage2(questionOption: QuestionOption) {
        binding.linkLayer2.visible()
        binding.linkImg2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                iMediaPlayer?.pause()
                stopAnimation()
                loadLocalResource(question.backgroundImageFileInfo.id) { path ->
                    if (path.isNotBlank()) {
                        binding.linkBg.loadDrawable(path)
                    } else {
                        binding.linkBg.loadDrawable(question.backgroundImage)
                    }
                }
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "1")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer2)
            }
        }

        loadLocalResource(questionOption.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg2.load(path, 15F)
            } else {
                binding.linkImg2.load(questionOption.imageFile, 15F)
            }
        }

        if (questionOption.audioFile.id.isNotBlank()) {
            binding.linkPlayer2.visible()
        }

        binding.linkPlayer2.setOnClickListener {
            isStop = false
            isHand = true
            if (playerPosition == 2) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime()
                        player.pause()
                        stopPlayerAnimation2()
                    } else {
                        stopCountTime()
                        player.start()
                        startAnimation2()
                    }
                }
            } else {
                startPlayer2(questionOption)
            }
        }
    }

    /**
     * Same flow for the third option: it submits index "2", treats playerPosition 3 as current,
     * and loads its image with 15F.
     */
    private fun showImage3(questionOption: QuestionOption) {
        binding.linkLayer3.visible()
        binding.linkImg3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                iMediaPlayer?.pause()
                stopAnimation()
                loadLocalResource(question.backgroundImageFileInfo.id) { path ->
                    if (path.isNotBlank()) {
                        binding.linkBg.loadDrawable(path)
                    } else {
                        binding.linkBg.loadDrawable(question.backgroundImage)
                    }
                }
                isAnswer = true
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "2")
                showAnimDialog()
            } else {
                showAnim(binding.linkLayer3)
            }
        }

        loadLocalResource(questionOption.imageFileInfo.id) { path ->
            if (path.isNotBlank()) {
                binding.linkImg3.load(path, 15F)
            } else {
                binding.linkImg3.load(questionOption.imageFile, 15F)
            }
        }

        if (questionOption.audioFile.id.isNotBlank()) {
            binding.linkPlayer3.visible()
        }

        binding.linkPlayer3.setOnClickListener {
            isStop = false
            isHand = true
            if (playerPosition == 3) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime()
                        player.pause()
                        stopPlayerAnimation3()
                    } else {
                        stopCountTime()
                        player.start()
                        startAnimation3()
                    }
                }
            } else {
                startPlayer3(questionOption)
            }
        }
    }

    /**
     * playerPosition is set before the async lookup, so a button tap or completion during loading
     * already sees this option as current. A missing local file shows loading and requests the
     * file info.
     */
    private fun startPlayer1(questionOption: QuestionOption) {
        playerPosition = 1
        loadLocalResource(questionOption.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAudioPlayer(mPlayUrl) { msg, iPlayer ->
                    if (msg == 1) {
                        startAnimation1()
                        iPlayer.start()
                    } else {
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    /**
     * Mirrors startPlayer1 for the second option, with playerPosition 2 and indicator 2.
     */
    private fun startPlayer2(questionOption: QuestionOption) {
        playerPosition = 2
        loadLocalResource(questionOption.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAudioPlayer(mPlayUrl) { msg, iPlayer ->
                    if (msg == 1) {
                        startAnimation2()
                        iPlayer.start()
                    } else {
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    /**
     * Mirrors startPlayer1 for the third option. It also starts indicator 3 before the player
     * reports ready, and clears isStop when the callback's msg is not 1.
     */
    private fun startPlayer3(questionOption: QuestionOption) {
        playerPosition = 3
        loadLocalResource(questionOption.audioFile.id) { path ->
            if (path.isNotBlank()) {
                loadFinished()
                mPlayUrl = path
                startAnimation3()
                startAudioPlayer(mPlayUrl) { msg, iPlayer ->
                    if (msg == 1) {
                        startAnimation3()
                        iPlayer.start()
                    } else {
                        isStop = false
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    /**
     * Each startAnimation variant leaves exactly one indicator running and resets the other three
     * to their static icons.
     */
    fun startAnimation() {
        startTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation1() {
        stopTitleAudioAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation2() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation3() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * Maps playerPosition to the indicator to animate. A value outside 0–3 animates nothing.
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

    /**
     * Swaps the background to the animation-list drawable and then starts it; the cast relies on
     * that resource inflating to an AnimationDrawable.
     */
    private fun startPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer1.background as AnimationDrawable).start()
    }

    /**
     * Stopping works by replacing the animated background with the static icon rather than calling
     * stop().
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
     * Resets all four indicators to static, for example when audio fails or an answer ends
     * playback.
     */
    fun stopAnimation() {
        stopTitleAudioAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Only the indicators are reset here; this override does not pause the player.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }
}
