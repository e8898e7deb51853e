// Stand-in for the app's server (the maker's HTTP API, not available here): the Home tab's further
// screens: watch history (ApiService.addWatchHistory/getWatchHistoryList), a column's courses
// (ColumnMoreActivity), public classes (BrandingMoreActivity) and their videos' play info
// (PublicityVideoActivity), the live list and the monthly live quota (LiveListActivity), flash sales
// (FlashSaleActivity), the cash-back clock-in calendar and its withdrawal (ClockInCalendarActivity), the video check-in
// activity (VideoCheckInRecorderActivity).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun homeMoreRoutes(router: Router) {

    // What the user watched (logic/model/WatchHistory); watching again moves it to the front.
    router.post("app/watch-history") { call ->
        val owner = call.user.str("id")
        val kept = call.store.kept(owner, "watchHistory")
        val id = call.body.str("associationId")
        kept.removeAll { it.asJsonObject.str("associationId") == id && id.isNotEmpty() }
        call.store.keep(owner, "watchHistory", call.body.deepCopy())
        ok()
    }

    // One page of the user's watch history, newest first (logic/model/WatchHistoryModel).
    router.get("app/watch-history/{pageSize}/{pageNum}") { call ->
        val all = call.store.kept(call.user.str("id"), "watchHistory").reversed()
        ok(page(all, call.arg("pageSize").toInt(), call.arg("pageNum").toInt()))
    }

    // The courses of a column of the discover or VIP feed or of the Light tab, as cards (logic/model/CourseColumnModel).
    router.get("app/course-column-course/{pageSize}/{pageNum}") { call ->
        val id = call.required("courseColumnId")
        val column = listOf("home", "vipExclusive").flatMap { call.store.section(it).getAsJsonArray("courseColumns")?.toList() ?: emptyList() }
            .plus(call.store.section("lightHome").getAsJsonArray("columns")?.toList() ?: emptyList())
            .map { it.asJsonObject }.firstOrNull { it.str("id") == id } ?: throw Refused(Codes.NOT_FOUND, "栏目不存在")
        val cards = call.store.cards(column.getAsJsonArray("courseIds"), call.userOrNull).toList()
        ok(page(cards, call.arg("pageSize").toInt(), call.arg("pageNum").toInt()))
    }

    // All public classes (logic/model/BrandingModel); the home feed shows the first of them.
    router.get("app/home/branding/{pageSize}/{pageNum}") { call ->
        val all = call.store.section("home").getAsJsonObject("homeBranding")?.getAsJsonArray("brandings")?.toList() ?: emptyList()
        ok(page(all, call.arg("pageSize").toInt(), call.arg("pageNum").toInt()))
    }

    // Play info of a seed video or audio file by id (logic/model/VideoInfoModel), the one route for
    // all areas: the Home tab's "videos" {id, url, cover}, the shell's "mediaFiles" {id, playUrl,
    // coverURL} (audio lessons) and the links' "linkVideos" (id → {playUrl, coverURL}).
    router.get("upload/aliyun-vod/play-info-list") { call ->
        val id = call.required("videoId")
        val video = call.store.byId("videos", id)
            ?.let { JsonObject().apply { addProperty("playUrl", it.str("url")); addProperty("coverURL", it.str("cover")) } }
            ?: call.store.byId("mediaFiles", id) ?: call.store.section("linkVideos").getAsJsonObject(id)
            ?: throw Refused(Codes.NOT_FOUND, "视频不存在")
        ok(JsonObject().apply {
            addProperty("coverURL", video.str("coverURL"))
            add("playInfos", JsonArray().apply {
                if (video.str("playUrl").isNotEmpty()) add(JsonObject().apply { addProperty("playUrl", video.str("playUrl")) })
            })
        })
    }

    // Live classes reserved through the WeChat mini program (logic/model/LiveListModel).
    router.get("app/enterprise-wechat-live-reservation/{pageSize}/{pageNum}") { call ->
        ok(page(call.store.list("liveReservations").toList(), call.arg("pageSize").toInt(), call.arg("pageNum").toInt()))
    }

    // This month's live quota of a member (logic/model/MonthlyMembershipModel): the lives of this
    // month the user reserved count against it.
    router.get("app/enterprise-wechat-live-reservation/monthly-membership-rights-record") { call ->
        call.user
        val month = java.time.YearMonth.now().toString()
        ok(call.store.section("liveQuota").deepCopy().apply {
            addProperty("month", month)
            addProperty("enterpriseWeChatLiveViewCount", call.store.list("liveReservations").map { it.asJsonObject }
                .count { it.bool("reserved") && it.str("livingStart").startsWith(month) })
        })
    }

    // A flash sale (logic/model/FlashSaleModel): the seed "promotions" with their courses as cards
    // at their usual prices.
    router.get("app/activity/promotion-details/{id}") { call ->
        val sale = call.store.byId("promotions", call.arg("id")) ?: throw Refused(Codes.NOT_FOUND, "活动不存在")
        ok(sale.deepCopy().apply { add("promotionalCourses", call.store.cards(remove("courseIds")?.asJsonArray, call.userOrNull)) })
    }

    // Cash back for clocking in on a bought course (logic/model/CashBackModel), keyed by a course id or,
    // for a system course, by "{noId}_{levelId}": only an owner takes part; the withdrawal can be applied
    // for once the required clock-ins are done.
    router.get("app/cashback/{courseId}/cash-back-promotions-details") { call ->
        val courseId = call.arg("courseId")
        ok(cashBack(call.store, call.user, courseId).apply {
            val applied = call.store.kept(call.user.str("id"), "cashBackApplies").any { it.asJsonObject.str("courseId") == courseId }
            addProperty("cashBackStatus", if (applied) "3" else if (bool("canApply")) "1" else "")
        })
    }

    router.post("app/cashback/{courseId}/{lessonId}/clock-in") { call ->
        val courseId = call.arg("courseId")
        if (!call.store.owns(call.user, courseOfKey(call.store, courseId))) throw Refused(Codes.BAD_REQUEST, "购买课程后才能打卡")
        val date = java.time.LocalDate.now().toString()
        val kept = call.store.kept(call.user.str("id"), "clockIns")
        if (kept.none { it.asJsonObject.let { c -> c.str("courseId") == courseId && c.str("date") == date } }) {
            call.store.keep(call.user.str("id"), "clockIns", JsonObject().apply {
                addProperty("courseId", courseId); addProperty("lessonId", call.arg("lessonId")); addProperty("date", date)
            })
        }
        ok()
    }

    router.post("app/cashback/{courseId}/apply") { call ->
        val courseId = call.arg("courseId")
        if (!cashBack(call.store, call.user, courseId).bool("canApply")) throw Refused(Codes.BAD_REQUEST, "您还未达到返现的申请要求")
        if (!call.user.bool("boundToWechat")) throw Refused("10509", "请先绑定微信")
        call.store.keep(call.user.str("id"), "cashBackApplies", JsonObject().apply { addProperty("courseId", courseId) })
        ok()
    }

    // The clock-in calendar of one month (logic/model/CalendarInfoModel): the months from the first
    // clock-in (else this one) to this one, and the month's weeks from Sunday, "1" on a clocked-in day.
    router.get("app/cashback/{courseId}/check-in-calendar-info") { call ->
        val courseId = call.arg("courseId")
        val days = call.store.kept(call.user.str("id"), "clockIns").map { it.asJsonObject }
            .filter { it.str("courseId") == courseId }.map { java.time.LocalDate.parse(it.str("date")) }
        val today = java.time.LocalDate.now()
        val first = java.time.YearMonth.from(days.minOrNull() ?: today)
        val months = generateSequence(first) { it.plusMonths(1) }.takeWhile { !it.isAfter(java.time.YearMonth.from(today)) }.toList()
        val asked = call.arg("year").toIntOrNull()?.takeIf { it > 0 }?.let { y ->
            java.time.YearMonth.of(y, call.arg("month").toIntOrNull()?.coerceIn(1, 12) ?: 1)
        }
        val shown = months.firstOrNull { it == asked } ?: months.last()
        val cells = JsonArray()
        repeat(shown.atDay(1).dayOfWeek.value % 7) { cells.add(dateInfo("", "", false)) }
        (1..shown.lengthOfMonth()).map { shown.atDay(it) }.forEach { d ->
            cells.add(dateInfo(d.dayOfMonth.toString(), if (d in days) "1" else "3", d == today))
        }
        ok(JsonObject().apply {
            add("availableMonths", JsonArray().apply { months.forEach { m -> add(JsonObject().apply { addProperty("year", m.year); addProperty("month", m.monthValue) }) } })
            addProperty("currentMonth", months.indexOf(shown))
            add("dateInfos", JsonArray().apply { cells.chunked(7).forEach { week -> add(JsonArray().apply { week.forEach { add(it) } }) } })
        })
    }

    // The user's record in a video check-in activity (logic/model/ParticipationRecordModel), made on
    // first visit; today's rewards stay on offer until issued today.
    router.get("app/video-check-in-activity/{id}/participation-record") { call ->
        val activity = call.store.byId("videoCheckInActivities", call.arg("id")) ?: throw Refused(Codes.NOT_FOUND, "活动不存在")
        val owner = call.user.str("id")
        val record = call.store.kept(owner, "checkInRecords").map { it.asJsonObject }.firstOrNull { it.str("activityId") == activity.str("id") }
            ?: call.store.keep(owner, "checkInRecords", JsonObject().apply { addProperty("activityId", activity.str("id")) })
        ok(JsonObject().apply {
            addProperty("id", record.str("id"))
            addProperty("activityStatus", activity.str("activityStatus"))
            add("rewardsForTheFirstSubmissionInSingleDay", activity.get("rewardsForTheFirstSubmissionInSingleDay"))
            add("shareRewardsForTheFirstTimeInSingleDay", activity.get("shareRewardsForTheFirstTimeInSingleDay"))
            addProperty("todayHasCheckInRewards", !issuedToday(call.store, owner, "checkInRewards", record.str("id")))
            addProperty("todayHasShareRewards", !issuedToday(call.store, owner, "shareRewards", record.str("id")))
        })
    }

    router.post("app/video-check-in-activity/check-in") { call ->
        val owner = call.user.str("id")
        val recordId = call.required("participationRecordId")
        if (call.store.kept(owner, "checkInRecords").none { it.asJsonObject.str("id") == recordId }) throw Refused(Codes.NOT_FOUND, "参与记录不存在")
        call.store.keep(owner, "videoCheckIns", call.body.deepCopy())
        ok()
    }

    for ((path, kind) in listOf("issue-check-in-rewards" to "checkInRewards", "issue-sharing-rewards" to "shareRewards")) {
        router.post("app/video-check-in-activity/{participationRecordId}/$path") { call ->
            val owner = call.user.str("id")
            val recordId = call.arg("participationRecordId")
            if (!issuedToday(call.store, owner, kind, recordId)) {
                call.store.keep(owner, kind, JsonObject().apply {
                    addProperty("recordId", recordId); addProperty("date", java.time.LocalDate.now().toString())
                })
            }
            ok()
        }
    }
}

