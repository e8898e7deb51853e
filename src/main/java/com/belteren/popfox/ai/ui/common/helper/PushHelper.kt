package com.belteren.popfox.ai.ui.common.helper

import android.content.Context
import com.belteren.popfox.ai.extension.logD

/**
 * Push registration. Plain stand-in: no push service is part of this build, so init only notes
 * that push stays off.
 */
object PushHelper {
    fun init(context: Context) {
        "push service not available in this build; ${context.packageName} registers no device".logD()
    }
}
