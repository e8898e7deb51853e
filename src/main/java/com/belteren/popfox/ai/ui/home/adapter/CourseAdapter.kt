/*
 * Binds course cards in one of two layouts, chosen for the whole list by the type argument, and
 * turns taps into a membership prompt or a jump to the course. RecyclerViewHelper provides the
 * view types and holders. Binding then branches on the holder's class, so a holder of any other
 * class is left unbound. Locked cards post a DataEvent on the default EventBus instead of
 * navigating.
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
import com.belteren.popfox.ai.ui.common.holder.CourseItem12ViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus

class CourseAdapter(
    private val dataList: List<CourseModel>,
    val from: String = "",
    val type: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This callback is invoked with the course id just before navigation from an unlocked
     * CourseItem10ViewHolder card. It stays null until setOnCourseCallBack is called, and taps
     * still navigate without it.
     */
    private var courseCallBack: ((String) -> Unit)? = null

    fun setOnCourseCallBack(callback: (String) -> Unit) {
        this.courseCallBack = callback
    }

    /**
     * Every position gets the same view type. Type 0 selects one helper type and any other value
     * selects the alternative, so the two layouts never mix within one list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (type == 0) {
            RecyclerViewHelper.getItemViewType()
        } else {
            RecyclerViewHelper.getItemViewType1()
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = RecyclerViewHelper.getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseItem10ViewHolder) {
            val data = dataList[position]
            holder.binding.itemCourseImg.load(
                data.thumbnail,
                15f,
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.ic_placeholder_img_16_9
            )
            holder.binding.itemCourseTitle.text = data.name
            if (data.free) {
                holder.binding.itemCourseTab.visible()
            } else {
                holder.binding.itemCourseTab.gone()
            }
            // The top tag needs both a VIP course and a jump type other than "101", so a VIP
            // course of type "101" shows no tag.
            if (data.vipCourse && data.jumpType != "101") {
                holder.binding.itemCourseTopTag.visible()
            } else {
                holder.binding.itemCourseTopTag.gone()
            }
            if (data.locked) {
                holder.binding.itemCourseLock.visible()
                // Each branch sets its own listener, so a recycled holder never keeps the click
                // action of its previous card. Rapid repeat taps are dropped before any event is
                // posted.
                holder.itemView.setOnClickListener {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // Lists built with from = "column" post the column dialog event; all other
                    // lists post the general one.
                    if (from =="column"){
                        EventBus.getDefault().post(DataEvent(DataEvent.COLUMN_VIP_DIALOG))
                    }else{
                        EventBus.getDefault().post(DataEvent(DataEvent.VIP_DIALOG))
                    }
                }
            } else {
                holder.binding.itemCourseLock.gone()
                holder.itemView.setOnClickListener {
                    // The callback runs before the jump.
                    courseCallBack?.invoke(data.id)
                    PopfoxClickListener.courseJumpActivity(
                        CourseJumpModel(
                            jumpType = data.jumpType,
                            id = data.id,
                            name = data.name,
                            frontCover = data.frontCover,
                            locked = data.locked, groupId = 1
                        )
                    )
                }
            }
            // Type "102" shows the browse group with the views string plus a fixed suffix. Other
            // types show the raw views string in the expanded label instead.
            if (data.jumpType == "102") {
                holder.binding.itemExpandCourseBrowse.gone()
                holder.binding.groupBrowse.visible()
                holder.binding.itemCourseBrowseNum.text = data.views + "人已看"
            } else {
                holder.binding.itemExpandCourseBrowse.visible()
                holder.binding.groupBrowse.gone()
                holder.binding.itemExpandCourseBrowse.text = data.views
            }
            // A non-zero count shows the number with a suffix, so 3 gives "3节大课"; zero hides the
            // tag.
            if (data.includedCoursesAmount != 0) {
                holder.binding.itemCourseTagTv.visible()
                holder.binding.itemCourseTagTv.text = data.includedCoursesAmount.toString() + "节大课"
            } else {
                holder.binding.itemCourseTagTv.gone()
            }
        } else if (holder is CourseItem12ViewHolder) {
            val data = dataList[position]
            holder.binding.itemCourseImg.load(
                data.squareThumbnail,
                15f,
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.ic_placeholder_img_16_9
            )
            holder.binding.itemTitle.text = data.name
            holder.binding.itemDesc.text = data.suggestions
            // This layout ignores the locked flag and never calls the course callback, so every
            // tap jumps using the card's data.
            holder.itemView.setOnClickListener {
                PopfoxClickListener.courseJumpActivity(
                    CourseJumpModel(
                        jumpType = data.jumpType,
                        id = data.id,
                        name = data.name,
                        frontCover = data.frontCover,
                        locked = data.locked, groupId = 1
                    )
                )
            }
        }
    }


}
