/*
 * Runs one listening question with up to three audio options. A title audio, if present, plays
 * first, then each option's audio plays in turn, and after the last one the inherited count timer
 * starts. playerPosition is shared by the click handlers, the completion callbacks and
 * observePlayerUrl; it records which audio owns the player, with 0 for the title and 1 to 3 for
 * the options. When no local file exists, loadFileInfo is called and playback continues in
 * observePlayerUrl. Tapping an option plays it, and tapping it again once it is armed submits it
 * as the answer.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioSelectStyle2Binding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LinkAudioSelectStyle2Activity : Hilt_LinkAudioSelectStyle2Activity() {

    private lateinit var binding: ActivityLinkAudioSelectStyle2Binding
    private lateinit var link: Link
    lateinit var question: Question
    /**
     * Set only by a correct submission; after that submitAnswer returns at once, so no option can
     * be answered twice.
     */
    private var isAnswer: Boolean = false
    /**
     * Index of the audio last requested: 0 is the title and 1 to 3 are the options. loadItemPlayer
     * also reads it as the zero-based index of the next option to auto-play.
     */
    private var playerPosition: Int = 0
    /**
     * Set when option 1 was answered wrong. Its click handler and stopPlayerAnimation1 then return
     * early, so the error icon stays and further taps do nothing.
     */
    private var isChecked1: Boolean = false
    private var isChecked2: Boolean = false
    private var isChecked3: Boolean = false
    /**
     * Becomes true on the first option tap and is never reset here. From then on playerCompletion
     * stops auto-advancing, and successful starts arm the isPlay flags.
     */
    var isHand: Boolean = false
    var mPlayUrl: String = ""
    /**
     * True when the option has started playing by the user's choice, which means the next tap on
     * it submits instead of playing. Each startAnimationN clears the other two option flags.
     */
    var isPlay1 = false
    var isPlay2 = false
    var isPlay3 = false

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context. No question data
         * travels in the Intent; onCreate reads it from Tool instead.
         */
        fun start(context: Context) {
            val starter = Intent(context, LinkAudioSelectStyle2Activity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioSelectStyle2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // The !! throws NullPointerException if Tool holds no current link or question, so both
        // must be set before start is called.
        link = Tool.link!!
        question = Tool.question!!

        music = "audio_select.mp3"
        initMediaPlayer()

        loadFinished()
        // At position 0 this toggles the loaded title audio: pausing restarts the count timer and
        // resuming stops it. At any other position it reloads the title audio, playing the local
        // file if the callback gives a non-blank path and otherwise showing loading while the file
        // info is fetched.
        binding.linkTitleAudio.setOnClickListener {
            if (playerPosition == 0) {
                iMediaPlayer?.let {
                    if (it.isPlaying) {
                        startCountTime()
                        it.pause()
                        stopPlayerAnimation()
                    } else {
                        stopCountTime()
                        it.start()
                        startAnimation()
                    }
                }
            } else {
                playerPosition = 0
                loadLocalResource(question.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = it
                        startAudioPlayer(mPlayUrl) { status, iMediaPlayer ->
                            if (status == 1) {
                                startAnimation()
                                iMediaPlayer.start()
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

        // Only the first three options get a visible, clickable button; any further options are
        // ignored.
        question.options.forEachIndexed { index, questionOption ->
            when (index) {
                0 -> showAudio1(questionOption)
                1 -> showAudio2(questionOption)
                2 -> showAudio3(questionOption)
            }
        }

        // Uses the local image when the callback gives a non-blank path, otherwise the
        // questionImage value; both loads use the same 4:3 placeholder.
        loadLocalResource(question.questionImageInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg.load(it, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg.load(question.questionImage, R.drawable.ic_placeholder_img_4_3)
            }
        }

        // With a title audio that still has to play, loading waits for titlePlayerComplete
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
     * At position 0 the url is stored and played without a status callback. For options, the
     * callback mirrors startPlayerN and picks the animation from playerPosition through
     * startWhenAnimation.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        if (playerPosition == 0) {
            mPlayUrl = url
            startAudioPlayer(url)
        } else {
            startAudioPlayer(url) { status, iMediaPlayer ->
                if (status == 1) {
                    if (isHand) {
                        when (playerPosition) {
                            1 -> isPlay1 = true
                            2 -> isPlay2 = true
                            3 -> isPlay3 = true
                        }
                    }
                    isStop = true
                    stopCountTime()
                    startWhenAnimation()
                    iMediaPlayer.start()
                } else {
                    isStop = false
                    startCountTime()
                    stopAnimation()
                }
            }
        }
    }

    override fun playerCompletion() {
        // Before any tap, each finished clip moves on to the next option; after a manual tap, a
        // finished clip does not start another.
        if (!isHand) {
            loadItemPlayer()
        }
    }

    /**
     * startPlayerN sets playerPosition to N, so the next completion reads index N, which is the
     * following option. Blank audio ids are skipped by bumping the position and recursing. For
     * example, with options [a, b-without-audio, c], after a ends the position is 1, b is skipped,
     * the position becomes 2, and c plays. At the end, isStop is cleared and the timer starts.
     */
    private fun loadItemPlayer() {
        if (playerPosition < question.options.size) {
            val questionOption = question.options[playerPosition]
            when (playerPosition) {
                0 -> {
                    if (questionOption.audioFile.id.isNotBlank()) {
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
                        isStop = false
                        startCountTime()
                    }
                }

                else -> {
                    isStop = false
                    startCountTime()
                }
            }
        } else {
            isStop = false
            startCountTime()
        }
    }

    /**
     * Starts the sequence. With a title audio id it shows the title button and plays that audio,
     * either from a local file or via loadFileInfo. Without one it goes straight to option
     * playback from the current playerPosition, which is 0 on first entry.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            binding.linkTitleAudio.visible()
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = it
                    startAudioPlayer(mPlayUrl) { status, iMediaPlayer ->
                        if (status == 1) {
                            iMediaPlayer.start()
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

    /**
     * playerPosition is set before loading so that a url arriving later in observePlayerUrl, and
     * any taps made meanwhile, are tied to option 1. On failure status, isStop is cleared, the
     * timer restarts and all animations stop.
     */
    private fun startPlayer1(option: QuestionOption) {
        playerPosition = 1
        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAudioPlayer(mPlayUrl) { status, iMediaPlayer ->
                    if (status == 1) {
                        if (isHand) {
                            isPlay1 = true
                        }
                        isStop = true
                        stopCountTime()
                        startAnimation1()
                        iMediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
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
     * Same flow as startPlayer1, bound to option 2 and position 2.
     */
    private fun startPlayer2(option: QuestionOption) {
        playerPosition = 2
        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAudioPlayer(mPlayUrl) { status, iMediaPlayer ->
                    if (status == 1) {
                        if (isHand) {
                            isPlay2 = true
                        }
                        isStop = true
                        stopCountTime()
                        startAnimation2()
                        iMediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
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
     * Same flow as startPlayer1 for option 3, except the option 3 animation also starts before the
     * player reports its status.
     */
    private fun startPlayer3(option: QuestionOption) {
        playerPosition = 3
        loadLocalResource(option.audioFile.id) {
            if (it.isNotBlank()) {
                loadFinished()
                mPlayUrl = it
                startAnimation3()
                startAudioPlayer(mPlayUrl) { status, iMediaPlayer ->
                    if (status == 1) {
                        if (isHand) {
                            isPlay3 = true
                        }
                        isStop = true
                        stopCountTime()
                        startAnimation3()
                        iMediaPlayer.start()
                    } else {
                        isStop = false
                        startCountTime()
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
     * Title animation on and every option animation off. Each option button then shows default,
     * played or error according to its own flags.
     */
    fun startAnimation() {
        startPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Clears isPlay2 and isPlay3 before the stop calls, so those buttons fall back to the default
     * icon and their next tap plays rather than submits. isPlay1 is left unchanged.
     */
    fun startAnimation1() {
        isPlay2 = false
        isPlay3 = false
        stopPlayerAnimation()
        startPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation2() {
        isPlay1 = false
        isPlay3 = false
        stopPlayerAnimation()
        stopPlayerAnimation1()
        startPlayerAnimation2()
        stopPlayerAnimation3()
    }

    fun startAnimation3() {
        isPlay1 = false
        isPlay2 = false
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        startPlayerAnimation3()
    }

    /**
     * Chooses the animation set from playerPosition; used when playback starts through
     * observePlayerUrl.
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
     * Stops every animation; option buttons that are armed or marked wrong keep their played or
     * error icons.
     */
    fun stopAnimation() {
        stopPlayerAnimation()
        stopPlayerAnimation1()
        stopPlayerAnimation2()
        stopPlayerAnimation3()
    }

    /**
     * Taps on a wrong option are ignored, and an armed option submits. Otherwise the tap enters
     * manual mode: if the player already holds option 1, a tap while it plays only restarts the
     * timer, while a tap while paused arms and resumes it. Any other position loads option 1.
     */
    private fun showAudio1(option: QuestionOption) {
        binding.linkPlayer1.visible()
        binding.linkPlayer1.setOnClickListener {
            if (isChecked1) {
                return@setOnClickListener
            }
            if (isPlay1) {
                stopCountTime()
                submitAnswer(binding.linkPlayer1, option, 1)
            } else {
                isHand = true
                if (playerPosition == 1) {
                    iMediaPlayer?.let { mediaPlayer ->
                        if (mediaPlayer.isPlaying) {
                            startCountTime()
                        } else {
                            isPlay1 = true
                            stopCountTime()
                            mediaPlayer.start()
                            startAnimation1()
                        }
                    }
                } else {
                    startPlayer1(option)
                }
            }
        }
    }

    /**
     * Same tap logic as showAudio1, bound to option 2 and its flags.
     */
    private fun showAudio2(option: QuestionOption) {
        binding.linkPlayer2.visible()
        binding.linkPlayer2.setOnClickListener {
            if (isChecked2) {
                return@setOnClickListener
            }
            if (isPlay2) {
                stopCountTime()
                submitAnswer(binding.linkPlayer2, option, 2)
            } else {
                isHand = true
                if (playerPosition == 2) {
                    iMediaPlayer?.let { mediaPlayer ->
                        if (mediaPlayer.isPlaying) {
                            startCountTime()
                        } else {
                            isPlay2 = true
                            stopCountTime()
                            mediaPlayer.start()
                            startAnimation2()
                        }
                    }
                } else {
                    startPlayer2(option)
                }
            }
        }
    }

    /**
     * Same tap logic as showAudio1, bound to option 3 and its flags.
     */
    private fun showAudio3(option: QuestionOption) {
        binding.linkPlayer3.visible()
        binding.linkPlayer3.setOnClickListener {
            if (isChecked3) {
                return@setOnClickListener
            }
            if (isPlay3) {
                stopCountTime()
                submitAnswer(binding.linkPlayer3, option, 3)
            } else {
                isHand = true
                if (playerPosition == 3) {
                    iMediaPlayer?.let { mediaPlayer ->
                        if (mediaPlayer.isPlaying) {
                            startCountTime()
                        } else {
                            isPlay3 = true
                            stopCountTime()
                            mediaPlayer.start()
                            startAnimation3()
                        }
                    }
                } else {
                    startPlayer3(option)
                }
            }
        }
    }

    /**
     * position is 1-based, but the submission sends it zero-based with type "4", so option 2 goes
     * as "1". A wrong answer lowers stars by one with a floor of 1, so 1 becomes 0 and is reset to
     * 1. It also locks the option and stops the player before the error audio.
     */
    private fun submitAnswer(img: ImageView, option: QuestionOption, position: Int) {
        if (isAnswer) {
            return
        }
        if (option.correctAnswer) {
            isAnswer = true
            iMediaPlayer?.pause()
            stopAnimation()
            loadAsyncUnlockNextLink()
            asyncSubmitInteractive("4", "${position - 1}")
            showAnimDialog()
        } else {
            stars = stars - 1
            if (stars < 1) {
                stars = 1
            }
            when (position) {
                1 -> isChecked1 = true
                2 -> isChecked2 = true
                3 -> isChecked3 = true
            }
            iMediaPlayer?.stop()
            playerErrorAudio()
            viewScale(img, 1f)
            // This error icon persists because isChecked is already set, which makes the matching
            // stopPlayerAnimation return early.
            img.setBackgroundResource(R.drawable.ic_new_audio_error)
        }
    }

    /**
     * Enlarges the button to 1.3 and starts the frame animation. The cast requires the background
     * resource to inflate as an AnimationDrawable, otherwise it throws ClassCastException.
     */
    private fun startPlayerAnimation1() {
        viewScale(binding.linkPlayer1, 1.3f)
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_new_audio_player)
        val animationDrawable = binding.linkPlayer1.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Has three outcomes. A wrong option is left untouched. An unarmed option returns to scale 1
     * with the default icon. An armed option gets the played icon but keeps its current scale,
     * which is 1.3 if it was animating.
     */
    private fun stopPlayerAnimation1() {
        if (isChecked1) {
            return
        }
        if (!isPlay1) {
            viewScale(binding.linkPlayer1, 1f)
            binding.linkPlayer1.setBackgroundResource(R.drawable.ic_audio_default)
        } else {
            binding.linkPlayer1.setBackgroundResource(R.drawable.ic_new_audio2)
        }
    }

    private fun startPlayerAnimation2() {
        viewScale(binding.linkPlayer2, 1.3f)
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_new_audio_player)
        val animationDrawable = binding.linkPlayer2.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Same rules as stopPlayerAnimation1, applied to option 2.
     */
    private fun stopPlayerAnimation2() {
        if (isChecked2) {
            return
        }
        if (!isPlay2) {
            viewScale(binding.linkPlayer2, 1f)
            binding.linkPlayer2.setBackgroundResource(R.drawable.ic_audio_default)
        } else {
            binding.linkPlayer2.setBackgroundResource(R.drawable.ic_new_audio2)
        }
    }

    private fun startPlayerAnimation3() {
        viewScale(binding.linkPlayer3, 1.3f)
        binding.linkPlayer3.setBackgroundResource(R.drawable.animation_list_new_audio_player)
        val animationDrawable = binding.linkPlayer3.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Same rules as stopPlayerAnimation1, applied to option 3.
     */
    private fun stopPlayerAnimation3() {
        if (isChecked3) {
            return
        }
        if (!isPlay3) {
            viewScale(binding.linkPlayer3, 1f)
            binding.linkPlayer3.setBackgroundResource(R.drawable.ic_audio_default)
        } else {
            binding.linkPlayer3.setBackgroundResource(R.drawable.ic_new_audio2)
        }
    }

    private fun viewScale(view: View, size: Float) {
        view.scaleX = size
        view.scaleY = size
    }

    /**
     * Only the visuals are stopped here; the player itself is not paused in this method.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

}
