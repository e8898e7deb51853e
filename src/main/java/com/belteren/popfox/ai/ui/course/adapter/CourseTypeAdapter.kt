/*
 * Binds a list of MyCourseModel.Data entries into three kinds of course cards inside a fragment's
 * RecyclerView. getItemViewType turns each entry's showType into a view-type number,
 * onCreateViewHolder hands that number to RecyclerViewHelper, and onBindViewHolder fills whichever
 * holder class comes back. System-course cards get progress, status and a teacher button,
 * other-course cards get progress text, and new-course cards get an optional description. Both
 * progress branches compute a whole percent for changeSeekBar, which reads the fragment's activity
 * for thumb drawables. Card taps build a CourseJumpModel for PopfoxClickListener, and only the
 * teacher button uses the listener set through setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseTypeOtherViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseTypeSystemViewHolder
import com.belteren.popfox.ai.ui.common.holder.NewCourseViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.PopfoxClickListener

import java.math.BigDecimal
import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Desc: 课程分类数据适配器
 */
class CourseTypeAdapter(
    private val fragment: Fragment,
    private val dataList: ArrayList<MyCourseModel.Data>
) : RecyclerView.Adapter<ViewHolder>() {

    /** 老师点击事件 */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    /**
     * Replaces any earlier listener, and passing null silences teacher-button taps. Bound rows
     * read this field when tapped, so a listener set after binding still receives the clicks.
     */
    fun setOnItemClickListener(listener: ((View, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Maps showType "1" to 5, "100" to 62, and every other value, including an empty one, to 6.
     * These numbers are what RecyclerViewHelper receives in onCreateViewHolder, so changing them
     * changes which holder is built.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        return when (data.showType) {
            "1" -> 5
            "100" -> 62
            else -> 6
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder class returned here decides which branch of onBindViewHolder runs; a holder
        // matching none of the three classes is left unbound.
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        if (holder is CourseTypeSystemViewHolder) {
            // Progress is lessonLearned over numberOfUnlockedLessons, floored to two decimals and
            // scaled to a percent: 1 of 3 gives 0.33, then 33.00, then 33, and 3 of 3 gives 100. A
            // zero on either side returns 0 first, so divide never sees a zero divisor.
            val nowProgress =
                if (data.systemCourseInfo.lessonLearned == 0 || data.systemCourseInfo.numberOfUnlockedLessons == 0) {
                    0
                } else BigDecimal(data.systemCourseInfo.lessonLearned)
                    .divide(
                        BigDecimal(data.systemCourseInfo.numberOfUnlockedLessons),
                        2,
                        BigDecimal.ROUND_FLOOR
                    )
                    .multiply(BigDecimal(100))
                    .intValueExact()
            holder.binding.apply {
                changeSeekBar(itemCourseTypeSeekbar, nowProgress)
                itemCourseTypeImg.load(
                    data.thumbnail,
                    15f,
                    RoundedCornersTransformation.CornerType.TOP,
                    R.drawable.ic_placeholder_img_16_9
                )
                itemCourseTypeTitle.text = data.name
                itemCourseTypeDesc.text = data.suggestions
                itemCourseTypeNum.text = data.systemCourseInfo.no
                itemCourseTypeAge.text = data.systemCourseInfo.levelName
                // The label is cleared first because only statuses "0", "1" and "4" write a
                // start-time text. Statuses "2" and "3" swap the background only, and any other
                // status sets neither, so a reused view shows an empty label.
                itemCourseTypeStatus.text = ""
                when (data.systemCourseInfo.status) {
                    "2" -> itemCourseTypeStatus.setBackgroundResource(R.drawable.ic_sys_ing)
                    "3" -> itemCourseTypeStatus.setBackgroundResource(R.drawable.ic_sys_closed)
                    "0", "1", "4" -> {
                        itemCourseTypeStatus.setBackgroundResource(R.drawable.ic_sys_time)
                        // startTime is parsed by DateUtil.toDate and reformatted by
                        // DateUtil.getDateDay before it is placed after the start-time prefix.
                        itemCourseTypeStatus.text =
                            "开课时间：${DateUtil.getDateDay(DateUtil.toDate(data.systemCourseInfo.startTime))}"
                    }
                }
                // The label shows raw counts while the bar shows the floored percent, so 1 learned
                // of 3 unlocked reads as those two counts with the bar at 33.
                itemCourseTypeSeekbarTv.text =
                    "已学习${data.systemCourseInfo.lessonLearned}节/已解锁${data.systemCourseInfo.numberOfUnlockedLessons}节"

                name.text = data.systemCourseInfo.courseConsultant.nickname
                // The position is captured at bind time, so the listener receives the index this
                // row had when it was last bound.
                btnTeacher.setOnClickListener {
                    onItemClickListener?.invoke(it, position)
                }
            }
            // A tap anywhere on the card opens the course through PopfoxClickListener, passing the
            // number id, level, first lesson, unlock method and plan flags taken from
            // systemCourseInfo.
            holder.itemView.setOnClickListener {
                PopfoxClickListener.courseJumpActivity(
                    CourseJumpModel(
                        jumpType = data.jumpType,
                        id = data.systemCourseInfo.noId,
                        name = data.name,
                        levelId = data.systemCourseInfo.levelId,
                        levelName = data.systemCourseInfo.levelAbbreviation,
                        lessonId = data.systemCourseInfo.firstLessonInfo.id,
                        levelVerticalScreen = data.systemCourseInfo.levelVerticalScreen,
                        unlockMethod = data.systemCourseInfo.unlockMethod,
                        classify = data.systemCourseInfo.classify,
                        hasStudyPlan = data.systemCourseInfo.hasStudyPlan,
                        cashBack = data.systemCourseInfo.cashBack
                    )
                )
            }
        } else if (holder is CourseTypeOtherViewHolder) {
            // Same floored-percent rule as the system branch but over lessonCount: 2 of 7 gives
            // 0.2857, floored to 0.28, then 28.
            val nowProgress = if (data.lessonLearned == 0 || data.lessonCount == 0) {
                0
            } else BigDecimal(data.lessonLearned)
                .divide(BigDecimal(data.lessonCount), 2, BigDecimal.ROUND_FLOOR)
                .multiply(BigDecimal(100))
                .intValueExact()
            holder.binding.apply {
                changeSeekBar(itemCourseTypeSeekbar, nowProgress)
                itemCourseTypeImg.load(
                    data.thumbnail,
                    15f,
                    RoundedCornersTransformation.CornerType.TOP,
                    R.drawable.ic_placeholder_img_16_9
                )
                itemCourseTypeTitle.text = data.name
                itemCourseTypeDesc.text = data.suggestions
                // Only showType "2" and "3" write the progress label; a row reached with any other
                // showType keeps whatever label text the reused view already held.
                when (data.showType) {
                    "2" -> itemCourseTypeSeekbarTv.text =
                        "已学习${data.lessonLearned}节/共${data.lessonCount}节"
                    "3" -> itemCourseTypeSeekbarTv.text =
                        "已学习${data.lessonLearned}节/共${data.includedCoursesAmount}个课程${data.lessonCount}节"
                }
            }
            // Uses the positional CourseJumpModel constructor with jumpType, id, name and
            // frontCover only, without any of the system-course fields.
            holder.itemView.setOnClickListener {
                PopfoxClickListener.courseJumpActivity(
                    CourseJumpModel(
                        data.jumpType,
                        data.id,
                        data.name,
                        data.frontCover
                    )
                )
            }
        } else if (holder is NewCourseViewHolder) {
            holder.binding.apply {
                itemCourseTitle.text = data.name
                // The description is made visible only when it is non-blank. A blank value hides
                // the view.
                if (data.suggestions.isNotBlank()) {
                    itemCourseDesc.visible()
                    itemCourseDesc.text = data.suggestions
                } else {
                    itemCourseDesc.visibility = View.GONE
                }
                itemCourseImg.load(
                    data.thumbnail,
                    15f,
                    RoundedCornersTransformation.CornerType.TOP,
                    R.drawable.ic_placeholder_img_16_9
                )
            }
            // Same jump as the other-course branch, but with type = 1.
            holder.itemView.setOnClickListener {
                PopfoxClickListener.courseJumpActivity(
                    CourseJumpModel(
                        data.jumpType,
                        data.id,
                        data.name,
                        data.frontCover,
                        type = 1
                    )
                )
            }
        }
    }

    /**
     * 设置seekbar进度及滑块样式
     *
     * @param seekbar 视图实例
     * @param progress 进度
     */
    private fun changeSeekBar(seekbar: SeekBar, progress: Int) {
        // The thumb drawable follows the stage: 0, 1 to 99, or 100. Any other value, such as 125,
        // only sets the progress and keeps the previous thumb. When activity is null the
        // thumb becomes null.
        seekbar.progress = progress
        when (progress) {
            0 -> {
                seekbar.thumb = fragment.activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.selector_thumb_bar_begin
                    )
                }
            }
            in 1..99 -> {
                seekbar.thumb = fragment.activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.selector_thumb_bar_ing
                    )
                }
            }
            100 -> {
                seekbar.thumb = fragment.activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.selector_thumb_bar_end
                    )
                }
            }
        }
        // Returning true consumes every touch on the bar, so it works as a read-only indicator and
        // the user cannot drag the progress.
        seekbar.setOnTouchListener { v, event -> true }
    }
}
