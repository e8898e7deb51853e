/*
 * Downloads and unpacks every resource of one course lesson, then opens the lesson in
 * PortLinkActivity. onCreate reads the three ids and asks for the lesson info; its observer sets
 * the lock state and header, and stars. Once unlocked, tapping the download image starts
 * loadCourseDownloads. The links and resource-list observers lead to filterAndStartDownloads,
 * which starts per-file downloads. Every finished or failed file calls progress(), which counts
 * against total; the last one resolves link icon paths. downloadSuccess records the course, marks
 * it downloaded and replaces this screen, while a back press marks it not downloaded.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortCourseDownloadBinding
import com.belteren.popfox.ai.databinding.LayoutPortLinkTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.PortLinkUnCardAdapter
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.download

/**
 * 竖屏课程下载Activity
 */
@AndroidEntryPoint
class PortCourseDownloadActivity : Hilt_PortCourseDownloadActivity() {
    private val viewModel by viewModels<LinksViewModel>()

    internal val fileViewModel by viewModels<DownloadFileViewModel>()

    /**
     * Created with the same class and the same activity store as fileViewModel, so both properties
     * resolve to one shared instance.
     */
    private val fileDownViewModel by viewModels<DownloadFileViewModel>()

    private val downViewModel by viewModels<CourseDownloadViewModel>()

    internal val courseDownViewModel by viewModels<DownloadCourseViewModel>()

    /**
     * Filled from the launch intent in onCreate and shown as the title bar text; later passed on
     * to PortLinkActivity.
     */
    private var name = ""
    internal var lessonId = ""
    internal var levelId = ""
    internal var noId = ""
    /**
     * Set together with unlocked by the lessonInfo observer; blank until that response arrives,
     * which the click handler treats as a network failure.
     */
    private var unlockDate = ""
    internal var lastUrl = ""
    private var unlocked = false

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        /**
         * Puts the four values under the EXTRA_ keys read back in onCreate.
         */
        fun start(
            context: Context,
            name: String,
            lessonId: String,
            levelId: String,
            noId: String
        ) {
            val starter = Intent(context, PortCourseDownloadActivity::class.java).apply {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                // Assigning flags replaces any others; NEW_TASK lets the call come from a
                // non-activity Context such as the application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityPortCourseDownloadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortCourseDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true).init()


        // A missing extra becomes the text "null" here, because a null String in a string template
        // prints as "null".
        if (intent != null) {
            name = "${intent.getStringExtra(EXTRA_NAME)}"
            lessonId = "${intent.getStringExtra(EXTRA_LESSON_ID)}"
            levelId = "${intent.getStringExtra(EXTRA_LEVEL_ID)}"
            noId = "${intent.getStringExtra(EXTRA_NO_ID)}"
        }

        val height = getStatusBarHeight(this)
        val titleBinding = LayoutPortLinkTitleBarBinding.bind(binding.root)
        titleBinding.apply {
            // Places the title bar guideline below the status bar plus 5 dp, since the navigation
            // bar is hidden and the status bar is drawn over.
            portLinkLine.setGuidelineBegin(height + 5f.dp2px())
            portLinkTitle.text = name
            portLinkBack.setOnClickListener {
                onBackPressed()
            }
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PortCourseDownloadActivity)
            setHasFixedSize(true)
            adapter = this@PortCourseDownloadActivity.adapter
        }

        // A view with keepScreenOn keeps the display awake while it is shown, so long downloads
        // are not cut short by the screen turning off.
        titleBinding.portLinkBack.keepScreenOn = true
        binding.courseDownloadImg.setOnClickListener {
            // A locked lesson only gets a toast: the unlock day if the lesson info gave a date,
            // otherwise a network error message.
            if (!unlocked) {
                if (unlockDate.isNotBlank()) {
                    "${DateUtil.getDateDay(DateUtil.toDate(unlockDate))}开课请在开课后下载课程".showToast()
                } else {
                    "网络异常".showToast()
                }
                return@setOnClickListener
            }
            // Disabling the image and checking the progress group's visibility keeps repeated taps
            // from starting a second download run.
            binding.courseDownloadImg.isEnabled = false
            if (!binding.courseDownloadGroup.isVisible) {
                binding.downloadGroup.invisible()
                binding.courseDownloadGroup.visible()
                lifecycleScope.launch { loadCourseDownloads(this@PortCourseDownloadActivity) }
            }
        }

        // The lesson info must load first: the click handler relies on the unlocked and unlockDate
        // values that its observer sets.
        loadLessonInfo()
        observe()
    }


    internal fun loadDownloadResource() {
        // The result arrives in the downloadResource observer registered in observe().
        downViewModel.downloadResource(lessonId, levelId, noId, "2")
    }

    private fun loadLessonInfo() {
        startLoading()
        viewModel.getLessonInfo(lessonId, levelId, noId)
    }

    internal fun loadLinksInfo() {
        viewModel.getLinksInfo(lessonId, levelId, noId)
    }


