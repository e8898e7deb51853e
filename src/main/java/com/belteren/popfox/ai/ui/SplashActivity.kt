/*
 * Splash screen that hides the system bars, waits for bundled resources to be unpacked on the IO
 * dispatcher, then picks the next screen. The choice depends on a first-entry flag kept in shared
 * preferences, on a config parsed into Tool.configModel when it is not already set, on a stored ad
 * path, and on whether user info is complete.
 */
package com.belteren.popfox.ai.ui

import android.content.Intent
import android.os.Bundle

import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.sharedPreferences
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.ui.start.GuideActivity
import com.belteren.popfox.ai.ui.start.VideoADActivity
import com.belteren.popfox.ai.util.Tool

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseActivity() {


    /**
     * The flag reads and writes shared preferences under one key, so it outlives the process; when
     * nothing is stored it reads as true.
     */
    companion object {
        /**
         * 是否是第一次进入app
         */
        var isFirstEntryApp: Boolean
            get() = sharedPreferences.getBoolean("is_first_entry_app", true)
            set(value) = sharedPreferences.edit { putBoolean("is_first_entry_app", value) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }
        initViews()
    }

    private fun initViews() {
        // Every branch starts exactly one activity, and then the splash finishes so Back does not
        // return to it. The bundled resources are unpacked first.
        lifecycleScope.launch {
            // This suspends until unpacking ends, so no next screen starts before the files exist.
            unzipResourceTask()
            when {
                isFirstEntryApp -> startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
                else -> {
                    // 先初始化配置
                    if (Tool.configModel == null){
                        val config = Tool.getConfig()
                        // A null or blank config string leaves configModel null, which forces the
                        // no-ad branch below.
                        if (!config.isNullOrBlank()){
                            Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                        }
                    }
                    val adPath = Tool.getAdPath()
                    // The ad screen needs both an ad path and a config; for example, a stored ad
                    // path with no config still goes to Main or PerfectUserInfo.
                    if (adPath.isNullOrBlank() || Tool.configModel == null) {
                        // 看是否完善了信息
                        if (Tool.isImproveUserInfo()) {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        } else {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    PerfectUserInfoActivity::class.java
                                )
                            )
                        }
                    } else {
                        startActivity(Intent(this@SplashActivity, VideoADActivity::class.java))
                    }
                }
            }
            finish()
        }

    }
}
