// Stand-in for the app's server (the maker's HTTP API, not available here): what the Home tab and
// the main screen fetch at start: the discover feed (HomeService.getHome/getHomeV3), the VIP feed
// (vipExclusive), membership info, the daily pop-up ad, banner clicks and badges (MineService).
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun homeRoutes(router: Router) {

    // The discover feed (logic/model/HomeModel); the app builds its rows from these sections.
    val home: Handler = { call ->
        val store = call.store
        val user = call.userOrNull
        val seed = store.section("home")
        ok(seed.deepCopy().apply {
            add("courseColumns", JsonObject().apply {
                addProperty("type", "1")
                add("data", columns(store, seed.getAsJsonArray("courseColumns"), user))
            })
            add("displayBadges", if (user != null) displayBadges(store, user) else JsonObject())
        })
    }
    router.get("app/home/v2", home)
    router.get("app/home/v3", home)

    // The VIP-exclusive feed (logic/model/HomeVipModel).
    router.get("app/vip-exclusive") { call ->
        val seed = call.store.section("vipExclusive")
        ok(seed.deepCopy().apply { add("courseColumns", columns(call.store, seed.getAsJsonArray("courseColumns"), call.userOrNull)) })
    }

    // Membership of one card type ("1" course VIP, "2" live VIP) for the caller, guests included
    // (logic/model/MineVipInfoModel). VIP comes only from the user's record; nothing here grants it.
    router.get("app/my-membership/info") { call ->
        val cardType = call.required("cardType")
        val user = call.userOrNull
        val vip = user?.getAsJsonArray("vipInfos")?.map { it.asJsonObject }?.firstOrNull { it.str("cardType") == cardType }
        ok(call.store.section("membership").obj(cardType).deepCopy().apply {
            addProperty("loggedIn", user != null)
            addProperty("vip", vip?.bool("vip") == true)
            addProperty("vipExpiredDate", vip?.str("vipExpiredDate") ?: "")
        })
    }

    // The pop-up ad to show: the first one this caller has not clicked yet, else an empty one.
    router.get("app/pop-up-ads/one") { call ->
        val clicked = call.store.kept(owner(call), "popUpClicks").map { it.asJsonObject.str("adId") }
        ok(call.store.list("popUpAds").map { it.asJsonObject }.firstOrNull { it.str("id") !in clicked } ?: JsonObject())
    }

    router.post("app/pop-up-ads/{id}/callback") { call ->
        call.store.keep(owner(call), "popUpClicks", JsonObject().apply { addProperty("adId", call.arg("id")) })
        ok()
    }

    router.post("app/bannerad-configuration/{id}/click") { call ->
        call.store.keep(owner(call), "bannerClicks", JsonObject().apply { addProperty("bannerId", call.arg("id")) })
        ok()
    }

    // The newest badge the user earned and has not yet seen (logic/model/ItemBadge), else empty.
    router.get("app/badge/my-latest-new-badge") { call ->
        val user = call.user
        val unseen = earned(user).lastOrNull { !it.bool("popped") }
        ok(unseen?.let { badge(call.store, it.str("id"), user) } ?: JsonObject())
    }

    router.get("app/badge/my-display-badges") { call -> ok(displayBadges(call.store, call.user)) }

    router.post("app/badge/badge-popup-callback") { call ->
        val id = call.required("badgeId")
        earned(call.user).filter { it.str("id") == id }.forEach { it.addProperty("popped", true) }
        ok()
    }
}

/** Whose clicks these are: the user, or the device ("") for a guest. */
private fun owner(call: Call) = call.userOrNull?.str("id") ?: ""

/** Seed course columns ({id, title, plate, style, courseIds}) with their courses as cards. */
private fun columns(store: Store, seed: JsonArray?, user: JsonObject?): JsonArray = JsonArray().apply {
    seed?.forEach { column ->
        add(column.asJsonObject.deepCopy().apply {
            add("courseColumnCourses", store.cards(remove("courseIds")?.asJsonArray, user))
        })
    }
}

/** The badges the user earned: [{id, activationTime, popped}]. */
private fun earned(user: JsonObject): List<JsonObject> =
    user.getAsJsonArray("_badges")?.map { it.asJsonObject } ?: emptyList()

/** A seed badge as ItemBadge for the user; status "2" when earned, "1" when not yet. */
private fun badge(store: Store, id: String, user: JsonObject): JsonObject? {
    val seed = store.byId("badges", id) ?: return null
    val got = earned(user).firstOrNull { it.str("id") == id }
    return seed.deepCopy().apply {
        add("userBadgeDetails", JsonObject().apply {
            addProperty("status", if (got != null) "2" else "1")
            addProperty("activationTime", got?.str("activationTime") ?: "")
        })
        addProperty("img", if (got != null) seed.str("activatedIcon") else seed.str("unactivatedIcon"))
        addProperty("date", got?.str("activationTime") ?: "")
    }
}

/** The badges shown on the Home tab (logic/model/BadgeModel). */
private fun displayBadges(store: Store, user: JsonObject): JsonObject = JsonObject().apply {
    val list = JsonArray()
    store.list("badges").forEach { b ->
        badge(store, b.asJsonObject.str("id"), user)?.let { list.add(JsonObject().apply { add("latestBadge", it) }) }
    }
    addProperty("hasNew", earned(user).any { !it.bool("popped") })
    addProperty("totalBadgeCount", earned(user).size)
    add("displayBadgeList", list)
}
