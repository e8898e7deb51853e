/*
 * Displays a completed withdrawal: the amount, the application time and the payout time that
 * start() puts into the Intent extras. onCreate reads the three strings once, wires the back
 * button to finish(), and writes the values into their labels. The screen makes no further calls
 * and keeps no other state.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityWithdrawSuccessBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

/**
 * 提现成功页面Activity
 */
class WithdrawSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityWithdrawSuccessBinding
    private var money: String = ""
    private var applyTime: String = ""
    private var withdrawTime: String = ""

    companion object {
        const val EXTRA_MONEY = "money"
        const val EXTRA_APPLY_TIME = "applyTime"
        const val EXTRA_WITHDRAW_TIME = "withdrawTime"

        /**
         * 启动页面的静态工具方法
         */
        fun start(context: Context, money: String, applyTime: String, withdrawTime: String) {
            val intent = Intent(context, WithdrawSuccessActivity::class.java).apply {
                putExtra(EXTRA_MONEY, money)
                putExtra(EXTRA_APPLY_TIME, applyTime)
                putExtra(EXTRA_WITHDRAW_TIME, withdrawTime)
                // FLAG_ACTIVITY_NEW_TASK lets callers launch this screen from a non-activity
                // Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 配置沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        val statusBarHeight = getStatusBarHeight(this)
        // Offsets the top guideline by the status-bar height plus 5f.dp2px(), so the title row
        // sits below the immersive status bar.
        binding.withdrawLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())

        if (intent != null) {
            money = intent.getStringExtra(EXTRA_MONEY).toString()
            applyTime = intent.getStringExtra(EXTRA_APPLY_TIME).toString()
            withdrawTime = intent.getStringExtra(EXTRA_WITHDRAW_TIME).toString()
        }

        binding.withdrawBack.setOnClickListener {
            finish()
        }
        binding.withdrawTitle.text = "提现成功"

        // Shows the amount followed by a space and a fixed unit character; the value is displayed
        // as passed in, without being parsed or formatted.
        binding.tvWithdrawMoney.text = "$money \u5143"
        // Both times appear exactly as passed in, after a fixed label prefix.
        binding.tvApplyTime.text = "申请时间：${applyTime}"
        binding.tvWithdrawTime.text = "提现时间：${withdrawTime}"
    }
}
