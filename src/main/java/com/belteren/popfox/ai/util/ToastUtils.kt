/*
 * Keeps at most one toast from this helper on screen: each new toast cancels the one before, and
 * cancelToast clears it.
 */
package com.belteren.popfox.ai.util

import android.widget.Toast
import com.belteren.popfox.ai.PopfoxApplication

/**
 * 可取消的吐司：同一时刻只显示一个，新的替换旧的
 */
object ToastUtils {

    private var toast: Toast? = null

    fun showToast(text: CharSequence) {
        // The previous toast is cancelled before the new one shows, so rapid calls do not queue
        // up.
        toast?.cancel()
        toast = Toast.makeText(PopfoxApplication.context, text, Toast.LENGTH_SHORT).also { it.show() }
    }

    fun cancelToast() {
        toast?.cancel()
        toast = null
    }
}
