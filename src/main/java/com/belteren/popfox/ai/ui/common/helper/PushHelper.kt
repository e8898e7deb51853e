package com.belteren.popfox.ai.ui.common.helper

import android.content.Context
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.util.Tool
import java.util.UUID

/**
 * Push registration. Plain stand-in: no push service is part of this build, so init registers the
 * device as the service would, with a device token of its own (one per install), and keeps it
 * (Tool.putPushDeviceToken) for the app to bind at login and unbind at logout.
 */
object PushHelper {
    fun init(context: Context) {
        val deviceToken = Tool.getPushDeviceToken() ?: UUID.randomUUID().toString().replace("-", "")
        Tool.putPushDeviceToken(deviceToken)
        "push: ${context.packageName} registered, device token $deviceToken".logD()
    }
}
