/*
 * Runs a three-step listen-and-tap game. The title clip plays first, then each option's audio clip
 * plays in turn, and the player taps the picture slot that shows that option's image. One counter,
 * currentPosition, drives the flow: it is 0 while the title is active, and then it holds the
 * 1-based step whose option clip is playing or awaited. playOptionAudio advances it, and the tap
 * handlers, observePlayerUrl and correctAnswer read it. A correct tap reveals the option image and
 * moves the MotionLayout to view1 or view2, and that transition's completion plays the next clip.
 * The third correct tap plays a success sound, and when it finishes the activity unlocks the next
 * link, submits the result and shows a dialog. Clips not found locally are fetched with
 * loadFileInfo and come back through observePlayerUrl.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkJumpGameBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LinkJumpGameActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkJumpGameBinding
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Step counter. 0 is the title stage, and 1 to 3 name the current step. The next tap is
     * checked against options[currentPosition - 1], and correctAnswer uses the same value to pick
     * which png view, audio button and layout state to change.
     */
    var currentPosition: Int = 0
    /**
     * Set to the URL of each title clip as it is handed to the player.
     */
    var mPlayUrl = ""
    /**
     * Set only when a title audio button needs a download. The next URL that reaches
     * observePlayerUrl is then played as the title, with the title animation, instead of being
     * routed by currentPosition. It is cleared on first use.
     */
    private var titleAudioPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkJumpGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            // Hides the status and navigation bars for a full-screen game.
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        // The link and question are read from Tool rather than from intent extras, which is why
        // start() puts nothing on the Intent.
        link = Tool.getLink()
        question = Tool.getQuestion()

        initMediaPlayer()
        loadFinished()

        question?.run {
            // A non-blank question text replaces the second title audio button with the text
            // title.
            if (questionText.isNotBlank()) {
                gone(binding.linkTitleAudio1)
                visible(binding.linkTitleGroup)
                binding.linkTitle.text = questionText
            }
            initResource(this)
        }

        link?.run {
            // Title audio and background music start now only if the link has no title info, is
            // type "1", or Tool reports the title player as done. Otherwise loadResource waits for
            // titlePlayerComplete(1).
            if (titleInfo.id.isBlank() || "1" == type || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
        binding.motionLayout.apply {
            setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int
                ) {

                }

                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {

                }

                // Only completion is handled. Each end state hands control to the next step of the
                // game.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    when (currentId) {
                        // Reached after the first correct tap (step 1). playOptionAudio then plays
                        // options[1] and raises currentPosition to 2.
                        R.id.view1 -> {
                            visible(binding.linkJumpAudio2)
                            playOptionAudio()
                        }

                        // Reached after the second correct tap. options[2] plays and
                        // currentPosition becomes 3, the last step.
                        R.id.view2 -> {
                            visible(binding.linkJumpAudio3)
                            playOptionAudio()
                        }
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                    logD("==============onTransitionTrigger===============")
                }

            })
        }
    }


    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 is the point at which the deferred loadResource from onCreate runs.
        if (type == 1) {
            loadResource()
        }
    }

    override fun playerCompletion() {
        // Only the title stage chains on its own. A clip finishing at position 0 starts options[0]
        // and moves to step 1. Clips finishing at later steps do nothing, because the next clip
        // waits for a correct tap.
        when (currentPosition) {
            0 -> playOptionAudio()
        }
    }

    override fun observePlayerUrl(url: String) {
        loadFinished()
        // The title button's download takes priority over the position-based routing below.
        if (titleAudioPending) {
            titleAudioPending = false
            mPlayUrl = url
            // Same handling as the title button's local path in loadResource: the title animation
            // starts and all option animations stop before playback.
            startAudioPlayer(url) { state, player ->
                if (state == 1) {
                    startTitleAudioAnimation()
                    stopPlayerAnimation1()
                    stopPlayerAnimation2()
                    stopPlayerAnimation3()
                    player.start()
                } else {
                    stopTitleAudioAnimation()
                }
            }
            return
        }
        // Position 0 means the title audio is still the active step, so a downloaded URL is the
        // title clip; any other position means it is an option clip for that step, unless the
        // title audio button requested the download.
        when (currentPosition) {
            0 -> {
                mPlayUrl = url
                startAudioPlayer(url)
            }

            else -> {
                playOptionAudioUrl(url)
            }
        }
    }

    /**
     * Wires the three option audio buttons and the three tap slots, then fills the slot images.
     * Slot n shows the option whose sortOrder is n, so the on-screen order can differ from the
     * step order in options.
     */
    private fun initResource(data: Question) {
        visible(binding.linkJumpAudio1)
        // Replays the first option's clip and sets currentPosition to 1. A download that finishes
        // later is therefore routed by observePlayerUrl to the step-1 animation.
        binding.linkJumpAudio1.setOnClickListener {
            if (data.options.isNotEmpty()) {
                val option = data.options[0]
                loadLocalResource(option.audioFile.id) { url ->
                    currentPosition = 1
                    if (url.isNotBlank()) {
                        startAudioPlayer(url) { state, player ->

                            if (state == 1) {
                                stopTitleAudioAnimation()
                                startPlayerAnimation1()
                                player.start()
                            } else {
                                stopPlayerAnimation1()
                            }
                        }
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }

        // Replays the second option's clip. Unlike the first button, it leaves currentPosition
        // unchanged.
        binding.linkJumpAudio2.setOnClickListener {
            if (data.options.isNotEmpty()) {
                val option = data.options[1]
                loadLocalResource(option.audioFile.id) { url ->
                    if (url.isNotBlank()) {
                        startAudioPlayer(url) { state, player ->

                            if (state == 1) {
                                stopTitleAudioAnimation()
                                startPlayerAnimation2()
                                player.start()
                            } else {
                                stopPlayerAnimation2()
                            }
                        }
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }

        binding.linkJumpAudio3.setOnClickListener {
            if (data.options.isNotEmpty()) {
                val option = data.options[2]
                loadLocalResource(option.audioFile.id) { url ->
                    if (url.isNotBlank()) {
                        startAudioPlayer(url) { state, player ->
                            if (state == 1) {
                                stopTitleAudioAnimation()
                                startPlayerAnimation3()
                                player.start()
                            } else {
                                stopPlayerAnimation3()
                            }
                        }
                    } else {
                        startLoading()
                        loadFileInfo(option.audioFile.id)
                    }
                }
            }
        }

        binding.linkJumpItem1.setOnClickListener {
            // Taps are ignored once the slot image is hidden, which happens when this slot has
            // been answered correctly.
            if (binding.linkJumpItemImg1.visibility != View.VISIBLE) {
                return@setOnClickListener
            }

            // A tap during the title stage counts as a tap for step 1.
            if (currentPosition == 0) {
                currentPosition = 1
            }
            // Example: if options[0].sortOrder is 2, step 1 is answered by slot 2. A tap on this
            // slot then shows the linkLayer1 animation and the step does not change.
            val option = data.options[currentPosition - 1]
            logD("currentPosition:$currentPosition")
            if (option.sortOrder == 1) {
                // Stops the clip and the title animation before correctAnswer moves the layout on.
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                startAudioBtn()
                gone(binding.linkJumpItemImg1)
                correctAnswer(option)
            } else {
                showAnim(binding.linkLayer1)
            }
        }

        binding.linkJumpItem2.setOnClickListener {
            if (binding.linkJumpItemImg2.visibility != View.VISIBLE) {
                return@setOnClickListener
            }
            if (currentPosition == 0) {
                currentPosition = 1
            }
            val option = data.options[currentPosition - 1]
            logD("currentPosition:$currentPosition")
            // Slot 2 is correct only when the current step's option has sortOrder 2.
            if (option.sortOrder == 2) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                startAudioBtn()
                gone(binding.linkJumpItemImg2)
                correctAnswer(option)
            } else {
                showAnim(binding.linkLayer2)
            }
        }

        binding.linkJumpItem3.setOnClickListener {
            if (binding.linkJumpItemImg3.visibility != View.VISIBLE) {
                return@setOnClickListener
            }
            if (currentPosition == 0) {
                currentPosition = 1
            }
            val option = data.options[currentPosition - 1]
            logD("currentPosition:$currentPosition")
            // Slot 3 is correct only when the current step's option has sortOrder 3.
            if (option.sortOrder == 3) {
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                startAudioBtn()
                gone(binding.linkJumpItemImg3)
                correctAnswer(option)
            } else {
                showAnim(binding.linkLayer3)
            }
        }

        // Options whose sortOrder is outside 1..3 get no slot. A local image file is preferred,
        // and the remote imgFileInfo.url is used otherwise.
        data.options.forEach {
            when (it.sortOrder) {
                1 -> {
                    loadLocalResource(it.imgFileInfo.id) { url ->
                        if (url.isNotBlank()) {
                            binding.linkJumpItemImg1.load(url)
                        } else {
                            binding.linkJumpItemImg1.load(it.imgFileInfo.url)
                        }
                    }
                }

                2 -> {
                    loadLocalResource(it.imgFileInfo.id) { url ->
                        if (url.isNotBlank()) {
                            binding.linkJumpItemImg2.load(url)
                        } else {
                            binding.linkJumpItemImg2.load(it.imgFileInfo.url)
                        }
                    }
                }

                3 -> {
                    loadLocalResource(it.imgFileInfo.id) { url ->
                        if (url.isNotBlank()) {
                            binding.linkJumpItemImg3.load(url)
                        } else {
                            binding.linkJumpItemImg3.load(it.imgFileInfo.url)
                        }
                    }
                }
            }

        }
    }

    /**
     * 加载并播放题目资源
     */
    private fun loadResource() {
        // The background music starts here, so it waits for the same condition as the title audio.
        startBgMusic("${FileUtil.MP3_PATH}/bg_jump_game.mp3")
        question?.let { question ->
            setOnClickListener(binding.linkTitleAudio, binding.linkTitleAudio1) {
                if (question.questionAudioFile.id.isNotBlank()) {
                    loadLocalResource(question.questionAudioFile.id) { url ->
                        if (url.isNotBlank()) {
                            startAudioPlayer(url) { state, player ->
                                if (state == 1) {
                                    mPlayUrl = url
                                    loadFinished()
                                    startTitleAudioAnimation()
                                    stopPlayerAnimation1()
                                    stopPlayerAnimation2()
                                    stopPlayerAnimation3()
                                    player.start()
                                } else {
                                    stopTitleAudioAnimation()
                                }
                            }
                        } else {
                            titleAudioPending = true
                            startLoading()
                            loadFileInfo(question.questionAudioFile.id)
                        }
                    }
                }
            }

            // Plays the title once on entry. If playerCompletion is later called while still at
            // position 0, the first option clip follows.
            if (question.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(question.questionAudioFile.id) { url ->
                    if (url.isNotBlank()) {
                        mPlayUrl = url
                        loadFinished()
                        startAudioPlayer(url)
                    } else {
                        startLoading()
                        loadFileInfo(question.questionAudioFile.id)
                    }
                }
            } else {
                // With no question audio, the button is hidden and nothing plays automatically at
                // position 0.
                gone(binding.linkTitleAudio)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the background music on return, if a background player exists.
        val player = bgPlayer
        player?.start()
    }

    /**
     * currentPosition is the step just solved. The method shows that option's image in the
     * matching png view and hides that step's audio button. For steps 1 and 2 it moves to the next
     * layout state. For step 3 it plays the success sound, whose completion ends the game in
     * otherMusicCompletion.
     */
    private fun correctAnswer(option: QuestionOption) {
        when (currentPosition) {
            1 -> {
                visible(binding.linkJumpPng1)
                gone(binding.linkJumpAudio1)
                loadLocalResource(option.imgFileInfo.id) { url ->
                    if (url.isNotBlank()) {
                        binding.linkJumpPng1.load(url)
                    } else {
                        binding.linkJumpPng1.load(option.imgFileInfo.url)
                    }
                }
                // Completing the transition to view1 triggers the listener set up in onCreate,
                // which plays the step-2 clip.
                binding.motionLayout.transitionToState(R.id.view1)
            }

            2 -> {
                visible(binding.linkJumpPng2)
                gone(binding.linkJumpAudio2)
                loadLocalResource(option.imgFileInfo.id) { url ->
                    if (url.isNotBlank()) {
                        binding.linkJumpPng2.load(url)
                    } else {
                        binding.linkJumpPng2.load(option.imgFileInfo.url)
                    }
                }
                binding.motionLayout.transitionToState(R.id.view2)
            }

            3 -> {
                visible(binding.linkJumpPng3)
                gone(binding.linkJumpAudio3)
                loadLocalResource(option.imgFileInfo.id) { url ->
                    if (url.isNotBlank()) {
                        binding.linkJumpPng3.load(url)
                    } else {
                        binding.linkJumpPng3.load(option.imgFileInfo.url)
                    }
                }
                // No layout state follows step 3. The flow continues only when this sound
                // finishes.
                startOtherMusic("${FileUtil.MP3_PATH}/jump_game_success.mp3")
            }
        }
    }

    /**
     * Plays options[currentPosition], the option for the next step, and then increments the
     * counter. From position 0 it plays options[0] and becomes 1. From position 2 it plays
     * options[2] and becomes 3.
     */
    private fun playOptionAudio() {
        question?.let { question ->
            if (question.options.isNotEmpty()) {
                val file = question.options[currentPosition].audioFile
                if (file.id.isNotBlank()) {
                    loadLocalResource(file.id) { url ->
                        if (url.isNotBlank()) {
                            loadFinished()
                            startAudioPlayer(url) { state, player ->
                                if (state == 1) {
                                    // The increment happens in the state-1 callback, so the
                                    // animation chosen below uses the new 1-based step.
                                    currentPosition++
                                    player.start()
                                    when (currentPosition) {
                                        1 -> startPlayerAnimation1()
                                        2 -> startPlayerAnimation2()
                                        3 -> startPlayerAnimation3()
                                    }
                                } else {
                                    // Any state other than 1 resets the icon of the step that was
                                    // playing.
                                    when (currentPosition) {
                                        1 -> stopPlayerAnimation1()
                                        2 -> stopPlayerAnimation2()
                                        3 -> stopPlayerAnimation3()
                                    }
                                }
                            }
                        } else {
                            // Incremented before the download so that observePlayerUrl sees a
                            // non-zero position and sends the URL through playOptionAudioUrl with
                            // the matching animation.
                            currentPosition++
                            startLoading()
                            loadFileInfo(file.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Plays a downloaded option clip and picks the animation by currentPosition. Positions outside
     * 1..3 match no branch, so the player is never started for them.
     */
    private fun playOptionAudioUrl(url: String) {
        startAudioPlayer(url) { state, player ->
            when (currentPosition) {
                1 -> {
                    if (state == 1) {
                        player.start()
                        startPlayerAnimation1()
                    } else {
                        stopPlayerAnimation1()
                    }
                }

                2 -> {
                    if (state == 1) {
                        player.start()
                        startPlayerAnimation2()
                    } else {
                        stopPlayerAnimation2()
                    }
                }

                3 -> {
                    if (state == 1) {
                        player.start()
                        startPlayerAnimation3()
                    } else {
                        stopPlayerAnimation3()
                    }
                }
            }
        }
    }

    /**
     * Runs once the step-3 success sound ends, and closes the game.
     */
    override fun otherMusicCompletion() {
        super.otherMusicCompletion()
        //异步解锁下一环节
        loadAsyncUnlockNextLink()
        //异步提交交互
        asyncSubmitInteractive("5", "无")
        // The dialog appears after the unlock and submit requests have been started.
        showAnimDialog()
    }

    /**
     * 播放动画
     */
    fun startPlayerAnimation1() {
        // Swaps in the animation-list background and starts it. The cast holds only while this
        // resource is an animation list.
        binding.linkJumpAudio1.setBackgroundResource(R.drawable.animation_list_title_player)
        val animationDrawable = binding.linkJumpAudio1.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * 停止动画
     */
    fun stopPlayerAnimation1() {
        // Putting the static icon back as the background is how the animation is stopped.
        binding.linkJumpAudio1.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    /**
     * Same as startPlayerAnimation1, but for the second option's audio button.
     */
    fun startPlayerAnimation2() {
        binding.linkJumpAudio2.setBackgroundResource(R.drawable.animation_list_title_player)
        val animationDrawable = binding.linkJumpAudio2.background as AnimationDrawable
        animationDrawable.start()
    }

    fun stopPlayerAnimation2() {
        binding.linkJumpAudio2.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    /**
     * Same as startPlayerAnimation1, but for the third option's audio button.
     */
    fun startPlayerAnimation3() {
        binding.linkJumpAudio3.setBackgroundResource(R.drawable.animation_list_title_player)
        val animationDrawable = binding.linkJumpAudio3.background as AnimationDrawable
        animationDrawable.start()
    }

    fun stopPlayerAnimation3() {
        binding.linkJumpAudio3.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    companion object {
        fun start(context: Context) {
            Intent(context, LinkJumpGameActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets this start the activity from a Context that is not
                // an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
