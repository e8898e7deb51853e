/*
 * Screen size and status bar height helpers: width and height read the application context's
 * display metrics on every access, and the status bar height is 0 when the system dimension is not
 * found.
 */
package com.belteren.popfox.ai.extension

import android.content.Context
import android.content.SharedPreferences
import com.belteren.popfox.ai.PopfoxApplication

/**
 * description: 屏幕尺寸、状态栏高度等
 */

/** 屏幕宽度（px） */
val screenWidth: Int
    get() = PopfoxApplication.context.resources.displayMetrics.widthPixels

/** 屏幕高度（px） */
val screenHeight: Int
    get() = PopfoxApplication.context.resources.displayMetrics.heightPixels

/** 状态栏高度（px） */
val Context.statusBarHeight: Int
    get() = resources.getIdentifier("status_bar_height", "dimen", "android")
        .let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }

/** dp 转 px */
fun Float.dp2px(): Int = dp2px(this)

fun getSharedPreferences(): SharedPreferences = sharedPreferences
