/*
 * Shows a list of courses, one row each, with a thumbnail, a title, free, top and lock badges, a
 * view count and a lesson count, and sets what a tap on each row does. setData swaps in a new list
 * and redraws. Taps on locked rows post events on the default EventBus. Taps on unlocked rows
 * either post a login-prompt event or pass a CourseJumpModel to PopfoxClickListener.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseItem10ViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus

class HomeExpandCourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData has to run before the RecyclerView asks for getItemCount, because reading an unset
     * lateinit property throws.
     */
    private lateinit var dataList: List<CourseModel>

    /**
     * The list reference is stored without copying and every row is redrawn.
     */
    fun setData(datas: List<CourseModel>) {
        dataList = datas
        notifyDataSetChanged()
    }

    /**
     * The helper gets neither a position nor row data, so the view type does not depend on the
     * row.
     */
    override fun getItemViewType(position: Int): Int = RecyclerViewHelper.getItemViewType()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerViewHelper.getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseItem10ViewHolder) {
            val s = dataList[position]
            holder.binding.run {
                itemCourseImg.load(s.thumbnail, round = 15f, cornerType = RoundedCornersTransformation.CornerType.TOP,
                    res = R.drawable.ic_placeholder_img_16_9)
                // 标题
                itemCourseTitle.text = s.name

                // 免费标签
                if (!s.free) itemCourseTab.gone() else itemCourseTab.visible()
                // 置顶
                if (s.top) itemCourseTopTag.visible() else itemCourseTopTag.gone()
                // 课程锁定
                if (s.locked) {
                    itemCourseLock.visible()
                    // Holders are reused, so the listener is set again on every bind. A locked
                    // course with a non-blank systemCourseId posts COURSE_GO_TO_UN_LOCK with the
                    // course. A locked course with a blank id gets a null listener, which removes
                    // any handler left from an earlier row.
                    if (s.systemCourseId.isNotBlank()) holder.itemView.setOnClickListener {
                        if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                        EventBus.getDefault().post(DataEvent(DataEvent.COURSE_GO_TO_UN_LOCK, s))
                    } else holder.itemView.setOnClickListener(null)
                } else {
                    itemCourseLock.gone()
                    holder.itemView.setOnClickListener {
                        if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                        // Courses of type "1" open without a login check. Any other type posts
                        // UN_LOGIN_DIALOG when the user is not logged in.
                        if (s.type != "1" && !Tool.isLogin()) {
                            EventBus.getDefault().post(DataEvent(DataEvent.UN_LOGIN_DIALOG, s))
                            return@setOnClickListener
                        }
                        PopfoxClickListener.courseJumpActivity(CourseJumpModel(s.jumpType, s.id, s.name, s.frontCover, s.locked))
                    }
                }

                // Type "1" shows the browse group with a formatted count, so views "120" becomes
                // "120人已看". Other types show the raw views text.
                if (s.type == "1") {
                    itemExpandCourseBrowse.gone()
                    groupBrowse.visible()

                    // 观看人数
                    itemCourseBrowseNum.text = "${s.views}人已看"
                } else {
                    itemExpandCourseBrowse.visible()
                    groupBrowse.gone()

                    itemExpandCourseBrowse.text = s.views
                }

                // A zero amount hides the tag. An amount of 3 reads "3节大课".
                if (s.includedCoursesAmount != 0) {
                    itemCourseTagTv.visible()
                    itemCourseTagTv.text = "${s.includedCoursesAmount}节大课"
                } else itemCourseTagTv.gone()

            }
        }

    }
}
