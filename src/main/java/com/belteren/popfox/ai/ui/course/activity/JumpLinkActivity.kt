/*
 * Transition screen shown between the steps of a lesson. It plays an animation and then moves to
 * the next step, or lets the user repeat the current step or skip ahead by tapping. It reads the
 * lesson, level and no ids, the full step list and the current step from Tool, and finds the
 * current step's position in that list. Before opening any step it stores that step, and its
 * questions when there are any, back into Tool for the opened screen to read. The isNext flag lets
 * only the first of the taps or the animation end navigate, and the screen then closes.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ActivityJumpLinkBinding
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkMutualActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 过渡页
 */
class JumpLinkActivity : BaseActivity() {
   private lateinit var binding :ActivityJumpLinkBinding
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    private lateinit var links: LinksModel
    /**
     * Index of the current link in links.links, or -1 when its id is not in the list.
     */
    var currentIndex = -1
    /**
     * Set once and never cleared, so after the first navigation every later tap or animation end
     * is ignored.
     */
    private val isNext = AtomicBoolean(false)
    private lateinit var link:Link
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJumpLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        lessonId = Tool.getLessonId()
        levelId = Tool.getLevelId()
        noId = Tool.getNoId()
        this.links = Tool.getLinks()!!
        link = Tool.getLink()!!
        currentIndex = this.links.links.indexOfFirst { link.id == it.id }
        binding.jumpLinkAgain.setOnClickListener { againLink() }
        binding.jumpLinkNext.setOnClickListener { nextLink() }
        binding.jumpLinkAnimView.playAnimation()
        binding.jumpLinkAnimView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Reaching the end of the animation without a tap advances automatically.
            override fun onAnimationEnd(animation: Animator) {
                nextLink()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    private fun againLink(){
        if (isNext.compareAndSet(false, true)) {
            // When the current link was not found (index -1), the link read from Tool at start is
            // repeated instead.
            val currentLink = links.links.getOrNull(currentIndex) ?: link
            Tool.setLink(currentLink)
            if (currentLink.questions.isNotEmpty()) {
                Tool.setQuestions(currentLink.questions)
                Tool.setQuestion(currentLink.questions[0])
            }
            if(currentLink.type == "1"){
                LinkMutualActivity.start(
                    PopfoxApplication.context,
                    lessonId,
                    levelId,
                    noId
                )
            }else{
                PopfoxClickListener.linkJumpActivity(
                    lessonId,
                    levelId,
                    noId
                )
            }
            finish()
        }
    }
    private fun nextLink() {
        if (isNext.compareAndSet(false, true)) {
            // At or past the last index the lesson's steps are done, and the screen closes without
            // opening anything. For example, with 5 links and currentIndex 4 it finishes, while
            // with currentIndex 2 it opens links[3].
            if (links.links.isNotEmpty() && currentIndex >= links.links.size -1){
                finish()
                return
            }

            // A currentIndex of -1 makes this the first link.
            val currentLink = links.links[currentIndex + 1]
            Tool.setLink(currentLink)
            if (currentLink.questions.isNotEmpty()) {
                Tool.setQuestions(currentLink.questions)
                Tool.setQuestion(currentLink.questions[0])
            }

            // Types other than the four listed open nothing, but the screen still finishes below.
            when (currentLink.type) {//3=课堂统计，4=评测结果
                "1" -> {
                    LinkMutualActivity.start(
                        PopfoxApplication.context,
                        lessonId,
                        levelId,
                        noId
                    )
                }

                "2" -> {
                    PopfoxClickListener.linkJumpActivity(
                        lessonId,
                        levelId,
                        noId
                    )
                }

                "3" -> {
                    startActivity(Intent(JumpLinkActivity@ this, ClassRoomStatisticsActivity::class.java))
                }

                "4" -> {
                    startActivity(Intent(JumpLinkActivity@ this, EvaluationResultActivity::class.java))
                }
            }
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation and drops its listeners as the screen goes away.
        binding.jumpLinkAnimView.cancelAnimation()
        binding.jumpLinkAnimView.clearAnimation()
        binding.jumpLinkAnimView.removeAllAnimatorListeners()
    }
}
