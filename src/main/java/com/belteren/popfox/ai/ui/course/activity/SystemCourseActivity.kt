/*
 * Shows one course level as a list of section titles on the left and a five-column lesson grid on
 * the right, with live, study-plan, check-in and category shortcuts around them. `start` packs the
 * launch values into extras, and `onCreate` reads them back, wires every click handler, fires the
 * four loads and then registers the observers. A title result fills the left list, checks the
 * first title and requests that section's lessons, whose result refills the right grid. Both
 * adapters read the view model's lists in place, so observers clear and refill those lists and
 * then notify. `startLoading` runs in `loadReviewRemindList` and `clickTitle`; `loadFinished` runs
 * in the title (failure or empty), lesson-list and top-navigation observers.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.databinding.ActivitySystemCourseBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.LiveStreamingModel
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.SystemCourseModel
import com.belteren.popfox.ai.logic.model.SystemCourseTitle
import com.belteren.popfox.ai.logic.model.SystemCourseTopNavigationModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertLiveDialog
import com.belteren.popfox.ai.ui.common.dialog.CourseUnlockingDialog
import com.belteren.popfox.ai.ui.common.dialog.ReviewsRemindDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel
import com.belteren.popfox.ai.ui.course.LiveViewModel
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel
import com.belteren.popfox.ai.ui.course.adapter.SystemCourseLeftAdapter
import com.belteren.popfox.ai.ui.course.adapter.SystemCourseRightAdapter
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SystemCourseActivity : BaseActivity() {

    companion object {
        const val EXTRA_NAME = "name"
        const val EXTRA_LEVEL_ID = "levelId"
        const val EXTRA_LEVEL_NAME = "levelName"
        const val EXTRA_NO_ID = "noId"
        const val EXTRA_UNLOCK_METHOD = "unlockMethod"
        const val EXTRA_CASH_BACK = "cashBack"
        const val EXTRA_CLASSIFY = "classify"
        const val EXTRA_HAS_STUDY_PLAN = "hasStudyPlan"
        /**
         * Puts every argument under its matching `EXTRA_` key, and `onCreate` reads them back by
         * the same keys. `FLAG_ACTIVITY_NEW_TASK` lets the screen be started from a context that
         * is not an activity.
         */
        fun start(
            context: Context,
            name: String,
            levelId: String,
            levelName: String,
            noId: String,
            unlockMethod: String,
            cashBack: Boolean,
            classify: String,
            hasStudyPlan: Boolean,
        ) {
            val intent = Intent(context, SystemCourseActivity::class.java).apply {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_LEVEL_ID, levelId)
                putExtra(EXTRA_LEVEL_NAME, levelName)
                putExtra(EXTRA_NO_ID, noId)
                putExtra(EXTRA_UNLOCK_METHOD, unlockMethod)
                putExtra(EXTRA_CASH_BACK, cashBack)
                putExtra(EXTRA_CLASSIFY, classify)
                putExtra(EXTRA_HAS_STUDY_PLAN, hasStudyPlan)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySystemCourseBinding
    private val viewModel: SystemCourseViewModel by viewModels()
    private val liveViewModel: LiveViewModel by viewModels()
    val reviewsRemindViewModel: ReviewsRemindViewModel by viewModels()
    private var name: String = ""
    private var levelId: String = ""
    private var levelName: String = ""
    private var noId: String = ""
    private var unlockMethod: String = ""
    private var cashBack: Boolean = false
    private var classify: String = ""
    /**
     * Holds the section name last sent to `loadSystemCourseList`. `onResume` reuses it to reload
     * the same section, so it must stay in step with `currentPosition`.
     */
    private var currentTitle: String = ""
    /**
     * Holds the index into `viewModel.dataTitles` of the checked title. It is set by a left-list
     * click or advanced by the arrow, and read by `clickTitle`.
     */
    private var currentPosition: Int = 0
    private var hasStudyPlan: Boolean = false

    //直播信息
    private var liveId: String = ""
    private var liveName: String = ""
    private var coverUrl: String = ""
    private var pullUrl: String = ""
    /**
     * The live fields are filled only by the live observer and only when the returned id is
     * non-blank. While `liveId` stays blank, tapping the live group shows `AlertLiveDialog`
     * instead of opening `LiveActivity`.
     */
    private var liveStatus: String = ""

    /**
     * The adapters hold the view model's own list objects. Observers therefore mutate those lists
     * with `clear` and `addAll` instead of replacing them, or the adapters would keep showing
     * stale lists.
     */
    private val leftAdapter by lazy { SystemCourseLeftAdapter(viewModel.dataTitles) }
    private val rightAdapter by lazy { SystemCourseRightAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        // A missing string extra turns into the text "null" through `toString()` rather than an
        // empty string. That text is not blank, so it passes the `isNotBlank` checks used later.
        if (intent != null) {
            name = intent.getStringExtra(EXTRA_NAME).toString()
            levelId = intent.getStringExtra(EXTRA_LEVEL_ID).toString()
            levelName = intent.getStringExtra(EXTRA_LEVEL_NAME).toString()
            noId = intent.getStringExtra(EXTRA_NO_ID).toString()
            unlockMethod = intent.getStringExtra(EXTRA_UNLOCK_METHOD).toString()
            cashBack = intent.getBooleanExtra(EXTRA_CASH_BACK, false)
            classify = intent.getStringExtra(EXTRA_CLASSIFY).toString()
            hasStudyPlan = intent.getBooleanExtra(EXTRA_HAS_STUDY_PLAN, false)
        }

        // Stores the cash-back flag under the key `noId_levelId`; for example, noId "7" and
        // levelId "3" give "7_3". The check-in calendar below is opened with the same key.
        Tool.putCashBack("${noId}_$levelId", cashBack)
        binding.systemCourseRightUnlockDesc.setOnClickListener {
            if (unlockMethod.isNotBlank()) {
                showUnlockDialog()
            }
        }
        binding.liveTopGroup.setOnClickListener {
            if (liveId.isNotBlank()) {
                LiveActivity.start(this, liveId, liveName, coverUrl, pullUrl)
            } else {
                AlertLiveDialog().showDialog(this)
            }
        }
        // Opens the web page only when a config model is available; otherwise the tap does
        // nothing.
        binding.systemCourseTopGroup.setOnClickListener {
            Tool.getConfigModel()?.let {
                BubbleHutWebViewActivity.start(this, it.bubbleHutUrl)
            }

        }
        // The study-plan entry is made visible and clickable only for levels that have a plan.
        // Otherwise its visibility is left as the layout defines it.
        if (hasStudyPlan) {
            binding.apply {
                systemCourseTop3Group.visible()
                systemCourseTop3Group.setOnClickListener {
                    StudyPlanActivity.start(this@SystemCourseActivity, levelId, noId)
                }
            }
        }

        binding.systemCourseBack.text = name
        binding.systemCourseLevel.text = levelName
        binding.systemCourseBack.setOnClickListener { finish() }
        binding.systemCourseLeftRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@SystemCourseActivity)
            setHasFixedSize(true)
            adapter = leftAdapter
        }
        leftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                currentPosition = position
                clickTitle()
            }
        })
        // Moves to the next section but stops at the last one. With 4 titles and `currentPosition`
        // 3, the test 3 < 3 fails and nothing happens.
        binding.systemCourseArrow.setOnClickListener {
            if (currentPosition < viewModel.dataTitles.size - 1) {
                currentPosition++
                clickTitle()
            }
        }
        if (cashBack) binding.systemCourseCheckInRecord.visible() else binding.systemCourseCheckInRecord.gone()
        binding.systemCourseCheckInRecord.setOnClickListener {
            //签到日历
            ClockInCalendarActivity.start(this@SystemCourseActivity, "${noId}_$levelId")
        }
        // Rows whose view type is 1 span all five columns as full-width rows. Every other row
        // takes one column, so up to five lessons sit side by side under each full-width row.
        val manager = GridLayoutManager(this, 5).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (rightAdapter.getItemViewType(position) == 1) {
                        5
                    } else {
                        1
                    }

            }
        }
        binding.systemCourseRightRecyclerview.apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = rightAdapter
        }
        rightAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Assumes the tapped row is an `ItemModel` whose data is a
                // `SystemCourseModel.Lesson`. A row holding anything else would make these casts
                // throw.
                val data = (viewModel.dataList[position] as ItemModel).data as SystemCourseModel.Lesson

                // Lesson, level and no ids are stored in `Tool` before either next screen starts,
                // so the next screen can read them from there.
                lifecycleScope.launch {
                    Tool.setLessonId(data.id)
                    Tool.setLevelId(levelId)
                    Tool.setNoId(noId)
                    withContext(Dispatchers.IO) {
                        // The cache key joins the ids with no separator. Lesson "12", level "3"
                        // and no "7" give "1237", unlike the underscore key used for cash-back.
                        val links = Tool.getLinks("${data.id}${levelId}$noId")
                        val courseDownload =
                            Tool.getCourseDownloadState("${data.id}${levelId}$noId")
                        // If no links are cached or the course is not marked as downloaded, the
                        // download screen opens. Otherwise the cached JSON is parsed into a
                        // `LinksModel`, stored, and the link screen opens.
                        if (links.isNullOrBlank() || !courseDownload) {
                            CourseDownloadActivity.start(
                                PopfoxApplication.context,
                                data.name,
                                data.id,
                                levelId,
                                noId
                            )
                        } else {
                            Tool.setLinks(gson.fromJson(links, LinksModel::class.java))
                            LinkActivity.start(
                                PopfoxApplication.context,
                                data.name,
                                data.id,
                                levelId,
                                noId
                            )
                        }

                    }
                }
            }
        })
        // `onResume` runs right after `onCreate`, when `currentTitle` is still empty. Clearing the
        // flag here stops that first resume from loading a list; later resumes reload only if the
        // flag was set to true elsewhere.
        Tool.putLinkRefresh(false)
        loadTopNavigation()
        loadSystemCourseTitle()
        loadReviewRemindList()
        loadLiveData()
        observe()
    }

    /**
     * 温故知新推送消息
     */
    private fun loadReviewRemindList() {
        // Starts the loading indicator that the title, lesson-list and top-navigation observers
        // later close. The review-reminder observer itself never calls `loadFinished`.
        startLoading()
        reviewsRemindViewModel.queryReviewRemindList(levelId, noId)
    }

    private fun loadLiveData() {
        liveViewModel.liveData(levelId, noId)
    }

    private fun loadTopNavigation() {
        viewModel.topNavigation(classify)
    }

    private fun loadSystemCourseTitle() {
        viewModel.getSystemCourseTitle(levelId, noId)
    }

    private fun loadSystemCourseList(name: String) {
        viewModel.getSystemCourseList(levelId, noId, name)
    }

    /**
     * Each `hasObservers` guard keeps a LiveData from getting a second observer from this screen's
     * code. Without it, one result could be handled twice.
     */
    private fun observe() {
        if (!reviewsRemindViewModel.reviewRemindList.hasObservers()) {
            reviewsRemindViewModel.reviewRemindList.observe(this) {
                val response = it.getOrNull()
                if (response == null) ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
                else {
                    // A non-empty reminder list replaces the view model's list, and the dialog
                    // opens with levelId and noId as arguments. An empty list shows nothing.
                    val data = response.data as ArrayList<ReviewReminderModel>
                    if (data.isNotEmpty()) {
                        reviewsRemindViewModel.list.clear()
                        reviewsRemindViewModel.list.addAll(data)
                        val dialog = ReviewsRemindDialog()
                        val bundle = Bundle()
                        bundle.putString("levelId", levelId)
                        bundle.putString("noId", noId)
                        dialog.arguments = bundle
                        dialog.show(supportFragmentManager, "reviews_remind_dialog")
                    }
                }
            }
        }
        if (!liveViewModel.liveData.hasObservers()) {
            liveViewModel.liveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
                else {
                    val data = response.data as LiveStreamingModel
                    // A blank id leaves every live field unchanged. Only status "1" or "2" makes
                    // the live button visible and sets its text; any other status leaves the
                    // button as it is.
                    if (data.id.isNotBlank()) {
                        liveId = data.id
                        liveName = data.name
                        coverUrl = data.livePreviewImg
                        pullUrl = data.pullUrl
                        liveStatus = data.status
                        if (liveStatus == "1") {
                            binding.btLive.visible()
                            binding.btLive.text = "即将开播"
                        } else if (liveStatus == "2") {
                            binding.btLive.visible()
                            binding.btLive.text = "直播中"
                        }
                    }
                }
            }
        }
        if (!viewModel.systemCourseTitle.hasObservers()) {
            viewModel.systemCourseTitle.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The titles are cached as JSON under `levelId` + `noId` on the IO dispatcher,
                    // even when the list is empty. This runs in parallel with the UI updates
                    // below.
                    val data = response.data as ArrayList<String>
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            Tool.putSystemTitle("$levelId$noId", gson.toJson(data))
                        }
                    }
                    // For a non-empty list, only the first title is checked and its lessons are
                    // requested, so loading continues until the lesson list arrives. For an empty
                    // list, loading ends here and the right grid keeps its old rows.
                    if (data.isNotEmpty()) {
                        if (viewModel.dataTitles.isNotEmpty()) {
                            viewModel.dataTitles.clear()
                        }
                        data.forEachIndexed { index, title ->
                            if (index == 0) {
                                viewModel.dataTitles.add(SystemCourseTitle(title, true))
                            } else {
                                viewModel.dataTitles.add(SystemCourseTitle(title, false))
                            }
                        }
                        leftAdapter.notifyDataSetChanged()
                        currentTitle = data[0]
                        loadSystemCourseList(currentTitle)
                    } else {
                        loadFinished()
                    }
                }
            }
        }
        if (!viewModel.systemCourseList.hasObservers()) {
            viewModel.systemCourseList.observe(this) {
                // Loading ends on every lesson-list result, whether it succeeded or failed.
                loadFinished()
                val response = it.getOrNull()
                if (response == null) ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
                else {
                    // The response value itself is treated as the item list. An empty list leaves
                    // the previously shown lessons in place.
                    val data = response as ArrayList<ItemModel<*>>
                    if (data.isNotEmpty()) {
                        if (viewModel.dataList.isNotEmpty()) {
                            viewModel.dataList.clear()
                        }
                        viewModel.dataList.addAll(data)
                        rightAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        if (!viewModel.topNavigation.hasObservers()) {
            viewModel.topNavigation.observe(this) {
                // This observer also ends loading, so the indicator can disappear before the
                // titles or lessons arrive.
                loadFinished()
                val response = it.getOrNull()
                if (response == null) ResponseHandler.getFailureTips(it.exceptionOrNull())
                    .showToast()
                else {
                    val data = response.data as SystemCourseTopNavigationModel
                    if (data.courseClassify.isNotEmpty()) {
                        // Only the first two categories are shown, in slots 1 and 2; any further
                        // entries are ignored. Each slot opens the category screen with that
                        // entry's id, name and jump type.
                        data.courseClassify.forEachIndexed { index, classify ->
                            if (index == 0) {
                                binding.systemCourseTop1.visible()
                                binding.tvSystemCourseTop1.text = classify.name
                                binding.ivSystemCourseTop1.load(classify.image)
                                binding.systemCourseTop1Group.visible()
                                binding.systemCourseTop1Group.setOnClickListener {
                                    ExpandCourseClassifyActivity.start(
                                        PopfoxApplication.context,
                                        classify.id,
                                        classify.name,
                                        classify.jumpType
                                    )
                                }
                            } else if (index == 1) {
                                binding.systemCourseTop2.visible()
                                binding.tvSystemCourseTop2.text = classify.name
                                binding.ivSystemCourseTop2.load(classify.image)
                                binding.systemCourseTop2Group.visible()
                                binding.systemCourseTop2Group.setOnClickListener {
                                    ExpandCourseClassifyActivity.start(
                                        PopfoxApplication.context,
                                        classify.id,
                                        classify.name,
                                        classify.jumpType
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Another screen sets this flag to ask for fresh lessons. It is cleared before reloading,
        // so one request triggers one reload.
        if (Tool.getLinkRefresh()) {
            Tool.putLinkRefresh(false)
            loadSystemCourseList(currentTitle)
        }
    }

    /**
     * Checks only the title at `currentPosition` and reloads its lessons under a loading
     * indicator. The whole left list is redrawn, then scrolled so the checked title is on screen.
     * `currentPosition` must already be a valid index into `viewModel.dataTitles`.
     */
    private fun clickTitle() {
        viewModel.dataTitles.forEach { systemCourseTitle -> systemCourseTitle.isChecked = false }
        val title = viewModel.dataTitles[currentPosition].apply { isChecked = true }
        startLoading()
        currentTitle = title.title
        loadSystemCourseList(currentTitle)
        leftAdapter.notifyDataSetChanged()
        binding.systemCourseLeftRecyclerview.scrollToPosition(currentPosition)
    }

    private fun showUnlockDialog() {
        CourseUnlockingDialog(unlockMethod).showDialog(this)
    }

}
