// Stand-in for the app's server (the maker's HTTP API, not available here): what a lesson's links
// (steps) send while the child answers them (SystemCourseService.submitInteractive, unlockNextLink,
// linkLearningHistory, reportMainVideoProgress; a link's video's play info is HomeMoreRoutes').
// Answers, unlocks and progress are kept per user; the lessons' links are in seed-links.json.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun linkRoutes(router: Router) {

    // One answer to one question of a link (logic/model/InteractiveRecordRequest), answered as
    // logic/model/SubmitModel.
    router.put("app/system-course-lesson/interactive/{lessonId}/{linkId}/{questionId}") { call ->
        val body = call.body
        call.store.keep(owner(call), "interactiveAnswers", JsonObject().apply {
            addProperty("lessonId", call.arg("lessonId"))
            addProperty("linkId", call.arg("linkId"))
            addProperty("questionId", call.arg("questionId"))
            addProperty("levelId", body.str("levelId"))
            addProperty("noId", body.str("noId"))
            add("answer", body.obj("answer").deepCopy())
        })
        // Its interaction record (SubmitModel.id): the one a pending upload of this question is for, else the question.
        val record = call.userOrNull?.let { mine(call).getAsJsonArray("uploadTasks") }?.map { it.asJsonObject }
            ?.firstOrNull { task -> listOf("lessonId", "linkId", "questionId").all { task.str(it) == call.arg(it) } }?.str("interactionRecordId")
        ok(JsonObject().apply { addProperty("id", record ?: call.arg("questionId")); addProperty("filedId", "") })
    }

    // Unlocks the link after currentLinkId in its lesson; the lesson's last link unlocks nothing more.
    router.put("app/system-course-number/unlock-next-link") { call ->
        val lessonId = call.required("lessonId")
        val current = call.required("currentLinkId")
        val links = lessonLinks(call.store, lessonId)
        val at = links.indexOfFirst { it.str("id") == current }
        val next = if (at >= 0 && at + 1 < links.size) links[at + 1].str("id") else ""
        call.store.keep(owner(call), "linkUnlocks", JsonObject().apply {
            addProperty("lessonId", lessonId)
            addProperty("levelId", call.arg("levelId"))
            addProperty("noId", call.arg("noId"))
            addProperty("currentLinkId", current)
            addProperty("unlockedLinkId", next)
        })
        ok()
    }

    // Where the child is in a link (logic/model/LinkLearningHistory: currentProgress).
    router.post("app/system-course/link-learning-history") { call ->
        call.store.keep(owner(call), "linkLearningHistory", call.body.deepCopy())
        ok()
    }

    router.post("app/system-course-lesson/report-progress-of-main-video") { call ->
        call.store.keep(owner(call), "mainVideoProgress", call.body.deepCopy())
        ok()
    }
}

/** The seed links of a lesson (seed-links.json "lessonLinks": lessonId → logic/model/LinksModel). */
fun lessonLinks(store: Store, lessonId: String): List<JsonObject> =
    store.section("lessonLinks").obj(lessonId).getAsJsonArray("links")?.map { it.asJsonObject } ?: emptyList()

private fun owner(call: Call) = call.userOrNull?.str("id") ?: ""
