/*
 * Visibility helpers for one or many views, plus short fade and scale animations; the vararg forms
 * skip null entries, so callers can pass views that may be absent.
 */
package com.belteren.popfox.ai.extension

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.ScaleAnimation

/**
 * description: View 显示隐藏
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}

fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

/**
 * 渐隐后隐藏（GONE）
 */
fun View.goneAlphaAnimation(duration: Long = 500L) {
    startAnimation(AlphaAnimation(1f, 0f).also { it.duration = duration })
    gone()
}

/**
 * 渐隐后隐藏（INVISIBLE）
 */
fun View.invisibleAlphaAnimation(duration: Long = 500L) {
    startAnimation(AlphaAnimation(1f, 0f).also { it.duration = duration })
    invisible()
}

/**
 * 从中心放大显示
 */
fun View.visibleScaleAnimation(duration: Long = 500L) {
    // The view is made visible first, then grows on both axes from 0 to full size around its own
    // centre, at pivot 0.5, 0.5 of its width and height.
    visible()
    startAnimation(
        ScaleAnimation(
            0f, 1f, 0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).also { it.duration = duration }
    )
}

/**
 * 为数组中的多个 View 设置同一个点击事件
 */
fun Array<out View?>.setOnClickListener(block: View.(v: View) -> Unit) = setOnClickListener(*this, block = block)
