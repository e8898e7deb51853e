/*
 * Shows a shop web page in a WebView and connects it to native app screens. onCreate reads the
 * base URL from the intent, sets up the WebView and its JavaScript bridge, and asks the view model
 * for a temporary token. The page itself only loads once the token observer appends that token to
 * the base URL. Scripts on the page call the bridge to open app pages or finish the screen. The
 * model field is shared between the bridge and the base64 image observer.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.annotation.SuppressLint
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
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityBubbleShopBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.H5Model
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BubbleShopActivity : BaseActivity() {

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
         * Activity.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, BubbleShopActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Holds the base address for the token URL, and its host decides which links stay inside the
     * WebView.
     */
    private var url = ""

    private lateinit var binding: ActivityBubbleShopBinding

    private val viewModel: BubbleHutViewModel by viewModels()

    /**
     * Written by the bridge and read later by the imageBase64 observer, so a second openAppPage
     * call made before the image arrives replaces the model that receives the image.
     */
    private var model: H5Model? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBubbleShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).run {
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        // A missing extra becomes the literal text "null", because Kotlin's toString on a null
        // String? returns "null".
        intent?.let { url = it.getStringExtra(EXTRA_URL).toString() }

        binding.head.tvTitle.text = "泡泡商城"
        binding.head.ivNavigateBefore.setOnClickListener { onBackPressed() }
        // Page scripts reach JsJavaBridge as the global object "pop". Only methods marked
        // @JavascriptInterface are exposed.
        binding.webview.addJavascriptInterface(JsJavaBridge(), "pop")
        binding.webview.settings.apply {
            // Compatibility mode lets some insecure subresources load on an HTTPS page.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            setSupportZoom(true)
        }
        binding.webview.webChromeClient = MyWebChromeClient()
        binding.webview.webViewClient = MyWebClient()
        // The WebView stays empty until the token result arrives in observe().
        loadTemporaryToken()
        observe()

    }

    private fun loadTemporaryToken(){
        viewModel.getTemporaryToken_2()
    }

    private fun loadImageBase64(url: String) {
        startLoading()
        viewModel.getImageBase64(url)
    }

    private fun observe() {
        // The hasObservers checks keep repeated calls from registering a second observer on the
        // same LiveData.
        if (!viewModel.imageBase64.hasObservers()) {
            viewModel.imageBase64.observe(this) { result ->
                loadFinished()
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The response payload is treated as the base64 image text. It is stored on the
                // pending model before the model is handed to GlobalUtil.
                val base64 = response.data as String
                model?.let { model ->
                    model.img = base64
                    GlobalUtil.h5OpenAppPage(model)
                }
            }
        }
        if (!viewModel.temporaryToken.hasObservers()) {
            viewModel.temporaryToken.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.let {
                    // For example, a base URL "U" and token data "T" load "U/T".
                    val pageUrl = "$url/${it.data}"
                    binding.webview.loadUrl(pageUrl)
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
    }

    override fun onBackPressed() {
        // Steps back through the page history first and only closes the activity when there is no
        // history left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            binding.webview.removeAllViews()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webview.removeAllViews()
        binding.webview.destroy()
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
            // The bar is hidden at 100; onPageStarted shows it again for the next load.
            if (newProgress == 100) binding.progressBar.visibility = View.GONE
        }
    }

    inner class MyWebClient : WebViewClient() {
        /**
         * This is the older string-based callback. Non-web schemes are consumed and do nothing.
         * Same-host web links reload in this view, and other hosts go to a browsable app. If an
         * exception is thrown, it returns false and the WebView loads the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url == null) return false
            return try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Hosts are compared exactly, so a subdomain of the base host counts as a
                    // different site.
                    if (Uri.parse(url).host == Uri.parse(this@BubbleShopActivity.url).host) {
                        view.loadUrl(url)
                    } else {
                        // Pages from other sites open in the browser, outside this WebView
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"))
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?,
        ): Boolean {
            // This is the request-based callback. Unlike the older overload, it forwards non-web
            // schemes to other apps.
            if (request == null) return false
            return try {
                val url = request.url.toString()
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    // Hand non-web schemes to other apps without allowing explicit targets
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    intent.addCategory("android.intent.category.BROWSABLE")
                    // Clearing component and selector leaves the intent implicit, so the system
                    // resolves it by action, category and data.
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                } else if (Uri.parse(url).host == Uri.parse(this@BubbleShopActivity.url).host) {
                    view.loadUrl(url)
                } else {
                    // Pages from other sites open in the browser, outside this WebView
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    intent.addCategory("android.intent.category.BROWSABLE")
                    startActivity(intent)
                }
                true
            } catch (e: Exception) {
                // It returns true even on failure, such as no app handling the scheme, so the
                // WebView never tries to load the URL itself.
                true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        /**
         * It only defers to the default handling. Load errors produce no message for the user
         * here.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    inner class JsJavaBridge {

        @JavascriptInterface
        fun openAppPage(data: String) {
            // Bridge calls run on a WebView thread rather than the main thread. The page sends the
            // model as JSON text.
            model = gson.fromJson(data, H5Model::class.java)
            model?.let { model ->
                if (model.type == 11) {
                    lifecycleScope.launch {
                        // View model calls and toasts are made from the main thread here.
                        withContext(Dispatchers.Main) {
                            // 未安装微信
                            if (!GlobalUtil.isWechatInstalled()) {
                                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                            } else {
                                loadImageBase64(model.url)
                            }
                        }
                    }
                } else {
                    // Every other type is passed on directly without fetching an image.
                    GlobalUtil.h5OpenAppPage(model)
                }
            }
        }

        @JavascriptInterface
        fun goLearning() {
            // The screen is finished first, and then a GO_STUDY event is posted for whichever
            // EventBus subscriber handles study navigation.
            finish()
            EventBus.getDefault().post(DataEvent(DataEvent.GO_STUDY))
        }
    }


}
