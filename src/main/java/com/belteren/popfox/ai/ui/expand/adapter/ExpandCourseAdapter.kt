/*
 * Binds a mixed list of ExpandCourseModel.Item entries into three kinds of rows: a head row with a
 * picture-book house banner and up to six category tiles, a recommend section header with a "more"
 * link, and a nested course list. RecyclerViewHelper picks the view type from each item and builds
 * the holder for it. onBindViewHolder then branches on the holder's class and casts item.data to
 * the shape that row expects. Category tiles and the "more" link both open
 * ExpandCourseClassifyActivity from the application context with an id, a title and a jump type.
 */
package com.belteren.popfox.ai.ui.expand.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Classify
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.ExpandCourseHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.ExpandRecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.course.activity.BubbleHutWebViewActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.util.Tool

class ExpandCourseAdapter constructor(private val dataList: ArrayList<ExpandCourseModel.Item<*>>) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount() = dataList.size
    /**
     * The view type comes from the item itself, so getViewHolder must return the holder class that
     * onBindViewHolder checks for that item; a holder of any other class is left unbound.
     */
    override fun getItemViewType(position: Int) = RecyclerViewHelper.getItemViewType(dataList[position])
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ExpandCourseHeadViewHolder) {
            // Head items must carry backImg; the !! throws if it is null.
            val backImg = dataList[position].backImg!!
            holder.binding.itemExpandCourseHeadBg.load(backImg.topBackgroundImage, R.drawable.ic_expand_course_head)
            // 跳转到绘本屋 web
            holder.binding.itemExpandCourseHeadClassifyHouseIv.load(backImg.bubbleHutBackgroundImage, R.drawable.ic_pop_house)
            // A logged-out user is sent to LoginActivity instead. The web page opens only when
            // Tool.getConfigModel() returns a config, and it uses that config's bubbleHutUrl.
            holder.binding.itemExpandCourseHeadClassifyHouseIv.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                Tool.getConfigModel()?.let {
                    BubbleHutWebViewActivity.start(
                        PopfoxApplication.context, it.bubbleHutUrl
                    )
                }
            }
            // each course Classify
            val data = dataList[position].data as List<Classify>
            // Tiles are matched by position in the list, not by id: index 0 fills tile 1 and so
            // on, up to index 5 in tile 6. Entries past index 5 are ignored, and each tile shows
            // its own placeholder until its image loads.
            for ((i, classify) in data.withIndex()) {
                when (i) {
                    0 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv1.load(classify.image, R.drawable.ic_expand_chinese_books)
                        // 中文书 课程
                        holder.binding.itemExpandCourseHeadClassifyIv1.setOnClickListener {
                            start(classify)
                        }
                    }

                    1 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv2.load(classify.image, R.drawable.ic_expand_english_books)
                        // 英文书 课程
                        holder.binding.itemExpandCourseHeadClassifyIv2.setOnClickListener {
                            start(classify)
                        }
                    }

                    2 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv3.load(classify.image, R.drawable.ic_expand_children_song)
                        // 儿歌 课程
                        holder.binding.itemExpandCourseHeadClassifyIv3.setOnClickListener {
                            start(classify)
                        }
                    }

                    3 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv4.load(classify.image, R.drawable.ic_expand_eloquence_song)
                        holder.binding.itemExpandCourseHeadClassifyIv4.setOnClickListener {
                            start(classify)
                        }
                    }

                    4 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv5.load(classify.image, R.drawable.ic_expand_sleep)
                        // 睡前故事 课程
                        holder.binding.itemExpandCourseHeadClassifyIv5.setOnClickListener {
                            start(classify)
                        }
                    }

                    5 -> {
                        holder.binding.itemExpandCourseHeadClassifyIv6.load(classify.image, R.drawable.ic_expand_parent)
                        // 父母课 课程
                        holder.binding.itemExpandCourseHeadClassifyIv6.setOnClickListener {
                            start(classify)
                        }
                    }

                    else -> {}
                }
            }
        } else if (holder is CourseRecommendHeadViewHolder) {
            // A recommend header item carries an ExpandCourseModel.Data, whose title labels the
            // section.
            val recommendData = dataList[position].data as ExpandCourseModel.Data
            holder.binding.itemRecommendTitle.text = recommendData.title
            // The "more" link passes the section's id, title and jumpType, so the classify screen
            // opens on that section's list.
            holder.binding.itemRecommendMore.setOnClickListener {
                //课程模块 跳转对应分类列表
                ExpandCourseClassifyActivity.start(
                    PopfoxApplication.context,
                    recommendData.id,
                    recommendData.title,
                    recommendData.jumpType
                )
            }
        } else if (holder is ExpandRecyclerViewViewHolder) { // 列表展示数据
            // The nested row owns its own adapter; this adapter only hands it the course list
            // through setData on each bind.
            val list = dataList[position].data as List<CourseModel>
            holder.adapter.setData(list)
        }
    }

    /**
     * Shared by all six tiles: opens the classify screen with the tapped category's id, name and
     * jumpType.
     */
    private fun start(classify: Classify) {
        ExpandCourseClassifyActivity.start(
            PopfoxApplication.context, classify.id, classify.name, classify.jumpType
        )
    }
}
