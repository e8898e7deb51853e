// Stand-in for the app's server (the maker's HTTP API, not available here): the course's extras:
// live classes (SystemCourseService live-streaming-activity*), the study plan and check-in, the
// classroom statistics and teacher review, evaluation results and the daily tasks. Their seed is
// built below (plain data, kept and served like the rest); what the app sends is kept.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** This area's seed sections, read once and kept for the server's life. */
private val extraSeed: JsonObject = JsonParser.parseString(
    """
    {
      "liveActivities": [
        {"id": "live1", "name": "泡泡狐直播课", "status": "2", "pullUrl": "rtmp://127.0.0.1/live/live1",
         "livePreviewImg": "", "startTime": "2026-01-01 19:00:00", "endTime": "2026-12-31 20:00:00", "startWarmUpTime": ""},
        {"id": "live2", "name": "下周直播课", "status": "1", "pullUrl": "", "livePreviewImg": "",
         "startTime": "2027-01-01 19:00:00", "endTime": "2027-01-01 20:00:00", "startWarmUpTime": ""},
        {"id": "live0", "name": "上周直播课", "status": "3", "pullUrl": "", "livePreviewImg": "",
         "startTime": "2026-01-01 19:00:00", "endTime": "2026-01-01 20:00:00", "startWarmUpTime": ""}
      ],
      "liveAds": [
        {"id": "ad1", "liveStreamingActivityId": "live1", "name": "直播课礼包", "image": "", "jumpType": "", "value": "",
         "onlineType": "1", "sortOrder": 1, "status": "1", "startTime": "", "endTime": "", "clickTimes": 0, "clickUV": 0}
      ],
      "studyPlans": {"level1": ["第1周：认识字母 A-F", "第2周：认识字母 G-L", "第3周：颜色与数字"]},
      "checkInLessons": [
        {"levelId": "level1", "noId": "no1", "lessonId": "lesson1", "courseName": "泡泡狐英语 L1", "completed": true,
         "modules": [{"module": "1", "name": "课前热身", "numberOfRewards": 5}, {"module": "2", "name": "课堂互动", "numberOfRewards": 10}]},
        {"levelId": "level1", "noId": "no1", "lessonId": "lesson2", "courseName": "泡泡狐英语 L1", "completed": false,
         "modules": [{"module": "1", "name": "课前热身", "numberOfRewards": 5}]}
      ],
      "evaluations": [
        {"id": "eval1", "linkId": "link4", "lessonId": "lesson1", "name": "L1 阶段测评", "type": "1", "backgroundColor": "#FFE8A0",
         "buttonImage": "", "evaluationResultsPictures": ["{BASE}files/eval1-1.png", "{BASE}files/eval1-2.png"],
         "recommendedCourse": {"id": "p-sys2", "courseId": "sys2", "name": "泡泡狐英语 L2", "type": "2", "sellingPrice": 999}}
      ],
      "classroomStatistics": [
        {"lessonId": "lesson1", "levelId": "level1", "noId": "no1", "cumulativeClass": 12, "numberOfOpenings": 5, "numberOfInteractions": 8,
         "bubbleGumShareRewards": 10, "lessonInfo": {"courseName": "泡泡狐英语 L1", "name": "第1课 Hello", "knowledgePoints": ["Hello", "Hi"]},
         "interactionRecords": [{"id": "ir1", "linkId": "link1", "questionId": "q1",
           "answer": {"answer": "{BASE}files/answer1.mp3", "seconds": "3", "stars": 3, "type": "1", "submissionTime": "2026-12-01 19:00:00"}}],
         "reviews": {"reviewerUserId": "t1", "reviewerName": "王老师", "reviewerHeadPortrait": "", "textReviews": "读得很清楚，继续加油！",
           "voiceReviewList": ["{BASE}files/review1.mp3"], "voiceSeconds": "6"}}
      ],
      "dailyTasks": [
        {"id": "task1", "name": "看图选一选", "dayNumber": 1, "icon": "{BASE}files/seed-task1.png", "reward": 5, "unlockPoints": 0, "unlocked": true,
         "contents": [{"description": "选出苹果", "type": "2000", "question": {"id": "tq1", "jumpType": "2000"}}]},
        {"id": "task2", "name": "跟读卡片", "dayNumber": 1, "icon": "{BASE}files/seed-task2.png", "reward": 10, "unlockPoints": 5, "unlocked": false,
         "contents": [{"description": "跟读 apple", "type": "1001", "question": {"id": "tq2", "jumpType": "1001"}}]}
      ],
      "dailyTaskFiles": [
        {"id": "tf1", "filename": "seed-task1.png", "type": "1", "url": "{BASE}files/seed-task1.png"},
        {"id": "tf2", "filename": "seed-task2.png", "type": "1", "url": "{BASE}files/seed-task2.png"}
      ],
      "checkInRule": "完成课程后即可打卡领取泡泡糖，每个模块只能领取一次。"
    }
    """
).asJsonObject

private fun extra(name: String): List<JsonObject> = extraSeed.getAsJsonArray(name).map { it.asJsonObject }

/** Whose records these are: the user's id. */
private fun owner(call: Call) = call.user.str("id")

