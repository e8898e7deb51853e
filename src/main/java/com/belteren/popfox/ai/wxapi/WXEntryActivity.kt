/*
 * Receives WeChat's login and share results: it passes the incoming intent to the SDK, which calls
 * onResp, and onResp turns the result into a DataEvent on the default EventBus. The activity
 * finishes right after handling each intent, so it never stays on screen.
 */
package com.belteren.popfox.ai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.util.Const
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页：微信把授权登录与分享的结果交给这里，转成 DataEvent 后关闭。
 * 5000 授权成功(code, state)，5004 授权失败，5003 分享成功。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The signature check flag is false here, unlike the shared API in ShareUtil.
        api = WXAPIFactory.createWXAPI(this, Const.Global.WE_CHAT_APP_ID, false)
        // The SDK parses the intent and calls onReq or onResp on this activity.
        api.handleIntent(intent, this)
        // Finishing at once hands control back to the screen that started the login or share.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes getIntent return the new result rather than the one
        // from onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // An auth response is a SendAuth.Resp, whose code and state go into the
                    // success event.
                    val auth = resp as SendAuth.Resp
                    EventBus.getDefault().post(DataEvent(DataEvent.WE_CHAT_LOGIN_SUCCESS, auth.code, auth.state))
                } else {
                    // Any result code other than ERR_OK, cancellation included, is reported as one
                    // failure event.
                    EventBus.getDefault().post(DataEvent(DataEvent.WE_CHAT_LOGIN_FAILED))
                }
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // Only a successful share posts an event; a cancelled or failed share posts
                    // nothing.
                    EventBus.getDefault().post(DataEvent(DataEvent.WE_CHAT_SHARE_SUCCESS))
                }
            }
        }
    }
}
