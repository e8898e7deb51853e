/*
 * Runs the transition screen between course links. It plays an animation and moves to the next
 * link in Tool.links when the animation ends or "next" is tapped. Tapping "again" reopens the
 * current link instead. At creation it copies the ids, the link list and the current link from
 * Tool, and it finds the current link's position. An atomic flag lets only the first of these
 * triggers act. That trigger writes the chosen link and its first question back to Tool, starts
 * the matching screen and finishes.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityPortJumpLinkBinding
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 过度动画页面
 */
class PortJumpLinkActivity : BaseActivity() {
    private lateinit var binding: ActivityPortJumpLinkBinding
    private var links: LinksModel? = null
    private var link: Link? = null
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    /**
     * Stays -1 when links is null or the current link is not in the list, so nextLink then picks
     * index 0.
     */
    var currentIndex = -1
    /**
     * Set once by compareAndSet and never reset, so the animation end and both buttons cannot each
     * launch a screen.
     */
    private val isNext = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortJumpLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        lessonId = Tool.lessonId
        levelId = Tool.levelId
        noId = Tool.noId
        links = Tool.links
        link = Tool.link
        links?.apply {
            // indexOfFirst matches by id; for example, a current link at position 2 of 5 gives 2,
            // and no match gives -1.
            currentIndex = this.links.indexOfFirst { it.id == this@PortJumpLinkActivity.link?.id }
        }
        binding.jumpLinkAgain.setOnClickListener {
            againLink()
        }
        binding.jumpLinkNext.setOnClickListener {
            nextLink()
        }
        binding.jumpLinkAnimView.playAnimation()
        // The end callback goes through the same nextLink path as the "next" button.
        binding.jumpLinkAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                nextLink()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun againLink() {
        val links = this.links
        if (null == links) {
            return
        }
        if (isNext.compareAndSet(false, true)) {
            // Uses the list entry at currentIndex, or falls back to Tool's link when the index is
            // out of range; it returns without navigating if both are missing.
            val link = links.links.getOrNull(currentIndex) ?: this.link ?: return
            Tool.link = link
            if (link.questions.isNotEmpty()) {
                Tool.questions = link.questions
                // Only non-empty question lists are written, so Tool keeps its previous questions
                // for links without any.
                Tool.question = link.questions[0]
            }
            PopfoxClickListener.linkJumpActivity(
                lessonId, levelId, noId
            )
            finish()
        }
    }

    private fun nextLink() {
        val links = this.links
        if (null == links) {
            return
        }
        if (isNext.compareAndSet(false, true)) {
            // Example: with 5 links and currentIndex 4, 4 >= 4 is true, so the screen simply
            // closes.
            if (links.links.isNotEmpty() && currentIndex >= links.links.size - 1) {
                // 课程已学完
                finish()
                return
            }
            val link = links.links[currentIndex + 1]
            Tool.link = link
            if (link.questions.isNotEmpty()) {
                Tool.questions = link.questions
                Tool.question = link.questions[0]
            }
            // Only types "2" and "4" start a screen; any other type just finishes.
            when (link.type) {
                "2" -> {
                    PopfoxClickListener.linkJumpActivity(
                        lessonId, levelId, noId
                    )
                }

                "4" -> {
                    startActivity(
                        Intent(
                            this,
                            PortEvaluationResultActivity::class.java)
                    )
                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.jumpLinkAnimView.cancelAnimation()
        binding.jumpLinkAnimView.clearAnimation()
        binding.jumpLinkAnimView.removeAllAnimatorListeners()
    }
}
