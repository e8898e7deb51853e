/*
 * An activity for a sorting exercise in which three target images must each be matched to one of
 * three category images. onCreate reads the current link, links and question from Tool, loads
 * every image, and binds each target to the category views through its categoryIndex. loadResource
 * starts the background music and the question audio, keeps a MotionLayout animation looping while
 * any target is visible, and sends each target's reported state to viewState. A correct match
 * hides that target and plays the category audio, then the target audio. success finishes the
 * exercise only after all three targets are hidden.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkBoxSortBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LinkBoxSortActivity : LinkBaseActivity() {

    companion object {
        /**
         * The flag lets a non-activity Context launch the screen. No extras are passed, so Tool
         * must already hold link, links and question before this is called.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkBoxSortActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLinkBoxSortBinding
    /**
     * These three fields are copied from Tool in onCreate. A null value skips the matching apply
     * block, so no images, audio or skip button are set up for it.
     */
    private var link: Link? = null
    private var links: LinksModel? = null
    private var question: Question? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkBoxSortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // Shared state is taken from Tool when the activity is created, so whatever Tool holds at
        // that moment is what this exercise shows.
        links = Tool.links
        link = Tool.link
        question = Tool.question

        initMediaPlayer()
        initMediaPlayer1()
        loadFinished()

        question?.apply {
            // The callback receives a string that is loaded directly when it is not blank. When it
            // is blank, the remote url is used instead. The same fallback is repeated for all
            // seven images.
            loadLocalResource(backgroundImageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkBg.load(it)
                } else {
                    binding.linkBg.load(backgroundImageFileInfo.url)
                }
            }
            // Fixed indexes require at least three classifications, or an
            // IndexOutOfBoundsException is thrown. Any classifications beyond the third are
            // ignored. classifications[0..2] are shown in linkView1..3.
            val classification1 = classifications[0]
            val classification2 = classifications[1]
            val classification3 = classifications[2]
            loadLocalResource(classification1.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkView1.load(it)
                } else {
                    binding.linkView1.load(classification1.imageFileInfo.url)
                }
            }
            loadLocalResource(classification2.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkView2.load(it)
                } else {
                    binding.linkView2.load(classification2.imageFileInfo.url)
                }
            }
            loadLocalResource(classification3.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkView3.load(it)
                } else {
                    binding.linkView3.load(classification3.imageFileInfo.url)
                }
            }


            // The targets have the same requirement: at least three entries, and only the first
            // three are used, shown in linkImg1..3.
            val classificationTarget1 = classificationTargets[0]
            val classificationTarget2 = classificationTargets[1]
            val classificationTarget3 = classificationTargets[2]
            loadLocalResource(classificationTarget1.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkImg1.load(it)
                } else {
                    binding.linkImg1.load(classificationTarget1.imageFileInfo.url)
                }
            }
            loadLocalResource(classificationTarget2.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkImg2.load(it)
                } else {
                    binding.linkImg2.load(classificationTarget2.imageFileInfo.url)
                }
            }
            loadLocalResource(classificationTarget3.imageFileInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkImg3.load(it)
                } else {
                    binding.linkImg3.load(classificationTarget3.imageFileInfo.url)
                }
            }
            // The category views are always passed in the order linkView1, linkView2, linkView3,
            // matching classifications[0..2]. So a categoryIndex of 1 pairs this target with
            // linkView2, the same classification that viewState later looks up for its audio.
            binding.linkImg1.getTarget(
                classificationTarget1.categoryIndex,
                binding.linkView1,
                binding.linkView2,
                binding.linkView3
            )
            binding.linkImg2.getTarget(
                classificationTarget2.categoryIndex,
                binding.linkView1,
                binding.linkView2,
                binding.linkView3
            )
            binding.linkImg3.getTarget(
                classificationTarget3.categoryIndex,
                binding.linkView1,
                binding.linkView2,
                binding.linkView3
            )
        }
        // Tapping the title audio button runs loadResource again. That restarts the background
        // music and question audio and re-registers every listener.
        binding.linkTitleAudio1.setOnClickListener {
            loadResource()
        }

        links?.apply {
            if (completed) {
                binding.linkSkip.visible()
            }
        }
        link?.apply {
            // Playback starts immediately when there is no title audio id, when the link type is
            // "1", or when Tool.isTitlePlayer() is true. Otherwise it waits for
            // titlePlayerComplete with type 1.
            if (titleInfo.id.isBlank() || type == "1" || Tool.isTitlePlayer()) {
                loadResource()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The safe call leaves nothing playing when startBgMusic has not yet created bgPlayer.
        bgPlayer?.start()
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts the exercise resources; every other type gets just the base handling.
        if (type == 1) {
            loadResource()
        }
    }

    /**
     * Marks loading as done, then plays the supplied url through the base audio player.
     */
    override fun observePlayerUrl(url: String) {
        loadFinished()
        startAudioPlayer(url)
    }

    private fun loadResource() {
        startBgMusic(FileUtil.MP3_PATH + "/bg_box.mp3")
        question?.apply {
            // A blank question audio id skips the question audio entirely and only ends the
            // loading state. When no local copy exists, loadFileInfo is asked for the file
            // instead.
            if (questionAudioFile.id.isNotBlank()) {
                loadLocalResource(questionAudioFile.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        // Callback type 1 starts playback and the title animation; any other type
                        // stops the animation.
                        startAudioPlayer(it) { type, mediaPlayer ->
                            if (type == 1) {
                                mediaPlayer.start()
                                startTitleAudioAnimation()
                            } else {
                                stopTitleAudioAnimation()
                            }
                        }
                    } else {
                        loadFileInfo(questionAudioFile.id)
                    }
                }
            } else {
                loadFinished()
            }
        }
        // Starts the looping animation. The listener below rewinds it to 0 and runs it again each
        // time it reaches end, until no target is visible.
        binding.motionLayout.transitionToState(R.id.end)
        // MotionLayout keeps a single transition listener, so calling loadResource again replaces
        // this one instead of adding a second.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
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

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                if (currentId == R.id.end) {
                    // Replay the animation while any target is still left to sort
                    if (binding.linkImg1.visibility == View.VISIBLE ||
                        binding.linkImg2.visibility == View.VISIBLE ||
                        binding.linkImg3.visibility == View.VISIBLE
                    ) {
                        binding.motionLayout.progress = 0f
                        binding.motionLayout.transitionToState(R.id.end)
                    }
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
        // The indexes 0, 1 and 2 tie linkImg1..3 to classificationTargets[0..2]. viewState relies
        // on this order.
        binding.linkImg1.setViewListener {
            viewState(0, it)
        }
        binding.linkImg2.setViewListener {
            viewState(1, it)
        }
        binding.linkImg3.setViewListener {
            viewState(2, it)
        }
    }

    /**
     * The target's view reports one of three states. "success" hides the target and runs its audio
     * chain. "failed" resumes the transition toward end. "down" writes the current progress back
     * to the layout. Any other string does nothing.
     */
    private fun viewState(index: Int, state: String) {
        when (state) {
            "success" -> {
                question?.apply {
                    when (index) {
                        0 -> {
                            binding.linkImg1.gone()
                        }

                        1 -> {
                            binding.linkImg2.gone()
                        }

                        2 -> {
                            binding.linkImg3.gone()
                        }
                    }
                    // The animation is restarted so the remaining targets keep moving after one is
                    // hidden.
                    binding.motionLayout.transitionToState(R.id.end)

                    // The category comes from the target's categoryIndex, not its position. For
                    // example, target index 2 with categoryIndex 0 plays
                    // classifications[0].audioFile first.
                    val target = classificationTargets[index]
                    val classification = classifications[target.categoryIndex]
                    if (classification.audioFile.id.isNotBlank()) {
                        loadLocalResource(classification.audioFile.id) {
                            if (it.isNotBlank()) {
                                loadFinished()
                                // The audio runs as a chain. The category audio plays first. When
                                // its player reports any type other than 1, the target audio plays
                                // if its id is set, and success follows when that finishes. If
                                // there is no target audio id, success follows directly.
                                startAudioPlayer1(it) { type, mediaPlayer ->
                                    when (type) {
                                        1 -> {
                                            mediaPlayer.start()
                                        }

                                        else -> {
                                            if (target.audioFile.id.isNotBlank()) {
                                                loadLocalResource(target.audioFile.id) {
                                                    startAudioPlayer1(it) { type, mediaPlayer ->
                                                        if (type == 1) {
                                                            mediaPlayer.start()
                                                        } else {
                                                            success()
                                                        }
                                                    }
                                                }
                                            } else {
                                                success()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A category audio with no local copy is not fetched remotely
                                // here; the flow goes straight to success.
                                success()
                            }
                        }
                    } else {
                        success()
                    }
                }
            }

            "failed" -> {
                binding.motionLayout.transitionToState(R.id.end)
            }

            "down" -> {
                binding.motionLayout.progress = binding.motionLayout.progress
            }
        }
    }

    /**
     * success runs after each correct match, but it returns early while any target is still
     * visible. This means the unlock, submit and dialog steps happen only once the last of the
     * three targets has been hidden.
     */
    fun success() {
        if (binding.linkImg1.visibility == View.VISIBLE ||
            binding.linkImg2.visibility == View.VISIBLE ||
            binding.linkImg3.visibility == View.VISIBLE
        ) {
            return
        }
        loadAsyncUnlockNextLink()
        asyncSubmitInteractive("5", "无")
        showAnimDialog()
    }

}
