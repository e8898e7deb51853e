/*
 * Renders a mixed home-feed list of HomeModel.Item wrappers, where RecyclerViewHelper picks both
 * the view type and the holder, and onBindViewHolder branches on the holder's runtime class and
 * casts the item's data to the model that holder expects. setData has to run before the
 * RecyclerView first asks for the item count, because dataList is lateinit and reading it earlier
 * throws. setData only swaps the list reference and does not itself notify the RecyclerView.
 * Course taps post a DataEvent to the default EventBus, banner taps go through
 * PopfoxClickListener, header "more" taps open ColumnMoreActivity, and grid rows host a nested
 * CourseAdapter.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.SystemCourseModel
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.EmptyHomeViewHolder
import com.belteren.popfox.ai.ui.common.holder.OtherViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.holder.SystemCourseViewHolder
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus

class SystemCourseHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up here after
     * the next rebind.
     */
    private lateinit var dataList: List<HomeModel.Item<*>>

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both the view type and the holder come from RecyclerViewHelper, so the holder class
        // checked in onBindViewHolder matches the item's data type.
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SystemCourseViewHolder) {
            // The cast relies on the helper having mapped this item to SystemCourseHolder; any
            // other data type here throws ClassCastException.
            val systemCourseModel : SystemCourseModel = dataList[position].data as SystemCourseModel
            holder.binding.itemSystemCourseImg.load(systemCourseModel.thumbnail, 15f, cornerType = RoundedCornersTransformation.CornerType.TOP, res = R.drawable.ic_placeholder_img_16_9)
            holder.binding.itemSystemCourseTitle.text = systemCourseModel.name
            // For example, sellingPrice 99 and priceUnit "lesson" display as "¥99" and "/lesson".
            holder.binding.itemSystemCoursePrice.text = "¥"+systemCourseModel.sellingPrice
            holder.binding.itemSystemCourseUnit.text = "/"+systemCourseModel.priceUnit
            holder.binding.itemSystemCourseDesc.text = systemCourseModel.suggestions
            holder.itemView.setOnClickListener {
                // The tap does not navigate here; it publishes HOME_COURSE_CLICK with the jump
                // type and ids, and the EventBus subscriber handles it.
                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, systemCourseModel.jumpType, systemCourseModel.id, systemCourseModel.name, systemCourseModel.systemCourseId))
            }
        } else if (holder is OtherViewHolder) {
            // When data is null the image and click listener a recycled holder had are cleared.
            if(dataList[position].data != null) {
                val adTypeModel : ConfigModel.HomeRecommendation = dataList[position].data as ConfigModel.HomeRecommendation
                holder.binding.otherTypeImg.load(adTypeModel.image)
                holder.binding.otherTypeImg.setOnClickListener { PopfoxClickListener.adJumpActivity(adTypeModel.type, adTypeModel.value,adTypeModel.title) }
            } else {
                // Cancelling the Glide request stops a load started for an earlier binding from
                // landing in this recycled view.
                Glide.with(holder.binding.otherTypeImg).clear(holder.binding.otherTypeImg)
                holder.binding.otherTypeImg.setImageDrawable(null)
                holder.binding.otherTypeImg.setOnClickListener(null)
            }
        } else if (holder is CourseRecommendHeadViewHolder) {
            val model : HomeModel. DataX  = dataList[position].data as HomeModel. DataX
            holder.binding.itemRecommendTitle.text = model.title
            // Uses the application context, so the activity is started from outside any activity.
            holder.binding.itemRecommendMore.setOnClickListener { ColumnMoreActivity.start( PopfoxApplication.context,model.id,model.title,1) }
        } else if (holder is RecyclerViewViewHolder) {
            val list : List<CourseModel> = dataList[position].data as List<CourseModel>
            // A new CourseAdapter is built on every bind, so a recycled row never shows the
            // previous row's courses.
            val adapter: CourseAdapter = CourseAdapter(list)
            holder.binding.recyclerView.layoutManager = GridLayoutManager(PopfoxApplication.context,2)
            holder.binding.recyclerView.setHasFixedSize(true)
            // Recycled holders keep their decorations, so adding one on every bind would stack the
            // spacing.
            if (holder.binding.recyclerView.itemDecorationCount == 0) {
                holder.binding.recyclerView.addItemDecoration(ItemDecoration(screenSize = 2, space = 5f))
            }
            holder.binding.recyclerView.adapter =adapter
        } else if (holder is EmptyHomeViewHolder) {

        }
    }

    /**
     * Replaces the reference only; the RecyclerView needs a separate notify call to redraw.
     */
    fun setData(data: ArrayList<HomeModel.Item<*>>){
        dataList = data
    }
}
