/*
 * Runs the screen that binds a WeChat account: a button tap asks the view model for authorization
 * parameters, whose scope and state are sent to WeChat as a SendAuth request. The returned code
 * and state come back as a DataEvent through onMessageEvent and are passed to the view model's
 * login call. Its result either opens BindMobileActivity or shows a toast and closes the screen,
 * and a failure at either step shows a toast instead.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityBindWeChatBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.login.BindMobileActivity
import com.belteren.popfox.ai.ui.login.WeChatViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindWeChatActivity : BaseActivity() {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such
         * as an application context.
         */
        fun start(context: Context) {
            Intent(context, BindWeChatActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityBindWeChatBinding
    private lateinit var api: IWXAPI

    private val weChatViewModel: WeChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindWeChatBinding.inflate(layoutInflater).apply { setContentView(root) }
        // Hides the navigation bar and lays content out below a white status bar.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = "绑定微信"
        // The third argument false turns off the SDK's signature check; the API object is used
        // later by weChatLogin.
        api = WXAPIFactory.createWXAPI(this, "WE_CHAT_APP_ID_PLACEHOLDER", false)
        binding.bindWeChatViewBt.setOnClickListener {
            loadWeChatLoginParam()
        }
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            // 5000: WeChat authorization returned a code, 5004: authorization failed
            if (messageEvent.code == DataEvent.WE_CHAT_LOGIN_SUCCESS) {
                // The event payload is read by position: index 0 is the authorization code and
                // index 1 is the state echoed from the request.
                loadWeChatLogin(
                    messageEvent.any[0].toString(),
                    messageEvent.any[1].toString()
                )
            } else if (messageEvent.code == DataEvent.WE_CHAT_LOGIN_FAILED) {
                "绑定失败".showToast()
            }
        }
    }

    private fun loadWeChatLoginParam() {
        // Results arrive through the weChatLoginParam observer registered in observe().
        weChatViewModel.getWeChatLoginParam("2")
    }

    private fun loadWeChatLogin(code: String, state: String) {
        weChatViewModel.weChatLogin(code, state)
    }

    /**
     * Hands scope and state to the WeChat app; no result returns here, only later as a DataEvent.
     */
    private fun weChatLogin(scope: String, state: String) {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        api.sendReq(req) //发送请求
    }

    private fun observe() {
        // Skips registration when the LiveData already has an observer, so calling observe() again
        // does not attach a second handler that would fire twice.
        if (!weChatViewModel.weChatLoginParam.hasObservers()) {
            weChatViewModel.weChatLoginParam.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The cast expects the payload to be a WeChatInfoModel and throws
                // ClassCastException otherwise.
                val info = model.data as WeChatInfoModel
                weChatLogin(info.scope, info.state)
            }
        }
        if (!weChatViewModel.weChatLogin.hasObservers()) {
            weChatViewModel.weChatLogin.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val info = model.data as WeChatLoginModel
                // The bound flag is stored before branching, so it is true even when a phone
                // number must still be bound.
                Tool.putBindToWeChatState(true)
                if (info.needBindingPhone) {
                    startActivity(Intent(this, BindMobileActivity::class.java))
                } else {
                    "绑定成功".showToast()
                    finish()
                }
            }
        }
    }
}
