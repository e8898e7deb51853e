/*
 * Shows the screen for reporting illegal or harmful information: it inflates the layout, styles
 * the system bars and sets the header title.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityIllegalReportingBinding
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

/**
投诉举报-违法信息举报
 */
class IllegalReportingActivity : BaseActivity() {

    private lateinit var binding: ActivityIllegalReportingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIllegalReportingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides only the navigation bar and keeps a white status bar. Its icons switch to dark
        // automatically, and fitsSystemWindows pads the content below the status bar.
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }

        binding.head.tvTitle.text = "违法/不良信息举报"
    }

}
