/*
 * Puts plain text on the system clipboard through the application context, replacing whatever clip
 * was there.
 */
package com.belteren.popfox.ai.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.belteren.popfox.ai.PopfoxApplication

/**
 * 剪贴板工具类
 */
object ClipboardUtil {

    /**
     * 复制文字到剪贴板
     */
    fun copyText(text: CharSequence) {
        val clipboard = PopfoxApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets no label; only the text is set.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
