/*
 * Closes every task this app owns through the system activity service, which ends all of its
 * screens at once.
 */
package com.belteren.popfox.ai.util

import android.app.ActivityManager
import android.content.Context
import com.belteren.popfox.ai.PopfoxApplication

/**
 * 界面管理
 */
object ActivityCollector {

    /**
     * 关闭本应用所有任务栈中的全部界面（退出应用）
     */
    fun removeAll() {
        val am = PopfoxApplication.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Each task is finished and also removed from the recents list, so nothing of the app
        // stays visible there.
        am.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
