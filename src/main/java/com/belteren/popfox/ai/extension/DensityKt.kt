/*
 * Unit conversions and view measurement that read display metrics from PopfoxApplication.context,
 * which must be ready before any of these run. The Int conversions round by adding 0.5 and
 * truncating. measureView runs a standalone measure pass, and getMeasuredWidth and
 * getMeasuredHeight each repeat that pass and take one entry.
 */
package com.belteren.popfox.ai.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.belteren.popfox.ai.PopfoxApplication

/**
 * description: dp px 转换
 */


/**
 * sp转px
 */
fun sp2px(sp: Float): Int {
    return (sp * PopfoxApplication.context.resources.displayMetrics.scaledDensity + 0.5f).toInt();
}

/**
 * dp转px
 */
fun dp2px(dp: Float): Int {
    // Worked case: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
    return (dp * PopfoxApplication.context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * dp转px
 */
fun dp2pxF(dp: Float): Float {
    // This keeps the +0.5 without truncating, so 10dp at density 2.0 returns 20.5.
    return dp * PopfoxApplication.context.resources.displayMetrics.density + 0.5f
}

/**
 * px转dp
 */
fun px2dp(px: Float): Int {
    return (px / PopfoxApplication.context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * 获取屏幕宽度
 */
fun getScreenWidth() = PopfoxApplication.context.resources.displayMetrics.widthPixels


/**
 * 获取屏幕高度
 */
fun getScreenHeight() = PopfoxApplication.context.resources.displayMetrics.heightPixels


/**
 * 获取当前屏幕的分辨率
 */
fun screenPixel(): String {
    val displayMetrics = PopfoxApplication.context.resources.displayMetrics
    val sb = StringBuilder()
    sb.append(displayMetrics.widthPixels).append("X").append(displayMetrics.heightPixels)
    return sb.toString()
}

/**
 * 获取状态栏高度
 */
fun getStatusBarHeight(activity: Activity): Int {
    val resources = activity.resources
    // getIdentifier returns 0 when the name is absent, and getDimensionPixelSize(0) then throws
    // Resources.NotFoundException.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * 获取 view 测量后的宽度
 */
fun getMeasuredWidth(view: View): Int {
    return measureView(view)[0]
}

/**
 * 获取 view 测量后的高度
 */
fun getMeasuredHeight(view: View): Int {
    return measureView(view)[1]
}

/**
 * 测量 view，返回 [宽, 高]
 */
fun measureView(view: View): IntArray {
    var lp = view.layoutParams
    if (lp == null) {
        lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    // A fixed lp.width yields an EXACTLY spec of that width, while MATCH_PARENT and WRAP_CONTENT
    // leave the width unbounded.
    val widthSpec: Int =
        ViewGroup.getChildMeasureSpec(0, 0, lp.width)
    val lpHeight = lp.height
    val heightSpec: Int
    // Only a positive height is exact. A height of 0, MATCH_PARENT (-1) or WRAP_CONTENT (-2) is
    // measured unspecified, so the view takes its content height.
    heightSpec = if (lpHeight > 0) {
        View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY)
    } else {
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    }
    view.measure(widthSpec, heightSpec)
    return intArrayOf(view.measuredWidth, view.measuredHeight)
}
