/*
 * Runs a "catch the doll" question screen, where the learner picks one of up to four option images
 * while the title audio plays. onCreate reads the current link and question from Tool and shows
 * one option view for each of the first four options. It also wires the audio toggle and a
 * MotionLayout transition listener. Tapping an option sets stars, pauses the audio and moves the
 * layout to that option's state. When that state completes, the listener continues to the matching
 * end state. When the end state completes, the screen submits the chosen index, unlocks the next
 * link and shows the submit dialog. The question audio loads either right away or after the title
 * player reports type 1.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortLinkCatchDollBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.QuestionOption
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PortLinkCatchDollActivity: PortLinkBaseActivity() {
    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android needs when startActivity is called from a
         * Context that is not an Activity, such as an application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, PortLinkCatchDollActivity::class.java)
            intent.apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPortLinkCatchDollBinding
    /**
     * Both link and question come from Tool in onCreate and may stay null. A null question shows
     * no options, and a null link skips the immediate audio load.
     */
    private var link: Link? = null
    private var question: Question? = null
    /**
     * Holds the last audio URL handed to startAudioPlayer, from either loadResource or
     * observePlayerUrl.
     */
    private var mPlayUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortLinkCatchDollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(ImmersionBar.with(this)) {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        // These must be read before initMediaPlayer and the option loop, because the loop and the
        // later loadResource call both read question.
        link = Tool.getLink()
        question = Tool.getQuestion()
        initMediaPlayer()
        loadFinished()
        question?.let {
            // Only indices 0 to 3 have a view, so a fifth or later option is ignored. Each index
            // is later sent as the second argument of asyncSubmitInteractive.
            it.options.forEachIndexed { i, option ->
                when (i) {
                    0 -> showImage1(option)
                    1 -> showImage2(option)
                    2 -> showImage3(option)
                    3 -> showImage4(option)
                }
            }
        }
        // Toggles the title audio and its animation together. If iMediaPlayer is still null,
        // because no audio has been started, the tap does nothing.
        setOnClickListener(binding.linkTitleAudio) {
            iMediaPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    stopPlayerAnimation()
                } else {
                    it.start()
                    startPlayerAnimation()
                }
            }
        }
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                logD("==============onTransitionStarted===============")
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                logD("==============onTransitionChange--progress：$progress===============")
            }

            // Each pick runs in two stages. Reaching viewN swaps in the clip drawable and
            // continues to viewN_end. Reaching viewN_end ends the question, so one tap gives two
            // completions.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                logD("==============onTransitionCompleted===============")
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
                    R.id.view4 -> {
                        binding.linkClip.setImageResource(R.drawable.ic_port_link_catch_doll_clip)
                        motionLayout.transitionToState(R.id.view4_end)
                    }

                    // For example, a tap on linkView1 goes to view1 and then view1_end, which
                    // submits ("4", "0"). The second argument is the zero-based option index, and
                    // the first is "4" for every option.
                    R.id.view1_end -> {
                        // lifecycleScope cancels this work if the Activity is destroyed. The steps
                        // run on the main thread in this order: stop the title animation, unlock
                        // the next link, submit the answer, then show the dialog.
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                stopTitleAudioAnimation()
                                loadAsyncUnlockNextLink()
                                asyncSubmitInteractive("4", "0")
                                showPortSubmitDialog()
                            }
                        }
                    }
                    R.id.view2_end -> {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                stopTitleAudioAnimation()
                                loadAsyncUnlockNextLink()
                                asyncSubmitInteractive("4", "1")
                                showPortSubmitDialog()
                            }
                        }
                    }
                    R.id.view3_end -> {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                stopTitleAudioAnimation()
                                loadAsyncUnlockNextLink()
                                asyncSubmitInteractive("4", "2")
                                showPortSubmitDialog()
                            }
                        }
                    }
                    R.id.view4_end -> {
                        lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                stopTitleAudioAnimation()
                                loadAsyncUnlockNextLink()
                                asyncSubmitInteractive("4", "3")
                                showPortSubmitDialog()
                            }
                        }
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                logD("==============onTransitionTrigger===============")
            }
        })
        // Loads the audio now only when the link has no title info id, is type "1", or
        // Tool.isTitlePlayer() is true. For example, a title id of "a1", type "2" and
        // isTitlePlayer false defers loading until titlePlayerComplete(1).
        if (link != null) {
            if (link?.titleInfo?.id.isNullOrBlank() || link?.type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    /**
     * Only type 1 starts the question audio. Any other type just runs the base handling.
     */
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Plays a URL supplied through the base class. A callback value of 1 starts playback and its
     * animation, and any other value only stops the animation.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        mPlayUrl = url
        startAudioPlayer(url) { i, iMediaPlayer ->
            if (i == 1) {
                iMediaPlayer.start()
                startPlayerAnimation()
            } else {
                stopPlayerAnimation()
            }
        }
    }

    /**
     * Does nothing when question is null. A blank audio file id hides the audio button. Otherwise
     * it plays the local copy when loadLocalResource returns a non-blank path, and falls back to
     * loadFileInfo with the same id when it does not.
     */
    private fun loadResource() {
        question?.let { ques ->
            if (ques.questionAudioFile.id.isNotBlank()) {
                loadLocalResource(ques.questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        mPlayUrl = it
                        loadFinished()
                        startAudioPlayer(it) { i, iMediaPlayer ->
                            if (i == 1) {
                                iMediaPlayer.start()
                                startPlayerAnimation()
                            } else {
                                stopPlayerAnimation()
                            }
                        }
                    } else {
                        loadFileInfo(ques.questionAudioFile.id)
                    }
                }
            } else {
                binding.linkTitleAudio.gone()
            }
        }
    }

    /**
     * Shows the first option view and binds its tap to the view1 transition. The image comes from
     * the local copy when one exists, or else from option.imageFile. Unlike the other three, it
     * calls load without the 15f argument.
     */
    private fun showImage1(option: QuestionOption) {
        binding.linkView1.visible()
        binding.linkView1.setOnClickListener {
            // Drops a second tap that comes too soon, so the claw transition and the stars value
            // are not reset mid-animation.
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // A correct option is worth 3 stars and any other option 1. The value is kept in the
            // base class's shared stars field for the result flow.
            stars = if (option.correctAnswer) 3 else 1
            // The audio is paused rather than stopped, so the title button can resume it from the
            // same position.
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            binding.motionLayout.transitionToState(R.id.view1)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg1.load(it)
            } else {
                binding.linkImg1.load(option.imageFile)
            }
        }
    }

    /**
     * Same flow as showImage1 for index 1, but it targets view2 and passes 15f to load for both
     * the local and remote image.
     */
    private fun showImage2(option: QuestionOption) {
        binding.linkView2.visible()
        binding.linkView2.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            binding.motionLayout.transitionToState(R.id.view2)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg2.load(it, 15f)
            } else {
                binding.linkImg2.load(option.imageFile, 15f)
            }
        }
    }

    /**
     * Same flow for index 2, targeting view3 with the 15f load argument.
     */
    private fun showImage3(option: QuestionOption) {
        binding.linkView3.visible()
        binding.linkView3.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            binding.motionLayout.transitionToState(R.id.view3)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg3.load(it, 15f)
            } else {
                binding.linkImg3.load(option.imageFile, 15f)
            }
        }
    }

    /**
     * Same flow for index 3, targeting view4. Its view4_end completion submits "3" as the option
     * index.
     */
    private fun showImage4(option: QuestionOption) {
        binding.linkView4.visible()
        binding.linkView4.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            stars = if (option.correctAnswer) 3 else 1
            iMediaPlayer?.pause()
            stopPlayerAnimation()
            binding.motionLayout.transitionToState(R.id.view4)
        }
        loadLocalResource(option.imageFileInfo.id) {
            if (it.isNotBlank()) {
                binding.linkImg4.load(it, 15f)
            } else {
                binding.linkImg4.load(option.imageFile, 15f)
            }
        }
    }
}
