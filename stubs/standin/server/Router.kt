// Stand-in for the app's server (the maker's HTTP API, not available here): the route table, the
// request view handed to each handler, and the response envelope the app reads
// (logic/model/Model: {"data": ..., "traceId": ...}; failures: {"errorCode", "errorMessage", "traceId"}).
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.UUID

val gson: Gson = GsonBuilder().serializeNulls().create()

fun log(message: String) = println("[stand-in server] $message")

/** Error codes the app reads (util/ResponseHandler); the others are this stand-in's own. */
object Codes {
    const val TOKEN_INVALID = "10006" // the app wipes its session and restarts MainActivity
    const val BAD_REQUEST = "10001"
    const val NOT_FOUND = "10004"
    const val SMS_CODE_WRONG = "10101"
    const val ONE_CLICK_UNAVAILABLE = "10102"
}

class Reply(
    val status: Int,
    val body: ByteArray,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap()
) {
    fun withHeader(name: String, value: String) = Reply(status, body, contentType, headers + (name to value))
}

/** Thrown by a handler to refuse a request with an error code the app shows. */
class Refused(val code: String, override val message: String) : RuntimeException(message)

private fun traceId() = UUID.randomUUID().toString().replace("-", "")

private fun json(status: Int, obj: JsonObject) = Reply(status, gson.toJson(obj).toByteArray(Charsets.UTF_8))

/** Success envelope of logic/model/Model. */
fun ok(data: Any? = null): Reply = json(200, JsonObject().apply {
    add("data", if (data is JsonElement) data else if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
    addProperty("traceId", traceId())
})

/** A bare JSON body without the envelope (the upload endpoints answer so). */
fun bare(data: Any): Reply = Reply(200, gson.toJson(data).toByteArray(Charsets.UTF_8))

/** Failure envelope: HTTP 200 with errorCode/errorMessage, the form ResponseModelException carries. */
fun fail(code: String, message: String): Reply = json(200, JsonObject().apply {
    addProperty("errorCode", code)
    addProperty("errorMessage", message)
    addProperty("traceId", traceId())
})

fun notFound(method: String, path: String): Reply = json(404, JsonObject().apply {
    addProperty("errorCode", "404")
    addProperty("errorMessage", "stand-in server has no endpoint $method /$path")
    addProperty("traceId", traceId())
})

/** One request as a handler sees it: path parameters, query, JSON or form body, and the caller. */
class Call(val exchange: HttpExchange, val path: String, val params: Map<String, String>, val store: Store) {
    val method: String = exchange.requestMethod.uppercase()
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val bytes: ByteArray by lazy { exchange.requestBody.readBytes() }
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type") ?: ""

    /** The body as a JSON object: a JSON body as sent, a form body as string fields, else empty. */
    val body: JsonObject by lazy {
        val text = String(bytes, Charsets.UTF_8)
        when {
            contentType.startsWith("application/x-www-form-urlencoded") ->
                JsonObject().apply { parseForm(text).forEach { (k, v) -> addProperty(k, v) } }
            text.isBlank() || contentType.startsWith("multipart/") -> JsonObject()
            else -> runCatching { JsonParser.parseString(text).asJsonObject }
                .getOrElse { throw Refused(Codes.BAD_REQUEST, "请求体不是 JSON 对象") }
        }
    }

    val token: String = exchange.requestHeaders.getFirst("X-Auth-Token") ?: ""

    /** The logged-in user, or null for a guest or an unknown token. */
    val userOrNull: JsonObject? get() = store.userByToken(token)

    /** The logged-in user; an absent or unknown token is refused with the forced-logout code. */
    val user: JsonObject get() = userOrNull ?: throw Refused(Codes.TOKEN_INVALID, "登录已失效，请重新登录")

    /** A value by name from the path, then the query, then the body; "" when absent. */
    fun arg(name: String): String = params[name] ?: query[name]
        ?: body.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

    fun required(name: String): String = arg(name).ifBlank { throw Refused(Codes.BAD_REQUEST, "缺少参数 $name") }

    companion object {
        fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { pair ->
                val i = pair.indexOf('=')
                val key = if (i < 0) pair else pair.substring(0, i)
                val value = if (i < 0) "" else pair.substring(i + 1)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}

typealias Handler = (Call) -> Reply

/**
 * Handlers keyed by method and path; a path segment written `{name}` matches any one segment and
 * is handed over as a parameter. Paths are written as in the Retrofit services, without the
 * leading slash. Each area registers its routes in its own file (LoginRoutes, ConfigRoutes, ...).
 */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)

    private val routes = mutableListOf<Route>()

    fun add(method: String, path: String, handler: Handler) {
        // A second registration of a path would never be reached: the first one answers.
        check(routes.none { it.method == method.uppercase() && it.segments == split(path) }) { "$method $path is registered twice" }
        routes += Route(method.uppercase(), split(path), handler)
    }

    fun get(path: String, handler: Handler) = add("GET", path, handler)
    fun post(path: String, handler: Handler) = add("POST", path, handler)
    fun put(path: String, handler: Handler) = add("PUT", path, handler)
    fun delete(path: String, handler: Handler) = add("DELETE", path, handler)

    /** The handler and path parameters for a request; literal segments win over `{name}` ones. */
    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = split(path)
        return routes.filter { it.method == method && it.segments.size == parts.size }
            .mapNotNull { route ->
                val params = mutableMapOf<String, String>()
                val matches = route.segments.indices.all { i ->
                    val s = route.segments[i]
                    if (s.startsWith("{") && s.endsWith("}")) {
                        params[s.substring(1, s.length - 1)] = URLDecoder.decode(parts[i], "UTF-8"); true
                    } else s == parts[i]
                }
                if (matches) Triple(route, params, route.segments.count { it.startsWith("{") }) else null
            }
            .minByOrNull { it.third }?.let { it.first.handler to it.second }
    }

    private fun split(path: String) = path.trim('/').split('/').filter { it.isNotEmpty() }
}
