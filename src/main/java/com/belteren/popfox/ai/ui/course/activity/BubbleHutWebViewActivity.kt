/*
 * Hosts a full-screen WebView game page that opens the given url with a temporary token appended,
 * and exposes a JavaScript object named "pop" so the page can close the screen or ask for its task
 * list. On a day with no recorded task download, a task-list request clears the task folder,
 * fetches the day's file list, downloads each file into a database record and counts finished
 * steps in a progress dialog; otherwise it shows the cached tasks. Three view-model LiveData
 * results drive this: the token result loads the page, the download-list result starts downloads
 * plus a task fetch, and the task result caches tasks and then advances progress or opens the
 * dialog. While game reminders are on, a main-looper handler adds play time every ten seconds and
 * ends the screen through a dialog once the daily total is passed.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.reflect.TypeToken
import com.belteren.popfox.ai.databinding.ActivityBubbleHutWebviewBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.dao.DownloadTaskFile
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel
import com.belteren.popfox.ai.logic.model.BookDownloadFileModel
import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import com.belteren.popfox.ai.logic.model.TaskListModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.DownloadProgressDialog
import com.belteren.popfox.ai.ui.common.dialog.GameTimeDialog
import com.belteren.popfox.ai.ui.common.dialog.TaskListDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.download

@AndroidEntryPoint
class BubbleHutWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityBubbleHutWebviewBinding

    private val viewModel: BubbleHutViewModel by viewModels()

    private val taskFileViewModel: DownloadTaskFileViewModel by viewModels()

    /**
     * Created only in updateProgress when today's download has not been recorded; while it is
     * null, progress() updates nothing on screen.
     */
    private var downloadDialog: DownloadProgressDialog? = null

    /**
     * Holds the last task dialog so that a task-complete event can refresh it in place instead of
     * opening a second one.
     */
    private var mTaskDialog: TaskListDialog? = null

    private var gameDialog: GameTimeDialog? = null

    /**
     * Base page address from the intent; the token observer appends the token and version to it,
     * and isOwnPage compares links against it.
     */
    private var url: String = ""

    /**
     * Kept so that the token observer skips its own load when the activity is being restored,
     * because onRestoreInstanceState brings back the WebView's page instead.
     */
    private var savedState: Bundle? = null

    /**
     * Names of files whose download ended, in success or failure; add returns false for a name
     * already seen, so a repeated state emission cannot count the same file twice.
     */
    private val mSetFile = HashSet<String>()

    /**
     * Files to fetch in the current download run; its size fixes total.
     */
    private val mSetDownloadFile = HashSet<BookDownloadFileModel>()

    /**
     * Id passed by the page in startTaskList and handed on to the task dialog.
     */
    private var mJigsawPuzzleId: String = ""

    /**
     * Steps done and steps expected in a download run; total is the file count plus one for the
     * task-list fetch, so with 4 files total is 5 and each finished step adds 20 percent.
     */
    private var count = 0
    private var total = 0

    /**
     * Set after a task-complete event so that later task-list results refresh the open dialog
     * instead of opening a new one.
     */
    private var isTaskComplete: Boolean = false

    /**
     * Day key under which play time is stored; it is set once in onCreate, so a session that runs
     * past midnight keeps adding to the day it started on.
     */
    private var currentDate: String = ""

    // Adds 10 seconds of play time every 10 seconds and checks the daily limit
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Reads the stored time for the day, adds 10000 ms, saves it and posts the next tick, so
        // the loop keeps running until messages are removed in onPause, onDestroy or by the limit
        // dialog.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            logD("==============handleMessage=================")
            val time = Tool.getGameTime(currentDate) + 10 * 1000

            Tool.putGameTime(currentDate, time)
            // The next tick is posted before the limit check, so when the limit is passed the
            // removal in showGameTimeDialog also cancels this just-posted message.
            sendEmptyMessageDelayed(0, 10 * 1000)

            showGameTimeDialog(time)
        }
    }

    companion object {

        private const val EXTRA_URL = "url"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers that are not activities, such as an application
         * context, start this screen.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, BubbleHutWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBubbleHutWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val barConfig = ImmersionBar.with(this)
        barConfig.hideBar(BarHide.FLAG_HIDE_BAR).init()

        if (intent != null) url = intent.getStringExtra(EXTRA_URL).toString()

        // The page reaches the bridge methods through the global name "pop", for example
        // pop.startTaskList(id).
        binding.webview.addJavascriptInterface(JsJavaBridge(), "pop")

        val settings = binding.webview.settings
        settings.allowFileAccess = true

        settings.javaScriptEnabled = true
        // Every load goes to the network rather than the HTTP cache, so the page and its scripts
        // are fetched fresh on each visit.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        settings.domStorageEnabled = true

        // Lets the page start audio without a tap, which the backgroundMusicPlay calls in onResume
        // and the task dialog depend on.
        settings.mediaPlaybackRequiresUserGesture = false

        binding.webview.webChromeClient = MyWebChromeClient()
        binding.webview.webViewClient = MyWebClient()

        binding.webview.keepScreenOn = true

        savedState = savedInstanceState

        loadFinished()

        loadTemporaryToken()

        observe()

        // The first tick is delayed by ten seconds, so currentDate, set on the next line, already
        // holds today's key when handleMessage first runs.
        if (Tool.getGameRemind()) mHandler.sendEmptyMessageDelayed(0, (10 * 1000).toLong())

        currentDate = DateUtil.getDate(System.currentTimeMillis())

        // Checks once with the stored time right away, so opening the screen after the limit is
        // already passed shows the dialog at once.
        showGameTimeDialog()
    }

    /**
     * A time of 0 means the stored time for currentDate is read; the handler passes its new total
     * instead. With a limit of 600000 ms and a new total of 610000 ms the dialog opens, its click
     * finishes the activity, and all pending ticks are removed so counting stops.
     */
    private fun showGameTimeDialog(time: Long = 0) {
        if (Tool.getGameRemind() && Tool.getTotalGameTime() < if (time == 0L) Tool.getGameTime(currentDate) else time) {
            gameDialog = GameTimeDialog()
            gameDialog?.showDialog(this)
            gameDialog?.setOnDialogClickListener {
                finish()
            }

            mHandler.removeCallbacksAndMessages(null)
        }
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)

        if (messageEvent is DataEvent && messageEvent.code == DataEvent.TASK_COMPLETE) {
            binding.webview.loadUrl("javascript:bubbleUpdate()")

            isTaskComplete = true
            loadTaskResource()
        }

    }

    private fun loadTemporaryToken() {
        viewModel.getTemporaryToken_2()
    }

    private fun loadDownloadTaskResource() {
        viewModel.getDownloadTaskResource_2()
    }

    private fun loadTaskResource() {
        viewModel.getTaskResource_2()
    }

    /**
     * The hasObservers checks keep each LiveData from getting a second observer if this method
     * runs again, which would repeat every side effect below.
     */
    private fun observe() {
        if (!viewModel.temporaryToken.hasObservers()) {
            viewModel.temporaryToken.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.apply {
                    if (savedState == null) {
                        // With a base url of base, a token of abc and version 1.2, this loads
                        // base?token=abc&v=1.2.
                        val token = url + "?token=" + data as String + "&v=" + GlobalUtil.appVersionName
                        binding.webview.loadUrl(token)
                    }
                } ?: run {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }

        if (!viewModel.taskResource.hasObservers()) {
            viewModel.taskResource.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.apply {
                    val list = data as ArrayList<TaskListModel>

                    // The list is kept in memory and also saved as JSON on the IO dispatcher, so
                    // that updateProgress can rebuild Tool.tasks from storage later.
                    lifecycleScope.launch {
                        Tool.tasks = list

                        withContext(Dispatchers.IO) {
                            val json = gson.toJson(list)
                            Tool.putTaskList(json)
                        }

                        // When the refresh flag is off, this fetch is the extra step counted in
                        // total, so progress advances; when it is on, the flag is cleared and the
                        // dialog is refreshed or opened instead.
                        if (!Tool.getTaskRefresh()) {
                            progress()
                        } else {
                            Tool.putTaskRefresh(false)

                            if (isTaskComplete) mTaskDialog?.refreshData() else if (Tool.tasks != null && Tool.tasks!!.isNotEmpty()) showTaskDialog()
                        }
                    }
                } ?: run {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }

        if (!viewModel.downloadTaskResource.hasObservers()) {
            viewModel.downloadTaskResource.observe(this) { result ->
                loadFinished()
                result.getOrNull()?.apply {
                    val list = data as ArrayList<SystemCourseDownloadModel>

                    if (list.isNotEmpty()) {
                        // Stored file records and queued downloads are cleared before the new
                        // day's files are added.
                        try {
                            // 删除本地文件 数据库中的文件记录
                            taskFileViewModel.deleteAllFile()

                            // 清空下载任务
                            DownloadConfig().taskManager.removeAll()

                            lifecycleScope.launch {
                                list.forEach {
                                    mSetDownloadFile.add(
                                        BookDownloadFileModel(
                                            it.id,
                                            it.url,
                                            it.filename,
                                            it.type
                                        )
                                    )
                                }

                                // The extra one is the task-list fetch started on the next line,
                                // whose result calls progress() once.
                                total = mSetDownloadFile.size + 1

                                loadTaskResource()

                                mSetDownloadFile.forEach {
                                    downloadFile(it.downloadUrl, it.fileId, it.downloadName, it.type)
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                } ?: run {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }

    }

    /**
     * Rebuilds Tool.tasks from the saved JSON on the IO dispatcher, then picks a path by date. If
     * today's download is recorded, it refetches tasks when the refresh flag is on or else shows
     * the dialog. Otherwise it deletes the task folder, requests the download list and shows the
     * progress dialog, whose click records today as downloaded so later calls take the first path.
     */
    private fun updateProgress() {
        lifecycleScope.launch {
            val taskList = Tool.getTaskList()
            if (!taskList.isNullOrBlank()) {
                withContext(Dispatchers.IO) {
                    Tool.tasks = gson.fromJson(
                        taskList,
                        object : TypeToken<ArrayList<TaskListModel>>() {}.type
                    )
                }
            }

            withContext(Dispatchers.Main) {
                if (Tool.getTaskDownloadDate() == DateUtil.getDate(System.currentTimeMillis())) {
                    if (Tool.getTaskRefresh()) {
                        startLoading()
                        loadTaskResource()
                    } else if (Tool.tasks != null && Tool.tasks!!.isNotEmpty()) showTaskDialog()
                } else {
                    if (File(FilePathUtil.gameTask()).exists()) FileUtil.delete(FilePathUtil.gameTask())

                    loadDownloadTaskResource()

                    downloadDialog = DownloadProgressDialog()
                    downloadDialog?.showDialog(this@BubbleHutWebViewActivity,
                        object : OnDialogClickListener {
                            override fun onDialogClickListener(data: String) {
                                Tool.putTaskDownloadDate(DateUtil.getDate(System.currentTimeMillis()))

                                if (Tool.tasks != null && Tool.tasks!!.isNotEmpty()) showTaskDialog()
                            }
                        })
                }
            }
        }
    }

    /**
     * Makes sure the task folder exists, then downloads into it. Each file name counts once toward
     * progress through mSetFile, whether the download succeeds or fails, so the bar can still
     * reach 100 after a failure; only a success inserts a database record with the full path.
     */
    private fun downloadFile(url: String, fileId: String, fileName: String, type: String) {
        // 下载目录
        val path = FilePathUtil.gameTask()

        val folder = File(path)
        if (!folder.exists()) folder.mkdirs()

        lifecycleScope.download(url, fileName, FilePathUtil.gameTask())
            .apply {
                state().onEach { state ->

                    if (state is State.Succeed) {
                        if (mSetFile.add(fileName)) {
                            val file = DownloadTaskFile(fileId, fileName, type, path + fileName)
                            taskFileViewModel.insertFile(file)

                            progress()
                        }
                    } else if (state is State.Failed) {
                        logD(param.url)
                        if (mSetFile.add(fileName)) {
                            progress()
                        }
                        "下载失败".showToast()
                    }

                }.launchIn(lifecycleScope)
            }
            .start()
    }

    /**
     * Calls outside a download run, when total is 0, change nothing. Otherwise count is divided by
     * total to two decimals, rounded half up, and multiplied by 100: at count 2 and total 3, 0.666
     * becomes 0.67 and then 67, and at 3 of 3 the result is 100.
     */
    private fun progress() {
        if (total == 0) return
        count++
        val bigDecimal: BigDecimal = BigDecimal(count).divide(
            BigDecimal(total),
            2,
            BigDecimal.ROUND_HALF_UP
        )
            .multiply(BigDecimal(100))
        val num = bigDecimal.toInt()
        downloadDialog?.updateProgress(num)
        logD(num.toString())
    }

    /**
     * Each call builds a new dialog with the page's id; its click asks the page to resume
     * background music.
     */
    private fun showTaskDialog() {
        mTaskDialog = TaskListDialog()
        mTaskDialog?.showDialog(this, mJigsawPuzzleId,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    binding.webview.loadUrl("javascript:backgroundMusicPlay(1)")
                }
            })
    }

    /**
     * The WebView's history and page state go into the same bundle that onRestoreInstanceState
     * later reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webview.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webview.restoreState(savedInstanceState)
    }

    /**
     * Ticking restarts only while the day's time is under the limit; removing pending messages
     * first leaves at most one tick queued.
     */
    override fun onResume() {
        super.onResume()

        if (Tool.getGameRemind() && Tool.getGameTime(currentDate) < Tool.getTotalGameTime()) {
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(0, (10 * 1000).toLong())
        }

        binding.webview.loadUrl("javascript:backgroundMusicPlay(1)")
    }

    /**
     * Counting stops and the page's music pauses while the screen is hidden.
     */
    override fun onPause() {
        super.onPause()
        if (Tool.getGameRemind()) mHandler.removeCallbacksAndMessages(null)
        binding.webview.loadUrl("javascript:backgroundMusicPlay(0)")
    }

    /**
     * Pending ticks are removed so none runs against the destroyed activity, and the WebView is
     * torn down with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        binding.webview.removeAllViews()
        binding.webview.destroy()
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Shows the page's alert as a native dialog that cannot be dismissed; only the button
            // resolves the JsResult, and returning true tells the WebView the alert is handled
            // here.
            AlertDialog.Builder(activity)
                .setTitle("提示").setMessage(message).setPositiveButton(
                    "确定"
                ) { _, _ -> result.confirm() }
                .setCancelable(false).show()
            return true
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            return try {
                if (url != null) {
                    // On this overload only the app's own http and https pages load in the WebView;
                    // other sites open in the browser. Any other non-null URL is consumed and dropped.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (CommonWebViewActivity.isOwnPage(url, this@BubbleHutWebViewActivity.url)) view.loadUrl(url)
                        else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    }
                    return true
                }
                // A null URL is left to the WebView's default handling.
                false
            } catch (_: Exception) {
                false
            }
        }

        /**
         * The WebResourceRequest overload is called from API 24 onward; older systems call the
         * String overload above.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            return try {
                if (request != null) {
                    val url = request.url.toString()

                    // The app's own pages load in the WebView and other sites open in the browser.
                    // Other schemes go to an outside app. BROWSABLE is added and component and
                    // selector are cleared, so only activities that accept browsable links can
                    // handle it.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (CommonWebViewActivity.isOwnPage(url, this@BubbleHutWebViewActivity.url)) view.loadUrl(url)
                        else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null

                        intent.selector = null
                        startActivity(intent)
                    }
                    return true
                }
                false
            } catch (_: Exception) {
                // If anything throws, such as startActivity finding no app for the link, the load
                // is cancelled and the page stays where it is.
                true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

    }

    /**
     * The WebView calls these methods on its own background thread, not on the main thread.
     */
    inner class JsJavaBridge {
        @JavascriptInterface
        fun onFinish() {
            finish()
        }

        @JavascriptInterface
        fun startTaskList(jigsawPuzzleId: String) {
            // The id is stored before updateProgress runs, and updateProgress launches on
            // lifecycleScope, which moves the rest of the work onto the main thread.
            mJigsawPuzzleId = jigsawPuzzleId
            updateProgress()
        }
    }

}
