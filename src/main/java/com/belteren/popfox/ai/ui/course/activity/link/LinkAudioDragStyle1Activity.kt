/*
 * Runs a drag-to-answer exercise: the question's title audio plays, then the audio of up to two
 * option images, and the learner long-presses an image and drops it on a target view. Options are
 * read from Tool.question; only indices 0 and 1 get an image. A correct drop shows that option's
 * image and plays its audio, and when that audio ends the answer is recorded, the next link is
 * unlocked and a dialog is shown. A wrong drop only animates the dragged image's layer. The click
 * handlers, the drag listener and the player callbacks share playerPosition, dragPosition, isHand
 * and isFirstPlayer, so each one first checks or sets these before acting on the player.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkAudioDragStyle1Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkAudioDragStyle1Activity : Hilt_LinkAudioDragStyle1Activity() {
    private lateinit var link: Link
    lateinit var question: Question
    lateinit var binding: ActivityLinkAudioDragStyle1Binding
    /**
     * Index into question.options of the image last long-pressed; the drop handler reads it
     * instead of the ClipData.
     */
    var dragPosition = 0
    /**
     * Set to true only once the audio of a correctly dropped option has finished.
     */
    var isAnswer = false
    /**
     * Becomes true on the first tap of any audio button or image; after that playerCompletion
     * stops chaining option audios on its own.
     */
    private var isHand = false

    // 0 = title audio, 1 and 2 = option audio, 10 = audio of the dropped answer
    private var playerPosition = 0
    /**
     * Last resolved local path handed to startAudioPlayer.
     */
    var mPlayUrl = ""
    /**
     * Chooses which branch observePlayerUrl takes, and is cleared once the title audio starts or
     * any playback completes.
     */
    var isFirstPlayer = true

    companion object {
        /**
         * Takes no extras: the link and question must already be in Tool.link and Tool.question,
         * because onCreate dereferences both with !!. FLAG_ACTIVITY_NEW_TASK lets a non-activity
         * Context start it.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkAudioDragStyle1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkAudioDragStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        link = Tool.link!!
        question = Tool.question!!
        // Options past index 1 get no image; with a single option, the second image keeps no
        // handlers at all.
        question.options.forEachIndexed { index, questionOption ->
            when (index) {
                0 -> {
                    showImage1(questionOption)
                }

                1 -> {
                    showImage2(questionOption)
                }
            }
        }
        // Assigned before initMediaPlayer() runs.
        music = "audio_drag.mp3"
        initMediaPlayer()
        loadFinished()
        // With question text present, the second title-audio button is hidden; both buttons share
        // the click handler below.
        if (question.questionText.isNotBlank()) {
            binding.linkTitleAudio1.gone()
            binding.linkTitleGroup.visible()
            binding.linkTitle.text = question.questionText
        }
        // If the title audio is the current track, this toggles pause and resume. Pausing restarts
        // the count timer and resuming stops it. If iMediaPlayer is null, nothing happens.
        // Otherwise it switches back to the title audio, and a blank local path falls back to
        // startLoading plus loadFileInfo for the same id.
        setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
            isHand = true
            if (playerPosition == 0) {
                iMediaPlayer?.let {
                    if (it.isPlaying) {
                        startCountTime(); it.pause(); stopTitleAudioAnimation()
                    } else {
                        stopCountTime(); it.start(); startAnimation()
                    }
                }
            } else {
                playerPosition = 0
                loadLocalResource(question.questionAudioFile.id) { filePath ->
                    if (filePath.isNotBlank()) {
                        loadFinished()
                        mPlayUrl = filePath
                        startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                            if (state == 1) {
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
        // The title audio plays at once only when the link has no title info, its type is "1", or
        // Tool.isTitlePlayer() is true; otherwise it waits for titlePlayerComplete(1).
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        } else {
            loadResource()
        }
        // Every event returns true, so the view keeps receiving the drag through to ACTION_DROP,
        // the only action handled.
        binding.linkView.setOnDragListener { v, event ->
            val action = event.action
            when (action) {
                DragEvent.ACTION_DROP -> {
                    // Whatever is playing is paused first. Example: dropping the second image sets
                    // dragPosition to 1, so options[1].correctAnswer decides the outcome.
                    iMediaPlayer?.pause(); stopTitleAudioAnimation(); val questionOption = question.options[dragPosition]
                    if (questionOption.correctAnswer) {
                        binding.linkImg.visible()
                        // Uses the local image file when one resolves, else the remote imageFile,
                        // with the same placeholder.
                        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
                            if (filePath.isNotBlank()) {
                                val url = filePath
                                binding.linkImg.load(url, R.drawable.ic_placeholder_img_4_3)
                            } else {
                                binding.linkImg.load(
                                    questionOption.imageFile,
                                    R.drawable.ic_placeholder_img_4_3
                                )
                            }
                        }
                        dragPlayer(questionOption)
                    } else {
                        stopAnimation()
                        // A wrong drop animates the layer of the dragged image; the answer stays
                        // open.
                        when (dragPosition) {
                            0 -> showAnim(binding.linkLayer1)
                            1 -> showAnim(binding.linkLayer2)
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Only type 1 starts the question audio here; other types go to the parent only.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            isFirstPlayer = false
            loadResource()
        }
    }

    /**
     * Before any playback has finished, the URL plays with no callback, under the same gating as
     * the autoplay in onCreate. After that, the callback starts the animation for playerPosition,
     * or on end completes the answer when playerPosition is 10, else restarts the count timer.
     */
    override fun observePlayerUrl(url: String) {
        if (isFirstPlayer) {
            if (link.titleInfo.id.isNotBlank()) {
                if (link.type == "1" || Tool.isTitlePlayer()) {
                    isStop = true
                    stopCountTime()
                    startAudioPlayer(url)
                }
            } else {
                isStop = true
                stopCountTime()
                startAudioPlayer(url)
            }
        } else {
            startAudioPlayer(url) { state, mediaPlayer ->
                if (state == 1) {
                    isStop = true
                    stopCountTime()
                    loadFinished()
                    startWhenAnimation()
                    mediaPlayer.start()
                } else {
                    stopAnimation()
                    if (playerPosition == 10) {
                        isAnswer = true
                        loadAsyncUnlockNextLink()
                        // Example: a correct drop of the second image submits "4" with "1".
                        asyncSubmitInteractive("4", dragPosition.toString())
                        showAnimDialog()
                    } else {
                        isStop = false
                        startCountTime()
                    }
                }
            }
        }
    }

    /**
     * Chains audio only while the learner has not tapped. After the title audio (position 0),
     * option 0 plays if it has an audio id. After position 1, options[1] plays through
     * startPlayer2. With two options, positions 2 and 10 fail the size check and nothing further
     * happens here.
     */
    override fun playerCompletion() {
        isFirstPlayer = false
        if (!isHand) {
            if (playerPosition < question.options.size) {
                val questionOption = question.options[playerPosition]
                when (playerPosition) {
                    0 -> {
                        if (questionOption.audioFile.id.isNotBlank()) {
                            startPlayer1(questionOption)
                        } else {
                            super.playerCompletion()
                        }
                    }

                    1 -> startPlayer2(questionOption)
                    else -> super.playerCompletion()
                }
            }
        } else {
            super.playerCompletion()
        }
    }

    /**
     * Does nothing when the question has no audio id. Unlike the tap handlers, a blank path calls
     * loadFileInfo without startLoading.
     */
    private fun loadResource() {
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) { filePath ->
                if (filePath.isNotBlank()) {
                    loadFinished()
                    mPlayUrl = filePath
                    startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                        if (state == 1) {
                            isFirstPlayer = false
                            mediaPlayer.start()
                            startTitleAudioAnimation()
                        } else {
                            stopAnimation()
                        }
                    }
                } else {
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        }
    }

    private fun showImage1(questionOption: QuestionOption) {
        // The long-press sets dragPosition to 0 before starting the drag. The clip text is the
        // view's tag, or null if the tag is not a CharSequence. The listener returns
        // startDragAndDrop's result, so the press is consumed only when a drag starts.
        binding.linkImg1.setOnLongClickListener {
            dragPosition = 0
            stopAnimation()
            val item = ClipData.Item(it.tag as? CharSequence)
            val dragData = ClipData(
                it.tag as? CharSequence,
                arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                item
            )
            val myShadow = View.DragShadowBuilder(it)
            ViewCompat.startDragAndDrop(it, dragData, myShadow, null, 0)
        }
        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
            if (filePath.isNotBlank()) {
                val url = filePath
                binding.linkImg1.load(url, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg1.load(
                    questionOption.imageFile,
                    R.drawable.ic_placeholder_img_4_3
                )
            }
        }
        // Toggles pause when this option's audio (position 1) is current; otherwise it starts it
        // from the beginning.
        binding.linkImg1.setOnClickListener {
            isHand = true
            if (playerPosition == 1) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime(); player.pause(); stopPlayerAnimation1()
                    } else {
                        stopCountTime(); player.start(); startAnimation1()
                    }
                }
            } else {
                startPlayer1(questionOption)
            }
        }
    }

    private fun showImage2(questionOption: QuestionOption) {
        // Same as the first image but for option 1: drag index 1 and audio position 2.
        binding.linkImg2.setOnLongClickListener {
            dragPosition = 1
            stopAnimation()
            val item = ClipData.Item(it.tag as? CharSequence)
            val dragData = ClipData(
                it.tag as? CharSequence,
                arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
                item
            )
            val myShadow = View.DragShadowBuilder(it)
            ViewCompat.startDragAndDrop(it, dragData, myShadow, null, 0)
        }
        loadLocalResource(questionOption.imageFileInfo.id) { filePath ->
            if (filePath.isNotBlank()) {
                val url = filePath
                binding.linkImg2.load(url, R.drawable.ic_placeholder_img_4_3)
            } else {
                binding.linkImg2.load(
                    questionOption.imageFile,
                    R.drawable.ic_placeholder_img_4_3
                )
            }
        }
        binding.linkImg2.setOnClickListener {
            isHand = true
            if (playerPosition == 2) {
                iMediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        startCountTime(); player.pause(); stopPlayerAnimation2()
                    } else {
                        stopCountTime(); player.start(); startAnimation2()
                    }
                }
            } else {
                startPlayer2(questionOption)
            }
        }
    }

    private fun startPlayer1(questionOption: QuestionOption) {
        // The position is set before the file resolves, so taps and playerCompletion already treat
        // this option as current while it loads.
        playerPosition = 1
        loadLocalResource(questionOption.audioFile.id) { filePath ->
            if (filePath.isNotBlank()) {
                loadFinished()
                mPlayUrl = filePath
                startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                    if (state == 1) {
                        startAnimation1()
                        mediaPlayer.start()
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

    private fun startPlayer2(questionOption: QuestionOption) {
        playerPosition = 2
        loadLocalResource(questionOption.audioFile.id) { filePath ->
            if (filePath.isNotBlank()) {
                loadFinished()
                mPlayUrl = filePath
                startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                    if (state == 1) {
                        startAnimation2()
                        mediaPlayer.start()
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
     * Disables both title buttons and both images so no tap can replace the answer audio before it
     * ends.
     */
    private fun dragPlayer(questionOption: QuestionOption) {
        binding.linkTitleAudio.isEnabled = false
        binding.linkTitleAudio1.isEnabled = false
        binding.linkImg1.isEnabled = false
        binding.linkImg2.isEnabled = false
        stopAnimation()
        // Position 10 makes the end of this audio complete the answer, both here and in
        // observePlayerUrl when the file had to be fetched.
        playerPosition = 10
        loadLocalResource(questionOption.audioFile.id) { filePath ->
            if (filePath.isNotBlank()) {
                loadFinished()
                mPlayUrl = filePath
                startAudioPlayer(mPlayUrl) { state, mediaPlayer ->
                    if (state == 1) {
                        mediaPlayer.start()
                    } else {
                        stopAnimation()
                        isAnswer = true
                        loadAsyncUnlockNextLink()
                        asyncSubmitInteractive("4", dragPosition.toString())
                        showAnimDialog()
                    }
                }
            } else {
                startLoading()
                loadFileInfo(questionOption.audioFile.id)
            }
        }
    }

    /**
     * Each of these three helpers leaves exactly one indicator running: title, first option or
     * second option.
     */
    internal fun startAnimation() {
        startTitleAudioAnimation(); stopPlayerAnimation1(); stopPlayerAnimation2()
    }

    internal fun startAnimation1() {
        stopTitleAudioAnimation(); startPlayerAnimation1(); stopPlayerAnimation2()
    }

    internal fun startAnimation2() {
        stopTitleAudioAnimation(); stopPlayerAnimation1(); startPlayerAnimation2()
    }

    /**
     * Position 10 matches no branch, so the answer audio shows no indicator.
     */
    private fun startWhenAnimation() {
        when (playerPosition) {
            0 -> startAnimation()
            1 -> startAnimation1()
            2 -> startAnimation2()
        }
    }

    private fun startPlayerAnimation1() {
        // The cast throws ClassCastException unless this resource inflates to an
        // AnimationDrawable.
        binding.linkPlayer1.setBackgroundResource(R.drawable.animation_list_drag_audio)
        val animationDrawable = binding.linkPlayer1.background as AnimationDrawable
        animationDrawable.start()
    }

    private fun stopPlayerAnimation1() {
        // Replacing the background with the static icon drops the running animation.
        binding.linkPlayer1.setBackgroundResource(R.drawable.ic_link_drag_audio)
    }

    private fun startPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.animation_list_drag_audio)
        val animationDrawable = binding.linkPlayer2.background as AnimationDrawable
        animationDrawable.start()
    }

    private fun stopPlayerAnimation2() {
        binding.linkPlayer2.setBackgroundResource(R.drawable.ic_link_drag_audio)
    }

    internal fun stopAnimation() {
        stopTitleAudioAnimation(); stopPlayerAnimation1(); stopPlayerAnimation2()
    }

    /**
     * Only the indicators are reset here; this override does not pause the player.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }
}
