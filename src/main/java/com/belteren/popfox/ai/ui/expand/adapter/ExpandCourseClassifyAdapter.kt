/*
 * Shows CourseModel entries as course cards of a single view type, taken from
 * RecyclerViewHelper.getExpandItemViewType(). Each card shows a thumbnail and name, then branches
 * on model.locked. Locked cards show the description and a lock icon, and a tap posts an unlock
 * DataEvent on the default EventBus. Open cards show the view count, and a tap either jumps into
 * the course or posts a login-dialog event. Every event carries the tapped model, so a subscriber
 * can act on that course.
 */
package com.belteren.popfox.ai.ui.expand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.holder.ExpandCourseItemViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import org.greenrobot.eventbus.EventBus

class ExpandCourseClassifyAdapter constructor(private val dataList: ArrayList<CourseModel>) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemViewType(position: Int) = RecyclerViewHelper.getExpandItemViewType()
    override fun getItemCount() = dataList.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only ExpandCourseItemViewHolder is bound; any other holder from getViewHolder is left as
        // created.
        if (holder is ExpandCourseItemViewHolder) {
            val model = dataList[position]
            holder.binding.itemExpandCourseImg.load(model.thumbnail, R.drawable.ic_placeholder_img_4_3)
            holder.binding.itemExpandCourseTitle.text = model.name
            // Both branches set the visibility of the description, lock and browse views, so a
            // recycled card from the other state shows correctly.
            if (model.locked) {
                holder.binding.itemExpandCourseDesc.visible()
                holder.binding.itemExpandCourseLock.visible()
                holder.binding.itemExpandCourseBrowse.gone()
                holder.itemView.setOnClickListener {
                    // Taps that GlobalUtil.isFastDoubleClick() flags are dropped before any event
                    // is posted.
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    EventBus.getDefault().post(DataEvent(DataEvent.LAND_COURSE_GO_TO_UN_LOCK, model))
                }
            } else {
                holder.binding.itemExpandCourseBrowse.text = model.views
                holder.binding.itemExpandCourseBrowse.visible()
                holder.binding.itemExpandCourseDesc.gone()
                holder.binding.itemExpandCourseLock.gone()

                holder.itemView.setOnClickListener {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // Logged-in users go straight to the course; courseJumpActivity receives its
                    // jumpType, id, name and frontCover.
                    if (Tool.isLogin()) {
                        PopfoxClickListener.courseJumpActivity(
                            CourseJumpModel(
                                model.jumpType,
                                model.id,
                                model.name,
                                model.frontCover
                            )
                        )
                    } else {
                        EventBus.getDefault().post(DataEvent(DataEvent.LAND_UN_LOGIN_DIALOG, model))
                    }
                }
            }
        }
    }
}
