/*
 * Shows why a cashback withdrawal failed, shows customer-service contact details from
 * Tool.getConfigModel(), and lets the user retry. onCreate reads the course id and reason from the
 * launching Intent. The retry button sends that course id to CalendarViewModel.applyCashBack, and
 * observe() handles the results on the view model's applyCashBack LiveData. A successful result
 * posts a WITHDRAW_VERIFY DataEvent on EventBus and opens WithdrawVerifyActivity. A failure either
 * opens BindWeChatActivity for one specific failure tip or shows the tip as a toast.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityWithdrawFailedBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.home.CalendarViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class WithdrawFailedActivity : Hilt_WithdrawFailedActivity() {

    private lateinit var binding: ActivityWithdrawFailedBinding
    /**
     * Obtained through viewModels(), so it is scoped to this activity and keeps its applyCashBack
     * LiveData across configuration changes.
     */
    private val viewModel: CalendarViewModel by viewModels()
    private var courseId: String = ""
    private var reason: String = ""

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers launch this screen from a non-activity Context.
         */
        fun start(context: Context, courseId: String, reason: String) {
            val intent = Intent(context, WithdrawFailedActivity::class.java).apply {
                putExtra("courseId", courseId)
                putExtra("reason", reason)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_REASON = "reason"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawFailedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        val statusBarHeight = getStatusBarHeight(this)
        // Binding on the root reuses the title-bar views already inflated as part of this layout
        // rather than inflating new ones.
        val titleBarBinding = LayoutMineTitleBarBinding.bind(binding.root)
        // Moves the title bar's top guideline down by the status-bar height plus a 5f.dp2px()
        // margin, so the title is not drawn under the status bar that ImmersionBar leaves over the
        // content.
        titleBarBinding.mineLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())

        if (intent != null) {
            courseId = intent.getStringExtra(EXTRA_COURSE_ID).toString()
            reason = intent.getStringExtra(EXTRA_REASON).toString()
        }

        titleBarBinding.mineBack.setOnClickListener {
            finish()
        }
        titleBarBinding.mineTitle.text = "提现失败"

        binding.tvWithdrawReason.text = reason

        // Each contact field is applied only when both the config and that field are non-null;
        // otherwise the view keeps its layout default.
        Tool.getConfigModel()?.customerServiceConfiguration?.wechatQrCode?.let {
            binding.withdrawServiceWeChat.load(it)
        }

        Tool.getConfigModel()?.customerServiceConfiguration?.consumerHotline?.let {
            binding.tvWithdrawFailedPhone.text = it
        }

        binding.withdrawServiceWeChatCopy.setOnClickListener {
            // The WeChat number is read at click time rather than in onCreate, so whatever config
            // is current when the user taps is what gets copied.
            Tool.getConfigModel()?.customerServiceConfiguration?.wechatNumber?.let {
                GlobalUtil.copyText(it)
            }
        }

        binding.withdrawFailedAgain.setOnClickListener {
            loadWithdraw()
        }

        observe()
    }

    private fun loadWithdraw() {
        viewModel.applyCashBack(courseId)
    }

    private fun observe() {
        // Registers at most one observer on the LiveData, so a repeated call cannot make each
        // result get handled twice.
        if (!viewModel.applyCashBack.hasObservers()) {
            viewModel.applyCashBack.observe(this) { result ->
                result.getOrNull().also {
                    if (it == null) {
                        val error = ResponseHandler.getFailureTips(result.exceptionOrNull())
                        if (error == "10509") {
                            startActivity(Intent(this, BindWeChatActivity::class.java))
                        } else {
                            error.showToast()
                        }
                    } else {
                        // The event is posted before the verify screen opens, so EventBus
                        // subscribers learn that the withdrawal has moved to verification.
                        EventBus.getDefault().post(DataEvent(DataEvent.WITHDRAW_VERIFY))
                        startActivity(Intent(this, WithdrawVerifyActivity::class.java))
                    }
                }
            }
        }
    }
}
