// Stand-in for the app's server (the maker's HTTP API, not available here): the placement test
// (ability assessment, SystemCourseService.getAbilityAssessmentLevels / abilityAssessmentReceive)
// the portrait download screen PortTwoCourseDownloadActivity runs. Its levels are those of the seed
// course that seed-games.json's "abilityAssessment" names; receiving one gives the user that course
// (the assessment is claimed, never sold) and its first lesson, whose links the course routes serve.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun gamesRoutes(router: Router) {

    // The levels to test at (logic/model/AbilityAssessmentModel).
    router.get("app/ability-assessment/levels") { call ->
        call.user
        ok(JsonArray().apply {
            assessmentLevels(call.store).forEach { level ->
                add(JsonObject().apply {
                    addProperty("id", level.str("id"))
                    addProperty("name", level.str("name"))
                    addProperty("abbreviation", level.str("abbreviation"))
                })
            }
        })
    }

    // Claims the test of one level (logic/model/AbilityAssessmentReceiveModel): its first lesson.
    router.put("app/ability-assessment/receive") { call ->
        val user = call.user
        val level = assessmentLevels(call.store).firstOrNull { it.str("id") == call.required("levelId") }
            ?: throw Refused(Codes.NOT_FOUND, "测评级别不存在")
        val courseId = call.store.section("abilityAssessment").str("courseId")
        val owned = user.getAsJsonArray("_courses") ?: JsonArray().also { user.add("_courses", it) }
        if (!call.store.owns(user, courseId)) owned.add(JsonPrimitive(courseId))
        val lesson = level.getAsJsonArray("lessons").first().asJsonObject
        call.store.keep(user.str("id"), "abilityAssessments", JsonObject().apply { addProperty("levelId", level.str("id")) })
        ok(JsonObject().apply {
            add("firstLessonInfo", JsonObject().apply {
                addProperty("id", lesson.str("id"))
                addProperty("name", lesson.str("name"))
                addProperty("serialNumber", "1")
            })
            addProperty("levelId", level.str("id"))
            addProperty("noId", level.str("no"))
            addProperty("studentId", user.str("id"))
        })
    }
}

private fun assessmentLevels(store: Store): List<JsonObject> =
    store.byId("courses", store.section("abilityAssessment").str("courseId"))
        ?.getAsJsonArray("levels")?.map { it.asJsonObject } ?: emptyList()
