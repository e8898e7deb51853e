// Stand-in for the app's server (the maker's HTTP API, not available here): app configuration and
// version check, activation, push device binding, view statistics and error reports
// (logic/network/api/ApiService, MineService.getViewsClickCallback), and the web pages the
// configuration links to.
package standin.server

import com.google.gson.JsonObject

fun configRoutes(router: Router) {

    // The app configuration (logic/model/ConfigModel), version check included: currentVersion
    // holds the latest release, which the app compares with its own version code.
    router.get("app/app-configuration/android") { call -> ok(call.store.section("config")) }

    // First-run activation: {channelId, uniqueIdentifier}, kept once per device.
    router.post("app/app-activation-record/activation") { call ->
        val store = call.store
        val device = call.required("uniqueIdentifier")
        val activations = store.kept("", "activations")
        if (activations.none { it.asJsonObject.str("uniqueIdentifier") == device }) {
            store.keep("", "activations", call.body.deepCopy())
        }
        ok()
    }

    // Push device binding: {deviceBrand, deviceModel, osVersion, osType, appVersion, deviceToken}.
    router.post("app/device-info/bind") { call ->
        val store = call.store
        val token = call.required("deviceToken")
        store.kept("", "devices").removeAll { it.asJsonObject.str("deviceToken") == token }
        store.keep("", "devices", call.body.deepCopy().apply { addProperty("userId", call.userOrNull?.str("id") ?: "") })
        ok()
    }

    router.put("app/device-info/{deviceToken}/unbind") { call ->
        call.store.kept("", "devices").removeAll { it.asJsonObject.str("deviceToken") == call.arg("deviceToken") }
        ok()
    }

    // Page views and clicks: {type, id?}, counted per type.
    router.post("app/views-statistics/click-callback") { call ->
        val counts = call.store.kept("", "views").firstOrNull()?.asJsonObject
            ?: JsonObject().also { call.store.kept("", "views").add(it) }
        val type = call.arg("type")
        counts.addProperty(type, (counts.get(type)?.asInt ?: 0) + 1)
        ok()
    }

    // Error reports the app files (recording, speech scoring, ...): kept and logged.
    router.post("app/report-error") { call ->
        val report = call.store.keep(call.userOrNull?.str("id") ?: "", "errorReports", call.body.deepCopy())
        log("error report: ${report.str("errorMessage")}")
        ok()
    }

    // The web pages the configuration and ads link to ({BASE}pages/NAME.html): a plain page each.
    router.get("pages/{name}") { call -> plainPage(call.arg("name").substringBefore('.')) }

    // The app's own web pages at fixed paths (GlobalUtil's agreements, ConfigModel's mall, licence
    // centre and bubble hut): a plain page each; what follows '#' stays in the WebView.
    for (path in listOf("wechat/index.html", "popgame/index.html")) {
        router.get(path) { plainPage(path.substringBefore('/')) }
    }

    // The H5 game a game link opens when it has no downloaded package (its onlineLink): a plain page
    // with the game's id whose button ends the game with a score, through LinkGameActivity's bridge.
    router.get("files/h5-game.html") { call ->
        val id = call.arg("id").filter { it.isLetterOrDigit() || it == '-' }
        val html = "<!DOCTYPE html><!-- Stand-in for an H5 game: shows its id; Finish reports 3 stars, as a finished game does. -->" +
            "<html><head><meta charset=\"utf-8\"><title>$id</title></head><body><h1>$id</h1>" +
            "<button onclick=\"h5GameObj.h5game_exit(3)\">Finish</button></body></html>"
        Reply(200, html.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
    }
}

private fun plainPage(title: String): Reply {
    val name = title.filter { it.isLetterOrDigit() || it == '-' }
    val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name</title></head>" +
        "<body><h1>$name</h1><p>Stand-in server page.</p></body></html>"
    return Reply(200, html.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
}
