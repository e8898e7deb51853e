/*
 * Tracks whether the app is in the foreground by setting one shared flag on lifecycle start and
 * stop events; the flag only changes once this object is registered with a lifecycle owner.
 */
package com.belteren.popfox.ai.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.belteren.popfox.ai.extension.logD

/**
 * @ClassName AppLifecycleObserver
 * @Description 监听 app 前后台切换状态
 */
object AppLifecycleObserver : LifecycleObserver {

    /**
     * Stays false until the first ON_START arrives, and any code can read it.
     */
    var isForeground: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun foreground() {
        logD("前台")
        isForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun background() {
        logD("后台")
        isForeground = false
    }
}