    /**
     * 下载文件
     */
    private val mSetFile = HashSet<String>()
    /**
     * The number of files expected in this run; progress() divides by it, so it must be set before
     * the first download completes.
     */
    internal var total = 0

    internal var DOWNLOAD_COURSE_COUNT = 10

    internal fun downloadFile(
        url: String,
        fileId: String,
        fileName: String,
        type: String
    ) {
        // Course files go to a folder keyed by the three ids, created on demand; the database
        // record stores path + fileName, so path is expected to end with a separator.
        val path = FilePathUtil.systemCourseItem(lessonId, levelId, noId)
        val folder = File(path)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // The task belongs to lifecycleScope; its state collector is attached before start() so
        // that the task's states reach this handler.
        val task = lifecycleScope.download(url, fileName, path)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    //成功
                    if (mSetFile.add(fileId)) {
                        val file = DownloadFile(
                            fileId,
                            fileName,
                            type,
                            path + fileName
                        )
                        fileViewModel.insertFile(file)
                        "fileName:$fileName".logD()
                        progress()
                    }

                }

                is State.Failed -> {
                    //失败
                    "下载失败：${task.param.url}".logD()
                    // A failure still advances progress, so the count reaches total and the run
                    // finishes even when files are missing.
                    progress()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * 下载表情文件
     */
    internal fun downloadStickerFile(
        url: String,
        fileId: String,
        fileName: String,
        type: String
    ) {
        // Stickers go to a shared folder rather than the per-lesson one; success and failure are
        // counted exactly as in downloadFile.
        val folder = File(FileUtil.STICKER_PATH)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val task = lifecycleScope.download(url, fileName, FileUtil.STICKER_PATH)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    //成功
                    if (mSetFile.add(fileId)) {
                        val file = DownloadFile(
                            fileId,
                            fileName,
                            type,
                            FileUtil.STICKER_PATH + fileName
                        )
                        fileViewModel.insertFile(file)
                        progress()
                    }
                }

                is State.Failed -> {
                    //失败
                    "下载失败：${task.param.url}".logD()
                    progress()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * 下载公共图片文件
     */
    internal fun downloadCommonFile(
        url: String,
        fileId: String,
        fileName: String,
        type: String
    ) {
        // Common images go to COURSE_COMMON_PATH, the folder loadCommonResource later searches for
        // link icons.
        val folder = File(FileUtil.COURSE_COMMON_PATH)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val task = lifecycleScope.download(url, fileName, FileUtil.COURSE_COMMON_PATH)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    //成功
                    if (mSetFile.add(fileId)) {
                        val file = DownloadFile(
                            fileId,
                            fileName,
                            type,
                            FileUtil.COURSE_COMMON_PATH + fileName
                        )
                        fileViewModel.insertFile(file)
                        progress()
                    }

                }

                is State.Failed -> {
                    //失败
                    "下载失败：${task.param.url}".logD()
                    progress()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    private var downloadCount = 0
    /**
     * Percentage is floor(count/total, 2 decimals) × 100: total 7 gives 3/7 = 0.42 → 42 and 7/7 =
     * 1.00 → 100. Below total the value stays under 100, and past total it exceeds 100 (11/10 →
     * 110). So the icon step starts only when the count equals total. A total of zero makes
     * BigDecimal.divide throw ArithmeticException.
     */
    private fun progress() {
        downloadCount++
        val percentage = BigDecimal(downloadCount).divide(
            BigDecimal(total),
            2,
            BigDecimal.ROUND_FLOOR
        ).multiply(BigDecimal(100)).toInt()
        if (percentage == 100) {
            binding.courseDownloadTv.text = "正在解压资源..."
            iconImageUrl()
        } else {
            binding.courseDownloadProgress.progress = percentage
        }
    }

    /**
     * Four empty entries, so the adapter gets four items to show.
     */
    private val unCardList = listOf("", "", "", "")
    private val adapter by lazy { PortLinkUnCardAdapter(unCardList) }

    private fun observe() {
        // Each hasObservers check stops a second call to observe() from registering duplicate
        // observers.
        if (!viewModel.lessonInfo.hasObservers()) {
            viewModel.lessonInfo.observe(this) { result ->
                loadFinished()
                // A failed Result yields null here; the observer then shows a failure tip from its
                // exception and stops.
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = response.data as LinksModel
                unlocked = data.unlocked
                unlockDate = data.unlockDate
                binding.downloadCourseTitle.text = data.name
                binding.downloadCourseImg.load(data.frontCover, R.drawable.ic_placeholder)
                // One to three stars fill that many icons; any other value, including 0, shows all
                // three empty.
                when (data.stars) {
                    1 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }

                    2 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }

                    3 -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_star)
                    }

                    else -> {
                        binding.linkStar1.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar2.setImageResource(R.drawable.ic_port_link_un_star)
                        binding.linkStar3.setImageResource(R.drawable.ic_port_link_un_star)
                    }
                }
            }
        }

