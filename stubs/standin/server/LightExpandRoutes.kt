// Stand-in for the app's server (the maker's HTTP API, not available here): the Light tab and its
// course detail (LightCourseService), the Expand tab and its picture books (ExpandCourseService),
// and the picture-book files the app downloads.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun lightExpandRoutes(router: Router) {

    // The Light tab (logic/model/LightCourseModel): the seed's banners, seed columns with their courses as cards.
    router.get("app/light/home") { call ->
        val store = call.store
        val seed = store.section("lightHome")
        ok(JsonObject().apply {
            add("bannerAds", store.section("home").obj("bannerAds"))
            add("classifies", JsonObject().apply { addProperty("type", "2"); add("data", seed.getAsJsonArray("classifies") ?: JsonArray()) })
            add("courseColumns", JsonObject().apply {
                addProperty("type", "3")
                add("data", JsonArray().apply {
                    seed.getAsJsonArray("columns")?.forEach { column ->
                        add(column.asJsonObject.deepCopy().apply {
                            val ids = remove("courseIds")?.asJsonArray ?: JsonArray()
                            add("courseColumnCourses", JsonArray().apply {
                                ids.forEach { id -> lightCourse(store, id.asString)?.let { add(store.courseCard(it, call.userOrNull)) } }
                            })
                        })
                    }
                })
            })
        })
    }

    // A light course's detail (logic/model/LightCourseDetailModel); lessons keep their trial type, and
    // say whether the user played them to the end and clocked in for them; cash back where the course has it.
    router.get("app/light/expansion-course/{courseId}") { call ->
        val course = lightCourse(call.store, call.arg("courseId"))
            ?: throw Refused(Codes.NOT_FOUND, "课程不存在")
        val user = call.userOrNull
        val have = user != null && call.store.owns(user, course.str("id"))
        val kept = { kind: String -> user?.let { u -> call.store.kept(u.str("id"), kind).map { it.asJsonObject }.filter { it.str("courseId") == course.str("id") } }.orEmpty() }
        val completed = kept("lightProgress").filter { it.get("progressRate").asInt >= 100 }.map { it.str("lessonId") }
        val clockedIn = kept("clockIns").map { it.str("lessonId") }
        ok(course.deepCopy().apply {
            addProperty("have", have)
            addProperty("cashBack", call.store.list("cashBacks").any { it.asJsonObject.str("courseId") == course.str("id") })
            getAsJsonArray("lessons")?.map { it.asJsonObject }?.forEach {
                it.addProperty("have", have)
                it.addProperty("completed", it.str("id") in completed)
                it.addProperty("clockedIn", it.str("id") in clockedIn)
            }
            if (!has("chargingMethod")) addProperty("chargingMethod", "1")
            if (!has("introductions")) add("introductions", JsonArray())
        })
    }

    // The Expand tab (logic/model/ExpandCourseModel): the classifies, and the picture books by kind.
    router.get("app/expand-supporting-course/home") { call ->
        val store = call.store
        val classifies = store.section("expandHome").getAsJsonArray("classifies") ?: JsonArray()
        ok(JsonObject().apply {
            add("backgroundImageConfiguration", JsonObject())
            add("classifies", JsonObject().apply { addProperty("type", "1"); add("data", classifies) })
            add("classifyCourses", JsonObject().apply {
                addProperty("type", "2")
                add("data", JsonArray().apply {
                    classifies.forEach { c ->
                        val classify = c.asJsonObject
                        add(JsonObject().apply {
                            addProperty("id", classify.str("id"))
                            addProperty("title", classify.str("name"))
                            addProperty("type", classify.str("type"))
                            addProperty("jumpType", classify.str("jumpType"))
                            add("courses", JsonArray().apply { classifyCards(store, classify, call.userOrNull).forEach { add(it) } })
                        })
                    }
                })
            })
        })
    }

    // A picture book for download (logic/model/BooksDownloadModel): a page each, its picture and sound as files.
    router.get("app/expand-supporting-course/electronic-picture-book/{id}/download") { call ->
        val book = call.store.byId("books", call.arg("id")) ?: throw Refused(Codes.NOT_FOUND, "绘本不存在")
        val done = call.userOrNull?.let { u ->
            call.store.kept(u.str("id"), "followUps").any { it.asJsonObject.str("booksId") == book.str("id") }
        } == true
        ok(JsonObject().apply {
            addProperty("name", book.str("name"))
            addProperty("frontCover", book.str("frontCover"))
            addProperty("followUpCompleted", done)
            val pages = book.getAsJsonArray("pages") ?: JsonArray()
            addProperty("numberOfWordsToLearn", pages.size())
            addProperty("wordCount", pages.sumOf { it.asJsonObject.str("text").split(' ').size }.toString())
            add("lessonInfos", JsonArray().apply {
                pages.forEach { p ->
                    val page = p.asJsonObject
                    add(JsonObject().apply {
                        addProperty("id", page.str("id"))
                        addProperty("introduction", page.str("text"))
                        addProperty("imageFileId", page.str("id") + "i")
                        addProperty("imageUrl", page.str("image"))
                        addProperty("imageFilename", page.str("image").substringAfterLast('/'))
                        addProperty("audioFileId", page.str("id") + "a")
                        // Named by its file id: the follow-up records the child's reading as "<page id>.wav".
                        addProperty("audioUrl", "${call.store.baseUrl}book-files/${page.str("id")}a.wav")
                        addProperty("audioFilename", "${page.str("id")}a.wav")
                        call.userOrNull?.let { u -> call.store.kept(u.str("id"), "bookRecordings").lastOrNull { it.asJsonObject.str("lessonId") == page.str("id") } }
                            ?.asJsonObject?.let { rec ->
                                addProperty("myRecording", rec.str("url")); addProperty("myRecordingFileId", rec.str("fileId")); addProperty("myRecordingFilename", rec.str("filename"))
                            }
                    })
                }
            })
        })
    }

    // A page's sound: one second of a tone whose pitch comes from the page id, as 8 kHz 8-bit WAV.
    router.get("book-files/{name}") { call ->
        val name = call.arg("name")
        if (!name.endsWith(".wav")) notFound(call.method, call.path) else Reply(200, tone(name.hashCode()), "audio/wav")
    }
}

