// Stand-in for UMVerify's UMTokenRet (one-click login service, not served): the result JSON
// parsed with the framework's org.json.
package com.umeng.umverify.model

import org.json.JSONObject

class UMTokenRet(val code: String, val msg: String, val token: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): UMTokenRet {
            val o = JSONObject(json)
            return UMTokenRet(o.optString("code"), o.optString("msg"), o.optString("token"))
        }
    }
}
