package com.belteren.popfox.ai.ui.common.ui

import android.content.Context
import android.content.Intent

/**
 * The web page screen for landscape screens (its orientation is set in the manifest).
 */
class LandWebViewActivity : WebViewActivity() {

    companion object {
        fun start(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, LandWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra(WebViewActivity.EXTRA_FRONT_FROM, "")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
