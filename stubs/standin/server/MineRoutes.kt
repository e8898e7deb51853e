// Stand-in for the app's server (the maker's HTTP API, not available here): the Mine tab
// (logic/network/api/MineService): the dashboard counts, delivery address and shipments, coupons,
// redemption codes, member products and their ads, orders (a course level's too), their consultant
// and payment, the speaking exam, the invitation posters, pending uploads, the account deletion
// request, favourites and the study report.
// Orders are never paid here: every payment ends unpaid and nothing grants VIP.
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Base64

fun mineRoutes(router: Router) {

    // Bubble gum, diamonds and coins of the user (logic/model/BubbleAccountModel).
    router.get("app/bubble-coin-recharge/bubble-account") { call -> ok(mine(call).obj("bubbleAccount")) }

    // The bubble gum and diamond ledgers (VirtualCurrencyModel, DiamondModel), newest first; a
    // diamond status filters ("" all).
    router.get("app/bubble-gum-detail-record/{pageSize}/{pageNum}") { call ->
        ok(page(mine(call).getAsJsonArray("bubbleGumRecords")?.map { it.asJsonObject } ?: emptyList(), call, "list"))
    }
    router.get("app/diamond-detail-record/{pageSize}/{pageNum}") { call ->
        val status = call.arg("status")
        ok(page(mine(call).getAsJsonArray("diamondRecords")?.map { it.asJsonObject }?.filter { status.isBlank() || it.str("status") == status } ?: emptyList(), call, "list"))
    }

    router.get("app/coupon/unused/count") { call -> ok(coupons(call).count { it.str("status") == "1" }) }

    // The user's coupons of one status ("1" unused, "2" used, "3" expired), paged.
    router.get("app/coupon/{pageSize}/{pageNum}") { call ->
        val all = coupons(call).filter { it.str("status") == call.arg("status") }
        ok(page(all, call, "list"))
    }

    // The user's unused coupons that the price reaches (logic/model/CouponModelItem).
    router.get("app/coupon/available/{productId}") { call ->
        val price = call.arg("totalPrice").toBigDecimalOrNull() ?: price(call.store, call.arg("productId"))
        ok(coupons(call).filter { it.str("status") == "1" && reaches(it, price) })
    }

    // One of the user's coupons by its holding id, and the seed courses whose price it reaches.
    router.get("app/coupon/{id}") { call -> ok(coupon(call)) }
    router.get("app/coupon/{id}/available-courses") { call ->
        val coupon = coupon(call)
        ok(listOf("courses", "lightCourses").flatMap { call.store.list(it).map { c -> c.asJsonObject } }
            .filter { it.has("sellingPrice") && reaches(coupon, it.get("sellingPrice").asBigDecimal) }.map { call.store.courseCard(it, call.user) })
    }

    // A seed coupon taken up in a course's activity: held once per course, unused, for its valid period.
    router.post("app/activity/coupon/receive/{id}/{courseId}") { call ->
        val seed = call.store.byId("coupons", call.arg("id")) ?: call.store.byId("mineCoupons", call.arg("id")) ?: throw Refused(Codes.NOT_FOUND, "优惠券不存在")
        val held = mine(call).getAsJsonArray("coupons") ?: JsonArray().also { mine(call).add("coupons", it) }
        if (taken(call, seed.str("id"), call.arg("courseId"))) throw Refused(Codes.BAD_REQUEST, "已领取过该优惠券")
        held.add(JsonObject().apply {
            addProperty("id", call.store.nextId("uc")); addProperty("couponId", seed.str("id")); addProperty("courseId", call.arg("courseId")); addProperty("status", "1")
            addProperty("expirationTime", LocalDateTime.now().plusDays(seed.get("validPeriod")?.asLong ?: 0).format(Store.timeFormat))
        })
        ok()
    }

    router.get("app/upload-screenshot-reward-activity/my-task-count") { call -> ok(mine(call).get("myTaskCount")?.asInt ?: 0) }

    // The speaking exam of the user (logic/model/ExamModel); canExam comes only from the seed.
    // The weekly screenshot award (AwardActivityModel): this week's task and the reviewed uploads.
    router.get("app/upload-screenshot-reward-activity/details") { call -> ok(mine(call).obj("screenshotAward")) }
    router.get("app/upload-screenshot-reward-activity/completed-task-list/{pageSize}/{pageNum}") { call ->
        ok(page(call.store.kept(call.user.str("id"), "screenshots").map { it.asJsonObject }.reversed(), call, "list"))
    }
    // A screenshot for the week's task: kept for review, the task waits for review ("2").
    router.post("app/upload-screenshot-reward-activity/upload-screenshot") { call ->
        val task = mine(call).obj("screenshotAward").obj("taskInfo")
        if (task.str("id") != call.arg("taskId") || task.str("status") !in listOf("1", "5")) throw Refused(Codes.BAD_REQUEST, "任务不可上传")
        task.addProperty("status", "2")
        call.store.keep(call.user.str("id"), "screenshots", JsonObject().apply {
            addProperty("uploadTime", Store.now()); addProperty("status", "1"); addProperty("bubbleGumRewards", 0)
            add("request", call.body.deepCopy())
        })
        ok()
    }

    // Read-aloud works of the user (FollowUpModel), and pending exercise uploads (UploadTaskModel).
    router.get("app/expand-supporting-course/my-follow-up-works/{pageSize}/{pageNum}") { call ->
        ok(page(mine(call).getAsJsonArray("followUpWorks")?.map { it.asJsonObject } ?: emptyList(), call, "list"))
    }
    // An upload starts: {fileSize, interactionRecordId, localFilePath}; the task keeps the device's file path.
    router.post("app/system-course-upload-task/start-upload") { call ->
        mine(call).getAsJsonArray("uploadTasks")?.map { it.asJsonObject }?.filter { it.str("interactionRecordId") == call.arg("interactionRecordId") }?.forEach {
            it.addProperty("localFilePath", call.arg("localFilePath")); it.addProperty("fileSize", call.arg("fileSize").toLongOrNull() ?: 0)
            it.addProperty("status", "2"); it.addProperty("startUploadTime", Store.now())
        }
        ok()
    }
    router.get("app/system-course-upload-task/unsuccessful") { call ->
        ok(mine(call).getAsJsonArray("uploadTasks")?.filter { it.asJsonObject.str("status") != "3" } ?: JsonArray())
    }
    // A recording that could not be made, by its interaction record: kept.
    router.post("app/system-course-upload-task/recording-failed") { call ->
        call.store.keep(call.user.str("id"), "recordingFailures", JsonObject().apply { addProperty("interactionRecordId", call.required("interactionRecordId")) })
        ok()
    }
    // An upload finished: kept with its file, and the task of that interaction record is done ("3").
    router.put("app/system-course-upload-task/{id}/complete-upload-with-interaction-record-id") { call ->
        val fileId = call.required("fileId")
        mine(call).getAsJsonArray("uploadTasks")?.map { it.asJsonObject }?.filter { it.str("interactionRecordId") == call.arg("id") }
            ?.forEach { it.addProperty("status", "3"); it.addProperty("fileId", fileId) }
        call.store.keep(call.user.str("id"), "completedUploads", JsonObject().apply { addProperty("interactionRecordId", call.arg("id")); addProperty("fileId", fileId) })
        ok()
    }

    // The invite-friends activity (InviterRewardModel): the seed config with its course cards.
    router.get("app/invite-friends-activity/config") { call ->
        val seed = call.store.section("inviterReward")
        ok(seed.deepCopy().apply {
            remove("courseIds")
            add("inviterReward", JsonObject().apply { add("courseInfos", call.store.cards(seed.getAsJsonArray("courseIds"), call.user)) })
        })
    }
    router.get("app/invite-friends-activity/rules-introduction") { call -> ok(call.store.section("inviterReward").getAsJsonArray("rules") ?: JsonArray()) }

    // The poster templates (InviterRewardTemplatesModel) of the invite-friends activity and of the
    // referral activity, with the user's invitation code; a template made into the user's poster.
    router.put("app/invite-friends-activity/templates") { call -> ok(templates(call, call.store.section("inviterReward"))) }
    router.put("app/referral-activity/templates") { call -> ok(templates(call, call.store.section("referralActivity"))) }
    router.get("app/invite-friends-activity/template-with-qr-code") { call -> ok(poster(call, call.store.section("inviterReward"))) }
    router.get("app/referral-activity/template-with-qr-code") { call ->
        val activity = call.store.section("referralActivity")
        if (activity.str("id") != call.arg("activityId")) throw Refused(Codes.NOT_FOUND, "活动不存在")
        ok(poster(call, activity))
    }

    // The invitation wordings to share with (InvitationModel); each use is counted.
    router.get("app/invitation/all") { call -> ok(call.store.list("invitations")) }
    router.post("app/invitation/{id}/inc-usage-amount") { call ->
        val invitation = call.store.byId("invitations", call.arg("id")) ?: throw Refused(Codes.NOT_FOUND, "邀请语不存在")
        invitation.addProperty("usageAmount", (invitation.get("usageAmount")?.asInt ?: 0) + 1)
        ok()
    }

    router.get("app/exam/info") { call -> ok(mine(call).obj("exam")) }

    // The exam's recording ({examineeId, fileId} of the uploaded video), kept for marking; each
    // recording made leaves one fewer to make.
    router.post("app/exam/examinee/upload-answer") { call ->
        call.store.keep(call.user.str("id"), "examAnswers", JsonObject().apply {
            addProperty("examineeId", exam(call).str("examineeId")); addProperty("fileId", call.required("fileId"))
        })
        ok()
    }
    router.post("app/exam/{examineeId}/inc-number-of-recordings") { call ->
        val exam = exam(call)
        exam.addProperty("recordableTimes", maxOf(0, (exam.get("recordableTimes")?.asInt ?: 0) - 1))
        ok()
    }

    router.get("app/delivery-address/my") { call -> ok(mine(call).obj("address")) }

    router.put("app/delivery-address/my") { call ->
        val address = JsonObject()
        listOf("consignee", "phoneNumber", "province", "city", "county", "address").forEach { address.addProperty(it, call.arg(it)) }
        if (address.str("consignee").isBlank() || address.str("phoneNumber").isBlank()) throw Refused(Codes.BAD_REQUEST, "请填写收货人和手机号")
        mine(call).add("address", address)
        ok()
    }

    // A code the seed does not know, or one already used, is refused with 10601.
    router.post("app/redemption-code/redemption/{code}") { call ->
        val user = call.user
        val code = call.store.list("redemptionCodes").map { it.asJsonObject }.firstOrNull { it.str("code") == call.arg("code") }
        val used = call.store.kept("", "redeemedCodes").any { it.asJsonObject.str("code") == call.arg("code") }
        if (code == null || used) throw Refused("10601", "兑换码无效或已被使用")
        call.store.keep("", "redeemedCodes", JsonObject().apply { addProperty("code", code.str("code")) })
        call.store.keep(user.str("id"), "redeemed", code.deepCopy().apply { addProperty("redemptionTime", Store.now()) })
        ok(JsonArray())
    }

    router.get("app/redemption-code/redeemed/{pageSize}/{pageNum}") { call ->
        ok(page(call.store.kept(call.user.str("id"), "redeemed").map { it.asJsonObject }, call, "list"))
    }

    // The account deletion request: kept for review; the account stays until reviewed.
    router.post("app/user-delete-review/submit-application") { call ->
        call.store.keep(call.user.str("id"), "deleteApplications", JsonObject().apply { addProperty("status", "1") })
        ok()
    }

    // The VIP page's capsule ad and leads ad of a card type (HomeModel.Data); none unless seeded.
    router.get("app/member-product/vip-home-page-capsule") { call -> ok(call.store.section("vipAds").obj("capsule" + call.arg("cardType"))) }
    router.get("app/member-product/leads-ad") { call -> ok(call.store.section("vipAds").obj("leads" + call.arg("cardType"))) }
    // A leads ad popped up, an ad tapped: kept as the user's.
    router.post("app/member-product/leads-ad/{id}/popup-callback") { call ->
        call.store.keep(call.user.str("id"), "vipAdPopups", JsonObject().apply { addProperty("adId", call.arg("id")) }); ok()
    }
    router.post("app/member-product/ad/{id}/click-callbck") { call ->
        call.store.keep(call.user.str("id"), "vipAdClicks", JsonObject().apply { addProperty("adId", call.arg("id")) }); ok()
    }

    // Member products of a card type (logic/model/MemberProductModel).
    router.get("app/member-product") { call ->
        ok(products(call.store)
            .filter { it.str("productType") == "2" && it.str("cardType") == call.arg("cardType") }
            .map { p -> p.deepCopy().apply { addProperty("membershipCardName", p.str("name")); addProperty("status", "1") } })
    }

    // What an order would be: the product (or the course level) at its selling price, the coupon the user picks off.
    val confirm: Handler = { call ->
        val product = orderProduct(call)
        val user = call.user
        val total = product.get("sellingPrice").asBigDecimal
        // The best coupon the user holds for this price is picked for a start.
        val best = coupons(call).filter { it.str("status") == "1" && reaches(it, total) }.maxByOrNull { it.get("faceValue").asBigDecimal }
        ok(orderInfo(product, total, best, "").apply {
            addProperty("hasAvailableCoupon", best != null)
            add("deliveryAddressInfo", mine(call).obj("address"))
            addProperty("userId", user.str("id"))
        })
    }
    router.get("app/order-form/confirm-order", confirm)
    router.get("app/order-form/system-course-route/confirm-order", confirm)

    val priceCalculation: Handler = { call ->
        val total = orderProduct(call).get("sellingPrice").asBigDecimal
        ok(payable(total, usedCoupon(call, call.query["couponsUsed"], total)).toPlainString())
    }
    router.get("app/order-form/price-calculation", priceCalculation)
    router.get("app/order-form/system-course-route/price-calculation", priceCalculation)

    // Places an unpaid order: {productId, productType, type, couponsUsed, channelId}, and levelId for a level.
    val submit: Handler = { call ->
        val product = orderProduct(call)
        val total = product.get("sellingPrice").asBigDecimal
        val couponId = call.body.getAsJsonArray("couponsUsed")?.firstOrNull()?.asString
        val order = orderInfo(product, total, usedCoupon(call, couponId, total), "1")
        order.addProperty("orderNumber", "PF" + System.currentTimeMillis())
        order.addProperty("levelId", product.str("levelId"))
        call.store.keep(call.user.str("id"), "orders", order)
        ok(order)
    }
    router.post("app/order-form", submit)
    router.post("app/order-form/system-course-level-order", submit)

    // The course a level order is for (OrderSystemCourseModel): its term, lessons and consultant.
    router.get("app/order-form/system-course-info") { call ->
        val order = order(call)
        val (course, level) = level(call.store, order.str("levelId"))
        val term = call.store.section("courseTerms").obj(level.str("id"))
        ok(JsonObject().apply {
            addProperty("courseName", course.str("name")); addProperty("no", term.str("no"))
            addProperty("startDate", term.str("startTime")); addProperty("totalLessons", level.getAsJsonArray("lessons").size())
            add("courseConsultant", call.store.section("consultant"))
        })
    }

    // The consultant of one of the user's orders (ConsultantModel), an evaluation's order included.
    router.get("app/order-form/consultant") { call ->
        val id = call.required("orderId")
        val kept = listOf("orders", "evaluationOrders").flatMap { call.store.kept(call.user.str("id"), it).map { o -> o.asJsonObject } }
        if (kept.none { it.str("id") == id }) throw Refused(Codes.NOT_FOUND, "订单不存在")
        ok(call.store.section("consultant"))
    }

    // Where the teaching aid of a paid level order goes (AddressInfoModel), kept on the order.
    router.put("app/order-form/system-course-student-info/{id}/delivery-address") { call ->
        order(call).add("deliveryAddressInfo", call.body.deepCopy())
        ok()
    }

    // The user's shipments of teaching aids (logic/model/Logistics), newest first as seeded.
    router.get("app/system-course-courier-info/{pageSize}/{pageNum}") { call ->
        ok(page(mine(call).getAsJsonArray("shipments")?.map { it.asJsonObject } ?: emptyList(), call, "list"))
    }

    router.get("app/order-form/{pageSize}/{pageNum}") { call ->
        ok(page(call.store.kept(call.user.str("id"), "orders").map { it.asJsonObject }.reversed(), call, "list"))
    }

    router.get("app/order-form/{orderId}") { call -> ok(order(call)) }

    // Payment parameters for the SDK: they name the order, and no payment ever completes here.
    router.post("app/pay/app") { call ->
        val order = order(call)
        val payType = call.required("payType")
        order.addProperty("payType", payType)
        ok(JsonObject().apply {
            addProperty("payType", payType)
            add("param", JsonObject().apply {
                addProperty("alipayParam", "out_trade_no=${order.str("orderNumber")}&total_amount=${order.get("amountsPayable")}")
                addProperty("appid", call.store.section("config").str("wechatAppId"))
                addProperty("prepayid", "prepay-" + order.str("id"))
                addProperty("package", "Sign=WXPay")
                addProperty("noncestr", order.str("id"))
                addProperty("timestamp", (System.currentTimeMillis() / 1000).toString())
            })
        })
    }

    router.post("app/pay/scan-code-to-pay") { call -> ok("{BASE}pay/qr/${order(call).str("id")}".replace("{BASE}", call.store.baseUrl)) }

    // The QR code to scan: a plain placeholder picture (nothing here takes a scan's payment).
    router.get("pay/qr/{id}") { call -> Reply(200, placeholder("qr-" + call.arg("id")), "image/png") }

    router.get("app/order-form/{orderId}/pay-success") { call -> ok(order(call).str("status") == "2") }

    // Favourites (logic/model/Collection): the user's seed "favourites" ({id, associationId}) shown
    // as the course or book they name; cancelling ({ids: "a,b"} of associationIds) drops them.
    router.get("app/collect/{pageSize}/{pageNum}") { call ->
        val all = favourites(call).mapNotNull { fav ->
            val item = listOf("courses", "lightCourses", "books").firstNotNullOfOrNull { call.store.byId(it, fav.str("associationId")) }
            item?.let { c -> JsonObject().apply {
                addProperty("id", fav.str("id")); addProperty("associationId", c.str("id"))
                listOf("name", "type", "jumpType", "suggestions", "thumbnail", "frontCover").forEach { addProperty(it, c.str(it)) }
            } }
        }
        ok(page(all, call, "list"))
    }
    // A favourite added in a detail ({associationId, type}): kept once per user, listed above.
    router.post("app/collect") { call ->
        val id = call.required("associationId")
        val kept = mine(call).getAsJsonArray("favourites") ?: JsonArray().also { mine(call).add("favourites", it) }
        if (kept.none { it.asJsonObject.str("associationId") == id }) kept.add(JsonObject().apply {
            addProperty("id", call.store.nextId("fav")); addProperty("associationId", id)
        })
        ok()
    }
    router.delete("app/collect/cancel") { call ->
        val ids = call.required("ids").split(',')
        mine(call).getAsJsonArray("favourites")?.removeAll { it.asJsonObject.str("associationId") in ids }
        ok()
    }

    // The study report: the levels of the user's system courses, and per level the lessons the
    // child answered in (the answers the links sent, kept by LinkRoutes), counted and listed.
    router.get("app/system-course/registered") { call ->
        ok(JsonArray().apply {
            ownedLevels(call).forEach { (course, level) -> add(JsonObject().apply {
                addProperty("name", "${course.str("name")} ${level.str("name")}")
                addProperty("levelId", level.str("id"))
                addProperty("noId", call.store.section("courseTerms").obj(level.str("id")).str("noId"))
            }) }
        })
    }
    router.get("app/system-course/learning-statistics") { call ->
        val answers = levelAnswers(call)
        ok(JsonObject().apply {
            addProperty("cumulativeNumberOfClasses", answers.map { it.str("lessonId") }.distinct().size)
            addProperty("numberOfInteractions", answers.size)
            // Times the child spoke: the recorded (audio or video) answers.
            addProperty("numberOfOpenings", answers.count { it.obj("answer").str("type") in listOf("1", "2") })
        })
    }
    router.get("app/system-course/classroom-statistics/{pageSize}/{pageNum}") { call ->
        val answers = levelAnswers(call)
        val (course, level) = ownedLevels(call).firstOrNull { it.second.str("id") == call.arg("levelId") } ?: return@get ok(page(emptyList(), call, "list"))
        val reports = level.getAsJsonArray("lessons").map { it.asJsonObject }.mapNotNull { lesson ->
            val mine = answers.filter { it.str("lessonId") == lesson.str("id") }
            if (mine.isEmpty()) return@mapNotNull null
            JsonObject().apply {
                addProperty("levelId", level.str("id")); addProperty("noId", call.arg("noId"))
                addProperty("userHeadPortrait", call.user.str("headPortrait"))
                add("lessonInfo", JsonObject().apply {
                    addProperty("id", lesson.str("id")); addProperty("name", lesson.str("name"))
                    addProperty("courseName", course.str("name")); addProperty("frontCover", course.str("frontCover"))
                    addProperty("completeTime", mine.maxOf { it.str("createdDate") })
                    add("knowledgePoints", JsonArray().apply { add(lesson.str("introduction")) })
                    add("linkInfos", JsonArray().apply {
                        linksOf(call.store, lesson).map { it.asJsonObject }.forEach { link ->
                            val records = mine.filter { it.str("linkId") == link.str("id") }
                            if (records.isNotEmpty()) add(JsonObject().apply {
                                addProperty("id", link.str("id")); addProperty("name", link.str("name"))
                                add("interactionRecords", JsonArray().apply { records.forEach { r -> add(JsonObject().apply {
                                    addProperty("id", r.str("id")); addProperty("linkId", r.str("linkId"))
                                    add("answer", r.obj("answer").deepCopy().apply {
                                        addProperty("linkId", r.str("linkId")); addProperty("questionId", r.str("questionId"))
                                        addProperty("submissionTime", r.str("createdDate"))
                                    })
                                }) } })
                            })
                        }
                    })
                })
            }
        }.reversed()
        ok(page(reports, call, "list"))
    }
}

