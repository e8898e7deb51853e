/*
 * Shows a web page in a WebView with a title bar, a progress bar and a back button, for the URL
 * and title passed in the launching Intent. onCreate reads the extras, configures the WebView,
 * registers the script bridge and two client objects, then loads the URL and records it as the
 * Referer header. MyWebChromeClient feeds page titles and load progress to the header and the
 * progress bar. MyWebClient decides for each navigation whether to load it in place, with or
 * without that header, or hand it to another app. The companion start method fills the three
 * extras this screen reads.
 */
package com.belteren.popfox.ai.ui.common.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityWebviewBinding
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity

open class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding
    /**
     * Non-blank when back navigation should also open MainActivity; start() passes an empty string
     * unless told otherwise.
     */
    private var from = ""
    private var url = ""
    private var title = ""
    /**
     * Extra headers sent only for navigations matching the fixed https prefix checked in
     * MyWebClient; it holds a single Referer set to the starting URL.
     */
    private val headers = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true).init()

        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL).toString()
            title = intent.getStringExtra(EXTRA_TITLE).toString()
            from = intent.getStringExtra(EXTRA_FRONT_FROM).toString()
        }
        // The back arrow goes through onBackPressed so that the from-based jump to MainActivity
        // also applies to it.
        binding.head.ivNavigateBefore.setOnClickListener { onBackPressed() }
        binding.head.tvTitle.text = title
        binding.progressBar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.progress_style)

        // JS 端通过 window.pop.openInteractiveUploadFile() 调用 app 端代码
        binding.webview.addJavascriptInterface(JsJavaBridge(), "pop")

        val settings = binding.webview.settings
        // 以兼容模式允许 https 页面加载 http 资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        settings.javaScriptEnabled = true //设置使用够执行JS脚本
        settings.allowFileAccess = true //设置允许访问文件数据
        settings.allowContentAccess = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "UTF-8"
        settings.setSupportZoom(true) // 支持缩放
        binding.webview.webChromeClient = MyWebChromeClient()
        binding.webview.webViewClient = MyWebClient()
        binding.webview.loadUrl(url)
        // Setting this after loadUrl still works, because the map is first read in
        // shouldOverrideUrlLoading on later navigations.
        headers["Referer"] = url
    }


    override fun onDestroy() {
        super.onDestroy()
        // Child views are detached before destroy() so the WebView releases its resources once the
        // activity is gone.
        binding.webview.removeAllViews()
        binding.webview.destroy()
    }

    override fun onBackPressed() {
        // MainActivity is started first, then the default handling finishes this screen.
        if (from.isNotBlank()) {
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        }
        super.onBackPressed()
    }

    inner class JsJavaBridge {
        @JavascriptInterface
        fun openInteractiveUploadFile() {
            startActivity(
                Intent(
                    this@WebViewActivity,
                    UploadFileActivity::class.java
                )
            )
        }
    }


    inner class MyWebChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.head.tvTitle.text = title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar.progress = newProgress
            binding.progressBar.postInvalidate()
            // The bar is hidden at completion, and onPageStarted makes it visible again for the
            // next load.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            }
        }


    }


    inner class MyWebClient : WebViewClient() {

        /**
         * This String-based overload serves older platform versions and routes links the same way
         * as the request-based one below. Returning true means the app has handled the navigation
         * and the WebView loads nothing itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            try {
                if (url != null) {
                    // Custom schemes go to the system as browsable VIEW intents, and clearing
                    // component and selector leaves the choice of app to intent resolution.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } else if (url.startsWith("https://wx.tenpay.com/")) {
                        view.loadUrl(url, headers)
                    } else if (CommonWebViewActivity.isOwnPage(url, this@WebViewActivity.url)) {
                        view.loadUrl(url)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    }
                    return true
                }
            } catch (e: Exception) {
                return true
            }
            // Reached only for a null url, which lets the WebView proceed normally.
            return false
        }

        /**
         * Same routing as the String overload, with the URL taken from the request.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            try {
                if (request != null) {
                    val url = request.url.toString()

                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                    } else if (url.startsWith("https://wx.tenpay.com/")) {
                        view.loadUrl(url, headers)
                    } else if (CommonWebViewActivity.isOwnPage(url, this@WebViewActivity.url)) {
                        view.loadUrl(url)
                    } else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    }
                    return true
                }
            } catch (e: Exception) {
                return true
            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

    }

    companion object {
        const val EXTRA_FRONT_FROM = "from"
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context such as the
         * application context.
         */
        fun start(context: Context, url: String, title: String, from: String = "") {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_FRONT_FROM, from)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
