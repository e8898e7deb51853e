/*
 * Wraps the Java-WebSocket client, logging connection events and passing each incoming text
 * message to one optional callback; messages arriving before a callback is set are only logged.
 */
package com.belteren.popfox.ai.ui.common.socket

import android.os.Build
import com.belteren.popfox.ai.extension.logD
import java.net.URI
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

class JWebSocketClient(serverUri: URI?, httpHeaders: MutableMap<String, String>?) : WebSocketClient(serverUri, httpHeaders){

    private var onSocketClientListener: ((String?) -> Unit)? = null

    /**
     * Replaces any earlier callback; null detaches it.
     */
    fun setOnSocketClientListener(listener: ((String?) -> Unit)?) {
        onSocketClientListener = listener
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        logD("打开链接")
    }

    override fun onMessage(message: String?) {
        logD("收到消息：${message}")
        onSocketClientListener?.invoke(message)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        logD("关闭原因：$reason，code:$code,remote:$remote")
    }

    override fun onError(ex: Exception?) {
        logD("错误信息：${ex?.message}")
    }

    override fun onSetSSLParameters(sslParameters: SSLParameters?) {
        try {
            // Library SSL setup runs only on API 24 and above; on older versions, or if it throws,
            // nothing is applied here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters)
            }
        } catch (e: Exception) {
        }
    }
}