private fun favourites(call: Call) = mine(call).getAsJsonArray("favourites")?.map { it.asJsonObject } ?: emptyList()

/** The levels of the system courses the user owns, with their course. */
private fun ownedLevels(call: Call) = call.store.list("courses").map { it.asJsonObject }
    .filter { it.has("levels") && call.store.owns(call.user, it.str("id")) }
    .flatMap { c -> c.getAsJsonArray("levels").map { c to it.asJsonObject } }

/** The answers the user's links sent in one level and term (levelId, noId). */
private fun levelAnswers(call: Call) = call.store.kept(call.user.str("id"), "interactiveAnswers").map { it.asJsonObject }
    .filter { it.str("levelId") == call.arg("levelId") && it.str("noId") == call.arg("noId") }

/** The user's Mine-tab record: the seed's "mineUsers" entry of the user (kept and updated in place). */
fun mine(call: Call): JsonObject {
    val users = call.store.section("mineUsers").also { if (!call.store.seed.has("mineUsers")) call.store.seed.add("mineUsers", it) }
    val id = call.user.str("id")
    return users.getAsJsonObject(id) ?: JsonObject().also { users.add(id, it) }
}

/** The user's coupons: the seed coupon with the holding's id, status and expiry. */
private fun coupons(call: Call): List<JsonObject> = mine(call).getAsJsonArray("coupons")?.map { it.asJsonObject }?.mapNotNull { held ->
    (call.store.byId("coupons", held.str("couponId")) ?: call.store.byId("mineCoupons", held.str("couponId")))?.deepCopy()?.apply {
        addProperty("id", held.str("id"))
        addProperty("status", held.str("status"))
        addProperty("expirationTime", held.str("expirationTime"))
    }
} ?: emptyList()

