// Stand-in for the app's server (the maker's HTTP API, not available here): the course's extras:
// live classes (SystemCourseService live-streaming-activity*), the study plan and check-in, the
// classroom statistics and teacher review, evaluation results and the daily tasks. Seed: the
// sections of seed-course.json, filed under the levels and lessons of seed course sc1 (seed.json);
// what the app sends is kept.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun extra(call: Call, name: String): List<JsonObject> = call.store.list(name).map { it.asJsonObject }

/** Whose records these are: the user's id. */
private fun owner(call: Call) = call.user.str("id")

/** Whether the user heard the teacher's review of the lesson (kept by mark-review-read). */
fun reviewRead(call: Call, lessonId: String) =
    call.store.kept(owner(call), "reviewReads").any { it.asJsonObject.str("lessonId") == lessonId }

fun courseExtraRoutes(router: Router) {

    // ---- live class (logic/model/LiveStreamingModel, LiveAdModel) ----

    fun live(call: Call, id: String): JsonObject {
        val live = extra(call, "liveActivities").firstOrNull { it.str("id") == id }
            ?: throw Refused(Codes.NOT_FOUND, "直播不存在")
        val subscribed = call.userOrNull?.let { u -> call.store.kept(u.str("id"), "liveSubscriptions")
            .any { it.asJsonObject.str("liveId") == id } } ?: false
        return live.deepCopy().apply { addProperty("subscribed", subscribed) }
    }

    router.get("app/live-streaming-activity/{id}") { call -> ok(live(call, call.arg("id"))) }

    // The newest live class (any level): the one on air, else the next to start.
    router.get("app/live-streaming-activity/latest") { call ->
        val all = extra(call, "liveActivities")
        ok(live(call, (all.firstOrNull { it.str("status") == "2" } ?: all.first()).str("id")))
    }

    router.post("app/live-streaming-activity/{id}/subscription") { call ->
        val id = live(call, call.arg("id")).str("id")
        val kept = call.store.kept(owner(call), "liveSubscriptions")
        if (kept.none { it.asJsonObject.str("liveId") == id }) {
            call.store.keep(owner(call), "liveSubscriptions", JsonObject().apply { addProperty("liveId", id) })
        }
        ok()
    }

    router.post("app/live-streaming-activity/{id}/unsubscribe") { call ->
        val id = live(call, call.arg("id")).str("id")
        call.store.kept(owner(call), "liveSubscriptions").removeAll { it.asJsonObject.str("liveId") == id }
        ok()
    }

    router.get("app/live-streaming-activity-ad/{liveStreamingActivityId}") { call ->
        val id = call.arg("liveStreamingActivityId")
        ok(JsonArray().apply { extra(call, "liveAds").filter { it.str("liveStreamingActivityId") == id }.forEach { add(it) } })
    }

    router.post("app/live-streaming-activity-ad/{id}/click-callback") { call ->
        val ad = extra(call, "liveAds").firstOrNull { it.str("id") == call.arg("id") } ?: throw Refused(Codes.NOT_FOUND, "广告不存在")
        call.store.keep(call.userOrNull?.str("id") ?: "", "liveAdClicks", JsonObject().apply { addProperty("adId", ad.str("id")) })
        ok()
    }

    // ---- study plan and complete-lesson check-in (logic/model/CheckInDetailModel, CheckInDetailsPageModel) ----

    router.get("app/system-course/study-plan/{levelId}") { call ->
        ok(call.store.section("studyPlans").getAsJsonArray(call.arg("levelId")) ?: JsonArray())
    }

    fun checkInLessons(call: Call) = extra(call, "checkInLessons")
        .filter { it.str("levelId") == call.arg("levelId") && (call.arg("noId").isBlank() || it.str("noId") == call.arg("noId")) }

    fun claimed(call: Call, lessonId: String, module: String) = call.store.kept(owner(call), "checkInAwards")
        .map { it.asJsonObject }.any { it.str("lessonId") == lessonId && it.str("module") == module }

    // One item a module (ui/course/adapter/StudyPlanCheckInAdapter): "1" signed in, else "3" to sign in,
    // with its award available once the lesson is completed. A lesson's first module is named by the lesson,
    // as the statistics screen hands it to the check-in dialog (LinksModel.name).
    fun items(call: Call, lesson: JsonObject) = JsonArray().apply {
        lesson.getAsJsonArray("modules").map { it.asJsonObject }.forEach { m ->
            val signed = claimed(call, lesson.str("lessonId"), m.str("module"))
            add(JsonObject().apply {
                addProperty("lessonId", lesson.str("lessonId"))
                addProperty("module", m.str("module"))
                addProperty("name", m.str("name"))
                addProperty("numberOfRewards", m.get("numberOfRewards").asInt)
                addProperty("rewardsAvailable", lesson.bool("completed") && !signed)
                addProperty("status", if (signed) "1" else "3")
                addProperty("type", "1")
            })
        }
    }

    router.get("app/complete-lesson-check-in/participate-complete-lesson-check-in") { call ->
        call.user
        ok(checkInLessons(call).isNotEmpty())
    }

    router.get("app/complete-lesson-check-in/check-in-details") { call ->
        val lessons = checkInLessons(call)
        val signed = lessons.count { l -> l.getAsJsonArray("modules").any { claimed(call, l.str("lessonId"), it.asJsonObject.str("module")) } }
        ok(JsonObject().apply {
            addProperty("courseName", lessons.firstOrNull()?.str("courseName") ?: "")
            addProperty("comprehensiveDescription", "完课打卡领泡泡糖")
            addProperty("lessonUnlockedCount", lessons.count { it.bool("completed") })
            addProperty("lessonSignedInCount", signed)
            addProperty("rule", call.store.seed.str("checkInRule"))
        })
    }

    // A page of lessons, one row (a list of module items) a lesson.
    router.get("app/complete-lesson-check-in/check-in-details/page") { call ->
        val lessons = checkInLessons(call)
        val size = call.arg("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 3
        val num = call.arg("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1
        ok(JsonObject().apply {
            add("list", JsonArray().apply { lessons.drop((num - 1) * size).take(size).forEach { add(items(call, it)) } })
            addProperty("pageNum", num)
            addProperty("pageSize", size)
            addProperty("total", lessons.size)
        })
    }

    router.get("app/complete-lesson-check-in/module-check-in-details") { call ->
        ok(JsonArray().apply {
            checkInLessons(call).forEach { l -> items(call, l).map { it.asJsonObject }.filter { it.str("module") == call.arg("module") }.forEach { add(it) } }
        })
    }

    // Claims one module's award: only for a completed lesson, once.
    router.post("app/complete-lesson-check-in/receive-award") { call ->
        val lessonId = call.required("lessonId")
        val module = call.required("module")
        val lesson = extra(call, "checkInLessons").firstOrNull { it.str("lessonId") == lessonId && it.str("levelId") == call.arg("levelId") }
            ?: throw Refused(Codes.NOT_FOUND, "课程不存在")
        val m = lesson.getAsJsonArray("modules").map { it.asJsonObject }.firstOrNull { it.str("module") == module }
            ?: throw Refused(Codes.NOT_FOUND, "模块不存在")
        if (!lesson.bool("completed")) throw Refused(Codes.BAD_REQUEST, "无法打卡，请上完该课程再来打卡")
        if (claimed(call, lessonId, module)) throw Refused(Codes.BAD_REQUEST, "已领取")
        call.store.keep(owner(call), "checkInAwards", JsonObject().apply {
            addProperty("lessonId", lessonId); addProperty("module", module); addProperty("type", call.arg("type"))
            addProperty("numberOfRewards", m.get("numberOfRewards").asInt)
        })
        ok()
    }

    // ---- evaluation results (logic/model/EvaluationResultsModel) ----

    fun evaluation(call: Call) = extra(call, "evaluations").firstOrNull { it.str("linkId") == call.arg("linkId") && it.str("lessonId") == call.arg("lessonId") }
        ?: throw Refused(Codes.NOT_FOUND, "测评结果不存在")

    router.get("app/system-course/evaluation-results/{levelId}/{noId}/{lessonId}/{linkId}") { call ->
        call.user
        ok(evaluation(call).deepCopy().apply { remove("linkId"); remove("recommendedCourse") })
    }

    // Taking the result up: an order for the recommended course, left unpaid ("1"), kept as the user's.
    router.get("app/system-course/evaluation-results/receive/{levelId}/{noId}/{lessonId}/{linkId}") { call ->
        val product = evaluation(call).obj("recommendedCourse")
        val order = call.store.keep(owner(call), "evaluationOrders", JsonObject().apply {
            addProperty("orderNumber", call.store.nextId("E"))
            addProperty("status", "1")
            addProperty("payType", "")
            add("totalPrice", product.get("sellingPrice"))
            add("amountsPayable", product.get("sellingPrice"))
            addProperty("theAmountActuallyPaid", 0)
            add("productInfo", product.deepCopy())
        })
        ok(order)
    }

    // ---- classroom statistics and teacher review (logic/model/ClassRoomStatisticsModel) ----

    fun statistics(call: Call) = extra(call, "classroomStatistics").firstOrNull {
        it.str("lessonId") == call.arg("lessonId") && it.str("levelId") == call.arg("levelId") && it.str("noId") == call.arg("noId")
    } ?: throw Refused(Codes.NOT_FOUND, "课堂统计不存在")

    // The class clock-in (app/cashback/{noId}_{levelId}/{lessonId}/clock-in) is offered to an owner of a
    // course with cash back; the check-in dialog to a lesson of the complete-lesson check-in, till one of
    // its awards is claimed.
    router.get("app/system-course-lesson/classroom-statistics") { call ->
        val seed = statistics(call)
        val lessonId = seed.str("lessonId")
        val course = courseOf(call.store, seed.str("levelId"))
        ok(seed.deepCopy().apply {
            obj("reviews").addProperty("haveRead", reviewRead(call, lessonId))
            addProperty("clockedIn", call.store.kept(owner(call), "clockIns").map { it.asJsonObject }
                .any { it.str("courseId") == "${seed.str("noId")}_${seed.str("levelId")}" && it.str("lessonId") == lessonId })
            addProperty("participated", course.bool("cashBack") && call.store.owns(call.user, course.str("id")))
            addProperty("whetherToAttendTheClassPunchCard", checkInLessons(call).any { it.str("lessonId") == lessonId })
            addProperty("checkedInAfterLessonCompleted", call.store.kept(owner(call), "checkInAwards").any { it.asJsonObject.str("lessonId") == lessonId })
        })
    }

    // The teacher's review heard: kept once a lesson.
    router.put("app/system-course/mark-review-read") { call ->
        val lessonId = statistics(call).str("lessonId")
        if (!reviewRead(call, lessonId)) {
            call.store.keep(owner(call), "reviewReads", JsonObject().apply { addProperty("lessonId", lessonId) })
        }
        ok()
    }

    // ---- daily tasks of the bubble hut (logic/model/TaskListModel, SystemCourseDownloadModel) ----

    // A short-lived token for the bubble hut's H5 page: the caller's own session token.
    router.get("oauth/obtain-temporary-token") { call ->
        call.user
        ok(call.token)
    }

    router.get("app/daily-task/my/download-resources") { call ->
        call.user
        ok(call.store.list("dailyTaskFiles"))
    }

    // The tasks with the caller's progress: a task is completed once accomplished, and the next
    // unlocks when the rewards gathered reach its unlock points.
    router.get("app/daily-task/my") { call ->
        val done = call.store.kept(owner(call), "dailyTasksDone").map { it.asJsonObject }
        val points = done.sumOf { it.get("reward").asInt }
        ok(extra(call, "dailyTasks").map { it.deepCopy() }.fold(JsonArray()) { list, task ->
            task.addProperty("completed", done.any { it.str("taskId") == task.str("id") })
            task.addProperty("unlocked", task.bool("unlocked") || points >= task.get("unlockPoints").asInt)
            list.apply { add(task) }
        })
    }

    router.post("app/daily-task/mission-accomplished/{jigsawPuzzleId}/{taskId}") { call ->
        val task = extra(call, "dailyTasks").firstOrNull { it.str("id") == call.arg("taskId") } ?: throw Refused(Codes.NOT_FOUND, "任务不存在")
        val done = call.store.kept(owner(call), "dailyTasksDone")
        if (done.none { it.asJsonObject.str("taskId") == task.str("id") }) {
            call.store.keep(owner(call), "dailyTasksDone", JsonObject().apply {
                addProperty("taskId", task.str("id")); addProperty("jigsawPuzzleId", call.arg("jigsawPuzzleId"))
                addProperty("reward", task.get("reward").asInt)
            })
        }
        ok()
    }
}