/** One second of a tone whose pitch comes from [seed], as 8 kHz 8-bit WAV. */
fun tone(seed: Int): ByteArray {
    val rate = 8000
    val pcm = ByteArray(rate) { i -> (128 + 60 * Math.sin(2 * Math.PI * (300 + (seed and 0xff)) * i / rate)).toInt().toByte() }
    val head = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + pcm.size); put("WAVEfmt ".toByteArray()); putInt(16)
        putShort(1); putShort(1); putInt(rate); putInt(rate); putShort(1); putShort(8)
        put("data".toByteArray()); putInt(pcm.size)
    }
    return head.array() + pcm
}

private fun lightCourse(store: Store, id: String): JsonObject? =
    (store.list("courses") + store.list("lightCourses")).map { it.asJsonObject }
        .firstOrNull { it.str("id") == id && it.str("kind") == "light" }

private operator fun JsonArray.plus(other: JsonArray) = JsonArray().also { it.addAll(this); it.addAll(other) }

/**
 * The courses of an expand classify as CourseModel cards: the picture books of its kind (110 English,
 * 104 Chinese), then the seed "expandCourses" filed under it.
 */
fun classifyCards(store: Store, classify: JsonObject, user: JsonObject?): List<JsonObject> {
    val kind = mapOf("110" to "english", "104" to "chinese")[classify.str("jumpType")]
    return store.list("books").map { it.asJsonObject }.filter { kind != null && it.str("kind") == kind }.map { bookCard(store, it, user) } +
        store.list("expandCourses").map { it.asJsonObject }.filter { it.str("classifyId") == classify.str("id") }
            .map { store.courseCard(it, user).apply { addProperty("level", it.str("level")) } }
}

/** A seed book as a CourseModel card: English books open their book screen (110), Chinese ones theirs (104). */
private fun bookCard(store: Store, book: JsonObject, user: JsonObject?): JsonObject =
    store.courseCard(book, user).apply {
        addProperty("jumpType", if (book.str("kind") == "english") "110" else "104")
    }