/** Whether the user holds the seed coupon taken up in that course's activity. */
fun taken(call: Call, couponId: String, courseId: String) =
    mine(call).getAsJsonArray("coupons")?.any { it.asJsonObject.str("couponId") == couponId && it.asJsonObject.str("courseId") == courseId } == true

private fun coupon(call: Call) = coupons(call).firstOrNull { it.str("id") == call.arg("id") } ?: throw Refused(Codes.NOT_FOUND, "优惠券不存在")

/** The user's exam, when open to them and the examinee sent is theirs. */
private fun exam(call: Call): JsonObject = mine(call).obj("exam")
    .takeIf { it.bool("canExam") && it.str("examineeId").isNotBlank() && it.str("examineeId") == call.arg("examineeId") }
    ?: throw Refused(Codes.BAD_REQUEST, "没有可参加的考试")

private fun invitationCode(user: JsonObject) = "PF" + user.str("id").uppercase()

private fun templates(call: Call, activity: JsonObject) = JsonObject().apply {
    addProperty("invitationCode", invitationCode(call.user))
    add("templates", activity.getAsJsonArray("templates") ?: JsonArray())
    add("customPosters", activity.getAsJsonArray("customPosters") ?: JsonArray())
}

/** One of the activity's templates or custom posters' templates as the user's poster: a PNG data URI of a placeholder picture of template and code. */
private fun poster(call: Call, activity: JsonObject): String {
    val code = call.required("invitationCode")
    val template = call.required("template")
    if (code != invitationCode(call.user)) throw Refused(Codes.BAD_REQUEST, "邀请码无效")
    val customs = activity.getAsJsonArray("customPosters")?.map { it.asJsonObject.str("template") } ?: emptyList()
    if (activity.getAsJsonArray("templates")?.any { it.asString == template } != true && template !in customs) throw Refused(Codes.NOT_FOUND, "模板不存在")
    return "data:image/png;base64," + Base64.getEncoder().encodeToString(placeholder("$template#$code"))
}

