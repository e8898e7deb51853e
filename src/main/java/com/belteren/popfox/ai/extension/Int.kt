/*
 * Int extensions for string-resource toasts, layout inflation and formatting a count of seconds.
 */
package com.belteren.popfox.ai.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.belteren.popfox.ai.PopfoxApplication

/**
 * 全局吐司
 */
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(PopfoxApplication.context, this, duration).show()
}

/**
 * 创建 [ViewGroup] 的item根布局
 */
fun Int.inflate(parent: ViewGroup, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(parent.context).inflate(this, parent, attachToRoot)
}

/**
 * 将秒数转换为格式化的时间字符串
 */
fun Int.conversionVideoDuration(): String {
    // Below 86400 the value is shown as minutes:seconds, e.g. 125 gives 02:05; otherwise as
    // hours:minutes:seconds, e.g. 90061 gives 25:01:01.
    return if (this < 86400) {
        String.format("%02d:%02d", this / 60, this % 60)
    } else {
        String.format("%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)
    }
}
