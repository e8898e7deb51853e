// Stand-in for the app's server (the maker's HTTP API and live-chat websocket, not available here):
// a plain local server that lets the app's code run. HTTP on the JDK's HttpServer, the live chat on
// Java-WebSocket, both on loopback. Point the app at it with ServiceCreatorModule.BASE_URL = baseUrl
// and BASE_WSS_URI = wssUri.
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer private constructor(
    private val http: HttpServer,
    private val pool: ExecutorService,
    private val chat: LiveChat,
    val store: Store,
    val router: Router
) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    val wssUri: String get() = "ws://127.0.0.1:${chat.port}/"

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
        chat.stop(1000)
        log("stopped")
    }

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trim('/')
        val found = router.find(method, path)
        val reply = try {
            if (found == null) {
                log("UNKNOWN ENDPOINT $method /$path -> 404")
                notFound(method, path)
            } else {
                synchronized(store) { found.first(Call(exchange, path, found.second, store)) }
            }
        } catch (e: Refused) {
            fail(e.code, e.message)
        } catch (e: Exception) {
            log("error in $method /$path: $e")
            e.printStackTrace()
            Reply(500, "stand-in server error: $e".toByteArray(), "text/plain; charset=utf-8")
        }
        if (found != null) log("$method /$path -> ${reply.status} ${errorOf(reply)}")
        exchange.responseHeaders.set("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun errorOf(reply: Reply): String =
        if (!reply.contentType.startsWith("application/json") || reply.body.size > 4096) ""
        else Regex("\"errorCode\":\"([^\"]*)\"").find(String(reply.body, Charsets.UTF_8))?.let { "errorCode=${it.groupValues[1]}" } ?: ""

    companion object {
        /** The areas of the API, each registering its routes; a later area adds its function here. */
        private val areas: List<(Router) -> Unit> = listOf(
            ::loginRoutes,
            ::configRoutes,
            ::homeRoutes,
            ::homeMoreRoutes,
            ::uploadRoutes,
            ::courseExtraRoutes,
            ::courseRoutes,
            ::mineRoutes,
            ::shellxRoutes,
            ::lightExpandRoutes,
            ::expandRoutes,
            ::lightRoutes,
            ::shellRoutes,
            ::linkRoutes,
            ::gamesRoutes,
        )

        /** Starts the HTTP server on 127.0.0.1:[port] (0 = a free port) and the live chat on a free port. */
        fun start(port: Int = 0): StandInServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val store = Store("http://127.0.0.1:${http.address.port}/")
            val router = Router().also { r -> areas.forEach { it(r) } }
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
            val chat = LiveChat(store).also { it.startAndWait() }
            val server = StandInServer(http, pool, chat, store, router)
            http.createContext("/") { server.handle(it) }
            http.executor = pool
            http.start()
            log("HTTP at ${server.baseUrl}, live chat at ${server.wssUri}")
            return server
        }

        /** The README's start command: `java ... standin.server.StandInServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
