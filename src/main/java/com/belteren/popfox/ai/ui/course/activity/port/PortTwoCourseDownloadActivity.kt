/*
 * Drives a pick-then-download flow for ability-assessment courses. It loads assessment levels and
 * shows the first two as buttons; a tap asks the server for the lesson, level and number ids that
 * the rest of the screen works from. Those ids then feed chained LiveData observers in order:
 * lesson info fills the header, a local cleanup runs, link data is persisted, and the resource
 * list starts downloads. Each finished or failed file bumps a shared counter against total. At 100
 * percent the link icons are resolved, or with no links downloadSuccess records the course, stores
 * the ids in Tool and opens PortLinkActivity.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPortTwoCourseDownloadBinding
import com.belteren.popfox.ai.databinding.LayoutPortLinkTitleBarBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.AbilityAssessmentModel
import com.belteren.popfox.ai.logic.model.AbilityAssessmentReceiveModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.PortLinkUnCardAdapter
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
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
class PortTwoCourseDownloadActivity : BaseActivity() {

    companion object {
        /**
         * Sets FLAG_ACTIVITY_NEW_TASK so the screen can be launched from a context that is not an
         * activity, such as an application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, PortTwoCourseDownloadActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPortTwoCourseDownloadBinding

    private val viewModel by viewModels<LinksViewModel>()

    /**
     * This delegate and fileDownViewModel ask the activity's ViewModelStore for the same class
     * with the default key, so they resolve to one shared DownloadFileViewModel instance.
     */
    internal val fileViewModel by viewModels<DownloadFileViewModel>()

    private val fileDownViewModel by viewModels<DownloadFileViewModel>()

    private val downViewModel by viewModels<CourseDownloadViewModel>()

    internal val courseDownViewModel by viewModels<DownloadCourseViewModel>()

    private val abilityAssessmentViewModel by viewModels<AbilityAssessmentViewModel>()

    private val statisticsViewModel by viewModels<StatisticsViewModel>()

    /**
     * Filled by the receive observer from firstLessonInfo and later passed to Tool and
     * PortLinkActivity; it stays empty until a level is picked.
     */
    private var name = ""

    /**
     * lessonId, levelId and noId together locate the course. They build the download folder path
     * and, concatenated, the key for the stored download state.
     */
    internal var lessonId = ""

    internal var levelId = ""

    internal var noId = ""

    private var unlockDate = ""

    /**
     * Denominator for progress(). It has to be above zero before the first download finishes,
     * because BigDecimal division by zero throws ArithmeticException.
     */
    internal var total = 0

    /**
     * Counts finished downloads, successful and failed alike, so progress can reach 100 even when
     * some files fail.
     */
    private var downloadCount = 0

    internal var lastUrl: String = ""

    internal var DOWNLOAD_COURSE_COUNT = 10

    /**
     * Holds file ids already recorded. A second Succeed state for the same id neither inserts a
     * row nor advances progress.
     */
    private val mSetFile = HashSet<String>()

    /**
     * Three empty entries, so the adapter is given a fixed list of three items.
     */
    private val unCardList = listOf("", "", "")

    private val adapter by lazy {
        PortLinkUnCardAdapter(unCardList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPortTwoCourseDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and switches the status bar icons to a dark colour.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        val bar = getStatusBarHeight(this)

        val titleBinding = LayoutPortLinkTitleBarBinding.bind(binding.root)
        titleBinding.apply {
            // Places the title guideline at the status bar height plus 5dp from the top, so the
            // title sits below the status bar.
            portLinkLine.setGuidelineBegin(bar + dp2px(5f))
            portLinkTitle.text = name
            portLinkBack.setOnClickListener {
                onBackPressed()
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Keeps the screen on while this view is visible in the window.
        titleBinding.portLinkBack.keepScreenOn = true

        // The request is sent before observe() attaches. LiveData delivers its latest value to an
        // observer once it is registered and the activity is started, so the result is not missed.
        loadAbilityAssessmentLevels()

        observe()

    }

    private fun loadAbilityAssessmentLevels() {
        startLoading()
        abilityAssessmentViewModel.abilityAssessmentLevels()
    }

    private fun loadAbilityAssessmentReceive() {
        startLoading()
        abilityAssessmentViewModel.abilityAssessmentReceive(levelId)
    }

    private fun loadDownloadResource() {
        // Passes "2" as the fourth argument. The answer arrives through the downloadResource
        // observer.
        downViewModel.downloadResource(lessonId, levelId, noId, "2")
    }

    private fun loadLessonInfo() {
        startLoading()
        viewModel.getLessonInfo(lessonId, levelId, noId)
    }

    private fun loadViewsClickCallback() {
        val params = hashMapOf<String, Any>(
            "type" to "21",
            "id" to levelId
        )
        // Sends a views statistic keyed by the chosen levelId. Nothing here waits for its result.
        statisticsViewModel.asyncViewsClickCallback(params)
    }

    private fun loadLinksInfo() {
        viewModel.getLinksInfo(lessonId, levelId, noId)
    }

    private fun observe() {
        // Each hasObservers check keeps observe() from stacking a second observer on the same
        // LiveData if it is called again.
        if (!abilityAssessmentViewModel.abilityAssessmentLevels.hasObservers()) {
            abilityAssessmentViewModel.abilityAssessmentLevels.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Only indexes 0 and 1 get a button, and further levels are ignored. With a single
                // level, the second button keeps its layout state.
                for ((index, item) in (model.data as List<AbilityAssessmentModel>).withIndex()) {
                    when (index) {
                        0 -> {
                            binding.tvCourseDownload1.visible()
                            binding.tvCourseDownload1.text = item.name
                            binding.tvCourseDownload1.setOnClickListener {
                                levelId = item.id
                                loadAbilityAssessmentReceive()
                            }
                        }
                        1 -> {
                            binding.tvCourseDownload2.visible()
                            binding.tvCourseDownload2.text = item.name
                            binding.tvCourseDownload2.setOnClickListener {
                                levelId = item.id
                                loadAbilityAssessmentReceive()
                            }
                        }
                    }

                }
            }
        }

        if (!abilityAssessmentViewModel.abilityAssessmentReceive.hasObservers()) {
            abilityAssessmentViewModel.abilityAssessmentReceive.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Overwrites the id fields and name with the server's answer. It then starts both
                // the header load and the download chain, which run independently of each other.
                val item = model.data as AbilityAssessmentReceiveModel
                lessonId = item.firstLessonInfo.id
                levelId = item.levelId
                noId = item.noId
                name = item.firstLessonInfo.name
                loadLessonInfo()
                downloadResource()
            }
        }

        if (!viewModel.lessonInfo.hasObservers()) {
            viewModel.lessonInfo.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull())
                        .showToast()
                    return@observe
                }
                val item = model.data as LinksModel
                binding.downloadCourseTitle.text = item.name
                binding.downloadCourseImg.load(
                    item.frontCover,
                    R.drawable.ic_placeholder
                )
                // Maps stars to three icons; for example, 2 fills the first two. Any value outside
                // 1..3, including 0, shows all three as empty.
                when (item.stars) {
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
            viewModel.linksInfo.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val item = model.data as LinksModel
                // persistLinks suspends, so loadDownloadResource is requested only after the link
                // data has been stored.
                lifecycleScope.launch {
                    persistLinks(item)
                    loadDownloadResource()
                }
            }
        }

        if (!downViewModel.downloadResource.hasObservers()) {
            downViewModel.downloadResource.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val item = model.data as ArrayList<SystemCourseDownloadModel>
                // An empty list starts no download, so progress never moves in that case.
                if (item.isNotEmpty()) {
                    try {
                        // Clears every task from the download library's task manager before the
                        // new batch. Any exception thrown here or while launching is caught and
                        // dropped.
                        DownloadConfig().taskManager.run {
                            removeAll()
                        }
                        lifecycleScope.launch {
                            downloadMissingFiles(item)
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * 下载资源
     */
    private fun downloadResource() {
        // Sends the statistic and swaps the level buttons for the progress group, then does its
        // work in a coroutine.
        loadViewsClickCallback()
        binding.tvCourseDownload1.gone()
        binding.tvCourseDownload2.gone()
        binding.courseDownloadGroup.visible()
        lifecycleScope.launch {
            // 获取已经下载的资源
            val localList = courseDownViewModel.queryCourseAll().first()
            withContext(Dispatchers.IO) {
                // The cleanup runs on the IO dispatcher and ends before the links request is sent,
                // because withContext suspends until it returns.
                cleanUpDownloadedCourses(localList)
            }
            loadLinksInfo()
        }
    }

    /**
     * 下载文件方法
     * @param url 文件下载路径
     * @param fileId 文件id，每个文件都有唯一的id
     * @param fileName 文件名
     * @param type 文件类型
     */
    internal fun downloadFile(
        url: String,
        fileId: String,
        fileName: String,
        type: String
    ) {
        // Files are saved in the course folder built from the current three ids. mkdirs also
        // creates any missing parent folders.
        val path = FilePathUtil.systemCourseItem(lessonId, levelId, noId)
        val filePath = File(path)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        // The task is bound to lifecycleScope, so collecting its state stops when the activity is
        // destroyed.
        val task = lifecycleScope.download(url, fileName, path)
        task.state()
            .onEach { state ->
                when (state) {
                    is State.Succeed -> {
                        // HashSet.add returns false for a repeat, so the insert and the progress
                        // step run once per file id.
                        if (mSetFile.add(fileId)) {
                            val file = DownloadFile(fileId, fileName, type, path + fileName)
                            fileViewModel.insertFile(file)
                            logD("fileName:$fileName")
                            progress()
                        }
                    }
                    is State.Failed -> {
                        // A failure still calls progress(), so the counter covers every attempted
                        // file, not only the saved ones.
                        logD("下载失败：${task.param.url}")
                        progress()
                    }
                    else -> {

                    }
                }
            }
            .launchIn(lifecycleScope)

        // The state subscription is set up before start(), so no state change is missed.
        task.start()
    }

    /**
     * 下载表情包
     */
    internal fun downloadStickerFile(
        url: String,
        fileId: String,
        fileName: String,
        type: String
    ) {
        // Same flow as downloadFile, but it writes into the shared sticker folder instead of the
        // course folder and records that path in the file row.
        val filePath = File(FileUtil.STICKER_PATH)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        val task = lifecycleScope.download(
            url,
            fileName,
            FileUtil.STICKER_PATH
        )
        task.state()
            .onEach { state ->
                when (state) {
                    is State.Succeed -> {
                        if (mSetFile.add(fileId)) {
                            val file =
                                DownloadFile(fileId, fileName, type, FileUtil.STICKER_PATH + fileName)
                            fileViewModel.insertFile(file)

                            progress()
                        }
                    }
                    is State.Failed -> {
                        logD("下载失败：${task.param.url}")
                        progress()
                    }
                    else -> {

                    }
                }
            }
            .launchIn(lifecycleScope)

        task.start()
    }

    /**
     * 显示下载进度
     */
    private fun progress() {
        // Example: 7 of 10 gives 0.70 and then 70, while 1 of 3 floors to 0.33 and then 33. 100 is
        // reached only when downloadCount equals total; a count above total gives more than 100
        // and falls to the else branch.
        downloadCount++
        val progress = BigDecimal(downloadCount)
            .divide(BigDecimal(total), 2, BigDecimal.ROUND_FLOOR)
            .multiply(BigDecimal(100))
            .toInt()
        // At 100 the bar is not updated. Instead the label switches to the unpacking text and the
        // icon lookup begins.
        if (progress == 100) {

            binding.courseDownloadTv.text = "正在解压资源..."
            iconImageUrl()
        } else {
            binding.courseDownloadProgress.progress = progress
        }
    }

    /**
     * 加载图标
     */
    private fun iconImageUrl() {
        // Tool.links must be set before this runs, or the !! throws NullPointerException. Each
        // icon lookup runs in its own coroutine, so callbacks are not tied to list order, which is
        // why the index is passed along.
        if (Tool.links!!.links.isNotEmpty()) {
            Tool.links!!.links.forEachIndexed { index, item ->
                loadLocalResource(item.iconFileInfo.id) {
                    onIconImageUrlLoaded(item, index, it)
                }
            }
        } else {
            downloadSuccess()
        }
    }

    /**
     * 加载本地资源
     */
    private fun loadLocalResource(fileId: String, onResult: (String) -> Unit) {
        // Runs on the main dispatcher of lifecycleScope, so onResult is called on the main thread.
        // It is not called at all if the activity is destroyed first.
        lifecycleScope.launch {
            // 根据ID查询已下载资源文件
            fileDownViewModel.fileName = fileDownViewModel.queryFileName(fileId).first()
            // No suspension happens between the assignment and this read, so the value checked is
            // the one just queried, even when lookups overlap on the shared field.
            if (fileDownViewModel.fileName != null) {
                val fileName = fileDownViewModel.fileName!!
                val file = FilePathUtil.systemFile(fileName)
                // An empty string signals that there is no usable file: the id is unknown, the
                // file is missing, or the path is a directory.
                if (file.exists() && file.isFile) {
                    onResult(file.absolutePath)
                } else {
                    onResult("")
                }
            } else {
                onResult("")
            }
        }
    }

    /**
     * 文件解压
     */
    internal fun unzipResource() {
        // Three phases run one after another, because each withContext suspends until its
        // unpacking ends: environment packages first, then games, then AE resources.
        lifecycleScope.launch {
            val filePath = FilePathUtil.systemCourseItem(lessonId, levelId, noId)
            // 查询环境包
            val environmentList = fileViewModel.queryGameEnv().first()
            // Only names that contain a dot and end in the ".zip" suffix are unpacked. For
            // example, "a/b/env.zip" gives the suffix ".zip" and passes "env.zip"; names with no
            // dot are skipped.
            if (environmentList.isNotEmpty()) {
                environmentList.forEach { item ->
                    if (item.contains(".")) {
                        withContext(Dispatchers.IO) {
                            val suffix = item.substring(item.lastIndexOf("."), item.length)
                            if (suffix.contentEquals(".zip")) {
                                unzipDownloadedFile(filePath, File(item).name)
                            }
                        }
                    }
                }
            }

            // 查询游戏
            val gameList =
                fileViewModel.queryGameAll().first()
            if (gameList.isNotEmpty()) {
                gameList.forEach { item ->
                    if (item.contains(".")) {
                        // Game zips go through saveLinksAndUnzipDownload rather than
                        // unzipDownloadedFile.
                        withContext(Dispatchers.IO){
                            val suffix = item.substring(item.lastIndexOf("."), item.length)
                            val fileName = item.substring(0, item.lastIndexOf("."))

                            if (suffix.contentEquals(".zip")) {
                                saveLinksAndUnzipDownload(filePath, File(item).name)
                            }
                        }
                    }
                }
            }

            // 查询AE
            val aeList =
                fileViewModel.queryAEAll().first()
            // With no AE entries, the links are saved on IO and the course is finished right away,
            // skipping the loop below.
            if (aeList.isEmpty()) {
                withContext(Dispatchers.IO) {
                    saveLinks()
                }
                downloadSuccess()
                return@launch
            }
            // downloadSuccess fires at the last index even if that entry was skipped for lacking a
            // ".zip" suffix. All earlier unpacking has finished by then, because the loop suspends
            // on each withContext.
            aeList.forEachIndexed { index, item ->
                if (item.contains(".")) {
                    withContext(Dispatchers.IO) {
                        val suffix = item.substring(item.lastIndexOf("."), item.length)
                        val fileName = item.substring(0, item.lastIndexOf("."))

                        if (suffix.contentEquals(".zip")) {
                            saveLinksAndUnzipResource(filePath, File(item).name)
                        }
                    }
                }
                if (index == aeList.size - 1) {
                    // 保存已下载的课程
                    downloadSuccess()
                }
            }

        }
    }

    /**
     * 跳转显示
     */
    private fun downloadSuccess() {
        // The id is the plain concatenation of the three ids; for example, "12", "3" and "4" give
        // "1234", the same key passed to putCourseDownloadState. A missing user id is stored as an
        // empty string.
        val downloadCourse = DownloadCourse(
            lessonId + levelId + noId,
            lessonId,
            levelId,
            noId,
            Tool.getUserId() ?: "",
            System.currentTimeMillis()
        )
        courseDownViewModel.insertCourse(downloadCourse)
        binding.courseDownloadTv.text = "Loading"
        binding.courseDownloadGroup.gone()
        Tool.setLessonId(lessonId)
        Tool.setLevelId(levelId)
        Tool.setNoId(noId)
        Tool.putAbilityLessonId(lessonId)
        Tool.putAbilityLevelId(levelId)
        Tool.putAbilityNoId(noId)
        Tool.putAbilityName(name)
        // Marks the course complete under the concatenated key. It then opens PortLinkActivity
        // with "ability" as the last argument and closes this screen, so going back does not
        // return here.
        Tool.putCourseDownloadState(lessonId + levelId + noId, true)
        PortLinkActivity.start(this, name, lessonId, levelId, noId, "ability")
        finish()
    }

    override fun onBackPressed() {
        // Leaving marks the same key false, even when the key is still empty because no level was
        // picked yet.
        Tool.putCourseDownloadState(lessonId + levelId + noId, false)
        super.onBackPressed()

    }
}
