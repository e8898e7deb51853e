/*
 * Runs a test screen for a WeChat sign-in that may end in phone binding. A tap on the WeChat
 * button asks WeChatViewModel for login parameters, and their observer sends a SendAuth request
 * through the WeChat API. The code and state that come back as a DataEvent go to weChatLogin, and
 * a result that needs a phone triggers bindPhone on LoginViewModel. Every failed step shows a tip
 * from ResponseHandler.
 */
package com.belteren.popfox.ai.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belteren.popfox.ai.databinding.ActivityTestLoginBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.ui.login.LoginViewModel
import com.belteren.popfox.ai.ui.login.WeChatViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestLoginActivity : Hilt_TestLoginActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TestLoginActivity::class.java))
        }
    }

    private val viewModel by viewModels<LoginViewModel>()

    private val weChatViewModel by viewModels<WeChatViewModel>()

    private lateinit var binding: ActivityTestLoginBinding

    private var mAuthHelper: UMVerifyHelper? = null

    /**
     * Parses each callback string into UMTokenRet; a parse failure is caught and its stack trace
     * printed, so the screen keeps running.
     */
    private val mTokenResultListener = object : UMTokenResultListener {
        // Only two result codes are logged; any other successful code is ignored.
        override fun onTokenSuccess(s: String) {
            try {
                val ret = UMTokenRet.fromJson(s)
                if ("600001" == ret.code) {
                    ("唤起授权页成功：$s").logD()
                }
                if ("600000" == ret.code) {
                    ("获取token成功：$s").logD()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            // The login page is closed before the result is examined, so it is dismissed for every
            // failure code and even when parsing throws.
            mAuthHelper?.quitLoginPage()
            try {
                val ret = UMTokenRet.fromJson(s)
                // This code closes the activity; every other code is logged and shown as a generic
                // failure toast.
                if ("700000" == ret.code) {
                    finish()
                } else {
                    s.logD()
                    "一键登录失败".showToast()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The API must exist before any tap, since weChatLogin sends its request through it.
        api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder", false)


        binding.testLoginOneKey.setOnClickListener {
        }
        binding.testLoginWeChat.setOnClickListener { loadWeChatLoginParam() }

        observe()
    }

    private fun loadWeChatLoginParam() = weChatViewModel.getWeChatLoginParam()
    private fun loadWeChatLogin(code: String, state: String) =
        weChatViewModel.weChatLogin(code, state)

    private fun loadBindPhone() {
        val paramsWithNull = HashMap<String, Any>()
        paramsWithNull["phoneNumber"] = "13000000000"
        paramsWithNull["verificationCode"] = "8888"
        viewModel.bindPhone(paramsWithNull)
    }

    private fun observe() {
        // The hasObservers check keeps a second observer off the same LiveData. Each value is a
        // Result, so getOrNull is null on failure and the run branch shows the error tip.
        if (!weChatViewModel.weChatLoginParam.hasObservers()) weChatViewModel.weChatLoginParam.observe(
            this@TestLoginActivity) {
            it.getOrNull()
                ?.let {
                    // The data must be a WeChatInfoModel, or the cast throws ClassCastException.
                    val data = it.data as WeChatInfoModel
                    weChatLogin(data.scope, data.state)
                } ?: run { ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast() }
        }

        if (!weChatViewModel.weChatLogin.hasObservers()) weChatViewModel.weChatLogin.observe(
            this@TestLoginActivity) {
            it.getOrNull()
                ?.let {
                    val data = it.data as WeChatLoginModel
                    // needBindingPhone is nullable; null counts as false, so no binding request is
                    // made.
                    if (data.needBindingPhone == true) loadBindPhone()
                } ?: run { ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast() }
        }

        if (!viewModel.bindPhone.hasObservers()) viewModel.bindPhone.observe(
            this@TestLoginActivity) {
            it.getOrNull()
                ?.let { "绑定成功".showToast() }
                ?: run { ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast() }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        when (messageEvent) {
            is DataEvent -> {
                // The any list must hold at least two entries, the first used as the code and the
                // second as the state, each through toString.
                when (messageEvent.code) {
                    // WeChat login callback delivers code and state
                    DataEvent.WE_CHAT_LOGIN_SUCCESS -> loadWeChatLogin(
                        messageEvent.any[0].toString(),
                        messageEvent.any[1].toString())
                }
            }
        }
    }

    private fun weChatLogin(scope: String, state: String) {
        // The request's scope and state come straight from the login-parameter response; its
        // outcome is handled when a WE_CHAT_LOGIN_SUCCESS DataEvent arrives.
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        api.sendReq(req)
    }

    /************************************** 如果当前页面一键登录弹出SDK的页面，建议在Activity的onDestroy方法中调用以避免内存泄漏  */
    override fun onDestroy() {
        super.onDestroy()
        // Nothing runs when the helper is null; otherwise both its listeners are cleared.
        mAuthHelper?.let {
            it.setAuthListener(null)
            it.setUIClickListener(null)
        }
    }
}
