/*
 * Shows a promotion's courses in a two-column grid with a countdown to the promotion's end time.
 * onCreate reads the id and caller extras, sets up the grid, hands the adapter the view model's
 * dataList, then asks the view model for the promotion details and observes the result. A
 * successful result with a non-blank end time starts a one-second countdown and refills that same
 * list before notifying the adapter. Only one timer is kept: each new result cancels the previous
 * one, and onDestroy cancels the last.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityFlashSaleBinding
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.FlashSaleModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.helper.CountDownTimerHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel
import com.belteren.popfox.ai.ui.home.adapter.NewCourseAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class FlashSaleActivity : BaseActivity() {

    lateinit var binding: ActivityFlashSaleBinding

    /**
     * Holds the running countdown so a later result can cancel it before replacing it, and
     * onDestroy can stop it.
     */
    private var timer: CountDownTimer? = null

    private val viewModel by viewModels<FlashSaleViewModel>()
    private var id = ""
    private var title = ""

    /**
     * When non-blank, pressing back opens MainActivity before this screen closes.
     */
    private var from = ""

    private val adapter by lazy { NewCourseAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()

        if (intent != null) {
            id = intent.getStringExtra(EXTRA_ID).toString()
            title = intent.getStringExtra(EXTRA_TITLE).toString()
            from = intent.getStringExtra(EXTRA_FROM).toString()
        }


        binding.head.ivNavigateBefore.setOnClickListener {
            onBackPressed()
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@FlashSaleActivity, 2)
            setHasFixedSize(true)
            // Adds the 2-column, 5f spacing decoration only when the list has none, so the spacing
            // is never applied twice.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    ItemDecoration(
                        2,
                        5f
                    )
                )
            }
            adapter = this@FlashSaleActivity.adapter
        }

        // The observer later clears and refills viewModel.dataList and calls notifyDataSetChanged,
        // instead of calling setData again.
        adapter.setData(viewModel.dataList)
        // The request is sent before observe() runs, and its result is handled only in that
        // observer.
        loadPromotionDetails()
        observe()
    }

    private fun loadPromotionDetails() {
        viewModel.promotionDetails(id)
    }

    private fun observe() {
        // Skipping registration when an observer already exists keeps each result from being
        // handled twice.
        if (!viewModel.promotionDetails.hasObservers()) {
            viewModel.promotionDetails.observe(this) {
                loadFinished()
                // loadFinished() runs before the success check, so it is called on failures too. A
                // failed Result gives a null model, shows a toast and stops.
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = model.data as FlashSaleModel
                // The header takes only the first label; with no labels the title stays as it was.
                if (data.label.isNotEmpty()) {
                    binding.head.tvTitle.text = data.label[0]
                }
                // With a blank end time, neither the timer nor the course list is touched, so
                // earlier courses stay on screen.
                if (data.endTime.isNotBlank()) {
                    startFlashSaleTimer(data.endTime)
                    // Clearing first makes a repeated result replace the courses instead of
                    // appending to them.
                    viewModel.dataList.clear()
                    if (data.promotionalCourses.isNotEmpty()){
                        viewModel.dataList.addAll(data.promotionalCourses)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The end time must be "yyyy-MM-dd HH:mm:ss" and is read in the device's default time zone.
     * For example, an end time 90 seconds ahead gives updateTime = 90000 ms, ticking about every
     * 1000 ms.
     */
    private fun startFlashSaleTimer(time: String) {
        // 定义日期时间格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // 将字符串解析为Date对象
        val date: Date? = dateFormat.parse(time)

        date?.let {
            val updateTime = it.time - System.currentTimeMillis()
            timer?.cancel()
            // Each tick splits the remaining milliseconds and reads indices 0 to 3 as day, hour,
            // minute and second. Values below 10 get a leading zero (7 becomes "07", 12 stays
            // "12"). Seconds are not shown and only feed the check that shows the end toast when
            // all four are zero.
            timer = CountDownTimerHelper(updateTime, 1000, block = {
                val longs = GlobalUtil.dayAndHoursAndMinuteAndSecond(it)
                val day = longs[0]
                val hour = longs[1]
                val minute = longs[2]
                val second = longs[3]

                logD("time:${date.time},day:${day},hour:${hour},minute:${minute},second:${second}")
                binding.tvDayNum.text = if (day < 10) "0$day" else "$day"
                binding.tvHoursNum.text = if (hour < 10) "0$hour" else "$hour"
                binding.tvMinuteNum.text = if (minute < 10) "0$minute" else minute.toString()

                if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
                    "促销已结束".showToast()
                }


            })
        }

        // This call sits outside the let, so it runs on whatever timer the field holds at that
        // point.
        timer?.start()
    }

    /**
     * The main screen is started first, then super closes this activity.
     */
    override fun onBackPressed() {
        if (from.isNotBlank()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops ticks from writing to the binding after the activity is destroyed.
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_FROM = "from"
        fun start(context: Context, id: String, title: String, from: String) {
            context.startActivity(
                Intent(
                    context,
                    FlashSaleActivity::class.java
                ).apply {
                    putExtra(EXTRA_ID, id)
                    putExtra(EXTRA_TITLE, title)
                    putExtra(EXTRA_FROM, from)
                    // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }
}
