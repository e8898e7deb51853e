// Stand-in for the app's server (the maker's HTTP API, not available here): log in and the
// account (logic/network/api/LoginService, ApiService.queryMeInfo). A login answers the user and
// sends the new token in the X-Auth-Token response header, where ServiceCreatorModule's
// ResponseInterceptor stores it.
package standin.server

import com.google.gson.JsonObject

fun loginRoutes(router: Router) {

    // Send an SMS code: {phone, smsTemplateCode}. The code is random and goes to the log.
    router.post("oauth/send-sms") { call ->
        val phone = call.required("phone")
        if (!Regex("1\\d{10}").matches(phone)) throw Refused(Codes.BAD_REQUEST, "手机号格式不正确")
        call.store.sendSmsCode(phone, call.arg("smsTemplateCode"))
        ok()
    }

    // Log in with phone and SMS code: {channelId, phoneNumber, verificationCode}; a new phone
    // gets a new account (profile not completed).
    router.post("oauth/phone-code-login") { call ->
        val store = call.store
        val phone = call.required("phoneNumber")
        store.checkSmsCode(phone, call.arg("verificationCode"))
        val user = store.userByPhone(phone) ?: store.newUser(phone).also { it.addProperty("_channelId", call.arg("channelId")) }
        loggedIn(call, user, store.publicUser(user))
    }

    // One-click carrier login: the stand-in has no carrier to resolve the token to a phone.
    router.post("oauth/umeng/one-click-login") {
        throw Refused(Codes.ONE_CLICK_UNAVAILABLE, "一键登录不可用，请使用验证码登录")
    }

    // WeChat login parameters for SendAuth: appId, scope and a fresh state. For a bind (type "2")
    // the state is kept as the logged-in user's.
    router.get("oauth/wechat-login/login-param-for-app") { call ->
        val state = call.store.nextId("wx-state-")
        if (call.arg("type") == "2") call.userOrNull?.addProperty("_wechatBindState", state)
        ok(JsonObject().apply {
            addProperty("appId", call.store.section("config").str("wechatAppId"))
            addProperty("scope", "snsapi_userinfo")
            addProperty("state", state)
        })
    }

    // WeChat login by the code SendAuth returned. With no WeChat server to exchange it, the code
    // itself stands for the WeChat account; an account without a phone must bind one. With the bind
    // state of the logged-in user, the account is bound to that user and no new session starts.
    router.get("oauth/wechat-login/login-for-app") { call ->
        val store = call.store
        val code = call.required("code")
        val binder = call.userOrNull?.takeIf { it.has("_wechatBindState") && it.str("_wechatBindState") == call.arg("state") }
        val user = binder ?: store.users.values.firstOrNull { it.str("_wechat") == code }
            ?: store.newUser("")
        user.remove("_wechatBindState")
        user.addProperty("_wechat", code)
        user.addProperty("boundToWechat", true)
        val data = JsonObject().apply {
            addProperty("needBindingPhone", user.str("phoneNumber").isBlank())
            add("userInfo", store.publicUser(user))
        }
        if (binder != null) ok(data) else loggedIn(call, user, data)
    }

    // Bind a phone to the WeChat account just logged in: {channelId, phoneNumber, verificationCode}.
    // When the phone already has an account, the WeChat account joins it.
    router.post("oauth/wechat-login/bind-phone") { call ->
        val store = call.store
        val wechatUser = call.user
        val phone = call.required("phoneNumber")
        store.checkSmsCode(phone, call.arg("verificationCode"))
        val existing = store.userByPhone(phone)
        val user = if (existing != null && existing !== wechatUser) {
            existing.addProperty("_wechat", wechatUser.str("_wechat"))
            existing.addProperty("boundToWechat", true)
            store.dropUser(wechatUser)
            existing
        } else wechatUser.apply { addProperty("phoneNumber", phone) }
        loggedIn(call, user, store.publicUser(user))
    }

    router.put("oauth/wechat-login/unbind") { call ->
        val user = call.user
        user.remove("_wechat")
        user.addProperty("boundToWechat", false)
        ok(call.store.publicUser(user))
    }

    router.post("oauth/logout") { call ->
        call.store.dropToken(call.token)
        ok()
    }

    router.get("oauth/me") { call -> ok(call.store.publicUser(call.user)) }

    // Complete the profile: nickname, sex, birthday and (after the avatar upload) headPortrait.
    router.put("oauth/user/improve-user-information") { call ->
        val user = call.user
        for (field in listOf("nickname", "sex", "birthday", "headPortrait")) {
            val value = call.arg(field)
            if (value.isNotBlank()) user.addProperty(field, value)
        }
        val complete = listOf("nickname", "sex", "birthday").all { user.str(it).isNotBlank() }
        user.addProperty("completedInformation", complete)
        ok(call.store.publicUser(user))
    }
}

/** Answers a login: the data, with a new token for the user in the X-Auth-Token header. */
private fun loggedIn(call: Call, user: JsonObject, data: JsonObject): Reply {
    val token = call.store.issueToken(user)
    log("login: user ${user.str("id")} (${user.str("phoneNumber").ifBlank { "no phone" }})")
    return ok(data).withHeader("X-Auth-Token", token)
}
