/*
 * Builds the mixed list of the light course screen. RecyclerViewHelper picks each entry's view
 * type and creates its holder, and onBindViewHolder branches on the holder's class to decide how
 * to cast that entry's data. Banner entries get a BannerAdapter tied to the fragment's lifecycle.
 * Classify entries fill up to six fixed slots, other entries show one image that opens an ad
 * target, head entries show a title with a more link, and list entries get a two-column
 * CourseAdapter grid. Banner page taps reach the listener stored by setOnClickListener.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemBannerImgBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Classify
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.ui.common.callback.BannerClickListener
import com.belteren.popfox.ai.ui.common.holder.Banner2ViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseClassifyViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.OtherViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.ui.home.adapter.CourseAdapter
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class LightCourseAdapter(
    private val fragment: LightCourseFragment,
    private val dataList: ArrayList<LightCourseModel.Item<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnClickListener is called, so banner taps before then do nothing because
     * of the safe call in bindData.
     */
    private var clickListener: BannerClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // The type comes from the entry itself, so the holder class chosen later and the cast in
        // onBindViewHolder both depend on this same mapping.
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int ): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int ) {

        // Every branch casts data without a check, so an entry whose data does not match the type
        // RecyclerViewHelper gave it throws ClassCastException here.
        if (holder is Banner2ViewHolder) {

            val bannerItem = dataList[position].data as LightCourseModel.BannerAds
            val list = bannerItem.data

            // A new BannerAdapter is made on each bind, so rebinding a recycled holder replaces
            // the pager's adapter instead of reusing the old one.
            val bannerAdapter = BannerAdapter()
            holder.binding.bannerViewPager.apply {
                setAdapter(bannerAdapter)
                setLifecycleRegistry(fragment.lifecycle)
            }
            // create() runs only after the adapter and lifecycle are set, and refreshData then
            // supplies the pages from the banner entry's list.
            holder.binding.bannerViewPager.create()
            holder.binding.bannerViewPager.refreshData(list)

        } else if (holder is CourseClassifyViewHolder) {

            val list = dataList[position].data as List<Classify>

            // Only indices 0 to 5 have slots. A seventh entry or later is ignored, and slots with
            // no entry are not touched here.
            list.forEachIndexed { index, classify ->
                when (index) {
                    0 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv1.text = classify.name
                            itemCourseClassifyIv1.load(classify.image)
                            itemCourseClassifyGroup1.setOnClickListener {
                                // Each slot opens the classify's target from its own jumpType, id
                                // and name, captured when this holder is bound.
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                    1 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv2.text = classify.name
                            itemCourseClassifyIv2.load(classify.image)
                            itemCourseClassifyGroup2.setOnClickListener {
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                    2 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv3.text = classify.name
                            itemCourseClassifyIv3.load(classify.image)
                            itemCourseClassifyGroup3.setOnClickListener {
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                    3 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv4.text = classify.name
                            itemCourseClassifyIv4.load(classify.image)
                            itemCourseClassifyGroup4.setOnClickListener {
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                    4 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv5.text = classify.name
                            itemCourseClassifyIv5.load(classify.image)
                            itemCourseClassifyGroup5.setOnClickListener {
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                    5 -> {
                        holder.binding.apply {
                            itemCourseClassifyTv6.text = classify.name
                            itemCourseClassifyIv6.load(classify.image)
                            itemCourseClassifyGroup6.setOnClickListener {
                                PopfoxClickListener.courseJumpActivity(CourseJumpModel(classify.jumpType, classify.id, classify.name))
                            }
                        }
                    }
                }
            }
        } else if (holder is OtherViewHolder) {
            // With null data the image and its click handler are left as they were.
            if (dataList[position].data != null){
                val bean =
                    dataList[position].data as ConfigModel.LightCourseHomeRecommendation

                holder.binding.apply {
                    otherTypeImg.load(bean.image)
                    otherTypeImg.setOnClickListener {
                        // The tap forwards the recommendation's type, value and title to
                        // adJumpActivity, which picks the screen to open.
                        PopfoxClickListener.adJumpActivity(bean.type,bean.value,bean.title)
                    }
                }
            }

        } else if (holder is CourseRecommendHeadViewHolder) {
            val data = dataList[position].data as LightCourseModel.DataX
            holder.binding.apply {
                itemRecommendTitle.text = data.title
                itemRecommendMore.setOnClickListener {
                    // The more link starts ColumnMoreActivity from the application context with
                    // this column's id and title.
                    ColumnMoreActivity.start(PopfoxApplication.context,data.id,data.title,1)
                }
            }
        } else if (holder is RecyclerViewViewHolder) {
            val courseList = dataList[position].data as List<CourseModel>
            val courseAdapter = CourseAdapter(courseList)

            holder.binding.apply {
                // A fresh two-column GridLayoutManager is set on every bind, matching the span of
                // 2 given to the decoration below.
                recyclerView.layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
                recyclerView.setHasFixedSize(true)
                // The count check stops a recycled holder from stacking one more decoration, and
                // so more spacing, each time it is rebound.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(ItemDecoration(2, 5f))
                }
                recyclerView.adapter = courseAdapter
            }
        }
    }

    /**
     * Declared inner so its tap handler reads the outer clickListener at tap time, which means a
     * listener set later still applies.
     */
    inner class BannerAdapter :
        BaseBannerAdapter<LightCourseModel.Data>() {

        override fun bindData( holder: BaseViewHolder<LightCourseModel.Data>, data: LightCourseModel.Data, position: Int, pageSize: Int ) {
            // The views are bound from the itemView that BaseBannerAdapter inflated from the
            // layout returned by getLayoutId.
            val binding = ItemBannerImgBinding.bind(holder.itemView)
            binding.bannerImage.setOnClickListener {
                clickListener?.onItemClick(data)
            }
            // Loads the page image with a 15f radius on all four corners and shows the banner
            // placeholder while it loads.
            binding.bannerImage.load(
                data.image, 15f,
                RoundedCornersTransformation.CornerType.ALL,
                R.drawable.ic_placeholder_img_banner
            )
        }

        /**
         * One layout serves every view type, so each banner page looks the same.
         */
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner_img
        }
    }

    fun setOnClickListener(listener: BannerClickListener) {
        // Replaces any earlier listener, and all banner pages use the new one on their next tap.
        clickListener = listener
    }
}