private fun reaches(coupon: JsonObject, price: BigDecimal) =
    price >= (coupon.obj("useRestrictions").get("amount")?.asBigDecimal ?: BigDecimal.ZERO)

/** The seed products and the Mine area's member products; none is free. */
private fun products(store: Store) = (store.list("products") + store.list("memberProducts")).map { it.asJsonObject }

/** A product, or a seed course sold by itself (a light course: productId is the course id). */
private fun product(store: Store, id: String) = products(store).firstOrNull { it.str("id") == id }
    ?: (store.byId("courses", id) ?: store.byId("lightCourses", id))?.let { c -> c.deepCopy().apply { addProperty("courseId", c.str("id")) } } ?: throw Refused(Codes.NOT_FOUND, "商品不存在")

/** A level of a seed system course with its course. */
private fun level(store: Store, levelId: String): Pair<JsonObject, JsonObject> =
    levels(store).firstOrNull { it.second.str("id") == levelId } ?: throw Refused(Codes.NOT_FOUND, "级别不存在")

/** What an order request is for: a course level (levelId) at its product's price, as the sales page offers it, else the product. */
private fun orderProduct(call: Call): JsonObject {
    val levelId = call.arg("levelId").ifBlank { return product(call.store, call.required("productId")) }
    val (course, level) = level(call.store, levelId)
    return (products(call.store).firstOrNull { it.str("id") == level.str("productId") } ?: course).deepCopy().apply {
        addProperty("name", "${course.str("name")} ${level.str("name")}")
        addProperty("courseId", course.str("id")); addProperty("levelId", levelId); addProperty("infoType", "2")
    }
}

