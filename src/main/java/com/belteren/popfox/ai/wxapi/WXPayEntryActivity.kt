/*
 * Receives WeChat payment results through the SDK and posts a payment success DataEvent on
 * EventBus, then finishes at once so the screen never stays visible.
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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付回调页：支付成功时发出 5001，其余结果不发事件，订单保持未支付。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The signature check flag is false, as in the login callback.
        api = WXAPIFactory.createWXAPI(this, Const.Global.WE_CHAT_APP_ID, false)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The newer intent is stored and handled the same way as in onCreate, then the screen
        // closes again.
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Both the pay command type and ERR_OK must match; any other response is ignored.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(DataEvent(DataEvent.WE_CHAT_PAY_SUCCESS))
        }
    }
}
