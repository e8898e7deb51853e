/*
 * Turns a request failure into a user-facing message by testing the throwable's type in a fixed
 * order and returning a string resource or server-supplied text. For a ResponseModelException
 * carrying either of two specific error codes, it also clears the stored user data, starts a
 * background cache clear and opens MainActivity before producing the message.
 */
package com.belteren.popfox.ai.util

import com.google.gson.JsonSyntaxException
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.logW
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.exception.NotFoundResourceException
import com.belteren.popfox.ai.ui.common.exception.ResponseCodeException
import com.belteren.popfox.ai.ui.common.exception.ResponseException
import com.belteren.popfox.ai.ui.common.exception.ResponseModelException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ResponseHandler {

    private const val TAG = "ResponseHandler"

    /**
     * 获取请求失败提示
     */
    fun getFailureTips(e: Throwable?): String {
        logW(TAG, "getFailureTips exception is ${e?.message}")
        // Branches are tested top to bottom, so the first matching type wins; a null throwable
        // matches none and ends at host_error.
        return when (e) {
            is ConnectException -> {
                GlobalUtil.getString(R.string.network_connect_error)
            }
            is SocketTimeoutException -> {
                GlobalUtil.getString(R.string.network_connect_timeout)
            }
            is ResponseCodeException -> {
                // The exception's responseCode is appended to the resource text.
                GlobalUtil.getString(R.string.network_response_code_error) + e.responseCode
            }
            is ResponseException -> {
                GlobalUtil.getString(R.string.host_error)
            }
            is IOException -> {
                // A message exactly equal to "Canceled" gives the literal cancel text; any other
                // IOException that reaches this branch gets the connect-error text.
                if (e.message == "Canceled") "已取消" else GlobalUtil.getString(R.string.network_connect_error)
            }
            is ResponseModelException -> {
                if (e.errorCode == "10006" || e.errorCode == "10007") {
                    // The cache clear is launched in GlobalScope and not awaited, so the Tool
                    // removals and the MainActivity start below run before it finishes.
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            CacheUtil.clearCache()
                        }
                    }
                    Tool.removeUserId()
                    Tool.removeBindToWeChatState()
                    Tool.removePhone()
                    Tool.removeLinks()
                    Tool.removeLoginState()
                    Tool.removeImproveUserInfo()
                    Tool.removeName()
                    Tool.removeCourseVipStatus()
                    Tool.removeCourseVipDay()
                    Tool.removeLiveVipStatus()
                    Tool.removeLiveVipDay()
                    Tool.removeSex()
                    Tool.removeBirthday()
                    Tool.removeAvatar()
                    Tool.putHomeRefresh(true)
                    MainActivity.start(PopfoxApplication.context, 0)
                }
                // For these four codes the code string itself is returned instead of errorMessage,
                // so the caller receives the code rather than text; every other model error yields
                // errorMessage.
                if (e.errorCode == "10509" || e.errorCode == "10600" || e.errorCode == "10601" || e.errorCode == "10607") {
                    e.errorCode
                } else {
                    e.errorMessage
                }
            }
            is NoRouteToHostException -> {
                GlobalUtil.getString(R.string.no_route_to_host)
            }
            is NotFoundResourceException -> {
                GlobalUtil.getString(R.string.not_found_resource)
            }
            is UnknownHostException -> {
                GlobalUtil.getString(R.string.network_error)
            }
            is JsonSyntaxException, is IllegalStateException -> {
                GlobalUtil.getString(R.string.json_data_error)
            }
            is IllegalArgumentException -> {
                GlobalUtil.getString(R.string.arg_data_error)
            }
            else -> {
                // Any other throwable type gets the same host_error text as ResponseException.
                GlobalUtil.getString(R.string.host_error)
            }
        }
    }

}
