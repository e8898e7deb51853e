/*
 * Shows a full-screen start ad with a three-second countdown on the skip button, then routes the
 * user. A cached ad image is loaded if present, and tapping it opens the configured target unless
 * jumpType is "1". Skip, countdown end and the ad tap all cancel the timer first, so only one
 * navigation happens. Routing goes to the main screen, profile completion or login, depending on
 * login and profile state.
 */
package com.belteren.popfox.ai.ui.start

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityAdBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ADActivity : BaseActivity() {

    private lateinit var binding: ActivityAdBinding
    private var timer: MyCountDownTimer? = null
    /**
     * Countdown length in milliseconds, used by countTime.
     */
    private val duration = 3000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        val configModel = Tool.getConfigModel() as ConfigModel
        val openScreenAdConfiguration = configModel.openScreenAdConfiguration
        val adPath = Tool.getAdPath()
        if (adPath != null) {
            binding.adImg.load(adPath)
        }
        binding.adImg.setOnClickListener {
            if (openScreenAdConfiguration != null) {
                // With jumpType "1" the tap does nothing and the countdown keeps running.
                if (openScreenAdConfiguration.jumpType != "1") {
                    timer?.cancel()
                    PopfoxClickListener.adJumpActivity(
                        openScreenAdConfiguration.jumpType,
                        openScreenAdConfiguration.value,
                        from = "ad"
                    )
                    finish()
                }
            }
        }
        // The timer starts only after the tap listener is set, so a tap can always cancel it.
        countTime()
    }

    override fun setupViews() {
        super.setupViews()
        lifecycleScope.launch {
            delay(duration)
        }
        binding.apply {
            adSkip.setOnClickListener { jumpActivity() }
        }
    }

    private fun countTime() {
        timer = MyCountDownTimer(duration, 1000)
        timer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling and dropping the timer stops a pending onTick or onFinish from touching the
        // binding or starting an activity after destruction.
        timer?.cancel()
        timer = null
    }

    private fun jumpActivity() {
        // Stops the timer so a later onFinish cannot call this again and start a second activity.
        timer?.cancel()
        if (Tool.isLogin()) {
            if (Tool.isImproveUserInfo()) {
                startActivity(Intent(this@ADActivity, MainActivity::class.java))//跳转主页面
            } else {
                startActivity(Intent(this@ADActivity, PerfectUserInfoActivity::class.java))
            }
        } else {
            startActivity(Intent(this@ADActivity, LoginActivity::class.java))
        }
        finish()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Adding 1 rounds the display up: with 3000 ms and 1000 ms ticks, a first tick at
            // about 2999 ms gives 2 + 1 = 3, shown as "跳过 3".
            val secondsLeft = millisUntilFinished / 1000 + 1
            if (secondsLeft < 1) {
                jumpActivity()
            } else {
                binding.adSkip.text = "跳过 $secondsLeft"
            }
        }

        override fun onFinish() {
            // Countdown end routes the same way as pressing skip.
            jumpActivity()
        }
    }
}