private fun price(store: Store, id: String) = product(store, id).get("sellingPrice").asBigDecimal

/** The user's unused coupon of that id that the price reaches, else none. */
private fun usedCoupon(call: Call, id: String?, total: BigDecimal) =
    id?.let { cid -> coupons(call).firstOrNull { it.str("id") == cid && it.str("status") == "1" && reaches(it, total) } }

private fun payable(total: BigDecimal, coupon: JsonObject?) =
    (total - (coupon?.get("faceValue")?.asBigDecimal ?: BigDecimal.ZERO)).max(BigDecimal("0.01"))

/** An order (logic/model/OrderInfoModel); status "1" unpaid. */
private fun orderInfo(product: JsonObject, total: BigDecimal, coupon: JsonObject?, status: String) = JsonObject().apply {
    addProperty("status", status)
    addProperty("totalPrice", total)
    addProperty("amountsPayable", payable(total, coupon))
    addProperty("theAmountActuallyPaid", 0)
    addProperty("createdDate", Store.now())
    add("couponUsed", coupon ?: JsonObject())
    add("discountInfo", JsonObject().apply { addProperty("discountedPrice", total - payable(total, coupon)) })
    add("productInfo", JsonObject().apply {
        addProperty("id", product.str("id"))
        addProperty("name", product.str("name"))
        addProperty("courseId", product.str("courseId"))
        addProperty("type", product.str("infoType").ifBlank { "3" })
        addProperty("quantity", 1)
        add("originalPrice", product.get("originalPrice"))
        add("sellingPrice", product.get("sellingPrice"))
    })
}

private fun order(call: Call): JsonObject {
    val id = call.arg("orderId").ifBlank { call.required("id") }
    return call.store.kept(call.user.str("id"), "orders").map { it.asJsonObject }.firstOrNull { it.str("id") == id }
        ?: throw Refused(Codes.NOT_FOUND, "订单不存在")
}

private fun page(all: List<JsonObject>, call: Call, key: String): JsonObject {
    val size = call.arg("pageSize").toIntOrNull() ?: 10
    val num = call.arg("pageNum").toIntOrNull() ?: 1
    return JsonObject().apply {
        add(key, JsonArray().apply { all.drop((num - 1) * size).take(size).forEach { add(it) } })
        addProperty("total", all.size)
    }
}
