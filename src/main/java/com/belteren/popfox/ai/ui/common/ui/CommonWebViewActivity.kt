/*
 * Hosts a web page in a WebView for the activity started through start, first fetching a temporary
 * token from BubbleHutViewModel and then loading the page with that token and the app version
 * appended to its query. MyWebClient routes navigation: the app's own pages and one payment prefix
 * stay in the WebView, other web links open in a browser, and non-web schemes go to other apps
 * through an implicit intent. Page script calls native code through JsJavaBridge under the name
 * pop. For type 11 requests the bridge fetches an image as Base64 through the view model, and the
 * result observer completes the request with the model the bridge stored.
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
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityCommonWebViewBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.H5Model
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CommonWebViewActivity : BaseActivity(){

    companion object {

        private const val EXTRA_URL = "url"

        /**
         * Stores the page address under EXTRA_URL for onCreate to read, and sets the new-task flag
         * for every caller, not only non-activity contexts.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // 在Application的Context中启动要设置FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // Only the app's own pages (the host of the page it opened or the service host) stay in a
        // WebView with the native bridge; other sites go to the browser.
        fun isOwnPage(link: String, page: String) = Uri.parse(link).host.let { it == Uri.parse(page).host || it == Uri.parse(ServiceCreatorModule.BASE_URL).host }

    }

    private lateinit var binding: ActivityCommonWebViewBinding

    /**
     * Set by each non-web link handed to another app. If a link with the scheme checked in
     * shouldOverrideUrlLoading arrives while it is set, the flag is cleared, the activity goes
     * back and the WebView handles the link.
     */
    private var isWechatFirst = false
    /**
     * Last request parsed by JsJavaBridge, which the image observer reads later to attach the
     * Base64 image. A newer bridge call made before the image arrives replaces it.
     */
    private var model: H5Model? = null
    private val viewModel by viewModels<BubbleHutViewModel>()
    /**
     * Address from the intent, without the token. It is used as the Referer, as the base for the
     * tokened load, and as the page whose host isOwnPage compares against.
     */
    private var url: String = ""
    /**
     * Stays true until the token result loads the page, so onResume does not reload before
     * anything has loaded.
     */
    private var isFirst: Boolean = true

    /**
     * Extra request headers, holding only the Referer set in onCreate. They are sent only with
     * loads of the payment prefix in shouldOverrideUrlLoading.
     */
    private val headers = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        if (intent != null) {
            // A missing extra becomes the text "null", because toString on a null String? yields
            // that string.
            url = intent.getStringExtra(EXTRA_URL).toString()
        }

        // 标题
        binding.head.tvTitle.text = "正在加载..."
        binding.head.ivNavigateBefore.setOnClickListener {
            onBackPressed()
        }

        // Page script reaches JsJavaBridge as the global object pop. It is added before any page
        // loads, so the first page already sees it.
        binding.webview.addJavascriptInterface(JsJavaBridge(), "pop")

        val webSettings: WebSettings = binding.webview.settings

        // 以兼容模式支持http和https的混合链接
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // 设置是否支持javaScript
        webSettings.javaScriptEnabled = true

        // 支持文件读取
        webSettings.allowFileAccess = true
        // 支持Content Provider读取
        webSettings.allowContentAccess = true

        // 支持数据库和DOM数据存储
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true

        // 设置内容的展开 适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // 设置字体的编码格式
        webSettings.defaultTextEncodingName = "UTF-8"
        // 支持缩放
        webSettings.setSupportZoom(true)

        // Both clients are set before loadTemporaryToken, because the page itself is loaded only
        // when the token result arrives.
        binding.webview.webChromeClient = MyWebChromeClient()
        binding.webview.webViewClient = MyWebClient()

        // 设置 referer
        headers["Referer"] = url

        // The token result arrives in the temporaryToken observer registered by observe, which
        // builds the real page address and loads it.
        loadTemporaryToken()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // After the first load, each return to the activity reloads the current page, for example
        // on coming back from an app opened by a link.
        if (!isFirst) binding.webview.reload()
    }

    private fun loadTemporaryToken() = viewModel.getTemporaryToken_2()

    /**
     * Called from the bridge for type 11 requests. The result arrives in the imageBase64 observer,
     * which calls loadFinished to end the loading started here.
     */
    fun loadImageBase64(imageUrl: String) {
        startLoading()
        viewModel.getImageBase64(imageUrl)
    }

    private fun observe() {
        // The hasObservers guards keep a second call from registering duplicate observers that
        // would each run the same handler.
        if (!viewModel.imageBase64.hasObservers()) {
            viewModel.imageBase64.observe(this) { result ->
                loadFinished()
                val baseResponse = result.getOrNull()
                if (baseResponse != null) {
                    // The response data must be a String holding the Base64 image. It is put into
                    // the stored model, and nothing is opened if model is null.
                    val imageBase64 = baseResponse.data as String
                    model?.let {
                        it.img = imageBase64
                        GlobalUtil.h5OpenAppPage(it)
                    }
                } else {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }

        if (!viewModel.temporaryToken.hasObservers()) {
            viewModel.temporaryToken.observe(this) { result ->
                loadFinished()
                val baseResponse = result.getOrNull()
                if (baseResponse != null) {
                    val token = baseResponse.data
                    // Adds token and version with & when the address already has a query and with
                    // ? otherwise, so page?id=3 becomes page?id=3&token=T&v=V and page becomes
                    // page?token=T&v=V.
                    val url2: String = if (url.contains("?")) {
                        "$url&token=$token&v=${GlobalUtil.appVersionName}"
                    } else {
                        "$url?token=$token&v=${GlobalUtil.appVersionName}"
                    }
                    binding.webview.loadUrl(url2)
                    isFirst = false
                } else {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Steps back through WebView history first, and the activity itself closes only when no
        // history is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            binding.webview.removeAllViews()
        } else {
            super.onBackPressed();
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is emptied and destroyed after the activity is gone, and must not be used
        // after destroy.
        binding.webview.removeAllViews()
        binding.webview.destroy()
    }

    inner class MyWebChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.head.tvTitle.text = title//用javascript返回网页加载的 title
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding.progressBar.progress = newProgress
            binding.progressBar.postInvalidate()
            // Hides the bar once progress reaches 100, and onPageStarted shows it again for the
            // next page.
            if (newProgress == 100) binding.progressBar.visibility = View.GONE
        }
    }

    inner class MyWebClient : WebViewClient() {
        /**
         * Returning true means this code took over the navigation, and false lets the WebView load
         * the link itself. Web links with the payment prefix load with the Referer header, own
         * pages load without extra headers, and other hosts open in a browser. Other schemes open
         * in another app. A null url returns false.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            var result = false
            if (url != null) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (url.startsWith("https://wx.tenpay.com/")){
                            view.loadUrl(url, headers)
                        }else if (isOwnPage(url, this@CommonWebViewActivity.url)){
                            view.loadUrl(url)
                        }else{
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                        }
                        result = true
                    } else {
                        // A second non-web link in a row that uses this scheme goes back instead
                        // of opening the app again, and false leaves the link to the WebView.
                        if (url.startsWith("weixin://") && isWechatFirst) {
                            isWechatFirst = false
                            onBackPressed()
                            return false
                        }
                        isWechatFirst = true

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing component and selector leaves only the action, data and
                        // category to choose the receiving app.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)

                        result = true
                    }
                } catch (ex: Exception) {
                    result = true
                }
            }
            return result
        }

        /**
         * Same routing as the String overload, with the address read from the request. The
         * platform calls this overload on API level 24 and later.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            var result = false
            if (request != null) {
                try {
                    val url = request.url.toString()

                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (url.startsWith("https://wx.tenpay.com/")){
                            view.loadUrl(url, headers)
                        }else if (isOwnPage(url, this@CommonWebViewActivity.url)){
                            view.loadUrl(url)
                        }else{
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                        }
                        result = true
                    } else {
                        if (url.startsWith("weixin://") && isWechatFirst) {
                            isWechatFirst = false
                            onBackPressed()
                            return false
                        }
                        isWechatFirst = true

                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)

                        result = true
                    }
                } catch (ex: Exception) {
                    result = true
                }
            }
            return result
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    inner class JsJavaBridge {

        /**
         * Called from page script with a JSON string parsed into H5Model. The parsed result
         * replaces model on every call.
         */
        @JavascriptInterface
        fun openAppPage(data: String) {
            model = gson.fromJson(data, H5Model::class.java)
            model?.let {
                // Type 11 needs the image as Base64 before the page can open, so the code first
                // checks that the app is installed and then fetches the image. The work switches
                // to the main thread because bridge calls run off it.
                if (it.type == 11) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main){
                            if (!GlobalUtil.isWechatInstalled()) {
                                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                            }else{
                                loadImageBase64(it.url)
                            }
                        }
                    }
                } else {
                    // All other types open at once with the parsed model.
                    GlobalUtil.h5OpenAppPage(it)
                }
            }
        }
    }
}
