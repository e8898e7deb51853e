// Stand-in for the app's server (the maker's HTTP API, not available here): the Course tab and the
// system courses (ApiService my-courses, SystemCourseService): course types, my courses paged, the
// sales page and the join-in activities, a level's modules and lessons, a lesson's links, its
// resources (zip files) and the update check. Seed: the "courses" of seed.json and seed-course.json
// (whose "sc-links" holds the lessons of "lessonLinks"), terms/dates/activities in seed-course.json. A lesson opens
// only for an owner of the course once its unlockDate has come; nothing here grants a course.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

fun courseRoutes(router: Router) {

    router.get("app/my-courses-type/v2") { call ->
        call.user
        ok(JsonObject().apply { add("types", call.store.list("courseTypes")) })
    }

    // The user's courses of one type, paged (total = number of pages); a user without any gets
    // the system courses of that type as recommendations.
    router.get("app/my-courses/v2/{type}/{pageSize}/{pageNum}") { call ->
        val store = call.store
        val user = call.user
        val ofType = systemCourses(store).filter { it.str("type") == call.arg("type") }
        val mine = ofType.filter { store.owns(user, it.str("id")) }
        val size = call.arg("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = call.arg("pageNum").toIntOrNull()?.coerceAtLeast(1) ?: 1
        val finished = finished(call)
        ok(JsonObject().apply {
            add("courseRecommendations", JsonArray().apply {
                if (mine.isEmpty())
                    ofType.forEach { add(myCourse(store, it, finished)) }
            })
            add("myCourseDataPageInfo", JsonObject().apply {
                add("list", JsonArray().apply { mine.drop((page - 1) * size).take(size).forEach { add(myCourse(store, it, finished)) } })
                addProperty("total", (mine.size + size - 1) / size)
            })
        })
    }

    // The sales page of a system course (SystemCourseDetailModel), by course id or by one of its
    // terms ("no/{noId}").
    val detail: Handler = { call ->
        val store = call.store
        val id = call.arg("id")
        val course = systemCourses(store).firstOrNull { it.str("id") == id }
            ?: levels(store).firstOrNull { store.section("courseTerms").obj(it.second.str("id")).str("noId") == id }?.first
        if (course == null) ok(JsonObject()) else ok(JsonObject().apply {
            val term = store.section("courseTerms").obj(course.getAsJsonArray("levels")[0].asJsonObject.str("id"))
            addProperty("id", term.str("noId"))
            addProperty("no", term.str("no"))
            addProperty("startTime", term.str("startTime"))
            addProperty("priceUnit", "级别")
            addProperty("status", "1")
            addProperty("unlockMethod", "1")
            addProperty("cashBack", course.bool("cashBack"))
            add("levels", buyableLevels(store, course, call.userOrNull))
            add("systemCourse", JsonObject().apply {
                listOf("id", "name", "classify", "frontCover", "suggestions", "thumbnail", "type").forEach { addProperty(it, course.str(it)) }
                add("introduction", JsonArray().apply { add(course.str("frontCover")) })
            })
        })
    }
    router.get("app/system-course-number/{id}", detail)
    router.get("app/system-course-number/no/{id}", detail)

    router.get("app/system-course/{systemCourseId}/buyable-levels") { call ->
        val store = call.store
        val course = systemCourses(store).firstOrNull { it.str("id") == call.arg("systemCourseId") }
            ?: throw Refused(Codes.NOT_FOUND, "课程不存在")
        ok(buyableLevels(store, course, call.userOrNull))
    }

    // The join-in activities of a course (ActivityInfoModelItem), seeded in "courseActivities": a
    // limited discount (type "1") ends "endsInHours" after now; a coupon to take (type "2") is the
    // seed coupon of that id, received once the user holds it for this course.
    router.get("app/activity/course-join/{courseId}") { call ->
        val courseId = call.arg("courseId")
        ok(JsonArray().apply {
            call.store.section("courseActivities").getAsJsonArray(courseId)?.forEach {
                add(it.asJsonObject.deepCopy().apply {
                    remove("endsInHours")?.let { h -> addProperty("endTime", LocalDateTime.now().plusHours(h.asLong).format(Store.timeFormat)) }
                    call.store.byId("coupons", str("id"))?.takeIf { str("type") == "2" }?.let { coupon ->
                        addProperty("name", coupon.str("name")); add("faceValue", coupon.get("faceValue"))
                        addProperty("received", call.userOrNull != null && taken(call, str("id"), courseId))
                    }
                })
            }
        })
    }

    router.get("app/system-course-number/{classify}/top-navigation") { call ->
        ok(JsonObject().apply {
            add("courseClassify", call.store.section("courseClassifies").getAsJsonArray(call.arg("classify")) ?: JsonArray())
        })
    }

    // The modules of a level: one per level, named by the level.
    router.get("app/system-course-lesson/module") { call ->
        val level = level(call.store, call.required("levelId"))
        ok(JsonArray().apply { add(level.str("name")) })
    }

    router.get("app/system-course-lesson/module/{name}") { call ->
        val store = call.store
        val level = level(store, call.required("levelId"))
        val owner = store.owns(call.user, courseOf(store, level.str("id")).str("id"))
        val finished = finished(call)
        ok(JsonArray().apply {
            add(JsonObject().apply {
                addProperty("unit", level.str("name"))
                add("lessons", JsonArray().apply {
                    level.getAsJsonArray("lessons").forEachIndexed { i, it ->
                        val lesson = it.asJsonObject
                        add(JsonObject().apply {
                            addProperty("id", lesson.str("id"))
                            addProperty("name", lesson.str("name"))
                            addProperty("serialNumber", (i + 1).toString())
                            addProperty("frontCover", lesson.str("frontCover"))
                            addProperty("unlockDate", unlockDate(store, lesson))
                            addProperty("unlocked", owner && opened(store, lesson))
                            addProperty("completed", completed(store, lesson, finished))
                        })
                    }
                })
            })
        })
    }

    // The links of a lesson (logic/model/LinksModel); the first link and those kept as unlocked
    // ("linkUnlocks") are open, those reported finished completed. The lesson itself stays
    // refused to non-owners and before its date.
    val links: Handler = { call ->
        val store = call.store
        val (course, lesson) = lesson(store, call.required("lessonId"))
        val user = call.user
        if (!store.owns(user, course.str("id"))) throw Refused(Codes.BAD_REQUEST, "请先购买课程")
        val unlocked = store.kept(user.str("id"), "linkUnlocks").map { it.asJsonObject.str("unlockedLinkId") }
        val finished = finished(call)
        ok(JsonObject().apply {
            addProperty("id", lesson.str("id"))
            addProperty("name", lesson.str("name"))
            addProperty("classify", course.str("classify"))
            addProperty("versionCode", lesson.get("versionCode")?.asLong ?: 1L)
            addProperty("unlockDate", unlockDate(store, lesson))
            addProperty("unlocked", opened(store, lesson))
            addProperty("completed", completed(store, lesson, finished))
            add("links", JsonArray().apply {
                linksOf(store, lesson).forEachIndexed { i, it ->
                    val link = it.asJsonObject
                    add(link.deepCopy().apply {
                        addProperty("unlocked", i == 0 || link.str("id") in unlocked)
                        addProperty("completed", link.str("id") in finished)
                    })
                }
            })
        })
    }
    router.get("app/system-course-lesson/link", links)
    router.get("app/system-course-lesson/lesson-info", links)

    router.get("app/system-course-lesson/check-update") { call ->
        val (_, lesson) = lesson(call.store, call.required("lessonId"))
        ok((lesson.get("versionCode")?.asLong ?: 1L) > (call.arg("versionCode").toLongOrNull() ?: 0L))
    }

    router.post("app/system-course-lesson/update-to-latest-version") { call ->
        call.store.keep(call.user.str("id"), "lessonVersions", JsonObject().apply { addProperty("lessonId", call.arg("lessonId")) })
        ok()
    }

    // The resources of a lesson as zip files (one per link, of the type the app unzips as a game
    // package: FileDao.queryGameAll) the app downloads and unzips.
    router.get("app/system-course-lesson/download-resources") { call ->
        val store = call.store
        val (course, lesson) = lesson(store, call.required("lessonId"))
        if (!store.owns(call.user, course.str("id"))) throw Refused(Codes.BAD_REQUEST, "请先购买课程")
        if (!opened(store, lesson)) throw Refused(Codes.BAD_REQUEST, "课程未开课")
        ok(JsonArray().apply {
            linksOf(store, lesson).forEach {
                val link = it.asJsonObject
                add(JsonObject().apply {
                    addProperty("id", link.str("id"))
                    addProperty("filename", "${link.str("id")}.zip")
                    addProperty("type", "game")
                    addProperty("url", "${store.baseUrl}course-files/${lesson.str("id")}/${link.str("id")}.zip")
                })
            }
        })
    }

    // A link's resource zip: its icon and an info file, made from the seed.
    router.get("course-files/{lessonId}/{file}") { call ->
        val (_, lesson) = lesson(call.store, call.arg("lessonId"))
        val link = linksOf(call.store, lesson).map { it.asJsonObject }
            .firstOrNull { "${it.str("id")}.zip" == call.arg("file") } ?: throw Refused(Codes.NOT_FOUND, "文件不存在")
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("info.json"))
            zip.write(gson.toJson(link).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
        }
        Reply(200, out.toByteArray(), "application/zip")
    }

    // The lessons of a level's term the user completed that hold a teacher's review
    // (logic/model/ReviewReminderModel): the reviews of "classroomStatistics", none once the reminder was shown.
    router.get("app/system-course/{levelId}/{noId}/review-reminder") { call ->
        val store = call.store
        val user = call.user.str("id")
        fun ofTerm(entry: JsonObject) = entry.str("levelId") == call.arg("levelId") && entry.str("noId") == call.arg("noId")
        ok(JsonArray().apply {
            if (store.kept(user, "reviewPopups").none { ofTerm(it.asJsonObject) }) {
                store.list("classroomStatistics").map { it.asJsonObject }.filter { ofTerm(it) && it.has("reviews") }.forEach { seed ->
                    val (_, lesson) = lesson(store, seed.str("lessonId"))
                    val completeTime = completedAt(store, user, lesson) ?: return@forEach
                    add(JsonObject().apply {
                        add("lessonInfo", JsonObject().apply {
                            addProperty("id", lesson.str("id"))
                            addProperty("name", lesson.str("name"))
                            addProperty("completeTime", completeTime)
                            addProperty("frontCover", lesson.str("frontCover"))
                        })
                        add("reviews", seed.obj("reviews").deepCopy().apply { addProperty("haveRead", reviewRead(call, lesson.str("id"))) })
                    })
                }
            }
        })
    }

    // The review reminder of a level's term was shown: kept as the user's.
    router.put("app/system-course/{levelId}/{noId}/mark-review-popped-up") { call ->
        call.store.keep(call.user.str("id"), "reviewPopups", JsonObject().apply {
            addProperty("levelId", call.arg("levelId")); addProperty("noId", call.arg("noId"))
        })
        ok()
    }
}