/** {list, total}: the page's items and the number of pages, as the app's paged lists read them. */
fun page(all: List<com.google.gson.JsonElement>, size: Int, num: Int): JsonObject = JsonObject().apply {
    add("list", JsonArray().apply { all.drop((num - 1) * size).take(size).forEach { add(it) } })
    addProperty("total", (all.size + size - 1) / size)
}

private fun dateInfo(day: String, status: String, today: Boolean) = JsonObject().apply {
    addProperty("serialNumber", day); addProperty("status", status); addProperty("currentDate", today)
}

/** The course a cash-back key names: a course id, or a term and level "{noId}_{levelId}" of the system course that holds it. */
private fun courseOfKey(store: Store, key: String): String = levels(store).firstOrNull { (_, level) ->
    "${store.section("courseTerms").obj(level.str("id")).str("noId")}_${level.str("id")}" == key }?.first?.str("id") ?: key

/** The seed cash-back offer of a course ("cashBacks", keyed by courseId) as the user stands in it. */
private fun cashBack(store: Store, user: JsonObject, courseId: String): JsonObject {
    val seed = store.list("cashBacks").map { it.asJsonObject }.firstOrNull { it.str("courseId") == courseId }
        ?: throw Refused(Codes.NOT_FOUND, "该课程没有返现活动")
    val participated = store.owns(user, courseOfKey(store, courseId))
    val clockIns = store.kept(user.str("id"), "clockIns").count { it.asJsonObject.str("courseId") == courseId }
    return seed.deepCopy().apply {
        addProperty("participated", participated)
        addProperty("canApply", participated && clockIns >= seed.get("requiredCheckIn").asInt)
    }
}

private fun issuedToday(store: Store, owner: String, kind: String, recordId: String) =
    store.kept(owner, kind).any { it.asJsonObject.let { r -> r.str("recordId") == recordId && r.str("date") == java.time.LocalDate.now().toString() } }
