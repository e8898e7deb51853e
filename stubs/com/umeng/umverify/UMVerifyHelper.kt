// Stand-in for UMVerify's one-click login helper (a carrier sign-in service, not served): the
// environment is always reported unavailable, so the app falls back to SMS login.
package com.umeng.umverify

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import org.json.JSONObject

class UMVerifyHelper private constructor(private var listener: UMTokenResultListener?) {
    private val main = Handler(Looper.getMainLooper())
    private val xmlConfigs = ArrayList<UMAuthRegisterXmlConfig>()
    private var uiConfig: UMAuthUIConfig? = null
    private var uiClickListener: UMAuthUIControlClickListener? = null
    private var sdkInfo: String? = null
    private var closeOnReturn = false

    fun setAuthListener(listener: UMTokenResultListener?) {
        this.listener = listener
    }

    fun setUIClickListener(listener: UMAuthUIControlClickListener?) {
        uiClickListener = listener
    }

    fun setAuthSDKInfo(info: String) {
        sdkInfo = info
    }

    fun closeAuthPageReturnBack(close: Boolean) {
        closeOnReturn = close
    }

    fun addAuthRegisterXmlConfig(config: UMAuthRegisterXmlConfig) {
        xmlConfigs.add(config)
    }

    fun removeAuthRegisterXmlConfig() {
        xmlConfigs.clear()
    }

    fun removeAuthRegisterViewConfig() {}

    fun setAuthUIConfig(config: UMAuthUIConfig) {
        uiConfig = config
    }

    /** No carrier gateway is reachable here: the request fails with "environment unavailable". */
    fun getLoginToken(context: Context, timeout: Int) {
        // The context and timeout go unused and no authorization page opens; the UMVerify SDK
        // shows its page and reports a token or a failure within the timeout.
        val result = JSONObject()
            .put("code", CODE_ENV_UNAVAILABLE)
            .put("msg", "One-click login is not available in this environment")
            .toString()
        main.post { listener?.onTokenFailed(result) }
    }

    /**
     * Empty here; the SDK closes its authorization page.
     */
    fun quitLoginPage() {}

    fun hideLoginLoading() {}

    companion object {
        const val CODE_ENV_UNAVAILABLE = "600024"

        @JvmStatic
        fun getInstance(context: Context, listener: UMTokenResultListener?): UMVerifyHelper =
            UMVerifyHelper(listener)
    }
}