private fun systemCourses(store: Store) = store.list("courses").map { it.asJsonObject }.filter { it.str("kind") == "system" }

/** The levels of the seed system courses, each with its course. */
fun levels(store: Store) = systemCourses(store).flatMap { c -> c.getAsJsonArray("levels").map { c to it.asJsonObject } }

private fun level(store: Store, levelId: String): JsonObject =
    levels(store).firstOrNull { it.second.str("id") == levelId }?.second ?: throw Refused(Codes.NOT_FOUND, "级别不存在")

fun courseOf(store: Store, levelId: String): JsonObject =
    levels(store).first { it.second.str("id") == levelId }.first

private fun lesson(store: Store, lessonId: String): Pair<JsonObject, JsonObject> =
    levels(store).flatMap { (c, l) -> l.getAsJsonArray("lessons").map { c to it.asJsonObject } }
        .firstOrNull { it.second.str("id") == lessonId } ?: throw Refused(Codes.NOT_FOUND, "课时不存在")

/** The links of a seed lesson: its own, or, for the lessons of "sc-links", those "lessonLinks" holds for it. */
fun linksOf(store: Store, lesson: JsonObject): JsonArray =
    lesson.getAsJsonArray("links") ?: store.section("lessonLinks").obj(lesson.str("id")).getAsJsonArray("links") ?: JsonArray()

