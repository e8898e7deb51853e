/*
 * Shows a static review-submission screen for a withdrawal, with an immersive status bar and a
 * header title. start() launches it as a new task with an Int type extra.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityWithdrawVerifyBinding
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

class WithdrawVerifyActivity : BaseActivity() {
    
    private lateinit var binding: ActivityWithdrawVerifyBinding

    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * 启动页面
         * @param context 上下文
         * @param type 类型
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, WithdrawVerifyActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                // FLAG_ACTIVITY_NEW_TASK lets callers launch this screen from a non-activity
                // Context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Unlike the other withdraw screens, status-bar spacing here comes from ImmersionBar's
     * fitsSystemWindows with a white bar and automatic dark icons, not from a guideline offset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        // head is the included header layout; only its title text is set here.
        binding.head.tvTitle.text = "提交审核"
    }

}
