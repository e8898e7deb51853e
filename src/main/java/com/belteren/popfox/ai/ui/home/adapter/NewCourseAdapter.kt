/*
 * Binds course cards into a RecyclerView whose view types and holders come from
 * RecyclerViewHelper. Only CourseItem10ViewHolder rows are filled. setData must supply the list
 * before the adapter is queried, because the list is lateinit. Each bind sets every toggled view
 * and the click listener in both directions, so a recycled card carries no state from an earlier
 * course. Taps build a CourseJumpModel and pass it to PopfoxClickListener.courseJumpActivity.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseItem10ViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.util.PopfoxClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class NewCourseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder, so reading it before setData throws.
     */
    private lateinit var dataList: List<CourseModel>

    override fun getItemViewType(position: Int): Int {
        // The type does not depend on position, so every row gets the same holder kind from the
        // helper.
        return RecyclerViewHelper.getItemViewType()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is CourseItem10ViewHolder) {
            val model = dataList[position]
            holder.binding.itemCourseImg.load(model.thumbnail, round = 15F, cornerType = RoundedCornersTransformation.CornerType.TOP, res = R.drawable.ic_placeholder_img_16_9)
            if (model.name.isNotBlank()){
                holder.binding.itemCourseTitle.text = model.name
            }else{
                // Cleared explicitly so a recycled card does not keep a previous title.
                holder.binding.itemCourseTitle.text = ""
            }

            //是否免费过滤
            if (!model.free) {
                // The free tab appears only when model.free is true.
                holder.binding.itemCourseTab.gone()
            }else{
                holder.binding.itemCourseTab.visible()
            }
            // A VIP course whose jumpType is "101" still hides the top tag.
            if (model.vipCourse && model.jumpType != "101") {
                holder.binding.itemCourseTopTag.visible()
            }else{
                holder.binding.itemCourseTopTag.gone()
            }

            if (model.locked) {
                holder.binding.itemCourseLock.visible()
                // A locked course with a system course id opens that id with jump type "101" and
                // locked false, instead of its own id and jump type.
                if (model.systemCourseId.isNotBlank()) {
                    holder.itemView.setOnClickListener {
                        PopfoxClickListener.courseJumpActivity(
                            CourseJumpModel(
                                "101",
                                model.systemCourseId,
                                model.name,
                                model.frontCover,
                                false,
                                1
                            )
                        )
                    }
                }else{
                    // Removes any listener left from a previous bind, so a locked card with no
                    // system id cannot be tapped.
                    holder.itemView.setOnClickListener(null)
                }
            } else {
                holder.binding.itemCourseLock.gone()
                // An unlocked course opens with its own jump type and id, and passes its locked
                // flag as false.
                holder.itemView.setOnClickListener {
                    PopfoxClickListener.courseJumpActivity(
                        CourseJumpModel(
                            model.jumpType,
                            model.id,
                            model.name,
                            model.frontCover,
                            model.locked,
                            1
                        )
                    )
                }
            }

            // Always hidden in this adapter, whatever the model holds.
            holder.binding.itemExpandCourseBrowse.gone()

            // The view count and its group appear only for a non-blank views string.
            if (model.views.isNotBlank()){
                holder.binding.groupBrowse.visible()
                holder.binding.itemCourseBrowseNum.text = "${model.views}人已看"
            }else{
                holder.binding.groupBrowse.gone()
            }

            // A count of 0 hides the tag; any other value, such as 3, is shown followed by the
            // lessons suffix.
            if (model.includedCoursesAmount != 0){
                holder.binding.itemCourseTagTv.visible()
                holder.binding.itemCourseTagTv.text = "${model.includedCoursesAmount}节大课"
            }else{
                holder.binding.itemCourseTagTv.gone()
            }
        }
    }

    fun setData(data: List<CourseModel>) {
        // Only replaces the list reference; nothing here tells the RecyclerView to redraw.
        dataList = data
    }
}
