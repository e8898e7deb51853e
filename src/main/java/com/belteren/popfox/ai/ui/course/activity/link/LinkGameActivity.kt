/*
 * Runs one question of a course link as an HTML5 game in a WebView. On creation it reads the
 * current links, link and question from Tool. It chooses either a downloaded local game bundle or
 * the question's online link as the base URL, sets up the WebView and asks for a temporary token.
 * The page loads only when the token arrives, with the token and course ids added as query
 * parameters. The page reports back through a JavaScript bridge: a game exit is passed to a
 * main-thread handler that records progress and shows the animation dialog, and a config-load
 * failure first retries with the online link and then offers a retry-or-skip dialog.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkGameWebviewBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkGameActivity : LinkBaseActivity() {
    private lateinit var binding: ActivityLinkGameWebviewBinding
    private lateinit var question: Question
    private lateinit var link: Link
    private lateinit var links: LinksModel
    private val linkViewModel: LinksViewModel by viewModels()
    private val downViewModel: DownloadFileViewModel by viewModels()
    private val viewModel: BubbleHutViewModel by viewModels()
    /**
     * Base URL chosen in onCreate. The token query string is appended to it just before loading.
     */
    private var url = ""
    /**
     * Starts with "&", so it extends a query string that is already there, such as the "?id=..."
     * of the local index.html URL.
     */
    private var params = ""
    /**
     * Only the first runtime-config failure falls back to the online link. Any later failure shows
     * the dialog.
     */
    private var isFirstUrl = true

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. Tool.links, link
         * and question must be set first, because onCreate reads them with !!.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LinkGameActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkGameWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question!!

        // Index of this link in the list, or -1 if it is not there. It is sent with LINK_UNLOCK
        // events.
        currentIndex = links.links.indexOfFirst { link.id == it.id }

        // Index of this question in the link. The last index, size - 1, decides whether finishing
        // unlocks the link.
        currentPlayerPosition = link.questions.indexOfFirst { question.id == it.id }


        lifecycleScope.launch {
            // first() takes only the current value of the query flow. A null file name means
            // nothing is downloaded, so the online link is used.
            downViewModel.fileName = downViewModel.queryFileName(question.offlineFileInfo.id).first()
            url = if (downViewModel.fileName == null) {
                question.onlineLink
            } else {
                // Keeps the text before the first dot, so "game.zip" becomes "game" and "a.b.zip"
                // becomes "a".
                val name = downViewModel.fileName!!.split(".")[0]
                val resFile = File(FilePathUtil.getGameFilePath(name))
                withContext(Dispatchers.IO) {
                    // The local bundle is used only if its folder exists and is not empty.
                    // Otherwise the game falls back to the online link.
                    if (resFile.isDirectory && resFile.list()!!.isNotEmpty()) {
                        val dirUrl = "file:///${FilePathUtil.getGameFilePath(name)}"
                        val encodeResdir = Base64.encodeToString(dirUrl.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                        // With an environment pack, the h5ruoqingenv page is taken from this
                        // course item's folder, and the online link is used if that folder is
                        // missing. Without one, the shared copy under FileUtil.GAME_PATH is used.
                        // With id 42 the result is ".../index.html?id=42&resdir=<encoded path>".
                        if (question.includeEnvironmentPack) {
                            val htmlDir = File(FilePathUtil.systemCourseItem(Tool.lessonId, Tool.levelId, Tool.noId) + "/h5ruoqingenv")
                            if (htmlDir.isDirectory) {
                                "file:///${htmlDir.absolutePath}/index.html?id=${question.offlineFileInfo.id}&resdir=$encodeResdir"
                            } else {
                                question.onlineLink
                            }
                        } else {
                            "file:///${FileUtil.GAME_PATH}/h5ruoqingenv/index.html?id=${question.offlineFileInfo.id}&resdir=$encodeResdir"
                        }
                    } else {
                        question.onlineLink
                    }
                }
            }

            binding.webview.run {
                // Page scripts call the bridge methods as h5GameObj.h5game_exit(...) and so on.
                addJavascriptInterface(JsJavaBridge(), "h5GameObj")

                settings.run {
                    allowFileAccess = true
                    javaScriptEnabled = true
                    setAppCacheEnabled(false)
                    setCacheMode(WebSettings.LOAD_NO_CACHE) // 关闭缓存
                    databaseEnabled = false
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    domStorageEnabled = true
                    allowFileAccessFromFileURLs = true
                    allowUniversalAccessFromFileURLs = true
                    // Lets game audio and video start without a tap.
                    mediaPlaybackRequiresUserGesture = false

                }
                setBackgroundColor(Color.TRANSPARENT)
                setBackgroundResource(R.drawable.ic_link_game_bg)
                // Returning true consumes long presses, so no selection or context menu appears
                // over the game.
                setOnLongClickListener { true }
                webViewClient = MyWebClient()
                keepScreenOn = true


            }
            // A link with a title defers the token, and so the page load, until
            // titlePlayerComplete(1), unless the link type is "1" or Tool.isTitlePlayer is set. A
            // link without a title requests the token at once.
            if (link.titleInfo.id.isNotBlank()) {
                if (link.type == "1" || Tool.isTitlePlayer) {
                    loadTemporaryToken()

                }
            } else {
                loadTemporaryToken()

            }

            // Observers are attached after the token request. LiveData still delivers the latest
            // value to a new observer, so a result that arrived earlier is not lost.
            observe()
            binding.linkSkip.apply {
                visible()
                setOnClickListener {
                    // Skipping triggers the base-class skip and unlock, pauses all media and
                    // animations, and then closes the link.
                    onLinkSkip()
                    loadAsyncUnlockNextLink()

                    videoPlayer?.onVideoPause()
                    iMediaPlayer?.pause()
                    stopPlayerAnimation()
                    stopTitleAudioAnimation()

                    linkFinish()
                }
            }
        }
    }


    private fun loadUnlockNextLink() {
        // The loading indicator is cleared by the unlockNextLink observer, on success or failure.
        startLoading()
        linkViewModel.unlockNextLink(link.id, Tool.lessonId, Tool.levelId, Tool.noId)
    }

    private fun loadTemporaryToken() {
        viewModel.getTemporaryToken_2()
    }

    private fun observe() {
        // The hasObservers checks keep observers from being registered twice if observe() runs
        // again.
        if (!linkViewModel.unlockNextLink.hasObservers()) {
            linkViewModel.unlockNextLink.observe(this) {
                loadFinished()
                // A failed result shows a toast and stops there. Only a success goes on to the
                // unlock event and the dialog.
                it.getOrNull() ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                if (currentPlayerPosition == link.questions.size - 1) {
                    EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                }
                showAnimDialog()
            }
        }

        // Token
        if (!viewModel.temporaryToken.hasObservers()) {
            viewModel.temporaryToken.observe(this) {
                loadFinished()
                it.getOrNull() ?: return@observe ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                // For example, token "abc" and lessonId 3 give
                // "&rq_token=abc&lessonId=3&linkId=…&questionId=…&levelId=…&noId=…".
                params = "&rq_token=${it.getOrThrow().data}&lessonId=${Tool.lessonId}&linkId=${link.id}&questionId=${question.id}&levelId=${Tool.levelId}&noId=${Tool.noId}"
                binding.webview.loadUrl(url + params)
            }
        }
    }

    /**
     * Built once by showAlertDialog and shown again after that.
     */
    private var dialog: AlertDialog? = null

    inner class MyWebClient : WebViewClient() {
        /**
         * Older overload. http/https pages that belong to the game stay in the WebView, and others
         * open in a browser. Other schemes are consumed without loading. If an exception is
         * thrown, it returns false and lets the WebView load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url == null) return false
            return try {
                // 处理http和https开头的url
                // Only the game's own pages load here; other sites open in the browser.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (CommonWebViewActivity.isOwnPage(url, question.onlineLink)) view.loadUrl(url)
                    else startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"))
                }
                true
            } catch (e: Exception) {
                false
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // A null request is left to the WebView. Unlike the older overload, this one also
            // sends non-http schemes to the system.
            if (request == null) return false
            return try {
                val url = request.url.toString()
                // 处理http和https开头的url
                // Only the game's own pages load here; other sites open in the browser.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (CommonWebViewActivity.isOwnPage(url, question.onlineLink)) view.loadUrl(url)
                    else startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory("android.intent.category.BROWSABLE"))
                } else {
                    // 其他的URL则会开启一个Acitvity然后去调用原生程序打开
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    intent.addCategory("android.intent.category.BROWSABLE")
                    // Clearing the component and selector means the intent resolves only by its
                    // action, category and data.
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                }
                true
            } catch (e: ActivityNotFoundException) {
                true
            } catch (e: Exception) {
                false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * No custom handling. Game config failures reach the activity through the bridge instead.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 starts the token request that onCreate deferred for titled links.
        if (type == 1) {
            loadTemporaryToken()
        }
    }


    /**
     * Built on the looper of the thread that creates the activity, so bridge messages are handled
     * there and can touch views.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private val handler: Handler? = Looper.myLooper()?.let { looper ->
        Handler(looper, Handler.Callback { msg ->
            when (msg.what) {
                1 -> {
                    // Zero stars closes the screen without recording anything. Otherwise the next
                    // question index is stored under Tool.noId + link.id. With 3 questions,
                    // position 1 stores 2, and position 2 stores 0 and posts LINK_UNLOCK.
                    stars = msg.obj as Int
                    if (stars == 0) {
                        finish()
                    } else {
                        Tool.putLinkRefresh(true)
                        if (currentPlayerPosition == link.questions.size - 1) {
                            Tool.putLinkRecord(Tool.noId + link.id, 0)
                            loadAsyncLinkLearningHistory(0)
                            EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                        } else {
                            Tool.putLinkRecord(Tool.noId + link.id, currentPlayerPosition + 1)
                            loadAsyncLinkLearningHistory(currentPlayerPosition + 1)
                        }
                        showAnimDialog()

                    }
                }
                else -> {

                }
            }
            // Returning false leaves the message to Handler.handleMessage as well.
            return@Callback false
        })
    }

    inner class JsJavaBridge {
        //供js调用的方法，若缺少@JavascriptInterface会报错
        @JavascriptInterface
        fun h5game_exit(point: Int) {
            // Bridge calls arrive on the JavaBridge thread, so the score is passed to the handler
            // as what = 1.
            logD("游戏结束")
            handler?.let {
                val m1 = Message()
                m1.what = 1
                m1.obj = point
                it.sendMessage(m1)
            }
        }

        @JavascriptInterface
        fun h5game_onRuntimeConfigsLoadFailed(id: String) {
            logD("id:${id} 游戏环境配置加载 失败")
            // Called on the JavaBridge thread; WebView and dialogs need the UI thread
            runOnUiThread {
                if (isFirstUrl) {
                    isFirstUrl = false
                    // Uses Tool.question's online link with the same token params, not the local
                    // URL.
                    Tool.question?.let { binding.webview.loadUrl(it.onlineLink + params) }
                } else {
                    showAlertDialog()
                }
            }

        }

    }

    /**
     * Retry reloads the online link with the token params. Skip unlocks the next link, and its
     * observer then shows the animation dialog.
     */
    private fun showAlertDialog() {
        if (dialog == null) {
            dialog = AlertDialog.Builder(this)
                .setTitle("游戏交互")
                .setMessage("游戏加载失败")
                .setPositiveButton("重试") { _, _ ->
                    val question = Tool.question
                    question?.let { binding.webview.loadUrl(it.onlineLink + params) }
                }
                .setNegativeButton("跳过") { _, _ ->
                    loadUnlockNextLink()
                }
                .create()
            dialog?.show()
        } else if (dialog != null && !dialog!!.isShowing) {
            dialog?.show()
        }
    }

    private fun deleteCache() {
        // Clears all cookies, then the WebView cache, history and form data.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()
        binding.webview.apply {
            clearCache(true)
            clearHistory()
            clearFormData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before destroy(), because these calls need a live WebView.
        deleteCache()
        binding.webview.apply {
            removeAllViews()
            destroy()
        }
    }
}
