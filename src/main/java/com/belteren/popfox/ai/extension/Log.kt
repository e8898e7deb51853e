/*
 * Thin wrappers over android.util.Log: every call but logW uses the Popfox tag, and a null message
 * is logged as the text "null" through toString().
 */
package com.belteren.popfox.ai.extension

import android.util.Log

/**
 * description: 日志
 */

private const val TAG = "Popfox"

fun logV(msg: String?) {
    Log.v(TAG, msg.toString())
}

fun logD(msg: String?) {
    Log.d(TAG, msg.toString())
}

fun logW(tag: String, msg: String?, tr: Throwable? = null) {
    Log.w(tag, msg.toString(), tr)
}

fun logE(msg: String?, tr: Throwable? = null) {
    Log.e(TAG, msg.toString(), tr)
}

@JvmName("logDReceiver")
fun String.logD() = logD(this)

@JvmName("logEReceiver")
fun String.logE(tr: Throwable? = null) = logE(this, tr)
