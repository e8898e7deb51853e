/*
 * Downloads every resource a course lesson needs, unpacks it and then opens the lesson. The ids
 * read from the intent pick the storage folders, and the two server requests go through view
 * models observed in observe(). A tap on the download image starts the course and resource
 * loading. Each file download writes a database row on success and then calls progress(); failed
 * downloads call progress() too, so the count still moves. When the count reaches total, link
 * icons are resolved and downloadSuccess() saves the course, sets its download state, starts
 * LinkActivity and closes this screen.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityCourseDownloadBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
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

@AndroidEntryPoint
class CourseDownloadActivity : BaseActivity() {

    private lateinit var binding: ActivityCourseDownloadBinding

    private val viewModel by viewModels<LinksViewModel>()
    val fileViewModel by viewModels<DownloadFileViewModel>()
    /**
     * Same owner and same class as fileViewModel, so viewModels() returns the same instance under
     * both names.
     */
    private val fileDownViewModel by viewModels<DownloadFileViewModel>()
    private val downViewModel by viewModels<CourseDownloadViewModel>()
    val courseDownViewModel by viewModels<DownloadCourseViewModel>()

    @JvmField
    var dataSuccess = false

    private var name = ""

    @JvmField
    var lessonId = ""

    @JvmField
    var levelId = ""

    @JvmField
    var noId = ""

    @JvmField
    var lastUrl = ""
    /**
     * Finished downloads, successful or failed, counted by progress() against total.
     */
    private var downloadCount = 0
    /**
     * Set once the links request answers, whether it succeeded or not; until then the download tap
     * only shows a toast.
     */
    private var isLoadData = false
    /**
     * Must be set to a nonzero file count before any download finishes, because progress() divides
     * by it and BigDecimal throws ArithmeticException on zero.
     */
    var total = 0
    var DOWNLOAD_COURSE_COUNT = 10
    /**
     * File ids already recorded, so a second success for the same id neither inserts another row
     * nor advances the count.
     */
    private val mSetFile = hashSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        if (intent != null) {
            // A missing extra gives null, and null.toString() in Kotlin is the text "null", so the
            // ids then hold that word.
            name = intent.getStringExtra(EXTRA_NAME).toString()
            lessonId = intent.getStringExtra(EXTRA_LESSON_ID).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
        }
        binding.courseDownloadBack.text = name
        binding.courseDownloadBack.setOnClickListener {
            onBackPressed()
        }
        binding.courseDownloadImg.keepScreenOn = true
        binding.courseDownloadImg.setOnClickListener {
            if (!isLoadData) {
                "请稍等，资源请求中".showToast()
                return@setOnClickListener
            }
            // Disabling the image and checking the group's visibility together keep a repeated tap
            // from starting a second loading run.
            binding.courseDownloadImg.isEnabled = false
            if (binding.courseDownloadGroup.visibility != View.VISIBLE) {
                binding.courseDownloadGroup.visible()
                lifecycleScope.launch {
                    loadCoursesAndResources()
                }
            }
        }
        //获取links info
        loadLinksInfo()

        observe()
    }

    fun loadDownloadResource() {
        downViewModel.downloadResource(lessonId, levelId, noId, "2")
    }

    fun loadLinksInfo() {
        viewModel.getLinksInfo(lessonId, levelId, noId)
    }

    private fun observe() {
        // The hasObservers checks stop a second call from adding duplicate observers that would
        // handle every result twice.
        if (!viewModel.linksInfo.hasObservers()) {
            viewModel.linksInfo.observe(this) { result ->
                loadFinished()
                // Set before the result is checked, so the user may tap to download even after a
                // failed links request.
                isLoadData = true
                val data = result.getOrNull()
                if (data != null) {
                    val response = data.data as LinksModel
                    lifecycleScope.launch {
                        saveLinks(response)
                    }
                } else {
                    dataSuccess = false
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
        if (!downViewModel.downloadResource.hasObservers()) {
            downViewModel.downloadResource.observe(this) { result ->
                loadFinished()
                val download = result.getOrNull()
                if (download != null) {
                    val downloadList = download.data as ArrayList<SystemCourseDownloadModel>
                    try {
                        if (downloadList.isNotEmpty()) {
                            //先清理原来的下载任务
                            val config = DownloadConfig()
                            // Clears the download library's task manager before new downloads
                            // start, so earlier tasks are dropped first.
                            config.taskManager.removeAll()
                            lifecycleScope.launch {
                                downloadMissingFiles(downloadList)
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    fun downloadFile(url: String, fileId: String, fileName: String, type: String) {
        val filePath =
            FilePathUtil.systemCourseItem(
                lessonId,
                levelId,
                noId
            )
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        // The task is bound to lifecycleScope, so leaving the screen cancels the download.
        val task = lifecycleScope.download(url, fileName, filePath)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    // add returns false for an id already present, so only the first success of
                    // each id is stored and counted.
                    if (mSetFile.add(fileId)) {
                        fileViewModel.insertFile(
                            DownloadFile(
                                fileId,
                                fileName, type, filePath + fileName
                            )
                        )
                        logD("fileName:${fileName}")
                        progress()
                    }
                }
                is State.Failed -> {
                    logD("下载失败：${task.param.url}")
                    progress()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * Same flow as downloadFile, but files go to the sticker folder instead of the per-course
     * folder.
     */
    fun downloadStickerFile(url: String, fileId: String, fileName: String, type: String) {
        val file = File(FileUtil.STICKER_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        val task = lifecycleScope.download(url, fileName, FileUtil.STICKER_PATH)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    if (mSetFile.add(fileId)) {
                        fileViewModel.insertFile(
                            DownloadFile(
                                fileId,
                                fileName, type, FileUtil.STICKER_PATH + fileName
                            )
                        )
                        progress()
                    }
                }
                is State.Failed -> {
                    logD("下载失败：${task.param.url}")
                    progress()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * Same flow as downloadFile, but into the common course folder, where loadCommonResource later
     * looks up icons.
     */
    fun downloadCommonFile(url: String, fileId: String, fileName: String, type: String) {
        val file = File(FileUtil.COURSE_COMMON_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        val task = lifecycleScope.download(url, fileName, FileUtil.COURSE_COMMON_PATH)
        task.state().onEach {
            when (it) {
                is State.Succeed -> {
                    if (mSetFile.add(fileId)) {
                        fileViewModel.insertFile(
                            DownloadFile(
                                fileId,
                                fileName, type, FileUtil.COURSE_COMMON_PATH + fileName
                            )
                        )
                        progress()
                    }
                }
                is State.Failed -> {
                    logD("下载失败：${task.param.url}")
                    progress()
                }
                else -> {}
            }
        }.launchIn(lifecycleScope)
        task.start()
    }

    /**
     * Turns downloadCount out of total into a whole percentage, rounded down to two decimals
     * before scaling. With total 8, three done gives 3/8 = 0.375, floored to 0.37, so 37; at eight
     * done it gives 1.00, so 100, which switches to the unpacking text and the icon step instead
     * of moving the bar.
     */
    private fun progress() {
        downloadCount++
        val progress =
            BigDecimal(downloadCount).divide(BigDecimal(total), 2, BigDecimal.ROUND_FLOOR)
                .multiply(BigDecimal(100)).toInt()
        if (progress == 100) {
            binding.courseDownloadTv.text = "正在解压资源..."
            iconImageUrl()
        } else {
            binding.courseDownloadProgress.progress = progress
        }
    }

    private fun iconImageUrl() {
        // With no links the icon step is skipped and the course is recorded as finished at once.
        if (Tool.getLinks()!!.links.isNotEmpty()) {
            Tool.getLinks()!!.links.forEachIndexed { index, linkInfo ->
                val fileId = linkInfo.iconFileInfo.id
                loadCommonResource(fileId, IconImageUrlCallback(linkInfo, index, this))
            }
        } else {
            downloadSuccess()
        }
    }


    /**
     * Gives block the absolute path of the stored common file for fileId, or an empty string if no
     * name is recorded or the file is missing or is not a regular file.
     */
    private fun loadCommonResource(fileId: String, block: (coverPath: String) -> Unit) {
        lifecycleScope.launch {
            // Takes only the first value the query's flow emits and keeps it on the shared view
            // model, where later calls overwrite it.
            fileDownViewModel.fileName = fileDownViewModel.queryFileName(fileId).first()
            fileDownViewModel.fileName?.let { fileName ->
                val file = File(FileUtil.COURSE_COMMON_PATH + fileName)
                if (file.exists() && file.isFile) {
                    block(file.absolutePath)
                } else {
                    block("")
                }
            } ?: block("")
        }
    }

    /**
     * Unpacks stored archives in a fixed order: game environment files, then game files, then AE
     * files. Each unzip runs on the IO dispatcher, one after another. Names without a dot are
     * skipped, and File(name).name keeps only the last path segment.
     */
    fun unzipResource() {
        lifecycleScope.launch {
            val filePath =
                FilePathUtil.systemCourseItem(
                    lessonId,
                    levelId,
                    noId
                )
            //解压游戏环境文件
            fileViewModel.queryGameEnv().first().forEach { fileName ->
                if (fileName.contains(".")) {
                    withContext(Dispatchers.IO) {
                        unzipResourceOnly(filePath, File(fileName).name)
                    }
                }
            }
            fileViewModel.queryGameAll().first().forEach { fileName ->
                if (fileName.contains(".")) {
                    withContext(Dispatchers.IO) {
                        unzipWithLinksFirst(this@CourseDownloadActivity, filePath, File(fileName).name)
                    }
                }
            }

            var aeAll = fileViewModel.queryAEAll().first()
            // With no AE entries, links are saved on IO and the course is finished straight away.
            if (aeAll.isEmpty()) {
                withContext(Dispatchers.IO) {
                    saveLinks(this@CourseDownloadActivity)
                }
                downloadSuccess()
            } else {
                aeAll.forEachIndexed { index, fileName ->
                    if (fileName.contains(".")) {
                        withContext(Dispatchers.IO) {
                            unzipWithLinksSecond(this@CourseDownloadActivity, filePath, File(fileName).name)
                        }
                    }
                    // downloadSuccess runs after the last AE entry is handled, even if that entry
                    // was skipped for having no dot.
                    if (index == aeAll.size - 1) {
                        downloadSuccess()
                    }
                }
            }
        }
    }

    private fun downloadSuccess() {
        // The record key joins the three ids with no separator, so ids 12, 3 and 4 give "1234". A
        // missing user id is stored as an empty string.
        val course = DownloadCourse(
            lessonId + levelId + noId,
            lessonId,
            levelId,
            noId, Tool.getUserId() ?: "", System.currentTimeMillis()
        )
        courseDownViewModel.insertCourse(course)
        binding.courseDownloadTv.text = "Loading"
        binding.courseDownloadGroup.gone()
        //下载完成，更改状态
        Tool.putCourseDownloadState(lessonId + levelId + noId, true)
        LinkActivity.start(
            this,
            name,
            lessonId,
            levelId,
            noId
        )
        // Closes this screen so going back from LinkActivity does not land on the finished
        // download page.
        finish()
    }

    override fun onBackPressed() {
        // Marks the course as not downloaded before leaving, even if its files have already been
        // fetched.
        Tool.putCourseDownloadState(lessonId + levelId + noId, false)
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_LESSON_ID = "lessonId"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_NO_ID = "noId"

        fun start(
            context: Context,
            name: String,
            lessonId: String,
            levelId: String,
            noId: String
        ) {
            Intent(context, CourseDownloadActivity::class.java).run {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_LESSON_ID, lessonId)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_NO_ID, noId)
                // NEW_TASK lets start() be called with a context that is not an activity, such as
                // the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