private fun unlockDate(store: Store, lesson: JsonObject): String = store.section("lessonSchedule").str(lesson.str("id"))

/** The links the user finished: those whose finish the link screens reported (unlock-next-link). */
private fun finished(call: Call) = call.store.kept(call.user.str("id"), "linkUnlocks").map { it.asJsonObject.str("currentLinkId") }

/** The link whose finish completes the lesson as LinkActivity counts it: its last, or the one before a closing statistics link (type "3"). */
private fun finalLink(store: Store, lesson: JsonObject): String? {
    val links = linksOf(store, lesson).map { it.asJsonObject }
    return links.getOrNull(links.size - if (links.lastOrNull()?.str("type") == "3") 2 else 1)?.str("id")
}

/** Whether the user finished the lesson: its [finalLink] reported done. */
private fun completed(store: Store, lesson: JsonObject, finished: List<String>): Boolean = finalLink(store, lesson) in finished

/** Whether the lesson's unlockDate has come (a lesson without one is open). */
private fun opened(store: Store, lesson: JsonObject): Boolean = unlockDate(store, lesson) <= Store.now()

/** When the user completed the lesson: the time unlock-next-link was kept for its [finalLink]; null while not completed. */
private fun completedAt(store: Store, userId: String, lesson: JsonObject): String? {
    val last = finalLink(store, lesson)
    return store.kept(userId, "linkUnlocks").map { it.asJsonObject }
        .firstOrNull { it.str("lessonId") == lesson.str("id") && it.str("currentLinkId") == last }?.str("createdDate")
}

