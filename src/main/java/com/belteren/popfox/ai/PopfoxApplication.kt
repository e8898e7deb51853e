package com.belteren.popfox.ai

import android.annotation.SuppressLint
import android.content.Context
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.dialog.PrivacyDialog
import com.belteren.popfox.ai.ui.common.helper.ClassicsHeader
import com.belteren.popfox.ai.ui.common.helper.SdkHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: holds the global context and builds the Hilt component through its
 * Hilt_PopfoxApplication superclass.
 */
@HiltAndroidApp
class PopfoxApplication : Hilt_PopfoxApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("appContext")
        lateinit var context: Context

        fun getContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
        AudioPlayerManager.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        // The SDKs start once the privacy policy is agreed: on the first run GuideActivity starts
        // them from the privacy dialog, on later runs they start here.
        if (PrivacyDialog.isConfirmPrivacy()) {
            SdkHelper.initSdk()
        }
    }
}
