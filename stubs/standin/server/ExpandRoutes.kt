// Stand-in for the app's server (the maker's HTTP API, not available here): the Expand tab's
// classify lists, its course details (bedtime stories, nursery rhymes, video courses, picture books),
// the English picture books' follow-up recordings and their completion, sharing a follow-up work and
// what a share shows (ExpandCourseService, HomeService.completePictureBook, ApiService's share calls).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun expandRoutes(router: Router) {

    // The levels of a classify as tabs (logic/model/NameModel).
    router.get("app/expand-supporting-course/course-classify-levels") { call ->
        val classify = expandClassify(call.store, call.required("classifyId"))
        ok(JsonArray().apply { classify.getAsJsonArray("levels")?.forEach { add(JsonObject().apply { addProperty("name", it.asString) }) } })
    }

    // A classify's courses (logic/model/CourseColumnModel), of one level when one is asked for.
    router.get("app/expand-supporting-course/classify/{id}/{pageSize}/{pageNum}") { call ->
        val level = call.arg("classifyLevel")
        val all = classifyCards(call.store, expandClassify(call.store, call.arg("id")), call.userOrNull)
            .filter { level.isBlank() || it.str("level") == level }
        val size = call.arg("pageSize").toInt()
        val from = ((call.arg("pageNum").toInt() - 1) * size).coerceIn(0, all.size)
        ok(JsonObject().apply {
            add("list", JsonArray().apply { all.subList(from, minOf(all.size, from + size)).forEach { add(it) } })
            addProperty("total", all.size)
        })
    }

    // A course's detail with its lessons (logic/model/ExpandCourseDetailModel): video courses and bedtime stories.
    router.get("app/expand-supporting-course/light-lesson/{courseId}") { call -> ok(expandDetail(call)) }
    router.get("app/expand-supporting-course/bed-time-story/{courseId}") { call -> ok(expandDetail(call)) }

    // A picture book's detail (logic/model/BooksModel): its pages as lessons, each with its picture and sound.
    router.get("app/expand-supporting-course/electronic-picture-book/{courseId}") { call ->
        val book = call.store.byId("books", call.arg("courseId")) ?: throw Refused(Codes.NOT_FOUND, "绘本不存在")
        ok(JsonObject().apply {
            listOf("id", "name", "frontCover", "thumbnail", "chargingMethod").forEach { addProperty(it, book.str(it)) }
            add("originalPrice", book.get("originalPrice")); add("sellingPrice", book.get("sellingPrice"))
            addProperty("type", if (book.str("kind") == "english") "1" else "2")
            addProperty("have", call.userOrNull?.let { call.store.owns(it, book.str("id")) } == true)
            add("lessons", JsonArray().apply {
                book.getAsJsonArray("pages")?.map { it.asJsonObject }?.forEach { page -> add(JsonObject().apply {
                    addProperty("id", page.str("id")); addProperty("introduction", page.str("text")); addProperty("pictureBookFile", page.str("image"))
                    add("audioFile", JsonObject().apply { addProperty("id", page.str("id") + "a") })
                }) }
            })
        })
    }

    // A nursery rhyme (logic/model/NurseryRhymesModel): one video in several bit rates.
    router.get("app/expand-supporting-course/nursery-rhymes/{courseId}") { call ->
        val course = expandCourse(call.store, call.arg("courseId"))
        ok(course.deepCopy().apply {
            listOf("classifyId", "level", "lockedUntilBought", "vipCourse").forEach { remove(it) }
            addProperty("have", call.userOrNull?.let { call.store.owns(it, course.str("id")) } == true)
        })
    }

    // A follow-up recording of a picture-book page (logic/model/RecordingRequest), kept with the uploaded file it names.
    router.post("app/expand-supporting-course/electronic-picture-book/submit-recording") { call ->
        val user = call.user.str("id")
        val fileId = call.required("fileId")
        val file = call.store.kept(user, "uploads").map { it.asJsonObject }.lastOrNull { it.str("fileId") == fileId }
            ?: throw Refused(Codes.BAD_REQUEST, "录音文件不存在")
        // Stored under a name of its own, apart from the page's sound of the same lesson.
        val name = "${file.str("fileId")}-${file.str("fileName")}"
        val kept = call.store.keep(user, "bookRecordings", call.body.deepCopy().apply {
            addProperty("filename", name); addProperty("url", file.str("downloadUrl"))
        })
        ok(JsonObject().apply {
            addProperty("id", kept.str("id")); addProperty("filename", name)
            addProperty("url", file.str("downloadUrl")); addProperty("publicFile", false); addProperty("transformType", "")
        })
    }

    // The follow-up of a book is done (logic/model/FollowUp): its stars are the mean of its pages' latest recordings.
    router.put("app/expand-supporting-course/complete-follow-up") { call ->
        val user = call.user.str("id")
        val book = call.store.byId("books", call.required("courseId")) ?: throw Refused(Codes.NOT_FOUND, "绘本不存在")
        val latest = call.store.kept(user, "bookRecordings").map { it.asJsonObject }.filter { it.str("courseId") == book.str("id") }
            .associateBy { it.str("lessonId") }.values
        if (latest.isEmpty()) throw Refused(Codes.BAD_REQUEST, "还没有跟读录音")
        val stars = Math.round(latest.map { it.get("stars").asInt }.average()).toInt()
        call.store.keep(user, "followUps", JsonObject().apply { addProperty("booksId", book.str("id")); addProperty("stars", stars) })
        ok(JsonObject().apply {
            addProperty("courseId", book.str("id")); addProperty("courseName", book.str("name"))
            addProperty("frontCover", book.str("frontCover")); addProperty("thumbnail", book.str("thumbnail"))
            addProperty("stars", stars); addProperty("jumpType", "110")
        })
    }

    // A picture book read to the end.
    router.post("app/expand-supporting-course/{courseId}/complete-picture-book") { call ->
        call.store.keep(call.user.str("id"), "booksRead", JsonObject().apply { addProperty("courseId", call.arg("courseId")) })
        ok()
    }

    // What sharing a follow-up work shows (logic/model/ShareModel): only a finished follow-up can be shared.
    router.get("app/share/follow-up-work/{booksId}") { call ->
        val user = call.user
        val book = call.store.byId("books", call.arg("booksId")) ?: throw Refused(Codes.NOT_FOUND, "绘本不存在")
        val work = call.store.kept(user.str("id"), "followUps").map { it.asJsonObject }.lastOrNull { it.str("booksId") == book.str("id") }
            ?: throw Refused(Codes.BAD_REQUEST, "请先完成跟读")
        ok(JsonObject().apply {
            addProperty("title", "我读完了《${book.str("name")}》，得到 ${work.str("stars")} 颗星")
            addProperty("desc", "快来听听我的跟读吧")
            addProperty("imageUrl", book.str("frontCover"))
            addProperty("url", "${call.store.baseUrl}pages/follow-up-work-${work.str("id")}.html")
        })
    }

    // What a share shows (logic/model/ShareModel): the seed wording of its type ("commonShares"), naming
    // what the key stands for: a course ("20"), the lesson of a class report ("150": lessonId_noId_levelId),
    // else, as for the child's own work ("70"), the child.
    router.post("app/share/common/{type}/{key}") { call ->
        val words = call.store.section("commonShares").getAsJsonObject(call.arg("type")) ?: throw Refused(Codes.NOT_FOUND, "分享类型不存在")
        val id = call.arg("key").substringBefore('_')
        val courses = listOf("courses", "lightCourses").flatMap { call.store.list(it).map { c -> c.asJsonObject } }
        val lessons = courses.flatMap { c -> c.getAsJsonArray("levels")?.flatMap { it.asJsonObject.getAsJsonArray("lessons").map { l -> l.asJsonObject } } ?: emptyList() }
        val subject = (courses + lessons).firstOrNull { it.str("id") == id }
        ok(JsonObject().apply {
            addProperty("title", words.str("title").replace("{name}", subject?.str("name") ?: call.user.str("nickname")))
            addProperty("desc", words.str("desc"))
            addProperty("imageUrl", subject?.str("thumbnail")?.ifBlank { null } ?: call.user.str("headPortrait"))
            addProperty("url", "${call.store.baseUrl}pages/share-${call.arg("type")}-${call.arg("key")}.html")
        })
    }

    // A share went out (type and key as the app sends them).
    router.post("app/share/guest/common-share-callback") { call ->
        call.store.keep(call.userOrNull?.str("id") ?: "", "shareCallbacks", call.body.deepCopy().apply {
            addProperty("type", call.arg("type")); addProperty("key", call.arg("key"))
        })
        ok()
    }
}

private fun expandClassify(store: Store, id: String): JsonObject =
    store.section("expandHome").getAsJsonArray("classifies")?.map { it.asJsonObject }?.firstOrNull { it.str("id") == id }
        ?: throw Refused(Codes.NOT_FOUND, "分类不存在")

private fun expandCourse(store: Store, id: String): JsonObject =
    store.byId("expandCourses", id) ?: throw Refused(Codes.NOT_FOUND, "课程不存在")

private fun expandDetail(call: Call): JsonObject {
    val course = expandCourse(call.store, call.arg("courseId"))
    return JsonObject().apply {
        listOf("id", "name", "thumbnail", "frontCover", "suggestions", "type").forEach { addProperty(it, course.str(it)) }
        addProperty("chargingMethod", course.str("chargingMethod").ifBlank { "1" })
        addProperty("have", call.userOrNull?.let { call.store.owns(it, course.str("id")) } == true)
        addProperty("offline", false)
        add("lessons", course.getAsJsonArray("lessons")?.deepCopy() ?: JsonArray())
    }
}
