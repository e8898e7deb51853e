/*
 * Shows a seven-column check-in calendar for one course, plus a cash-back button whose label,
 * colour and action follow the cash-back status the view model loads. onCreate wires the click
 * handlers, requests cash-back info and the first calendar month, then registers observers. The
 * observers copy each result into view-model state (cashBack, currentMonth, availableMonth,
 * dataList), and the button and the month arrows read that state later. A cash-back request
 * refreshes the cash-back info on success, and a DataEvent with code WITHDRAW_VERIFY switches the
 * button to the same applying look.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityClockInCalendarBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.CalendarInfoModel
import com.belteren.popfox.ai.logic.model.CashBackModel
import com.belteren.popfox.ai.logic.model.DateInfo
import com.belteren.popfox.ai.ui.common.dialog.ReceiveDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.CalendarViewModel
import com.belteren.popfox.ai.ui.home.adapter.ClockInCalendarAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.GridLayoutManager

@AndroidEntryPoint
class ClockInCalendarActivity : BaseActivity() {

    /**
     * Year and month sent with the next calendar request; both stay 0 for the first load until a
     * month arrow copies an entry from availableMonth.
     */
    private var month = 0
    private var year = 0

    private lateinit var binding: ActivityClockInCalendarBinding
    private val viewModel by viewModels<CalendarViewModel>()
    /**
     * The adapter wraps the view model's dataList itself, so the observer mutates that list in
     * place and calls notifyDataSetChanged rather than swapping in a new list.
     */
    private val adapter by lazy { ClockInCalendarAdapter(viewModel.dataList) }
    /**
     * Filled from the intent in onCreate; a missing extra becomes the text "null" because toString
     * is called on the nullable result.
     */
    private var courseId = ""

    companion object {

        private const val EXTRA_COURSE_ID = "courseId"

        fun start(context: Context, courseId: String) {
            val intent = Intent(context, ClockInCalendarActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start
            // this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClockInCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
        if (intent != null) {
            courseId = intent.getStringExtra(EXTRA_COURSE_ID).toString()
        }
        val statusH = getStatusBarHeight(this)
        // Places the top guideline 5dp below the status bar, because the bars are drawn over the
        // content.
        binding.calendarLine.setGuidelineBegin(statusH + dp2px(5f))
        binding.calendarBack.setOnClickListener {
            finish()
        }
        binding.calendarBtnBg.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Before cashBackInfo returns, cashBack holds whatever the view model starts with, so
            // tapping early acts on that initial value.
            if (viewModel.cashBack.canApply) {
                // Status "1" sends a cash-back request, "2" opens the success screen with amount
                // and times, "3" and "4" open the verify screen, "5" opens the failure screen with
                // the refusal reason; any other status does nothing.
                when (viewModel.cashBack.cashBackStatus) {
                    "5" ->
                        WithdrawFailedActivity.start(
                            this,
                            courseId,
                            viewModel.cashBack.reasonForRefusal
                        )

                    "3", "4" -> startActivity(Intent(this, WithdrawVerifyActivity::class.java))

                    "1" -> loadWithdraw()
                    "2" -> {
                        WithdrawSuccessActivity.start(
                            this,
                            viewModel.cashBack.cashBackAmount.toString(),
                            viewModel.cashBack.applyTime,
                            viewModel.cashBack.cashBackTime
                        )
                    }
                }
            } else {
                // If no cash-back can be applied for, the dialog text depends on participated: one
                // message asks the user to keep studying, the other says the course must be bought
                // first.
                if (viewModel.cashBack.participated) {
                    ReceiveDialog().showDialog(
                        this,
                        "您还未达到返现的申请要求，请继续学习吧！"
                    )
                } else {
                    ReceiveDialog().showDialog(
                        this,
                        "您未购买此课程不能申请提现，请购买课程并学习后再试"
                    )
                }
            }
        }

        //日历上一月点击事件
        binding.calendarPrev.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // At index 0 there is no earlier month; this check comes before the isEmpty check, so
            // index currentMonth - 1 is read only when both pass.
            if (viewModel.currentMonth == 0) {
                return@setOnClickListener
            }
            if (viewModel.availableMonth.isEmpty()) {
                return@setOnClickListener
            }
            val data = viewModel.availableMonth[viewModel.currentMonth - 1]
            year = data.year
            month = data.month
            loadCalendarInfo()
        }

        //日历下一月点击事件
        binding.calendarNext.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // With an empty list, size - 1 is -1, so this test fails and the isEmpty check below
            // stops the click before index currentMonth + 1 is read.
            if (viewModel.currentMonth == (viewModel.availableMonth.size - 1)) {
                return@setOnClickListener
            }
            if (viewModel.availableMonth.isEmpty()) {
                return@setOnClickListener
            }
            val data = viewModel.availableMonth[viewModel.currentMonth + 1]
            year = data.year
            month = data.month
            loadCalendarInfo()
        }
        //初始化日历控件
        binding.recyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        //加载返现信息
        loadCashBackInfo()
        //加载打卡日历信息
        loadCalendarInfo()
        // Observers are registered after both requests start; LiveData still delivers the latest
        // value once the activity is active.
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        //收到9001事件时更改为申请中状态
        if (messageEvent is DataEvent) {
            if (messageEvent.code == DataEvent.WITHDRAW_VERIFY) {
                binding.calendarBtn.text = "申请中......"
                binding.calendarBtnBg.setBackgroundResource(R.drawable.shape_withdraw_green)
                binding.calendarGroup.gone()
            }
        }
    }

    private fun loadWithdraw() {
        viewModel.applyCashBack(
            courseId
        )
    }

    /**
     * 加载返现信息
     */
    private fun loadCashBackInfo() {
        viewModel.cashBackInfo(courseId)
    }

    /**
     * 加载课程对应的打卡日历信息
     */
    private fun loadCalendarInfo() {
        viewModel.calendarInfo(courseId, year, month)
    }

    private fun observe() {
        // Registers only when nothing is observing yet, so the same LiveData never gets a second
        // handler.
        if (!viewModel.cashBackInfo.hasObservers()) {
            viewModel.cashBackInfo.observe(this) { ret ->
                val returnValue = ret.getOrNull()
                if (returnValue == null) {
                    val tips = ResponseHandler.getFailureTips(ret.exceptionOrNull())
                    tips.showToast()
                    return@observe
                }
                // The cast assumes the successful result carries a CashBackModel; any other type
                // throws ClassCastException.
                val data = returnValue.data as CashBackModel
                // Stored so the cash-back button click can read the latest status, amount and
                // times.
                viewModel.cashBack = data

                // The rule listener is set only after data arrives, because it serialises this
                // response's rule to JSON for the preview screen.
                binding.calendarRule.setOnClickListener {
                    if (GlobalUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    PreviewMultiMapActivity.start(
                        PopfoxApplication.context, "打卡规则", gson.toJson(data.rule)
                    )
                }

                binding.calendarBtnPrice.text = data.cashBackAmount.toString()
                // Statuses other than "2" to "5" leave the button as the layout defines it.
                when (data.cashBackStatus) {
                    "2" -> {
                        binding.calendarBtn.text = "提现成功"
                        binding.calendarBtnBg.setBackgroundResource(R.drawable.shape_withdraw_orange)
                        binding.calendarGroup.gone()
                    }

                    "3", "4" -> {
                        binding.calendarBtn.text = "申请中......"
                        binding.calendarBtnBg.setBackgroundResource(R.drawable.shape_withdraw_green)
                        binding.calendarGroup.gone()
                    }

                    "5" -> {
                        binding.calendarBtn.text = "提现失败"
                        binding.calendarBtnBg.setBackgroundResource(R.drawable.shape_withdraw_green)
                        binding.calendarGroup.gone()
                    }
                }
                initTargetText(
                    data.deadline,
                    data.requiredCheckIn
                )
            }
        }

        if (!viewModel.calendarInfo.hasObservers()) {
            viewModel.calendarInfo.observe(this) { ret ->
                val returnValue = ret.getOrNull()
                if (returnValue == null) {
                    val tips = ResponseHandler.getFailureTips(ret.exceptionOrNull())
                    tips.showToast()
                    return@observe
                }
                val data = returnValue.data as CalendarInfoModel
                // currentMonth from the response must be a valid index into availableMonths, or
                // this line throws.
                val currentMonthData = data.availableMonths[data.currentMonth]
                binding.calendarMonth.text =
                    "${currentMonthData.year}年${currentMonthData.month}月"
                viewModel.currentMonth = data.currentMonth
                // The month list is replaced, not appended, so the arrow handlers always index the
                // months of the latest response.
                viewModel.availableMonth.clear()
                viewModel.availableMonth.addAll(data.availableMonths)
                if (viewModel.dataList.isNotEmpty()) {
                    viewModel.dataList.clear()
                }
                // Placeholders go in first, after clearing, so they take the first grid row and
                // the response's dates follow.
                defaultDate()
                viewModel.dataList.addAll(data.dates)
                adapter.notifyDataSetChanged()
            }
        }

        if (!viewModel.applyCashBack.hasObservers()) {
            viewModel.applyCashBack.observe(this) { ret ->
                val returnValue = ret.getOrNull()
                if (returnValue == null) {
                    val tips = ResponseHandler.getFailureTips(ret.exceptionOrNull())
                    // Failure tips equal to "10509" open BindWeChatActivity instead of showing a
                    // toast.
                    if ("10509" == tips) {
                        startActivity(Intent(this, BindWeChatActivity::class.java))
                    } else {
                        tips.showToast()
                    }
                    return@observe
                }
                binding.calendarBtn.text = "申请中......"
                binding.calendarBtnBg.setBackgroundResource(R.drawable.shape_withdraw_green)
                binding.calendarGroup.gone()
                // Reloads the cash-back info so viewModel.cashBack matches the new status before
                // the next button tap.
                loadCashBackInfo()
                startActivity(Intent(this, WithdrawVerifyActivity::class.java))
            }
        }
    }

    /**
     * Adds seven fixed entries, one per grid column, ahead of the day cells; their second values
     * are passed exactly as written.
     */
    private fun defaultDate() {
        viewModel.dataList.add(DateInfo(false, "107", ""))
        viewModel.dataList.add(DateInfo(false, "101", ""))
        viewModel.dataList.add(DateInfo(false, "102", ""))
        viewModel.dataList.add(DateInfo(false, "103", ""))
        viewModel.dataList.add(DateInfo(false, "104", ""))
        viewModel.dataList.add(DateInfo(false, "105", ""))
        viewModel.dataList.add(DateInfo(false, "106", ""))
    }

    /**
     * Builds the two target labels and colours only the leading number: for day = 15 the text is
     * "15天内打卡", indexOf("天") is 2, so characters 0 to 2 ("15") are coloured; for count = 20 the
     * span covers "20" in "20次".
     */
    private fun initTargetText(day: Int, count: Int) {
        val spannableDay = day.toString() + "天内打卡"
        val stringDay = SpannableString(spannableDay)
        val colorDay = ForegroundColorSpan(Color.parseColor("#FF800E"))
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge
        // of the span.
        stringDay.setSpan(colorDay, 0, stringDay.toString().indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.calendarDay.text = stringDay
        val spannableCount = count.toString() + "次"
        val stringCount = SpannableString(spannableCount)
        val colorCount = ForegroundColorSpan(Color.parseColor("#FF800E"))
        stringCount.setSpan(colorCount, 0, stringCount.toString().indexOf("次"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.calendarCount.text = stringCount
    }
}
