/*
 * Starts the app's third-party SDKs in one call and routes device-id lookups to one stored
 * listener. initSdk sets up crash reporting, WeChat, Aria, iFlytek speech, push on a new thread
 * and the Meishe effect SDK, then loads the msaoaidsec native library. getIMEI asks an OAIDHelper
 * for the OAID only and forwards the result to the listener that getImeiData last stored.
 */
package com.belteren.popfox.ai.ui.common.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import com.arialyy.aria.core.Aria
import com.iflytek.cloud.SpeechUtility
import com.meicam.effect.sdk.NvsEffectSdkContext
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logD
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object SdkHelper {

    /**
     * Only one listener is kept. Each getImeiData call replaces the previous one, and while the
     * field is null, results are dropped.
     */
    private var getImei:((imeiData:String)->Unit)? = null

    fun getImeiData(listener:(imeiData:String)->Unit) {
        getImei = listener
    }

    fun initSdk() {
        CrashReport.initCrashReport(PopfoxApplication.context, "BUGLY_APP_ID", false)
        initWeChat()
        Aria.init(PopfoxApplication.context)
        SpeechUtility.createUtility(
            PopfoxApplication.context,
            "appid=IFLYTEK_APP_ID"
        )
        // PushHelper.init runs on its own thread, so initSdk returns without waiting for it.
        Thread {
            PushHelper.init(PopfoxApplication.context)
        }.start()
        "授权：${NvsEffectSdkContext.init(
            PopfoxApplication.context,
            "assets:/meishe/meishelicense.lic",
            0
        ).isSdkAuthorised}".logD()
        System.loadLibrary("msaoaidsec")
    }

    private fun initWeChat() {
        val iwxapi = WXAPIFactory.createWXAPI(
            PopfoxApplication.context,
            "WECHAT_APP_ID",
            true
        )
        iwxapi.registerApp("WECHAT_APP_ID")
        //将该app注册到微信
        PopfoxApplication.context.registerReceiver(
            object : BroadcastReceiver() {
                // Re-registers the same app id each time WeChat broadcasts its refresh action.
                override fun onReceive(context: Context, intent: Intent) {
                    //将该app注册到微信
                    iwxapi.registerApp("WECHAT_APP_ID")
                }
            },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    fun getIMEI(activity: FragmentActivity) {
        // Below Android Q nothing is requested and the listener is never invoked.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            try {
                OAIDHelper(object : OAIDHelper.AppIdsUpdater {
                    override fun onOAID(oaid: String) {
                        getImei?.invoke(oaid)
                    }
                }).getDeviceIds(activity, true, false, false)
            }catch (e:Exception){
                getImei?.invoke("")
            }
        }
    }

}
