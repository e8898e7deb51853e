/*
 * Shows the about page: a title, the app version, and two links that open the registration and
 * privacy agreements in WebViewActivity. Tapping the logo increments a counter shared across taps.
 * On the 40th tap the counter resets and a dialog offers three server environments. The chosen one
 * is written into ServiceCreatorModule's HTTP and WebSocket base addresses and then persisted
 * through Tool.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.app.AlertDialog
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityAboutUsBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool

/**
 * 关于我们页面.
 */
class AboutUsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched, so it is always set by the time a click
     * listener runs.
     */
    private lateinit var binding: ActivityAboutUsBinding

    /**
     * Logo taps since the last reset. It is not saved in the bundle, so recreating the activity
     * starts it again at zero.
     */
    private var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The bar options are collected first and only take effect when init() runs, so init()
        // must stay last.
        val schedule = ImmersionBar.with(this)
        schedule.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        schedule.autoStatusBarDarkModeEnable(true, 0.2f)
        schedule.statusBarColor(R.color.white)
        schedule.fitsSystemWindows(true)
        schedule.init()

        binding.head.tvTitle.text = getString(R.string.about_mine)
        // A version name such as 1.4.2 is shown as V1.4.2.
        binding.aboutUsVersion.text = "V" + GlobalUtil.appVersionName

        binding.aboutUsRegister.setOnClickListener {
            WebViewActivity.start(
                PopfoxApplication.context,
                GlobalUtil.USER_AGREEMENT_URL,
                "用户注册协议"
            )
        }

        binding.aboutUsPrivacy.setOnClickListener {
            WebViewActivity.start(
                PopfoxApplication.context,
                GlobalUtil.PRIVACY_AGREEMENT_URL,
                "用户隐私协议"
            )
        }

        // Hidden environment switch: tap the logo 40 times
        binding.aboutUsLogo.setOnClickListener {
            count++
            logD(count.toString())

            // The counter is reset to 0 on the 40th tap, so after one dialog another 40 taps are
            // needed to open the next.
            if (count == 40) {
                count = 0

                // The dialog cannot be dismissed by tapping outside. It closes only through a
                // choice or the cancel button, and it always preselects the first entry whatever
                // environment is active.
                AlertDialog.Builder(this)
                    .setTitle("切换环境")
                    .setCancelable(false)
                    .setSingleChoiceItems(
                        arrayOf("生产AI", "测试Alpha", "开发Beta"),
                        0
                    ) { dialogInterface, i ->
                        if (i == 0) {
                            // 生产环境
                            ServiceCreatorModule.BASE_URL = "https://ai.app.example/"
                            ServiceCreatorModule.BASE_WSS_URI = "wss://ai.app.example/"
                        } else if (i == 1) {
                            // 测试环境
                            ServiceCreatorModule.BASE_URL = "https://alpha.app.example/"
                            ServiceCreatorModule.BASE_WSS_URI = "wss://alpha.app.example/"
                        } else if (i == 2) {
                            // 开发环境
                            ServiceCreatorModule.BASE_URL = "https://beta.app.example/"
                            ServiceCreatorModule.BASE_WSS_URI = "wss://beta.app.example/"
                        }
                        // Persistence reads back from ServiceCreatorModule rather than from the
                        // branch. An index outside 0 to 2 therefore re-saves the current values
                        // unchanged.
                        Tool.putBaseUrl(ServiceCreatorModule.BASE_URL)
                        Tool.putWssUri(ServiceCreatorModule.BASE_WSS_URI)
                        // The change applies as soon as an item is tapped, with no further
                        // confirmation.
                        dialogInterface.dismiss()
                    }
                    .setNegativeButton("取消", null)
                    .create().show()
            }
        }
    }

}
