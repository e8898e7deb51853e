/*
 * Runs the image-upload reward screen: a header image with a reward amount, a countdown to the
 * current task's expiry, a paged list of upload records, and buttons to upload or share. onCreate
 * sets up the views, starts two view-model requests and then calls observe(), whose LiveData
 * observers fill the header and the list. The details observer stores the task id and status that
 * decide what the upload button does, and it restarts the countdown. When the countdown hits zero,
 * or an upload-success DataEvent arrives, both requests run again. The share button loads inviter
 * reward data and then opens the invite template screen with a course id.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityImageUploadAwardHomeBinding
import com.belteren.popfox.ai.databinding.LayoutEmptyUploadRecordViewBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AwardActivityModel
import com.belteren.popfox.ai.logic.model.AwardTaskModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.InviterRewardModel
import com.belteren.popfox.ai.logic.model.ItemAwardTaskModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfo1Dialog
import com.belteren.popfox.ai.ui.common.dialog.CommonDialog
import com.belteren.popfox.ai.ui.common.helper.CountDownTimerHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel
import com.belteren.popfox.ai.ui.mine.adapter.UploadRecordAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.scwang.smart.refresh.layout.constant.RefreshState
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class ImageUploadAwardHomeActivity : BaseActivity() {

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context, such as the
         * application context.
         */
        fun start(context: Context, taskCount: Int) {
            val intent = Intent(context, ImageUploadAwardHomeActivity::class.java)
            intent.putExtra(EXTRA_TASK_COUNT, taskCount)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Extra key written by start and read back in onCreate.
         */
        const val EXTRA_TASK_COUNT = "taskCount"
    }

    lateinit var binding: ActivityImageUploadAwardHomeBinding

    private lateinit var emptyBinding: LayoutEmptyUploadRecordViewBinding

    /**
     * Badge number taken from the intent. Zero leaves the badge as the layout defines it.
     */
    private var mTaskCount = 0

    // 倒计时
    private var timer: CountDownTimer? = null

    private val viewModel: ImageUploadAwardViewModel by viewModels()

    private val inviterRewardViewModel: InviterRewardViewModel by viewModels()

    /**
     * Filled only when the inviter reward response has more than two items. Otherwise it keeps its
     * last value, which starts as an empty string.
     */
    private var courseId: String = ""

    // 任务状态
    private var mTaskState: String = ""

    // 当前任务ID
    private var mTaskId: String = ""

    /**
     * The adapter shares viewModel.dataList with the observers, so they change that list in place
     * and then notify the adapter.
     */
    private val adapter by lazy {
        UploadRecordAdapter(viewModel.dataList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageUploadAwardHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 沉浸式状态栏
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }

        // 按状态栏高度偏移
        val height = getStatusBarHeight()
        // The immersion bar draws content under the status bar, so the header guideline is pushed
        // down by the status bar height plus 5dp.
        binding.inviteRewardLine.setGuidelineBegin(height + 5f.dp2px())

        // A missing intent or missing extra both give 0, so no badge is set.
        mTaskCount = intent?.getIntExtra(EXTRA_TASK_COUNT, 0) ?: 0
        if (mTaskCount != 0) {
            binding.mineTaskCount.text = "$mTaskCount"
            binding.mineTaskCount.visible()
        }

        // Binds the empty-record layout against the activity root, so its views must exist inside
        // the activity layout.
        emptyBinding = LayoutEmptyUploadRecordViewBinding.bind(binding.root)

        // 初始化刷新控件
        binding.refreshLayout.setEnableRefresh(false)
        // Load more stays off until a page arrives and the last page has not been reached.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.onLoadMore() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        adapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The cast assumes every record is an ItemAwardTaskModel. A tap shows that
                // record's rejection reason.
                val item = viewModel.dataList[position] as ItemAwardTaskModel
                AlertInfo1Dialog().showDialog(
                    this@ImageUploadAwardHomeActivity,
                    "审核失败：",
                    item.reasonForRejection
                )
            }
        })

        binding.inviteRewardBack.setOnClickListener { finish() }
        binding.awardUploadBt.setOnClickListener {
            // Status "1" and "5" fall through to open the upload screen. "2", "3" and "4" show a
            // message and stop. Any other value stops with the buy-course toast, including the
            // initial empty string used before details load or when there is no task.
            when (mTaskState) {
                "1" -> {
                }

                "2" -> {
                    // 审核中，不可进入
                    CommonDialog().showDialog(
                        this,
                        "正在审核中，请耐心等待哦！",
                        "好的",
                        R.drawable.ic_class_room_statistics,
                        object : OnDialogClickListener {
                            override fun onDialogClickListener(data: String) {
                            }
                        }
                    )
                    return@setOnClickListener
                }

                "3" -> {
                    "本周任务已完成哦".showToast()
                    return@setOnClickListener
                }

                "4" -> {
                    // 过期
                    "任务已失效，请重试".showToast()
                    return@setOnClickListener
                }

                "5" -> {
                }

                else -> {
                    // 未购买课程
                    "购买课程后才可上传哦".showToast()
                    return@setOnClickListener
                }
            }

            // mTaskId is the id from the latest details response that had a non-blank task id.
            ImageUploadAwardActivity.start(PopfoxApplication.context, mTaskId)
        }
        binding.awardShareBt.setOnClickListener { loadInviterReward() }

        // 获取活动详情
        loadAwardActivityDetails()
        loadAwardTaskList()

        observe()
    }

    private fun observe() {
        // The hasObservers checks keep observers from being attached twice if observe runs again.
        if (!viewModel.awardActivityDetails.hasObservers()) {
            viewModel.awardActivityDetails.observe(this) {
                // loadFinished runs first so the loading state ends on both success and failure.
                loadFinished()
                val getOrNull = it.getOrNull()
                if (getOrNull == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = getOrNull.data as AwardActivityModel
                // A blank task id means there is no task. mTaskId and mTaskState then keep their
                // earlier values.
                if (data.taskInfo.id.isNotBlank()) {
                    mTaskId = data.taskInfo.id

                    binding.countdownGroup.visible()
                    // This status is what the upload button's when-branches test.
                    mTaskState = data.taskInfo.status
                    // 开启定时器，计算倒计时
                    startTimer(data.taskInfo.expiredTime)
                } else {
                    // 无任务
                    binding.countdownGroup.gone()
                }
                binding.inviteRewardBg.load(data.headFigure, R.drawable.ic_placeholder_img_16_9)
                // The reward amount is shown through toString, whatever its numeric type.
                binding.awardTvBg.text = data.bubbleGumRewards.toString()
            }
        }

        if (!viewModel.awardTaskList.hasObservers()) {
            viewModel.awardTaskList.observe(this) {
                loadFinished()
                val getOrNull = it.getOrNull()
                if (getOrNull == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    // Closes the load-more footer so it does not stay stuck spinning after a
                    // failure.
                    binding.refreshLayout.closeHeaderOrFooter()
                    return@observe
                }
                val data = getOrNull.data as AwardTaskModel
                // An empty page that arrives while loading more after items are already shown means
                // no more data. An empty first page falls through, so the empty view is shown.
                if (data.list.isNullOrEmpty() && viewModel.dataList.isNotEmpty() &&
                    binding.refreshLayout.state == RefreshState.Loading
                ) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                }

                // The refresh state tells a first load or refresh, which replaces the list, apart
                // from a load-more page, which is appended. For example, with 10 rows shown and a
                // 10-item page arriving while Loading, start is 10 and notifyItemRangeInserted(10,
                // 10) runs.
                when (binding.refreshLayout.state) {
                    RefreshState.None,
                    RefreshState.Refreshing -> {
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyDataSetChanged()
                    }

                    RefreshState.Loading -> {
                        val start = viewModel.dataList.size
                        viewModel.dataList.addAll(data.list)
                        adapter.notifyItemRangeInserted(start, data.list.size)
                    }

                    else -> {}
                }
                // The last page is reached when viewModel.pageNum equals data.total. Otherwise
                // load more is turned on, which is the only place this screen enables it.
                if (viewModel.pageNum == data.total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.refreshLayout.closeHeaderOrFooter()
                }
                // Shows the empty view when no records remain after a page is applied.
                if (viewModel.dataList.isEmpty()) {
                    hideView()
                } else {
                    showView()
                }
            }
        }

        if (!inviterRewardViewModel.inviterReward.hasObservers()) {
            inviterRewardViewModel.inviterReward.observe(this) {
                loadFinished()
                val getOrNull = it.getOrNull()
                if (getOrNull == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = getOrNull.data as InviterRewardModel
                // With more than two items, the second item's data is cast to CourseModel to get
                // the course id. The casts assume those types.
                if (data.item.size > 2) {
                    val item: CourseModel =
                        (data.item[1] as ItemModel).data as CourseModel
                    courseId = item.id
                }

                // Opens the template screen even when courseId was not updated by this response.
                InviteRewardTemplateActivity.start(this, courseId)
            }
        }

    }

    private fun loadInviterReward() {
        // The loading started here ends through loadFinished in the inviterReward observer.
        startLoading()
        inviterRewardViewModel.getInviterReward()
    }

    /**
     * Also called when the countdown ends and on the upload-success event.
     */
    fun loadAwardActivityDetails() {
        viewModel.getAwardActivityDetails()
    }

    /**
     * Also called when the countdown ends and on the upload-success event, so the list is reloaded
     * with the current refresh state.
     */
    fun loadAwardTaskList() {
        viewModel.getAwardTaskList()
    }

    // 显示列表
    private fun showView() {
        binding.refreshLayout.visible()
        emptyBinding.emptyUploadRecordRoot.gone()
    }

    // 显示空页面
    private fun hideView() {
        binding.refreshLayout.gone()
        emptyBinding.emptyUploadRecordRoot.visible()
    }

    /**
     * 开启一个倒计时
     */
    private fun startTimer(timeStamp: String) {
        // Cancels any earlier timer so only one countdown ticks when details are reloaded.
        timer?.cancel()
        timer = null

        // The expiry string must match this pattern. It is read in the device's default time zone,
        // and a string that does not match makes parse throw ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val parse = format.parse(timeStamp)

        if (parse != null) {
            // Time left is expiry minus now. For example, an expiry two hours away gives 7,200,000
            // ms.
            val time = parse.time - System.currentTimeMillis()
            // Ticks once every 1000 ms. The callback receives the milliseconds still left.
            timer = CountDownTimerHelper(time, 1000L) { millisUntilFinished ->
                val list = GlobalUtil.dayAndHoursAndMinuteAndSecond(millisUntilFinished)
                // The list is read as day, hours, minute, second, in that order.
                val day = list[0]
                val hours = list[1]
                val minute = list[2]
                val second = list[3]

                logD("time:${parse.time},day:$day,hour:$hours,minute:$minute,second:$second")

                // Only days, hours and minutes are shown. Seconds are used only for the zero check
                // below.
                binding.tvDayNum.text = "${day}天"
                binding.tvHoursNum.text = "${hours}小时"
                binding.tvMinuteNum.text = "${minute}分钟"

                // 倒计时结束
                if (day == 0L && hours == 0L && minute == 0L && second == 0L) {
                    // When all four parts are zero, both requests run again. A new details
                    // response then restarts the timer if there is a task.
                    loadAwardActivityDetails()
                    loadAwardTaskList()
                }
            }
        }
        // If parse returned null, no timer was created and this call does nothing.
        timer?.start()
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        when (messageEvent) {
            is DataEvent -> {
                when (messageEvent.code) {
                    // After an upload succeeds, the details and list are reloaded and the badge is
                    // hidden.
                    DataEvent.UPLOAD_IMAGE_SUCCESS -> {
                        loadAwardActivityDetails()
                        loadAwardTaskList()
                        binding.mineTaskCount.gone()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops tick callbacks from touching the binding after the activity
        // is destroyed.
        timer?.cancel()
        timer = null
    }

}
