// Stand-in for the app's server (the maker's live-chat websocket, not available here): the chat of
// a live class at ws://HOST/app/websocket/live-chat/{liveId}. What a member sends
// ({"type":"1","chatMessageType":"1","text":...}, ui/course/activity/LiveActivity) goes out to every
// member of that live class, sender included, in the form logic/model/LiveMessageModel reads.
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class LiveChat(private val store: Store) : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {

    /** What a connection is: the live class it joined and the token it came with. */
    private class Member(val liveId: String, val token: String)

    private val started = CountDownLatch(1)

    init {
        isReuseAddr = true
    }

    fun startAndWait() {
        start()
        check(started.await(10, TimeUnit.SECONDS)) { "live chat did not start" }
    }

    override fun onStart() {
        started.countDown()
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val path = handshake.resourceDescriptor.substringBefore('?').trim('/')
        if (!path.startsWith("app/websocket/live-chat/")) {
            log("UNKNOWN WEBSOCKET /$path -> closed")
            conn.close(1008, "no such chat")
            return
        }
        val member = Member(path.substringAfterLast('/'), handshake.getFieldValue("X-Auth-Token") ?: "")
        conn.setAttachment(member)
        log("live chat ${member.liveId}: joined (${connections.count { it.getAttachment<Member>()?.liveId == member.liveId }} present)")
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val member = conn.getAttachment<Member>() ?: return
        val sent = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull()
        val user = synchronized(store) { store.userByToken(member.token) }
        when {
            sent == null -> conn.send(error(Codes.BAD_REQUEST, "消息格式错误"))
            user == null -> conn.send(error(Codes.TOKEN_INVALID, "登录已失效，请重新登录"))
            sent.str("text").isBlank() -> conn.send(error(Codes.BAD_REQUEST, "内容不能为空"))
            else -> {
                val frame = frame(member.liveId, sent, user)
                val room = connections.filter { it.getAttachment<Member>()?.liveId == member.liveId }
                broadcast(frame, room)
                log("live chat ${member.liveId}: ${user.str("nickname").ifBlank { user.str("id") }}: ${sent.str("text")}")
            }
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}

    override fun onError(conn: WebSocket?, ex: Exception) {
        log("live chat error: $ex")
    }

    private fun frame(liveId: String, sent: JsonObject, user: JsonObject): String = gson.toJson(JsonObject().apply {
        addProperty("id", synchronized(store) { store.nextId("m") })
        addProperty("errorCode", "")
        addProperty("errorMessage", "")
        add("body", JsonObject().apply {
            addProperty("type", sent.str("type").ifBlank { "1" })
            addProperty("chatMessageType", sent.str("chatMessageType").ifBlank { "1" })
            addProperty("text", sent.str("text"))
            addProperty("time", Store.now())
            addProperty("eventType", "")
            add("from", JsonObject().apply {
                addProperty("id", user.str("id"))
                addProperty("nickname", user.str("nickname"))
                addProperty("headPortrait", user.str("headPortrait"))
                addProperty("type", "1")
            })
            add("to", JsonObject().apply {
                addProperty("id", liveId)
                addProperty("nickname", "")
                addProperty("headPortrait", "")
                addProperty("type", "2")
            })
        })
    })

    private fun error(code: String, message: String) = gson.toJson(JsonObject().apply {
        addProperty("id", "")
        addProperty("errorCode", code)
        addProperty("errorMessage", message)
    })
}