/** The levels of a course as the sales page offers them (SystemCourseDetailModel.Level); "have" only for an owner. */
private fun buyableLevels(store: Store, course: JsonObject, user: JsonObject?): JsonArray = JsonArray().apply {
    val have = user != null && store.owns(user, course.str("id"))
    course.getAsJsonArray("levels").forEach {
        val level = it.asJsonObject
        val term = store.section("courseTerms").obj(level.str("id"))
        val product = store.list("products").map { p -> p.asJsonObject }.firstOrNull { p -> p.str("id") == level.str("productId") }
        val first = level.getAsJsonArray("lessons")[0].asJsonObject
        add(JsonObject().apply {
            addProperty("id", level.str("id"))
            addProperty("name", level.str("name"))
            addProperty("abbreviation", "L${level.str("no")}")
            add("originalPrice", (product ?: course).get("originalPrice"))
            add("sellingPrice", (product ?: course).get("sellingPrice"))
            addProperty("have", have)
            addProperty("no", term.str("no"))
            addProperty("startTime", term.str("startTime"))
            addProperty("purchasedNoId", if (have) term.str("noId") else "")
            addProperty("verticalScreen", level.bool("verticalScreen"))
            addProperty("hasStudyPlan", store.section("studyPlans").has(level.str("id")))
            add("firstLessonInfo", JsonObject().apply {
                addProperty("id", first.str("id"))
                addProperty("name", first.str("name"))
                addProperty("module", level.str("name"))
                addProperty("serialNumber", "1")
                addProperty("unit", level.str("name"))
            })
        })
    }
}

/** A "my course" card (logic/model/MyCourseModel.Data) with its first level's term and the lessons of it the user [finished]. */
private fun myCourse(store: Store, course: JsonObject, finished: List<String>): JsonObject = JsonObject().apply {
    listOf("id", "name", "type", "jumpType", "thumbnail", "frontCover", "suggestions").forEach { addProperty(it, course.str(it)) }
    val level = course.getAsJsonArray("levels")[0].asJsonObject
    val lessons = level.getAsJsonArray("lessons")
    addProperty("includedCoursesAmount", lessons.size())
    addProperty("lessonCount", lessons.size())
    val learned = lessons.count { completed(store, it.asJsonObject, finished) }
    addProperty("lessonLearned", learned)
    val term = store.section("courseTerms").obj(level.str("id"))
    add("systemCourseInfo", JsonObject().apply {
        addProperty("classify", course.str("classify"))
        addProperty("levelId", level.str("id"))
        addProperty("levelName", level.str("name"))
        addProperty("no", term.str("no"))
        addProperty("noId", term.str("noId"))
        addProperty("startTime", term.str("startTime"))
        addProperty("cashBack", course.bool("cashBack"))
        addProperty("numberOfUnlockedLessons", lessons.count { opened(store, it.asJsonObject) })
        addProperty("lessonLearned", learned)
        addProperty("status", "1")
        addProperty("unlockMethod", "1")
        add("firstLessonInfo", JsonObject().apply {
            addProperty("id", lessons[0].asJsonObject.str("id"))
            addProperty("name", lessons[0].asJsonObject.str("name"))
            addProperty("module", level.str("name"))
            addProperty("serialNumber", "1")
            addProperty("unit", level.str("name"))
        })
    })
}
