/*
 * Renders a mixed course list in a RecyclerView: RecyclerViewHelper maps each LightClass.Item to a
 * view type and builds the matching holder, and onBindViewHolder fills whichever holder class
 * comes back. Banner holders get a BannerViewPager fed by the inner BannerAdapter and tied to the
 * hosting fragment's lifecycle. Course card holders get a click listener and a placeholder image
 * with rounded top corners. The adapter reads the caller's list directly, so the owner changes
 * that list and then notifies the adapter.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemBannerImgBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.LightClass
import com.belteren.popfox.ai.ui.common.holder.Banner2ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseItem3ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseItem4ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseItem5ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseItem6ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The fragment supplies the lifecycle for the banner and the activity check in click listeners;
 * dataList is the same list object the owner fills.
 */
class LightCourseTypeAdapter(private val fragment: Fragment, private val dataList: ArrayList<LightClass.Item>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item alone, and onCreateViewHolder passes the same number back
        // to RecyclerViewHelper, so both helper methods must agree on the mapping.
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        when (holder) {
            is Banner2ViewHolder -> {
                // Five copies of one drawable give the banner five identical pages.
                val carouselList =
                    arrayListOf(R.drawable.bg_home_head, R.drawable.bg_home_head, R.drawable.bg_home_head, R.drawable.bg_home_head, R.drawable.bg_home_head)
                val bannerAdapter = BannerAdapter()
                (holder.binding.bannerViewPager as BannerViewPager<Int>).apply {
                    setAdapter(bannerAdapter)
                    setLifecycleRegistry(fragment.lifecycle)
                    // create() builds the pager from the settings applied above, so setAdapter and
                    // setLifecycleRegistry must come before it; refreshData then supplies the
                    // pages.
                    create()
                    refreshData(carouselList)
                }
            }

            is CourseRecommendHeadViewHolder -> {

            }

            is CourseItem3ViewHolder -> {
                // The listener captures the item of this bind, and a later rebind replaces it; it
                // does nothing once the fragment has no activity.
                holder.itemView.setOnClickListener {
                    if (fragment.activity == null) {
                        return@setOnClickListener
                    }
                    // 公播课跳转的路由位置
                    when (item.tag) {

                    }
                }
                holder.binding.itemCourseImg.load(R.drawable.bg_home_head, 15f, RoundedCornersTransformation.CornerType.TOP)
            }

            is CourseItem4ViewHolder -> {
                holder.itemView.setOnClickListener {
                    if (fragment.activity == null) {
                        return@setOnClickListener
                    }
                    // 公播课跳转的路由位置
                    when (item.tag) {

                    }
                }
                holder.binding.itemCourseImg.load(R.drawable.bg_home_head, 15f, RoundedCornersTransformation.CornerType.TOP)
                // Strike-through paint marks the old price as superseded.
                holder.binding.itemCourseOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            is CourseItem5ViewHolder -> {
                holder.itemView.setOnClickListener {
                    if (fragment.activity == null) {
                        return@setOnClickListener
                    }
                    // 公播课跳转的路由位置
                    when (item.tag) {

                    }
                }
                holder.binding.itemCourseImg.load(R.drawable.bg_home_head, 15f, RoundedCornersTransformation.CornerType.TOP)
            }

            is CourseItem6ViewHolder -> {
                holder.itemView.setOnClickListener {
                    if (fragment.activity == null) {
                        return@setOnClickListener
                    }
                    // 公播课跳转的路由位置
                    when (item.tag) {

                    }
                }
                holder.binding.itemCourseImg.load(R.drawable.bg_home_head, 15f, RoundedCornersTransformation.CornerType.TOP)
                holder.binding.itemCourseOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Each page is a drawable resource id shown in an item_banner_img layout.
     */
    inner class BannerAdapter : BaseBannerAdapter<Int>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner_img
        }

        override fun bindData(
            holder: BaseViewHolder<Int>,
            data: Int,
            position: Int,
            pageSize: Int
        ) {
            // The library has already inflated getLayoutId's layout into itemView, so the binding
            // attaches to it rather than inflating again.
            val binding = ItemBannerImgBinding.bind(holder.itemView)
            binding.bannerImage.setOnClickListener {
                ("第" + position + "个").showToast()
            }
            binding.bannerImage.load(data, 15f)
        }
    }
}
