/*
 * Binds course models into grid cells, one per entry of the shared list, for the album detail
 * page. View type and holder creation are handed to RecyclerViewHelper, and only
 * CourseItem10ViewHolder instances are filled in. Each bind sets every optional badge, tag and
 * counter explicitly to visible or gone, so a recycled cell never keeps the state of the course it
 * showed before. Unlocked cells open the course through PopfoxClickListener with a CourseJumpModel
 * built from the bound model.
 */
package com.belteren.popfox.ai.ui.light.adapter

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
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener

import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AlbumDetailAdapter(private val dataList: ArrayList<CourseModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The position is not passed to the helper, so every row reports the same view type.
        return RecyclerViewHelper.getItemViewType()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CourseItem10ViewHolder -> {
                val bean = dataList[position]

                holder.binding.itemCourseImg.run {
                    // The thumbnail is rounded by 15 on the top corners only, with the placeholder
                    // drawable shown until it loads.
                    load(
                        bean.thumbnail,
                        15f,
                        RoundedCornersTransformation.CornerType.TOP,
                        R.drawable.ic_placeholder_img_16_9
                    )
                }
                holder.binding.itemCourseTitle.run {
                    text = bean.name
                }

                // The tab is shown only for free courses.
                if (!bean.free) {
                    gone(holder.binding.itemCourseTab)
                } else {
                    visible(holder.binding.itemCourseTab)
                }

                // The top tag needs both a VIP course and a jumpType other than "101"; a VIP
                // course with "101" hides it.
                if (bean.vipCourse && bean.jumpType != "101") {
                    visible(holder.binding.itemCourseTopTag)
                } else {
                    gone(holder.binding.itemCourseTopTag)
                }

                // Locked courses show the lock icon, and only unlocked ones get a listener that
                // opens the course.
                if (bean.locked) {
                    visible(holder.binding.itemCourseLock)
                    holder.itemView.setOnClickListener {
                        // 防抖
                        if (GlobalUtil.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                    }
                } else {
                    gone(holder.binding.itemCourseLock)
                    holder.itemView.setOnClickListener {
                        // The jump model carries frontCover, not the thumbnail shown in the cell,
                        // and the locked flag, which is always false on this branch.
                        PopfoxClickListener.courseJumpActivity(
                            CourseJumpModel(
                                bean.jumpType,
                                bean.id,
                                bean.name,
                                bean.frontCover,
                                bean.locked,
                            )
                        )
                    }
                }

                // Jump type "102" shows the views group with the count placed before a caption,
                // e.g. views "35" becomes "35人已看"; every other type shows the raw views string in
                // itemExpandCourseBrowse instead.
                if (bean.jumpType == "102") {
                    gone(holder.binding.itemExpandCourseBrowse)
                    visible(holder.binding.groupBrowse)
                    holder.binding.itemCourseBrowseNum.run {
                        text = "${bean.views}人已看"
                    }
                } else {
                    visible(holder.binding.itemExpandCourseBrowse)
                    gone(holder.binding.groupBrowse)
                    holder.binding.itemExpandCourseBrowse.text = bean.views
                }

                // Any non-zero count shows the tag, negative values included, e.g. 3 gives "3节大课";
                // zero hides it.
                if (bean.includedCoursesAmount != 0) {
                    visible(holder.binding.itemCourseTagTv)
                    holder.binding.itemCourseTagTv.run {
                        text = "${bean.includedCoursesAmount}节大课"
                    }
                } else {
                    gone(holder.binding.itemCourseTagTv)
                }


            }
        }
    }

}