        if (!viewModel.linksInfo.hasObservers()) {
            viewModel.linksInfo.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // persistLinks finishes inside the coroutine before loadDownloadResource runs.
                val data = response.data as LinksModel
                lifecycleScope.launch {
                    persistLinks(this@PortCourseDownloadActivity, data)
                    loadDownloadResource()
                }
            }
        }

        if (!downViewModel.downloadResource.hasObservers()) {
            downViewModel.downloadResource.observe(
                this
            ) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // An empty list starts nothing; any exception from clearing the task manager or
                // launching the filter step is swallowed.
                val data = response.data as ArrayList<SystemCourseDownloadModel>
                if (data.isNotEmpty()) {
                    try {
                        DownloadConfig().taskManager.removeAll()
                        lifecycleScope.launch { filterAndStartDownloads(this@PortCourseDownloadActivity, data) }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * 下载完成以后监听链接卡片图片是否下载完成
     */
    private fun iconImageUrl() {
        // With no links there are no icons to resolve, so the download is finished straight away;
        // otherwise each link is handed to IconImageUrlCallback with its index and resolved path.
        if (Tool.getLinks()!!.links.isNotEmpty()) {
            Tool.getLinks()!!.links.forEachIndexed { index, link ->
                //找到公共图片并且绝对路径
                loadCommonResource(link.iconFileInfo.id) { iconImageUrl ->
                    //拿到路径 判断索引 数组 并且更新adapter数据
                    IconImageUrlCallback(link, index, this)(iconImageUrl)
                }
            }
        } else {
            downloadSuccess()
        }
    }

    /**
     * 查找公共文件的本地路径，不存在时回调空字符串
     */
    private fun loadCommonResource(fileId: String, block: (String) -> Unit) {
        // Takes the first value of the file name query and keeps it in the shared view model's
        // fileName. The callback gets the absolute path only when that name exists as a regular
        // file in COURSE_COMMON_PATH, and an empty string otherwise.
        lifecycleScope.launch {
            fileDownViewModel.fileName = fileDownViewModel.queryFileName(fileId).first()
            if (fileDownViewModel.fileName != null) {
                val folder = File(FileUtil.COURSE_COMMON_PATH + fileDownViewModel.fileName)
                if (folder.exists() && folder.isFile) {
                    block.invoke(folder.absolutePath)
                } else {
                    block.invoke("")
                }
            } else {
                block.invoke("")
            }
        }
    }

    /**
     * Game environment, game and AE files are unpacked in that order, one at a time, each on the
     * IO dispatcher. Only entries containing a dot are unpacked, by their last path segment inside
     * the lesson folder.
     */
    internal fun unzipResource() {
        lifecycleScope.launch {
            //解压文件
            val path = FilePathUtil.systemCourseItem(lessonId, levelId, noId)

            //游戏环境
            val gameEnv = fileViewModel.queryGameEnv().first()
            for (item in gameEnv) {
                if (item.contains(".")) {
                    withContext(Dispatchers.IO) { UnzipEnvResource(path, File(item).name).run() }
                }
            }

            //游戏
            val gameAll = fileViewModel.queryGameAll().first()
            for (item in gameAll) {
                if (item.contains(".")) {
                    withContext(Dispatchers.IO) { UnzipZipResourceLinksA(this@PortCourseDownloadActivity, path, File(item).name).run() }
                }
            }

            //AE
            val aeAll = fileViewModel.queryAEAll().first()
            // With no AE entries, SaveLinks runs and the download finishes. Otherwise
            // downloadSuccess runs after the last AE entry, even if that entry had no dot.
            if (aeAll.isEmpty()) {
                withContext(Dispatchers.IO) { SaveLinks(this@PortCourseDownloadActivity).run() }
                downloadSuccess()
            } else {
                aeAll.forEachIndexed { index, item ->
                    if (item.contains(".")) {
                        withContext(Dispatchers.IO) { UnzipZipResourceLinksB(this@PortCourseDownloadActivity, path, File(item).name).run() }
                    }
                    //全部解压完毕 跳转页面
                    if (index == aeAll.size - 1) {
                        downloadSuccess()
                    }
                }
            }
        }
    }

    /**
     * 下载成功以后跳转页面
     */
    private fun downloadSuccess() {
        //保存record 数据库
        val courseRecord = DownloadCourse(
            "$lessonId$levelId$noId",
            lessonId,
            levelId,
            noId,
            Tool.getUserId() ?: "",
            System.currentTimeMillis()
        )
        courseDownViewModel.insertCourse(courseRecord)
        binding.courseDownloadTv.text = "Loading"
        binding.courseDownloadGroup.gone()
        //下载完成以后 下载状态置为true
        Tool.putCourseDownloadState("$lessonId$levelId$noId", true)
        // Opens the lesson with the same name and ids and closes this screen, so Back does not
        // return here.
        PortLinkActivity.start(this, name, lessonId, levelId, noId)
        finish()
    }

    /**
     * Leaving by Back writes false for this lesson's download state.
     */
    override fun onBackPressed() {
        //下载未完成 返回时下载状态置为false
        Tool.putCourseDownloadState("$lessonId$levelId$noId", false)
        super.onBackPressed()
    }

}
