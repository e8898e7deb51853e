// Stand-in for the app's server (the maker's HTTP API, not available here): its in-memory data,
// loaded from the seed file /standin/server/seed.json and kept up to date with what the app sends.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.file.Files
import java.nio.file.Path
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The seed, the users with their tokens and SMS codes, and a per-user keep of what the app sends.
 * Handlers run one at a time (the server holds this object's lock around each), so plain
 * collections are enough. "{BASE}" in the seed stands for the server's base URL.
 */
class Store(val baseUrl: String) {
    val seed: JsonObject = read("seed.json")!!.also { seed ->
        // Each area of the app may seed its own sections in seed-<area>.json beside seed.json; a section
        // that two areas seed holds the entries of both.
        SEED_AREAS.mapNotNull { read("seed-$it.json") }.forEach { area ->
            area.entrySet().forEach { (key, value) ->
                val held = seed.get(key)
                when {
                    held is JsonObject && value is JsonObject -> value.entrySet().forEach { (k, v) -> held.add(k, v) }
                    held is JsonArray && value is JsonArray -> held.addAll(value)
                    else -> seed.add(key, value)
                }
            }
        }
    }

    private fun read(name: String): JsonObject? {
        val stream = Store::class.java.getResourceAsStream("/standin/server/$name")
            ?: return if (name == "seed.json") error("seed /standin/server/seed.json is not on the class path") else null
        val text = stream.use { String(it.readBytes(), Charsets.UTF_8) }.replace("{BASE}", baseUrl)
        return JsonParser.parseString(text).asJsonObject
    }

    val random = SecureRandom()
    private val ids = AtomicLong(1000)
    val users = linkedMapOf<String, JsonObject>()
    private val tokens = mutableMapOf<String, String>()
    val smsCodes = mutableMapOf<String, String>()
    private val keptItems = mutableMapOf<String, JsonArray>()
    val uploadDir: Path = Files.createTempDirectory("standin-uploads")

    init {
        seed.getAsJsonArray("users").forEach { val u = it.asJsonObject.deepCopy(); users[u.str("id")] = u }
    }

    fun nextId(prefix: String) = prefix + ids.incrementAndGet()

    /** A seed section: an array (courses, books, products, coupons, ...) or an object (config, home, ...). */
    fun list(name: String): JsonArray = seed.getAsJsonArray(name) ?: JsonArray()
    fun section(name: String): JsonObject = seed.getAsJsonObject(name) ?: JsonObject()
    fun byId(name: String, id: String): JsonObject? =
        list(name).map { it.asJsonObject }.firstOrNull { it.str("id") == id }

    // ---- users and tokens ----

    fun userByToken(token: String): JsonObject? = tokens[token]?.let { users[it] }
    fun userByPhone(phone: String): JsonObject? = users.values.firstOrNull { it.str("phoneNumber") == phone }

    fun newUser(phone: String): JsonObject {
        val id = nextId("u")
        val user = JsonObject().apply {
            addProperty("id", id)
            addProperty("phoneNumber", phone)
            addProperty("nickname", "")
            addProperty("sex", "")
            addProperty("birthday", "")
            addProperty("headPortrait", "")
            addProperty("completedInformation", false)
            addProperty("boundToWechat", false)
            addProperty("integral", 0)
            add("vipInfos", section("newUser").getAsJsonArray("vipInfos")?.deepCopy() ?: JsonArray())
        }
        users[id] = user
        return user
    }

    fun issueToken(user: JsonObject): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.str("id")
        return token
    }

    fun dropToken(token: String) {
        tokens.remove(token)
    }

    fun dropUser(user: JsonObject) {
        val id = user.str("id")
        users.remove(id)
        tokens.values.removeIf { it == id }
    }

    /** The user as the app's User model reads it: fields starting with "_" stay on the server. */
    fun publicUser(user: JsonObject): JsonObject =
        JsonObject().apply { user.entrySet().filter { !it.key.startsWith("_") }.forEach { add(it.key, it.value) } }

    /** A fresh random 4-digit SMS code for the phone, printed to the log instead of being sent. */
    fun sendSmsCode(phone: String, template: String): String {
        // Four digits: the login screen submits the code as soon as four are typed.
        val code = (1000 + random.nextInt(9000)).toString()
        smsCodes[phone] = code
        log("SMS code for $phone ($template): $code")
        return code
    }

    /** Checks and uses up the phone's SMS code; a wrong or missing code is refused. */
    fun checkSmsCode(phone: String, code: String) {
        if (code.isBlank() || smsCodes[phone] != code) throw Refused(Codes.SMS_CODE_WRONG, "验证码错误或已失效")
        smsCodes.remove(phone)
    }

    // ---- what the app sends, kept so later reads return it ----

    /** The kept items of one kind ("addresses", "orders", "favourites", ...) for an owner (a user id, or "" for the device). */
    fun kept(owner: String, kind: String): JsonArray = keptItems.getOrPut("$owner/$kind") { JsonArray() }

    fun keep(owner: String, kind: String, item: JsonObject): JsonObject {
        if (!item.has("id")) item.addProperty("id", nextId(kind.take(2)))
        if (!item.has("createdDate")) item.addProperty("createdDate", now())
        kept(owner, kind).add(item)
        return item
    }

    // ---- seed courses as the app's CourseModel cards ----

    /** The course card (logic/model/CourseModel) of a seed course, as seen by the user. */
    fun courseCard(course: JsonObject, user: JsonObject?): JsonObject = JsonObject().apply {
        listOf("id", "name", "type", "jumpType", "thumbnail", "squareThumbnail", "frontCover", "suggestions", "views")
            .forEach { addProperty(it, course.str(it)) }
        add("originalPrice", course.get("originalPrice"))
        add("sellingPrice", course.get("sellingPrice"))
        addProperty("systemCourseId", course.str("systemCourseId").ifBlank { course.str("id") })
        addProperty("free", false)
        addProperty("cashBack", course.bool("cashBack"))
        addProperty("vipCourse", course.bool("vipCourse"))
        addProperty("includedCoursesAmount", course.getAsJsonArray("lessons")?.size()
            ?: course.getAsJsonArray("levels")?.sumOf { it.asJsonObject.getAsJsonArray("lessons")?.size() ?: 0 } ?: 0)
        val have = user != null && owns(user, course.str("id"))
        addProperty("have", have)
        // A course VIP member (card type "1") opens the VIP courses.
        val member = user?.getAsJsonArray("vipInfos")?.any { it.asJsonObject.str("cardType") == "1" && it.asJsonObject.bool("vip") } == true
        addProperty("locked", !have && course.bool("lockedUntilBought") && !(member && course.bool("vipCourse")))
    }

    /** Whether the user owns a course: listed in the seed user's "_courses" or bought (orders never are paid here). */
    fun owns(user: JsonObject, courseId: String): Boolean =
        user.getAsJsonArray("_courses")?.any { it.asString == courseId } == true

    fun cards(ids: JsonArray?, user: JsonObject?): JsonArray = JsonArray().apply {
        ids?.forEach { id -> (byId("courses", id.asString) ?: byId("lightCourses", id.asString))?.let { add(courseCard(it, user)) } }
    }

    companion object {
        /** A time as the app reads it (LocalDateTime.toString() drops the seconds when they are 0). */
        val timeFormat: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        fun now(): String = java.time.LocalDateTime.now().format(timeFormat)
    }
}

fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
fun JsonObject.obj(name: String): JsonObject = getAsJsonObject(name) ?: JsonObject()

/** The areas whose seed-<area>.json, where present, adds sections to the seed. */
private val SEED_AREAS = listOf("shell", "course", "links", "mine", "home", "expand", "games", "records", "draw", "light")
