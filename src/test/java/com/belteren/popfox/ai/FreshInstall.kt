package com.belteren.popfox.ai

import androidx.core.content.FileProvider
import com.belteren.popfox.ai.extension.mmkv
import com.belteren.popfox.ai.extension.mmkvBook
import com.belteren.popfox.ai.extension.mmkvLesson
import com.belteren.popfox.ai.extension.sharedPreferences
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool

/**
 * What a new process of a fresh install starts with. Robolectric runs the tests of a JVM in one
 * class loader, so the app's process-wide stores and caches would carry one test's state into the
 * next: cleared here (stored settings, the cached configuration, the double-click clock and
 * FileProvider's cache of the previous test's folders).
 */
fun freshInstall() {
    sharedPreferences.edit().clear().commit()
    listOf(mmkv, mmkvLesson, mmkvBook).forEach { it.clearAll() }
    Tool.configModel = null
    GlobalUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