fun courseExtraRoutes(router: Router) {

    // ---- live class (logic/model/LiveStreamingModel, LiveAdModel) ----

    fun live(call: Call, id: String): JsonObject {
        val live = extra("liveActivities").firstOrNull { it.str("id") == id }
            ?: throw Refused(Codes.NOT_FOUND, "直播不存在")
        val subscribed = call.userOrNull?.let { u -> call.store.kept(u.str("id"), "liveSubscriptions")
            .any { it.asJsonObject.str("liveId") == id } } ?: false
        return live.deepCopy().apply { addProperty("subscribed", subscribed) }
    }

    router.get("app/live-streaming-activity/{id}") { call -> ok(live(call, call.arg("id"))) }

    // The newest live class (any level): the one on air, else the next to start.
    router.get("app/live-streaming-activity/latest") { call ->
        val all = extra("liveActivities")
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
        ok(JsonArray().apply { extra("liveAds").filter { it.str("liveStreamingActivityId") == id }.forEach { add(it) } })
    }

    router.post("app/live-streaming-activity-ad/{id}/click-callback") { call ->
        val ad = extra("liveAds").firstOrNull { it.str("id") == call.arg("id") } ?: throw Refused(Codes.NOT_FOUND, "广告不存在")
        call.store.keep(call.userOrNull?.str("id") ?: "", "liveAdClicks", JsonObject().apply { addProperty("adId", ad.str("id")) })
        ok()
    }

    // ---- study plan and complete-lesson check-in (logic/model/CheckInDetailModel, CheckInDetailsPageModel) ----

    router.get("app/system-course/study-plan/{levelId}") { call ->
        ok(extraSeed.obj("studyPlans").getAsJsonArray(call.arg("levelId")) ?: JsonArray())
    }

    fun checkInLessons(call: Call) = extra("checkInLessons")
        .filter { it.str("levelId") == call.arg("levelId") && (call.arg("noId").isBlank() || it.str("noId") == call.arg("noId")) }

    fun claimed(call: Call, lessonId: String, module: String) = call.store.kept(owner(call), "checkInAwards")
        .map { it.asJsonObject }.any { it.str("lessonId") == lessonId && it.str("module") == module }

    // One item a module (ui/course/adapter/StudyPlanCheckInAdapter): "1" signed in, else "3" to sign in,
    // with its award available once the lesson is completed.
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
            addProperty("rule", extraSeed.str("checkInRule"))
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
        val lesson = extra("checkInLessons").firstOrNull { it.str("lessonId") == lessonId && it.str("levelId") == call.arg("levelId") }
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

    fun evaluation(call: Call) = extra("evaluations").firstOrNull { it.str("linkId") == call.arg("linkId") && it.str("lessonId") == call.arg("lessonId") }
        ?: throw Refused(Codes.NOT_FOUND, "测评结果不存在")

    router.get("app/system-course/evaluation-results/{levelId}/{noId}/{lessonId}/{linkId}") { call ->
        call.user
        ok(evaluation(call).deepCopy().apply {
            remove("linkId"); remove("recommendedCourse")
            add("evaluationResultsPictures", JsonArray().apply {
                getAsJsonArray("evaluationResultsPictures").forEach { add(it.asString.replace("{BASE}", call.store.baseUrl)) }
            })
        })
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

    fun statistics(call: Call) = extra("classroomStatistics").firstOrNull {
        it.str("lessonId") == call.arg("lessonId") && it.str("levelId") == call.arg("levelId") && it.str("noId") == call.arg("noId")
    } ?: throw Refused(Codes.NOT_FOUND, "课堂统计不存在")

    fun reviewRead(call: Call, lessonId: String) =
        call.store.kept(owner(call), "reviewReads").any { it.asJsonObject.str("lessonId") == lessonId }

    router.get("app/system-course-lesson/classroom-statistics") { call ->
        val seed = statistics(call)
        val text = gson.toJson(seed).replace("{BASE}", call.store.baseUrl)
        ok(JsonParser.parseString(text).asJsonObject.apply {
            obj("reviews").addProperty("haveRead", reviewRead(call, seed.str("lessonId")))
            addProperty("clockedIn", false)
            addProperty("participated", false)
            addProperty("whetherToAttendTheClassPunchCard", false)
            addProperty("checkedInAfterLessonCompleted", false)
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

    fun based(call: Call, items: List<JsonObject>) = JsonParser.parseString(gson.toJson(items).replace("{BASE}", call.store.baseUrl)).asJsonArray

    router.get("app/daily-task/my/download-resources") { call ->
        call.user
        ok(based(call, extra("dailyTaskFiles")))
    }

    // The tasks with the caller's progress: a task is completed once accomplished, and the next
    // unlocks when the rewards gathered reach its unlock points.
    router.get("app/daily-task/my") { call ->
        val done = call.store.kept(owner(call), "dailyTasksDone").map { it.asJsonObject }
        val points = done.sumOf { it.get("reward").asInt }
        ok(based(call, extra("dailyTasks")).map { it.asJsonObject }.fold(JsonArray()) { list, task ->
            task.addProperty("completed", done.any { it.str("taskId") == task.str("id") })
            task.addProperty("unlocked", task.bool("unlocked") || points >= task.get("unlockPoints").asInt)
            list.apply { add(task) }
        })
    }

    router.post("app/daily-task/mission-accomplished/{jigsawPuzzleId}/{taskId}") { call ->
        val task = extra("dailyTasks").firstOrNull { it.str("id") == call.arg("taskId") } ?: throw Refused(Codes.NOT_FOUND, "任务不存在")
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
