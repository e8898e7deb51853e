/*
 * Renders a home-page list of mixed rows. Each HomeVipModel.Item carries data whose type must
 * match the holder that RecyclerViewHelper creates for that item's view type. onBindViewHolder
 * checks the holder class and casts the data to match: a pair of VIP cards, a tiny-knowledge
 * player card, a course column header, or a nested two-column course grid. Most taps start
 * activities from the application context. The tiny-knowledge button instead passes its taps to
 * the listener set with setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.NewCourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.holder.TinyKnowledgeViewHolder
import com.belteren.popfox.ai.ui.common.holder.VipCardiewHolder
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity
import com.belteren.popfox.ai.util.Tool

/**
 * The adapter keeps this list by reference and never changes it, so callers must notify the
 * adapter after they edit it.
 */
class HomePage2Adapter(private val dataList: ArrayList<HomeVipModel.Item<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This listener is read when the button is clicked, not when the row is bound, so one set
     * after binding still works. A null listener makes the click do nothing.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null
    private var img: String = ""

    fun setOnItemClickListener(listener: ((View, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The view type comes from the item itself. Each cast in onBindViewHolder depends on this type
     * leading to the holder class that matches the item's data.
     */
    override fun getItemViewType(position: Int): Int =
        RecyclerViewHelper.getItemViewType(dataList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerViewHelper.getViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VipCardiewHolder) {
            // The data must be a list of at least two MineVipInfoModel entries. Index 0 drives the
            // course card and index 1 the live card. Fewer entries throw
            // IndexOutOfBoundsException.
            val info = dataList[position].data as MutableList<MineVipInfoModel>
            val courseVip = info[0]
            val liveVip = info[1]
            // An active VIP shows the filled artwork and "<vipExpiredDate>到期 >" in one color.
            // Otherwise the card shows its configured description in another color over the un-VIP
            // artwork.
            if (courseVip.vip) {
                holder.binding.courseVip.setBackgroundResource(R.drawable.ic_mine_vip_bg)
                holder.binding.ivCourseVip.setImageResource(R.drawable.ic_course_vip)
                holder.binding.tvCourseVip.text = courseVip.cardTypeConfiguration.name
                holder.binding.tvCourseVipDesc.text = "${courseVip.vipExpiredDate}到期 >"
                holder.binding.tvCourseVipDesc.setTextColor(Color.parseColor("#b93e00"))
            } else {
                holder.binding.courseVip.setBackgroundResource(R.drawable.ic_mine_un_vip_bg)
                holder.binding.ivCourseVip.setImageResource(R.drawable.ic_un_course_vip)
                holder.binding.tvCourseVip.text = courseVip.cardTypeConfiguration.name
                holder.binding.tvCourseVipDesc.text = courseVip.cardTypeConfiguration.description
                holder.binding.tvCourseVipDesc.setTextColor(Color.parseColor("#3b9d0e"))
            }
            if (liveVip.vip) {
                holder.binding.liveVip.setBackgroundResource(R.drawable.ic_mine_vip_bg)
                holder.binding.ivLiveVip.setImageResource(R.drawable.ic_live_vip)
                holder.binding.tvLiveVip.text = liveVip.cardTypeConfiguration.name
                holder.binding.tvLiveVipDesc.text = "${liveVip.vipExpiredDate}到期 >"
                holder.binding.tvLiveVipDesc.setTextColor(Color.parseColor("#b93e00"))
            } else {
                holder.binding.liveVip.setBackgroundResource(R.drawable.ic_mine_un_vip_bg)
                holder.binding.ivLiveVip.setImageResource(R.drawable.ic_un_live_vip)
                holder.binding.tvLiveVip.text = liveVip.cardTypeConfiguration.name
                holder.binding.tvLiveVipDesc.text = liveVip.cardTypeConfiguration.description
                holder.binding.tvLiveVipDesc.setTextColor(Color.parseColor("#3b9d0e"))
            }
            // A blank bubble image hides the floating badge, so a reused holder does not keep
            // showing the image from an earlier card.
            if (courseVip.vipBubbleReminder.image.isNotBlank()) {
                holder.binding.courseVipFloat.load(courseVip.vipBubbleReminder.image)
                holder.binding.courseVipFloat.run {
                    visible()
                }
            } else holder.binding.courseVipFloat.gone()
            if (liveVip.vipBubbleReminder.image.isNotBlank()) {
                holder.binding.liveVipFloat.load(liveVip.vipBubbleReminder.image)
                holder.binding.liveVipFloat.run {
                    visible()
                }
            } else holder.binding.liveVipFloat.gone()

            // Both cards send users who are not logged in to LoginActivity first.
            holder.binding.courseVip.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                BuyVipActivity.start(PopfoxApplication.context)
            }
            holder.binding.liveVip.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                LiveBuyVipActivity.start(PopfoxApplication.context)
            }
        } else if (holder is TinyKnowledgeViewHolder) {
            // 小知识
            val s = dataList[position].data as HomeVipModel.TinyKnowledgeSection
            holder.binding.run {
                itemRecommendTitle.text = s.title
                itemDate.text = s.littleTip

                tinyKnowledgeTitle.text = s.knowledgeTitle
                tinyKnowledgeImg.load(s.thumbnail)
                // 播放 或者 暂停
                if (s.isStart) {
                    // When isStart is true, the card shows the pause icon with "播放中". When it is
                    // false, it shows the start icon with "播放".
                    tinyKnowledgePlayerIv.setImageResource(R.drawable.ic_home_story_pause)
                    tinyKnowledgePlayerTv.text = "播放中"
                } else {
                    tinyKnowledgePlayerIv.setImageResource(R.drawable.ic_home_story_start)
                    tinyKnowledgePlayerTv.text = "播放"
                }

                tinyKnowledgeBtn.setOnClickListener {
                    // Passes the clicked button view and the position captured when the row was
                    // bound.
                    onItemClickListener?.invoke(it, position)
                }
            }

        } else if (holder is CourseRecommendHeadViewHolder) {
            // 课程分组 标题
            val t = dataList[position].data as HomeVipModel.CourseColumn
            holder.binding.run {
                itemRecommendTitle.text = t.title
                // Style "1" means the large layout and sends type 0 to ColumnMoreActivity. Any
                // other value, blank included, sends type 1.
                val isSmallStyle = t.style != "1"

                itemRecommendMore.setOnClickListener {
                    ColumnMoreActivity.start(
                        context = PopfoxApplication.context,
                        courseId = t.id,
                        name = t.title,
                        courseType = 1,
                        type = if (isSmallStyle) 1 else 0
                    )
                }
            }
        } else if (holder is RecyclerViewViewHolder) {
            // 课程列表
            val t = dataList[position].data as NewCourseModel
            val list = t.data
            val isSmallStyle = t.style != "1"

            // A new CourseAdapter is built on every bind, using the same style rule as the header:
            // type 0 for style "1" and 1 otherwise.
            val adapter = CourseAdapter(list, type = if (isSmallStyle) 1 else 0)

            holder.binding.recyclerView.run {
                layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
                setHasFixedSize(true)
                // The spacing decoration is added only when none is present. Otherwise a reused
                // holder would stack another two-column, 5f decoration on each bind.
                if (itemDecorationCount == 0) addItemDecoration(ItemDecoration(2, 5f))
                this.adapter = adapter
            }
        }

    }
}
