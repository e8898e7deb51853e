// Stand-in for the app's server (the maker's HTTP API, not available here): a light classify's
// courses and the special columns, a light lesson's practice questions, answers and completion
// (LightCourseService), and the album detail (ApiService).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun lightRoutes(router: Router) {

    // A lesson's questions (logic/model/QuestionModel); "answer" is the option the user last submitted, else -1.
    router.get("app/light/expansion-course/{courseId}/{lessonId}/practiceQuestion") { call ->
        val answers = call.userOrNull?.getAsJsonObject("_practiceAnswers") ?: JsonObject()
        ok(JsonArray().apply {
            call.store.section("practiceQuestions").getAsJsonArray(call.arg("lessonId"))?.forEach { q ->
                add(q.asJsonObject.deepCopy().apply { addProperty("answer", answers.get(str("id"))?.asInt ?: -1) })
            }
        })
    }

    // The user's answers {"answers": [{questionId, optionIndex}]}: kept, the last one a question counts.
    router.put("app/light/expansion-course/{courseId}/{lessonId}/answer") { call ->
        val known = call.store.section("practiceQuestions").getAsJsonArray(call.arg("lessonId"))
            ?.map { it.asJsonObject.str("id") } ?: throw Refused(Codes.NOT_FOUND, "课时不存在")
        val kept = answers(call.user)
        call.body.getAsJsonArray("answers")?.map { it.asJsonObject }?.filter { it.str("questionId") in known }
            ?.forEach { kept.addProperty(it.str("questionId"), it.get("optionIndex")?.asInt ?: -1) }
        ok()
    }

    // A lesson played to the end (progressRate 100) or in part.
    router.put("app/light/expansion-course/{courseId}/{lessonId}/complete") { call ->
        call.store.keep(call.user.str("id"), "lightProgress", JsonObject().apply {
            addProperty("courseId", call.arg("courseId"))
            addProperty("lessonId", call.arg("lessonId"))
            addProperty("progressRate", call.arg("progressRate").toIntOrNull() ?: 0)
        })
        ok()
    }

    // A light classify's courses ("lightClassifies"), and the special columns (the albums, opening as 107), as
    // CourseModel cards paged (logic/model/CourseColumnModel, total = number of pages).
    router.get("app/light/expansion-course/{pageSize}/{pageNum}") { call ->
        val classify = call.store.byId("lightClassifies", call.required("classifyId")) ?: throw Refused(Codes.NOT_FOUND, "分类不存在")
        val courses = (call.store.list("courses") + call.store.list("lightCourses")).map { it.asJsonObject }
        ok(cards(call, classify.getAsJsonArray("courseIds")?.mapNotNull { id -> courses.firstOrNull { it.str("id") == id.asString } } ?: emptyList()))
    }
    router.get("app/light/expansion-course/special-column/{pageSize}/{pageNum}") { call ->
        ok(cards(call, call.store.list("products").map { it.asJsonObject }.filter { it.str("kind") == "album" }, "107"))
    }

    // An album (logic/model/AlbumModel): a seed product of kind "album" with its courses as cards.
    router.get("app/special-column-expansion-course/{id}") { call ->
        val album = call.store.list("products").map { it.asJsonObject }
            .firstOrNull { it.str("id") == call.arg("id") && it.str("kind") == "album" } ?: throw Refused(Codes.NOT_FOUND, "专辑不存在")
        val user = call.userOrNull
        val courses = (call.store.list("courses") + call.store.list("lightCourses")).map { it.asJsonObject }
        ok(JsonObject().apply {
            listOf("name", "suggestions", "frontCover", "introduction", "chargingMethod").forEach { addProperty(it, album.str(it)) }
            add("originalPrice", album.get("originalPrice"))
            add("sellingPrice", album.get("sellingPrice"))
            addProperty("vipCourse", album.bool("vipCourse"))
            addProperty("offline", false)
            addProperty("have", user != null && call.store.owns(user, album.str("id")))
            add("expansionCourses", JsonArray().apply {
                album.getAsJsonArray("courseIds")?.forEach { id ->
                    courses.firstOrNull { it.str("id") == id.asString }?.let { add(call.store.courseCard(it, user)) }
                }
            })
        })
    }
}

private fun cards(call: Call, all: List<JsonObject>, jumpType: String? = null): JsonObject =
    page(all.map { c -> call.store.courseCard(c, call.userOrNull).apply { jumpType?.let { addProperty("jumpType", it) } } },
        call.arg("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10, call.arg("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1)

/** The user's submitted answers, question id → option index (kept on the user's server-side record). */
private fun answers(user: JsonObject): JsonObject =
    user.getAsJsonObject("_practiceAnswers") ?: JsonObject().also { user.add("_practiceAnswers", it) }

private operator fun JsonArray.plus(other: JsonArray) = JsonArray().also { it.addAll(this); it.addAll(other) }
