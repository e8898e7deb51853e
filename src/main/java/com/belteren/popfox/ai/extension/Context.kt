package com.belteren.popfox.ai.extension

import android.content.Context

/** 状态栏高度（px） */
fun Context.getStatusBarHeight(): Int = statusBarHeight
