/*
 * Runs a listening exercise that shows a question image, an optional title audio and up to three
 * audio options, and the learner taps the option whose audio is the correct one. Link and question
 * data are read from Tool. Each audio is looked up with loadLocalResource first and fetched
 * through loadFileInfo when that lookup comes back blank, and the overridden observePlayerUrl and
 * playerCompletion react to fetched urls and finished tracks. The playerPosition field links these
 * paths: 0 means the title audio is the loaded track, and 1 to 3 mean that option was loaded last.
 * After the title audio, the options play one after another until the learner takes manual
 * control. The inherited count timer is stopped while an audio plays and is started again when it
 * pauses or ends.
 */
package com.belteren.popfox.ai.ui.course.activity.link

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
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LinkAudioSelectStyle1Activity : LinkBaseActivity() {

    /**
     * Set as soon as the learner taps any option's play button and never cleared here, so from
     * then on playerCompletion no longer moves to the next option.
     */
    private var isHand = false
    /**
     * Latches on the first correct answer so later taps on any answer button do nothing; wrong
     * answers leave it false.
     */
    private var isAnswer = false
    private lateinit var binding: ActivityLinkAudioSelectStyle1Binding
    /**
     * Is 0 while the title audio is the loaded track; startPlayerN sets it to N before loading, so
     * it names the option now playing and is also the index in question.options of the option to
     * auto-play next.
     */
    private var playerPosition = 0
    private lateinit var link: Link
    lateinit var question: Question
    /**
     * Last locally resolved path handed to startAudioPlayer.
     */
    var mPlayUrl: String = ""

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen; no extras are
         * passed because onCreate reads link and question from Tool.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkAudioSelectStyle1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioSelectStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // The !! throws at once if Tool holds no link or question, so both must be stored before
        // start() is called.
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        music = "audio_select.mp3"
        initMediaPlayer()
        loadFinished()

        // When the title is the loaded track, a tap toggles pause and resume, starting the timer
        // on pause and stopping it on resume. Otherwise the tap resets playerPosition to 0 and
        // reloads the title audio, so a later completion restarts the sequence at the first
        // option.
        binding.linkTitleAudio.setOnClickListener {
            if (playerPosition == 0) {
                iMediaPlayer?.apply {
                    if (isPlaying) {
                        startCountTime()
                        pause()
                        stopPlayerAnimation()
                    } else {
                        stopCountTime()
                        start()
                        startAnimation()
                    }
                }
            } else {
                playerPosition = 0
                loadLocalResource(question.questionAudioFile.id) {
                    // A blank local result shows the loading state and requests the file by id;
                    // the fetched url is then handled in observePlayerUrl with playerPosition
                    // already 0.
                    if (it.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = it
                        // A callback value of 1 starts playback with only the title icon animated;
                        // any other value makes all icons static.
                        startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                            if (position == 1) {
                                startAnimation()
                                mediaPlayer.start()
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

        // Only indices 0 to 2 are bound to views, so any option after the third is never shown.
        question.options.forEachIndexed { index, answer ->
            when (index) {
                0 -> {
                    showAudio1(answer)
                }

                1 -> {
                    showAudio2(answer)
                }

                2 -> {
                    showAudio3(answer)
                }
            }
        }

        // Uses the locally resolved image when there is one and otherwise the questionImage value,
        // with the same 4:3 placeholder in both cases.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
               binding.linkImg.load(it, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(question.questionImage, R.drawable.ic_placeholder_img_4_3)
            }
        }

        // With a pending title audio, resources are loaded once the title player completes
        if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
            loadResource()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * playerPosition decides which track the url belongs to. At 0 it plays as the title audio and
     * updates mPlayUrl. For any other value it plays with the icon that startWhenAnimation picks,
     * and mPlayUrl is left unchanged.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (playerPosition == 0) {
            mPlayUrl = url
            startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                if (position == 1) {
                    startAnimation()
                    mediaPlayer.start()
                } else {
                    stopAnimation()
                }
            }
        } else {
            startAudioPlayer(url) { position, mediaPlayer ->
                if (position == 1) {
                    startWhenAnimation()
                    mediaPlayer.start()
                } else {
                    stopAnimation()
                }
            }
        }
    }


    override fun playerCompletion() {
        // Once the learner has tapped an option player, finished tracks no longer chain into the
        // next option.
        if (!isHand) {
            loadItemPlayer()
        }
    }

    /**
     * Plays the option at index playerPosition and skips options with a blank audio id by moving
     * playerPosition on and recursing. Example: with three options where the second has no audio,
     * after option 1 ends playerPosition is 1. Index 1 is skipped, playerPosition becomes 2, and
     * startPlayer3 plays the third option.
     */
    private fun loadItemPlayer() {
        if (playerPosition < question.options.size) {
            val questionOption = question.options[playerPosition]
            when (playerPosition) {
                0 -> {
                    if (questionOption.audioFile.id.isNotBlank()) {
                        // isStop is raised and the timer stopped before loading, so the timer
                        // stays off while the option audio is fetched and played.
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
                        // A third option without audio ends the sequence the same way running out
                        // of options does.
                        isStop = false
                        startCountTime()
                    }
                }

            }
        } else {
            // Reached when playerPosition has reached options.size, for example 3 after the third
            // option ends, or 2 when there are only two options.
            isStop = false
            startCountTime()
        }
    }

    private fun loadResource() {
        // With a title audio, its button is shown and it plays first, and the options follow on
        // completion; without one, the option sequence starts at once.
        if (question.questionAudioFile.id.isNotBlank()) {
            visible(binding.linkTitleAudio)
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                        if (position == 1) {
                            // Only the title icon is started here; the option icons keep whatever
                            // drawable they already have.
                            mediaPlayer.start()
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

    private fun startPlayer1(questionOption: QuestionOption) {
        // Set before the lookup so that, if the audio has to be fetched, observePlayerUrl sends
        // the url to option 1's icon rather than the title's.
        playerPosition = 1
        loadLocalResource(questionOption.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                    if (position == 1) {
                        // While option audio plays, isStop is true and the timer is stopped; any
                        // other callback value clears isStop, restarts the timer and makes all
                        // icons static.
                        isStop = true
                        stopCountTime()
                        startAnimation1()
                        mediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    private fun startPlayer2(questionOption: QuestionOption) {
        // Same flow as startPlayer1, for the second option, with playerPosition 2.
        playerPosition = 2
        loadLocalResource(questionOption.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                    if (position == 1) {
                        isStop = true
                        stopCountTime()
                        startAnimation2()
                        mediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
                        stopAnimation()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    private fun startPlayer3(questionOption: QuestionOption) {
        // With three options, once this track ends loadItemPlayer finds playerPosition equal to
        // the size and starts the count timer.
        playerPosition = 3
        loadLocalResource(questionOption.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAnimation3()
                startAudioPlayer(mPlayUrl) { position, mediaPlayer ->
                    if (position == 1) {
                        isStop = true
                        stopCountTime()
                        startAnimation3()
                        mediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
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
     * Resets all four play icons to their static drawables when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    /**
     * Each startAnimation variant leaves exactly one of the four icons animated: the title icon
     * here, and option N's icon in startAnimationN.
     */
    fun startAnimation() {
        startPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation1() {
        stopPlayerAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation2() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation3() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * Maps playerPosition to the icon to animate when a fetched url starts playing; for example, 2
     * animates the second option's icon.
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
     * Makes all four icons static, whichever one was animating.
     */
    fun stopAnimation() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Shows the first option's container and wires its play and answer buttons.
     */
    private fun showAudio1(questionOption: QuestionOption) {
        visible(binding.linkContentFl1)
        // Marks manual control. If option 1 is the loaded track, the tap toggles pause and resume
        // and moves the timer the way the title button does; otherwise it loads option 1 from the
        // start.
        binding.linkPlayer1.setOnClickListener {
            isHand = true
            if (playerPosition == 1) {
                iMediaPlayer?.apply {
                    if (isPlaying) {
                        startCountTime()
                        pause()
                        stopPlayerAnimation1()
                    } else {
                        stopCountTime()
                        start()
                        startAnimation1()
                    }
                }
            } else {
                startPlayer1(questionOption)
            }
        }

        binding.linkState1.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            // A correct tap swaps in the success icon, pauses audio, stops the icons, unlocks the
            // next link, submits with "0" (this option's index) and shows the dialog. A wrong tap
            // only animates this option's container.
            if (questionOption.correctAnswer) {
                binding.linkState1.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                iMediaPlayer?.apply {
                    pause()
                }
                stopAnimation()
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4", "0")
                showAnimDialog()
            } else {
                showAnim(binding.linkContentFl1)
            }
        }
    }

    /**
     * Counterpart of showAudio1 for the second option: it is keyed to playerPosition 2 and submits
     * "1" on a correct answer.
     */
    private fun showAudio2(questionOption: QuestionOption) {
        visible(binding.linkContentFl2)
        binding.linkPlayer2.setOnClickListener {
            isHand = true
            if (playerPosition == 2) {
                iMediaPlayer?.apply {
                    if (isPlaying) {
                        startCountTime()
                        pause()
                        stopPlayerAnimation2()
                    } else {
                        stopCountTime()
                        start()
                        startAnimation2()
                    }
                }
            } else {
                startPlayer2(questionOption)
            }
        }

        binding.linkState2.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                binding.linkState2.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                iMediaPlayer?.apply {
                    pause()
                }
                stopAnimation()
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4","1")
                showAnimDialog()
            } else {
                showAnim(binding.linkContentFl2)
            }
        }
    }

    /**
     * Counterpart of showAudio1 for the third option: it is keyed to playerPosition 3 and submits
     * "2" on a correct answer.
     */
    private fun showAudio3(questionOption: QuestionOption) {
        visible(binding.linkContentFl3)
        binding.linkPlayer3.setOnClickListener {
            isHand = true
            if (playerPosition == 3) {
                iMediaPlayer?.apply {
                    if (isPlaying) {
                        startCountTime()
                        pause()
                        stopPlayerAnimation3()
                    } else {
                        stopCountTime()
                        start()
                        startAnimation3()
                    }
                }
            } else {
                startPlayer3(questionOption)
            }
        }

        binding.linkState3.setOnClickListener {
            if (isAnswer) return@setOnClickListener
            if (questionOption.correctAnswer) {
                binding.linkState3.setImageResource(R.drawable.ic_link_success)
                isAnswer = true
                iMediaPlayer?.apply {
                    pause()
                }
                stopAnimation()
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("4","2")
                showAnimDialog()
            } else {
                showAnim(binding.linkContentFl3)
            }
        }
    }


    /**
     * The cast requires animation_list_player_audio to inflate as an AnimationDrawable, which must
     * then be started explicitly to run its frames.
     */
    private fun startPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer1.background as AnimationDrawable).start()
    }

    /**
     * Setting the static drawable replaces the animated background, which ends any running frame
     * animation.
     */
    private fun stopPlayerAnimation1() {
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer2.background as AnimationDrawable).start()
    }

    /**
     * Replaces the second option's animated background with the static icon.
     */
    private fun stopPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.ic_link_player_audio)
    }

    private fun startPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.animation_list_player_audio)
        (binding.linkPlayer3.background as AnimationDrawable).start()
    }

    /**
     * Replaces the third option's animated background with the static icon.
     */
    private fun stopPlayerAnimation3() {
        binding.linkPlayer3.setBackgroundResource(R.drawable.ic_link_player_audio)
    }
}
