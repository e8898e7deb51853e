/*
 * Shows an invite-reward screen where the user picks one of up to two courses and then opens a
 * template screen for that course. onCreate wires the click handlers, asks the view model for data
 * and registers one observer. The observer fills the banner, course tiles, promo text and image.
 * It also stores the two courses and the share flags on the view model, where the tile click
 * handlers read them. courseId holds the current selection and is shared by the tile handlers, the
 * observer and the main button, which will not navigate while it is blank.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityInviteRewardBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.loadOriginal
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.statusBarHeight
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InviterRewardModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviterRewardActivity : BaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
         * activity.
         */
        fun start(context: Context) {
            val intent = Intent(context, InviterRewardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInviteRewardBinding

    private val viewModel by viewModels<InviterRewardViewModel>()

    /**
     * Id of the chosen course; blank means no selection, so the main button shows a toast instead
     * of navigating.
     */
    private var courseId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        // Places the guideline below the status bar, at the status bar height plus 5dp converted
        // to pixels, so top content is not drawn under the immersive status bar.
        val topPadding = this@InviterRewardActivity.statusBarHeight
        binding.inviteRewardLine.setGuidelineBegin(topPadding + 5f.dp2px())

        binding.inviteRewardBack.setOnClickListener { finish() }
        binding.inviteRewardBtn.setOnClickListener {
            // courseId is also blank if a tile was tapped before data arrived, because mCourse1 or
            // mCourse2 was still null then.
            if (courseId.isBlank()) {
                "请先选择课程".showToast()
                return@setOnClickListener
            }
            InviteRewardTemplateActivity.start(this@InviterRewardActivity, courseId)
        }
        binding.inviteRewardRule.setOnClickListener {
            startActivity(Intent(this@InviterRewardActivity, InviteRewardRulesActivity::class.java))
        }
        // Tapping a tile stores that course's id and swaps the check marks so only one is visible.
        binding.itemCourseImg1.setOnClickListener {
            courseId = viewModel.mCourse1?.id ?: ""
            binding.itemCourseCheck1.visible()
            binding.itemCourseCheck2.gone()
        }
        binding.itemCourseImg2.setOnClickListener {
            courseId = viewModel.mCourse2?.id ?: ""
            binding.itemCourseCheck2.visible()
            binding.itemCourseCheck1.gone()
        }

        loadInviterReward()
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only the share-success data event is handled here; it hides the alert text after a
        // successful share.
        if (messageEvent is DataEvent && messageEvent.code == DataEvent.WE_CHAT_SHARE_SUCCESS) {
            binding.inviteRewardAlertTv.gone()
        }
    }

    private fun loadInviterReward() {
        viewModel.getInviterReward()
    }

    private fun observe() {
        // The guard stops repeated calls from attaching a second observer, which would run every
        // UI update twice per result.
        if (!viewModel.inviterReward.hasObservers()) {
            viewModel.inviterReward.observe(this) { result ->
                loadFinished()

                val model = result.getOrNull()
                // A failed result, or a success with a null value, shows a tip from
                // ResponseHandler and leaves the button disabled state untouched.
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // This is an unchecked cast, so the payload must be an InviterRewardModel.
                val data = model.data as InviterRewardModel

                binding.inviteRewardBtn.isEnabled = true

                viewModel.shareBubbleGum = data.shareBubbleGum
                viewModel.shareGiveBubbleGum = data.shareGiveBubbleGum
                // When the flag is set, the alert is rebuilt with the bonus count; otherwise it is
                // hidden.
                if (viewModel.shareGiveBubbleGum) toSpannableString()
                else binding.inviteRewardAlertTv.gone()

                binding.inviteRewardBg.load(data.frontCover, R.drawable.ic_placeholder_img_16_9)

                // Indexes 0 and 1 are read safely, so a response with fewer than two courses
                // leaves the missing course null.
                viewModel.mCourse1 = data.inviterReward.courseInfos.getOrNull(0)
                viewModel.mCourse1?.let {
                    binding.itemCourseTitle1.text = it.name
                    binding.itemCourseImg1.load(it.thumbnail, R.drawable.ic_placeholder_img_16_9)
                }

                viewModel.mCourse2 = data.inviterReward.courseInfos.getOrNull(1)
                viewModel.mCourse2?.let {
                    binding.itemCourseTitle2.text = it.name
                    binding.itemCourseImg2.load(it.thumbnail, R.drawable.ic_placeholder_img_16_9)
                }

                binding.inviteRewardTab2.text = data.welfareTwoConfig.invitingIntroduction
                binding.itemInviteBubbleImg.loadOriginal(
                    data.welfareTwoConfig.inviterPromotionalLongPicture,
                    R.drawable.ic_placeholder_img_2_1
                )

                // the first course is selected by default
                courseId = viewModel.mCourse1?.id ?: ""
                // Only check 1 is made visible here; check 2 is not reset and keeps whatever
                // visibility it had.
                binding.itemCourseCheck1.visible()
            }
        }
    }

    private fun toSpannableString() {
        // For example, with shareBubbleGum 20 the span starts just past 得 and runs to the end of
        // the string, so it colours the number and the text after it.
        val content = "首次分享朋友圈立得${viewModel.shareBubbleGum}泡泡糖"
        val spannableString = SpannableString(content)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FFCC13"))
        // highlight everything after "得"
        spannableString.setSpan(
            colorSpan,
            content.indexOf("得") + 1,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.inviteRewardAlertTv.text = spannableString
        // The alert is made visible only after its text is set, so it never appears empty.
        binding.inviteRewardAlertTv.visible()
    }

}
