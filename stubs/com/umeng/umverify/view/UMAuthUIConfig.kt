// Stand-in for UMVerify's auth page UI config (one-click login service, not served): keeps the
// settings the app makes; no auth page is ever shown by the stand-in.
package com.umeng.umverify.view

class UMAuthUIConfig private constructor(val settings: Map<String, Any?>) {
    class Builder {
        private val settings = LinkedHashMap<String, Any?>()
        private fun set(key: String, vararg value: Any?): Builder = apply {
            settings[key] = if (value.size == 1) value[0] else value.toList()
        }

        fun setNavHidden(v: Boolean) = set("navHidden", v)
        fun setNavText(v: String) = set("navText", v)
        fun setNavColor(v: Int) = set("navColor", v)
        fun setNavReturnImgPath(v: String) = set("navReturnImgPath", v)
        fun setNavReturnImgHeight(v: Int) = set("navReturnImgHeight", v)
        fun setNavReturnImgWidth(v: Int) = set("navReturnImgWidth", v)
        fun setLogoHidden(v: Boolean) = set("logoHidden", v)
        fun setLogoHeight(v: Int) = set("logoHeight", v)
        fun setNumberSize(v: Int) = set("numberSize", v)
        fun setNumberColor(v: Int) = set("numberColor", v)
        fun setNumFieldOffsetY(v: Int) = set("numFieldOffsetY", v)
        fun setLogBtnText(v: String) = set("logBtnText", v)
        fun setLogBtnTextColor(v: Int) = set("logBtnTextColor", v)
        fun setLogBtnTextSize(v: Int) = set("logBtnTextSize", v)
        fun setLogBtnOffsetY(v: Int) = set("logBtnOffsetY", v)
        fun setLogBtnWidth(v: Int) = set("logBtnWidth", v)
        fun setLogBtnBackgroundPath(v: String) = set("logBtnBackgroundPath", v)
        fun setSwitchAccHidden(v: Boolean) = set("switchAccHidden", v)
        fun setPrivacyBefore(v: String) = set("privacyBefore", v)
        fun setAppPrivacyOne(name: String, url: String) = set("appPrivacyOne", name, url)
        fun setAppPrivacyTwo(name: String, url: String) = set("appPrivacyTwo", name, url)
        fun setAppPrivacyThree(name: String, url: String) = set("appPrivacyThree", name, url)
        fun setAppPrivacyColor(base: Int, link: Int) = set("appPrivacyColor", base, link)
        fun setSloganHidden(v: Boolean) = set("sloganHidden", v)
        fun setLightColor(v: Boolean) = set("lightColor", v)
        fun setStatusBarColor(v: Int) = set("statusBarColor", v)
        fun setWebNavTextSize(v: Int) = set("webNavTextSize", v)
        fun setAuthPageActIn(enter: String, exit: String) = set("authPageActIn", enter, exit)
        fun setAuthPageActOut(enter: String, exit: String) = set("authPageActOut", enter, exit)
        fun setVendorPrivacyPrefix(v: String) = set("vendorPrivacyPrefix", v)
        fun setVendorPrivacySuffix(v: String) = set("vendorPrivacySuffix", v)
        fun setWebSupportedJavascript(v: Boolean) = set("webSupportedJavascript", v)
        fun setCheckedImgPath(v: String) = set("checkedImgPath", v)
        fun setUncheckedImgPath(v: String) = set("uncheckedImgPath", v)
        fun setPrivacyState(v: Boolean) = set("privacyState", v)
        fun setScreenOrientation(v: Int) = set("screenOrientation", v)
        fun create(): UMAuthUIConfig = UMAuthUIConfig(LinkedHashMap(settings))
    }
}
