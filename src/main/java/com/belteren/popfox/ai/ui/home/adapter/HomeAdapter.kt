/*
 * Feeds a RecyclerView home screen from a list of wrapped models. RecyclerViewHelper turns each
 * item into a view type and a holder, and onBindViewHolder fills each holder by its concrete
 * class, casting the item's data to the model that section expects. Taps do one of three things:
 * open screens (mostly after a Tool.isLogin() check that sends logged-out users to the login
 * screen instead), post DataEvent objects on the default EventBus, or call the listeners the host
 * registers through setOnItemClickListener and setOnClickListener. The tabbed course section
 * builds a pager of HomeItemFragment pages only while isRefresh is true and then clears the flag,
 * so the host must call setIsRefresh(true) before a rebind that should rebuild it. That pager's
 * height is reset to the measured height of whichever page is selected.
 */
package com.belteren.popfox.ai.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemBannerImgBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Badge
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.NewCardModel
import com.belteren.popfox.ai.logic.model.NewClassifyModel
import com.belteren.popfox.ai.logic.model.NewCourseModel
import com.belteren.popfox.ai.ui.common.callback.BannerClickListener
import com.belteren.popfox.ai.ui.common.holder.CourseRecommendHeadViewHolder
import com.belteren.popfox.ai.ui.common.holder.CourseViewHolder
import com.belteren.popfox.ai.ui.common.holder.EmptyHeaderViewHolder
import com.belteren.popfox.ai.ui.common.holder.HeaderViewHolder
import com.belteren.popfox.ai.ui.common.holder.HomeBadgeViewHolder
import com.belteren.popfox.ai.ui.common.holder.HomeCoursePublicityViewHolder
import com.belteren.popfox.ai.ui.common.holder.HomeNewCardViewHolder
import com.belteren.popfox.ai.ui.common.holder.OtherViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewViewHolder
import com.belteren.popfox.ai.ui.common.holder.TabLayoutViewHolder
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.common.view.ItemDecoration
import com.belteren.popfox.ai.ui.home.activity.BrandingMoreActivity
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.ui.home.activity.LiveListActivity
import com.belteren.popfox.ai.ui.home.activity.PublicityVideoActivity
import com.belteren.popfox.ai.ui.home.fragment.HomeItemFragment
import com.belteren.popfox.ai.ui.home.fragment.HomePage1Fragment
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * Holds the host fragment, the item list this class only reads, and a pixel height used only by
 * the empty header placeholder. The fragment supplies the lifecycle for the banner and the parent
 * for the tab pager's fragment adapter.
 */
class HomeAdapter(internal val fragment: HomePage1Fragment, private val dataList: ArrayList<HomeModel.Item<*>>, private val height: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives banner taps from HeadBannerAdapter; while it is null, banner taps do nothing.
     */
    private var clickListener: BannerClickListener? = null

    /**
     * Gate for the tab section. True lets the next TabLayoutViewHolder bind rebuild the navigator
     * and pager, and that bind sets it back to false so later rebinds of the same row keep the
     * existing pages.
     */
    private var isRefresh = true

    var isFirst = true

    /**
     * Called with a string built from a course section's columnId and the value the course adapter
     * reports; while null, course taps are ignored.
     */
    private var onItemClickListener : ((String)->Unit)? = null

    /**
     * Replaces any listener set before. The course grid rows read this field at tap time, so a
     * listener set after binding still receives their taps.
     */
    fun setOnItemClickListener(listener: (String)->Unit){
        onItemClickListener = listener
    }

    /**
     * The count reads dataList directly, so rows follow a change to the shared list once the
     * adapter is notified of it.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The view type comes from the item alone, and onCreateViewHolder passes it back to the same
     * helper, so the item's model decides which holder class onBindViewHolder tests for.
     */
    override fun getItemViewType(position: Int): Int {
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    /**
     * Dispatches on the holder's class. Each branch casts dataList[position].data with as, so an
     * item whose data does not match its holder's model throws ClassCastException.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // A new HeadBannerAdapter is made on every bind, and setLifecycleRegistry ties the
            // banner to the host fragment's lifecycle. create() runs before refreshData so the
            // pager is built before the list is handed to it.
            val bannerData = dataList[position].data as HomeModel.BannerAds
            val list = bannerData.data
            val adapter = HeadBannerAdapter()
            holder.binding.bannerViewPager.apply {
                setAdapter(adapter)
                setLifecycleRegistry(fragment.lifecycle)
                create()
                refreshData(list)
            }
        } else if (holder is EmptyHeaderViewHolder) {
            // The placeholder takes the constructor's height, for example 600 px, so a spacer of
            // that size sits where the banner would be.
            val param = holder.binding.emptyBannerView.layoutParams as RecyclerView.LayoutParams
            param.height = height
            holder.binding.emptyBannerView.layoutParams = param
        } else if (holder is HomeCoursePublicityViewHolder) {
            // Reads brandings[0] and brandings[1], so the section expects at least two brandings.
            // The more link passes the section title, and each image opens the video of its own
            // branding by videoFile.id.
            val homeBranding = dataList[position].data as HomeModel.HomeBranding
            holder.binding.itemTitle.text = homeBranding.title
            val branding1 = homeBranding.brandings[0]
            val branding2 = homeBranding.brandings[1]
            holder.binding.itemImg1.load(branding1.frontCover, R.drawable.ic_placeholder_img_16_9)
            holder.binding.itemImg2.load(branding2.frontCover, R.drawable.ic_placeholder_img_16_9)
            holder.binding.itemDesc1.text = branding1.title
            holder.binding.itemDesc2.text = branding2.title
            // Every tap handler here checks the login state at tap time, not at bind time, so a
            // user who logs in later reaches the target screen without a rebind.
            holder.binding.itemMore.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                BrandingMoreActivity.start(PopfoxApplication.context, homeBranding.title)
            }
            holder.binding.itemImg1.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                PublicityVideoActivity.start(PopfoxApplication.context, branding1.title, branding1.videoFile.id)
            }
            holder.binding.itemImg2.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                PublicityVideoActivity.start(PopfoxApplication.context, branding2.title, branding2.videoFile.id)
            }
        } else if (holder is HomeBadgeViewHolder) {
            // Only the first four entries of displayBadgeList fill the four slots and later
            // entries are skipped; a slot without an entry is not touched by this bind.
            val badgesModel = dataList[position].data as BadgeModel
            val list = badgesModel.displayBadgeList
            // The shown total comes from totalBadgeCount, not from the list size, so it can be
            // larger than the four badges drawn.
            holder.binding.itemNum.text = "已获得${badgesModel.totalBadgeCount}个"
            holder.binding.itemRecommendMore.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                // After the login check, a null config model makes the tap do nothing; otherwise
                // badgeFeatureUrl opens in the web view screen.
                val configModel = Tool.getConfigModel()
                configModel?.apply {
                    CommonWebViewActivity.start(PopfoxApplication.context, configModel.badgeFeatureUrl)
                }
            }
            list.forEachIndexed { index, badge ->
                when (index) {
                    0 -> {
                        changeBadge(badge, holder.binding.itemBadge1, holder.binding.itemBadge1Star1, holder.binding.itemBadge1Star2, holder.binding.itemBadge1Star3)
                    }
                    1 -> {
                        changeBadge(badge, holder.binding.itemBadge2, holder.binding.itemBadge2Star1, holder.binding.itemBadge2Star2, holder.binding.itemBadge2Star3)
                    }
                    2 -> {
                        changeBadge(badge, holder.binding.itemBadge3, holder.binding.itemBadge3Star1, holder.binding.itemBadge3Star2, holder.binding.itemBadge3Star3)
                    }
                    3 -> {
                        changeBadge(badge, holder.binding.itemBadge4, holder.binding.itemBadge4Star1, holder.binding.itemBadge4Star2, holder.binding.itemBadge4Star3)
                    }
                }
            }
        } else if (holder is CourseViewHolder) {
            val classifyModel = dataList[position].data as NewClassifyModel
            val list = classifyModel.data
            // A limit of exactly 5 drops the outer margins of the first and fourth icons and shows
            // the fifth group so five entries fit. Any other limit restores 15 dp margins and
            // hides the fifth group. Both cases set the margins explicitly because a recycled
            // holder may carry the other layout.
            if (classifyModel.classifyLimit == 5) {
                val param = holder.binding.itemCourseClassifyIv1.layoutParams as ConstraintLayout.LayoutParams
                param.leftMargin = 0
                holder.binding.itemCourseClassifyIv1.layoutParams = param
                val param2 = holder.binding.itemCourseClassifyIv4.layoutParams as ConstraintLayout.LayoutParams
                param2.rightMargin = 0
                holder.binding.itemCourseClassifyIv4.layoutParams = param2
                holder.binding.itemCourseClassifyGroup5.visible()
            } else {
                val param = holder.binding.itemCourseClassifyIv1.layoutParams as ConstraintLayout.LayoutParams
                param.leftMargin = dp2px(15f)
                holder.binding.itemCourseClassifyIv1.layoutParams = param
                val param2 = holder.binding.itemCourseClassifyIv4.layoutParams as ConstraintLayout.LayoutParams
                param2.rightMargin = dp2px(15f)
                holder.binding.itemCourseClassifyIv4.layoutParams = param2

                holder.binding.itemCourseClassifyGroup5.gone()
            }
            // Entries map to slots by index 0 to 4, and any beyond the fifth are skipped. Each tap
            // sends a CourseJumpModel whose type comes from toIntOrNull on the string type, so "3"
            // gives 3 and a blank or non-numeric value gives 0.
            list.forEachIndexed { index, newClassifyX ->
                when (index) {
                    0 -> {
                        holder.binding.itemCourseClassifyTv1.text = newClassifyX.name
                        holder.binding.itemCourseClassifyIv1.load(newClassifyX.image)
                        holder.binding.itemCourseClassifyGroup1.setOnClickListener {
                            PopfoxClickListener.courseJumpActivity(CourseJumpModel(newClassifyX.jumpType, newClassifyX.id, newClassifyX.name, type = newClassifyX.type.toIntOrNull() ?: 0))
                        }
                    }
                    1 -> {
                        holder.binding.itemCourseClassifyTv2.text = newClassifyX.name
                        holder.binding.itemCourseClassifyIv2.load(newClassifyX.image)
                        holder.binding.itemCourseClassifyGroup2.setOnClickListener {
                            PopfoxClickListener.courseJumpActivity(CourseJumpModel(newClassifyX.jumpType,
                                newClassifyX.id, newClassifyX.name, type = newClassifyX.type.toIntOrNull() ?: 0))
                        }
                    }
                    2 -> {
                        holder.binding.itemCourseClassifyTv3.text = newClassifyX.name
                        holder.binding.itemCourseClassifyIv3.load(newClassifyX.image)
                        holder.binding.itemCourseClassifyGroup3.setOnClickListener {
                            PopfoxClickListener.courseJumpActivity(CourseJumpModel(newClassifyX.jumpType, newClassifyX.id, newClassifyX.name, type = newClassifyX.type.toIntOrNull() ?: 0))
                        }
                    }
                    3 -> {
                        holder.binding.itemCourseClassifyTv4.text = newClassifyX.name
                        holder.binding.itemCourseClassifyIv4.load(newClassifyX.image)
                        holder.binding.itemCourseClassifyGroup4.setOnClickListener {
                            PopfoxClickListener.courseJumpActivity(CourseJumpModel(newClassifyX.jumpType, newClassifyX.id, newClassifyX.name, type = newClassifyX.type.toIntOrNull() ?: 0))
                        }
                    }
                    4 -> {
                        holder.binding.itemCourseClassifyTv5.text = newClassifyX.name
                        holder.binding.itemCourseClassifyIv5.load(newClassifyX.image)
                        holder.binding.itemCourseClassifyGroup5.setOnClickListener {
                            PopfoxClickListener.courseJumpActivity(CourseJumpModel(newClassifyX.jumpType, newClassifyX.id, newClassifyX.name, type = newClassifyX.type.toIntOrNull() ?: 0))
                        }
                    }
                }
            }
        } else if (holder is HomeNewCardViewHolder) {
            // Fills the two-tab card. courseNames holds the tab entries, and the checked one
            // decides the body: either course images from coursesInfo or the live lesson cover.
            val cardModel = dataList[position].data as NewCardModel
            val courseNames = cardModel.courseNames
            // The labelled return ends only the current element's lambda, so the loop still visits
            // every entry, and each checked entry redraws the body, with the last one winning.
            courseNames.forEach courseNamesForEach@{ data ->
                if (data.checked) {
                    // Any type other than "1" shows courses; type "1" shows the live cover.
                    if (data.type != "1") {
                        holder.binding.groupCardLive.gone()
                        // The image count follows coursesInfo.size. One course uses its thumbnail,
                        // and two use both bigCardImage values. Any other size, zero included,
                        // takes the three-image branch, which reads indexes 0 to 2 and so needs at
                        // least three entries; with size 4, entries 0 to 2 are shown and the
                        // fourth is ignored.
                        when (cardModel.coursesInfo.size) {
                            1 -> {
                                val info = cardModel.coursesInfo[0]
                                holder.binding.cardImg1.visible()
                                holder.binding.cardImg1.load(cardModel.coursesInfo[0].thumbnail)
                                holder.binding.cardImg2.gone()
                                holder.binding.cardImg3.gone()
                                holder.binding.cardImg1.setOnClickListener {
                                    // Course taps do not navigate here. They post
                                    // HOME_COURSE_CLICK with the course's jumpType, id, name and
                                    // systemCourseId for an EventBus subscriber to handle.
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                                }
                            }
                            2 -> {
                                val info = cardModel.coursesInfo[0]
                                val info2 = cardModel.coursesInfo[1]
                                holder.binding.cardImg1.visible()
                                holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                                holder.binding.cardImg2.visible()
                                holder.binding.cardImg2.load(cardModel.coursesInfo[1].bigCardImage)
                                holder.binding.cardImg3.gone()
                                holder.binding.cardImg1.setOnClickListener {
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                                }
                                holder.binding.cardImg2.setOnClickListener {
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                                }
                            }
                            else -> {
                                val info = cardModel.coursesInfo[0]
                                val info2 = cardModel.coursesInfo[1]
                                val info3 = cardModel.coursesInfo[2]
                                holder.binding.cardImg1.visible()
                                holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                                holder.binding.cardImg2.visible()
                                holder.binding.cardImg2.load(cardModel.coursesInfo[1].smallCardImage)
                                holder.binding.cardImg3.visible()
                                holder.binding.cardImg3.load(cardModel.coursesInfo[2].smallCardImage)
                                holder.binding.cardImg1.setOnClickListener {
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                                }
                                holder.binding.cardImg2.setOnClickListener {
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                                }
                                holder.binding.cardImg3.setOnClickListener {
                                    EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info3.jumpType, info3.id, info3.name, info3.systemCourseId))
                                }
                            }
                        }
                    } else {
                        // Hides the course images before showing the live group, since the same
                        // card views switch between the two bodies.
                        holder.binding.cardImg1.gone()
                        holder.binding.cardImg2.gone()
                        holder.binding.cardImg3.gone()
                        holder.binding.groupCardLive.visible()
                        holder.binding.cardImg4.load(cardModel.homeLiveLessonConfiguration.coverPicture)
                        // The live tap checks login, opens the live list with the configured
                        // title, then posts HOME_LIVE_CLICK.
                        holder.binding.cardImg4.setOnClickListener {
                            if (!Tool.isLogin()) {
                                LoginActivity.start(PopfoxApplication.context)
                                return@setOnClickListener
                            }
                            LiveListActivity.start(PopfoxApplication.context, cardModel.homeLiveLessonConfiguration.title)
                            EventBus.getDefault().post(DataEvent(DataEvent.HOME_LIVE_CLICK))
                        }
                    }
                    return@courseNamesForEach
                }
            }
            // Indexes 0 and 1 are read directly, so the card expects at least two entries in
            // courseNames; the first is the left tab and the second the right one.
            holder.binding.cardTopLeft.text = courseNames[0].name
            holder.binding.cardTopLeftTv.text = courseNames[0].name
            val type = courseNames[0].type
            val type2 = courseNames[1].type
            holder.binding.cardTopRight.text = courseNames[1].name
            holder.binding.cardTopRightTv.text = courseNames[1].name
            // When the first tab is checked, groupLeft is hidden and groupRight shown, otherwise
            // the reverse. The live marker on the same side as the hidden group is hidden too.
            if (courseNames[0].checked) {
                holder.binding.cardLiveingLeft.gone()
                holder.binding.groupLeft.gone()
                holder.binding.groupRight.visible()
            } else {
                holder.binding.cardLiveingRight.gone()
                holder.binding.groupLeft.visible()
                holder.binding.groupRight.gone()
            }
            // An unchecked tab of type "1" gets the live marker. The left tab is tested first, so
            // at most one marker is turned on per bind.
            if (type == "1" && !courseNames[0].checked) {
                holder.binding.cardLiveingLeft.visible()
                holder.binding.cardLiveingLeft.load(R.drawable.ic_liveing)
            } else if (type2 == "1" && !courseNames[1].checked) {
                holder.binding.cardLiveingRight.visible()
                holder.binding.cardLiveingRight.load(R.drawable.ic_liveing)
            }

            // Tapping the left tab redraws the body from the right tab's type. If the right tab
            // has type "1", it gets the live marker and the body shows course images; otherwise
            // the body shows the live cover. The handler then sets the groups as in a bind where
            // the first tab is checked. Nothing in courseNames changes, so a later rebind draws
            // from the stored checked flags again.
            holder.binding.cardTopLeftBg.setOnClickListener {
                if (type2 == "1"){
                    holder.binding.cardLiveingRight.visible()
                    holder.binding.cardLiveingRight.load(R.drawable.ic_liveing)
                    holder.binding.groupCardLive.gone()
                    // Same size rules as in the bind: one course uses its thumbnail, two use big
                    // images, and any other size needs at least three entries.
                    when (cardModel.coursesInfo.size) {
                        1 -> {
                            val info = cardModel.coursesInfo[0]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].thumbnail)
                            holder.binding.cardImg2.gone()
                            holder.binding.cardImg3.gone()
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                        }
                        2 -> {
                            val info = cardModel.coursesInfo[0]
                            val info2 = cardModel.coursesInfo[1]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                            holder.binding.cardImg2.visible()
                            holder.binding.cardImg2.load(cardModel.coursesInfo[1].bigCardImage)
                            holder.binding.cardImg3.gone()
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                            holder.binding.cardImg2.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                            }
                        }
                        else -> {
                            val info = cardModel.coursesInfo[0]
                            val info2 = cardModel.coursesInfo[1]
                            val info3 = cardModel.coursesInfo[2]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                            holder.binding.cardImg2.visible()
                            holder.binding.cardImg2.load(cardModel.coursesInfo[1].smallCardImage)
                            holder.binding.cardImg3.visible()
                            holder.binding.cardImg3.load(cardModel.coursesInfo[2].smallCardImage)
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                            holder.binding.cardImg2.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                            }
                            holder.binding.cardImg3.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info3.jumpType, info3.id, info3.name, info3.systemCourseId))
                            }
                        }
                    }
                }else{
                    // The right tab is not type "1", so this side's body is the live cover, with
                    // the same login check and HOME_LIVE_CLICK post as in the bind.
                    holder.binding.cardImg1.gone()
                    holder.binding.cardImg2.gone()
                    holder.binding.cardImg3.gone()
                    holder.binding.groupCardLive.visible()
                    holder.binding.cardImg4.load(cardModel.homeLiveLessonConfiguration.coverPicture)
                    holder.binding.cardImg4.setOnClickListener {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        LiveListActivity.start(PopfoxApplication.context, cardModel.homeLiveLessonConfiguration.title)
                        EventBus.getDefault().post(DataEvent(DataEvent.HOME_LIVE_CLICK))
                    }
                }
                // Ends in the left tab's selected state: left marker and groupLeft hidden,
                // groupRight shown.
                holder.binding.cardLiveingLeft.gone()
                holder.binding.groupLeft.gone()
                holder.binding.groupRight.visible()
            }

            // Mirror of the left tab handler, with the left tab's type deciding. "1" gives the
            // left tab the live marker and the body shows course images; any other type shows the
            // live cover.
            holder.binding.cardTopRightBg.setOnClickListener {
                if (type == "1"){
                    holder.binding.cardLiveingLeft.visible()
                    holder.binding.cardLiveingLeft.load(R.drawable.ic_liveing)
                    holder.binding.groupCardLive.gone()
                    when (cardModel.coursesInfo.size) {
                        1 -> {
                            val info = cardModel.coursesInfo[0]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].thumbnail)
                            holder.binding.cardImg2.gone()
                            holder.binding.cardImg3.gone()
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                        }
                        2 -> {
                            val info = cardModel.coursesInfo[0]
                            val info2 = cardModel.coursesInfo[1]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                            holder.binding.cardImg2.visible()
                            holder.binding.cardImg2.load(cardModel.coursesInfo[1].bigCardImage)
                            holder.binding.cardImg3.gone()
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                            holder.binding.cardImg2.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                            }
                        }
                        else -> {
                            val info = cardModel.coursesInfo[0]
                            val info2 = cardModel.coursesInfo[1]
                            val info3 = cardModel.coursesInfo[2]
                            holder.binding.cardImg1.visible()
                            holder.binding.cardImg1.load(cardModel.coursesInfo[0].bigCardImage)
                            holder.binding.cardImg2.visible()
                            holder.binding.cardImg2.load(cardModel.coursesInfo[1].smallCardImage)
                            holder.binding.cardImg3.visible()
                            holder.binding.cardImg3.load(cardModel.coursesInfo[2].smallCardImage)
                            holder.binding.cardImg1.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info.jumpType, info.id, info.name, info.systemCourseId))
                            }
                            holder.binding.cardImg2.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info2.jumpType, info2.id, info2.name, info2.systemCourseId))
                            }
                            holder.binding.cardImg3.setOnClickListener {
                                EventBus.getDefault().post(DataEvent(DataEvent.HOME_COURSE_CLICK, info3.jumpType, info3.id, info3.name, info3.systemCourseId))
                            }
                        }
                    }
                }else{
                    holder.binding.cardImg1.gone()
                    holder.binding.cardImg2.gone()
                    holder.binding.cardImg3.gone()
                    holder.binding.groupCardLive.visible()
                    holder.binding.cardImg4.load(cardModel.homeLiveLessonConfiguration.coverPicture)
                    holder.binding.cardImg4.setOnClickListener {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        LiveListActivity.start(PopfoxApplication.context, cardModel.homeLiveLessonConfiguration.title)
                        EventBus.getDefault().post(DataEvent(DataEvent.HOME_LIVE_CLICK))
                    }
                }
                // Ends in the right tab's selected state: right marker and groupRight hidden,
                // groupLeft shown.
                holder.binding.cardLiveingRight.gone()
                holder.binding.groupLeft.visible()
                holder.binding.groupRight.gone()
            }
        } else if (holder is OtherViewHolder) {
            // The capsule ad tap posts the whole ad object in a HOME_CAPSULE_AD event instead of
            // opening anything here.
            val ad = dataList[position].data as HomeModel.HomeCapsuleAd
            holder.binding.otherTypeImg.load(ad.image)
            holder.binding.otherTypeImg.setOnClickListener {
                EventBus.getDefault().post(DataEvent(DataEvent.HOME_CAPSULE_AD, ad))
            }
        } else if (holder is TabLayoutViewHolder) {
            // Returning early leaves the existing navigator, pager and page callback in place, so
            // this section is rebuilt only after setIsRefresh(true).
            if (!isRefresh) return
            val data = dataList[position].data as HomeModel.SystemCourseHome
            // The section model is stored in Tool.courses only when the section is rebuilt, not on
            // binds skipped by the gate above.
            Tool.courses = data
            // One title view per title, where tapping a title moves the pager to that index. No
            // underline is drawn because getIndicator returns null.
            val commonNavigator = CommonNavigator(fragment.context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return data.titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context)
                    titleView.text = data.titles[index]
                    titleView.setOnClickListener {
                        holder.binding.homeViewpager2.currentItem = index
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            // A single blank title leaves nothing to switch between, so the indicator row is
            // hidden; this branch only ever hides the row.
            if (data.titles.size == 1 && data.titles[0].isBlank()) {
                holder.binding.homeMagicIndicator.gone()
            }
            holder.binding.homeMagicIndicator.navigator = commonNavigator

            // Value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear only between title
            // views, each padded by 15 dp.
            val mTitleContainer = commonNavigator.titleContainer
            mTitleContainer.showDividers = 2
            mTitleContainer.dividerPadding = dp2px(15f)

            // Fresh HomeItemFragment pages are created on each rebuild, one per item. Their hash
            // codes become the stable IDs that HomeCourseViewPagerAdapter reports, so pages from
            // an earlier build count as removed.
            val fragmentList = ArrayList<BaseFragment>()
            val itemCodes = ArrayList<Long>()
            data.items.forEach { item ->
                fragmentList.add(HomeItemFragment.newInstance(item))
            }
            fragmentList.forEach {
                itemCodes.add(it.hashCode().toLong())
            }
            // Setting the offscreen limit to the page count keeps every page created, so
            // updatePagerHeight can find a view for any selected position.
            holder.binding.homeViewpager2.offscreenPageLimit = fragmentList.size
            val adapter = HomeCourseViewPagerAdapter(fragmentList, itemCodes, fragment)
            holder.binding.homeViewpager2.adapter = adapter

            // Forwards scroll, select and state changes to the indicator so it tracks swipes, and
            // on each selection resizes the pager to the selected page.
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    holder.binding.homeMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    holder.binding.homeMagicIndicator.onPageSelected(position)
                    updatePagerHeight(holder, fragmentList, position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    holder.binding.homeMagicIndicator.onPageScrollStateChanged(state)
                }
            }
            // The callback of this holder's last build is dropped first, so its pager keeps only
            // the one that reads the current pages.
            (holder.binding.homeViewpager2.tag as? ViewPager2.OnPageChangeCallback)?.let { holder.binding.homeViewpager2.unregisterOnPageChangeCallback(it) }
            holder.binding.homeViewpager2.registerOnPageChangeCallback(pageChangeCallback)
            holder.binding.homeViewpager2.tag = pageChangeCallback

            // Cleared only after the pager, its adapter and the callback are all in place.
            isRefresh = false
            return
        } else if (holder is CourseRecommendHeadViewHolder) {
            // The more link passes the column id, the title and the literal 1 to the more screen,
            // with type chosen from style as noted below.
            val recommendHeadData = dataList[position].data as HomeModel.DataX
            holder.binding.itemRecommendTitle.text = recommendHeadData.title
            // Style "1" opens the more screen with type 0, and any other style with type
            // 1.
            val layer = recommendHeadData.style != "1"
            holder.binding.itemRecommendMore.setOnClickListener {
                ColumnMoreActivity.start(PopfoxApplication.context, recommendHeadData.id, recommendHeadData.title, 1, type = if (layer) 1 else 0)
            }
        } else if (holder is RecyclerViewViewHolder) {
            // Each bind builds a new CourseAdapter and a new two-column GridLayoutManager for the
            // nested list.
            val courseModel = dataList[position].data as NewCourseModel
            val courseList = courseModel.data
            val layer = courseModel.style != "1"
            // Style "1" maps to type 0, and any other style maps to 1.
            val adapter = CourseAdapter(courseList, type = if (layer) 1 else 0)
            // Course taps are reported upward as columnId, a colon and the course adapter's value;
            // for example, "12" and 7 give "12:7".
            adapter.setOnCourseCallBack {
                onItemClickListener?.invoke(courseModel.columnId + ":" + it)
            }
            holder.binding.recyclerView.layoutManager = GridLayoutManager(PopfoxApplication.context, 2)
            holder.binding.recyclerView.setHasFixedSize(true)
            // The count check keeps a recycled holder from stacking another spacing decoration on
            // every bind.
            if (holder.binding.recyclerView.itemDecorationCount == 0) {
                val itemDecoration = ItemDecoration(2, 5f)
                holder.binding.recyclerView.addItemDecoration(itemDecoration)
            }
            holder.binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Serves the page fragments built in onBindViewHolder in list order; createFragment hands back
     * those instances instead of making new ones.
     */
    inner class HomeCourseViewPagerAdapter(private val items: ArrayList<BaseFragment>, private val itemCodes: ArrayList<Long>, fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): BaseFragment {
            return items[position]
        }

        /**
         * IDs are the fragment hash codes, matching the itemCodes built alongside the list, so
         * each page keeps one ID for the life of this adapter.
         */
        override fun getItemId(position: Int): Long {
            return items[position].hashCode().toLong()
        }

        /**
         * FragmentStateAdapter asks this whether a kept fragment still belongs. Only hash codes
         * from this build match, so fragments of an earlier build are dropped.
         */
        override fun containsItem(itemId: Long): Boolean {
            return itemCodes.contains(itemId)
        }
    }

    /**
     * Measuring must happen on the page's view after layout, so the work is posted to that view's
     * queue. A page with no view yet is skipped, and the pager keeps its current height.
     */
    internal fun updatePagerHeight(holder: TabLayoutViewHolder, fragmentList: ArrayList<BaseFragment>, position: Int) {
        // Resize the pager to the measured height of the page at this position
        val fragment = fragmentList[position]
        if (fragment.view == null) return
        fragment.view?.let {
            it.post {
                val width = it.width
                // An exact width with an unspecified height yields the page's full content height.
                // For example, a 1080 px wide page whose content needs 2400 px measures 2400, and
                // that becomes the pager's height.
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                logD("height:${holder.binding.homeViewpager2.layoutParams.height},measuredHeight:${it.measuredHeight}")
                // The layout params are reassigned only when the height differs, which avoids a
                // new layout request on every selection of a page of the same height.
                if (holder.binding.homeViewpager2.layoutParams.height != it.measuredHeight) {
                    holder.binding.homeViewpager2.let { viewPager2 ->
                        val newHeightLp = holder.binding.homeViewpager2.layoutParams
                        newHeightLp.height = it.measuredHeight
                        viewPager2.layoutParams = newHeightLp
                    }
                }
            }
        }
    }

    /**
     * Sets the listener that HeadBannerAdapter calls with the tapped banner's data. Banners bound
     * earlier also use it, since the field is read at tap time.
     */
    fun setOnClickListener(listener: BannerClickListener) {
        clickListener = listener
    }

    /**
     * True makes the next bind of the tab section rebuild its pages; false keeps the current ones.
     */
    fun setIsRefresh(isR: Boolean) {
        isRefresh = isR
    }

    /**
     * Draws one badge slot: status "2" selects the activated icon, any other status the
     * unactivated one. Stars show only for type "1" with status "2", as many as star gives from 0
     * to 3, so star 2 shows the first two and hides the third. A star value outside 0 to 3 leaves
     * the stars as they were, and every other badge hides all three.
     */
    private fun changeBadge(badge: Badge, img: ImageView, star1: ImageView, star2: ImageView, star3: ImageView) {
        if (badge.latestBadge.userBadgeDetails.status == "2") {
            img.load(badge.latestBadge.activatedIcon)
        } else {
            img.load(badge.latestBadge.unactivatedIcon)
        }
        when {
            badge.latestBadge.type == "1" && badge.latestBadge.userBadgeDetails.status == "2" -> {
                when (badge.latestBadge.star) {
                    0 -> {
                        star1.gone()
                        star2.gone()
                        star3.gone()
                    }
                    1 -> {
                        star1.visible()
                        star2.gone()
                        star3.gone()
                    }
                    2 -> {
                        star1.visible()
                        star2.visible()
                        star3.gone()
                    }
                    3 -> {
                        star1.visible()
                        star2.visible()
                        star3.visible()
                    }
                    else -> {}
                }
            }
            else -> {
                star1.gone()
                star2.gone()
                star3.gone()
            }
        }
        // The slot tap does not use which badge it holds. After the login check it opens the same
        // badgeFeatureUrl as the more link, and does nothing when the config model is null.
        img.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
                return@setOnClickListener
            }
            val configModel = Tool.getConfigModel()
            configModel?.apply {
                CommonWebViewActivity.start(PopfoxApplication.context, configModel.badgeFeatureUrl)
            }
        }
    }

    /**
     * Banner page adapter in which every page uses item_banner_img, and bindData binds that layout
     * onto the holder's item view.
     */
    inner class HeadBannerAdapter : BaseBannerAdapter<HomeModel.Data>() {

        override fun bindData(holder: BaseViewHolder<HomeModel.Data>, data: HomeModel.Data, position: Int, pageSize: Int) {
            val binding = ItemBannerImgBinding.bind(holder.itemView)
            // The tap forwards the page's data to clickListener, read at tap time. The image loads
            // with a corner value of 15f on all corners and the banner placeholder.
            binding.bannerImage.setOnClickListener {
                clickListener?.onItemClick(data)
            }
            binding.bannerImage.load(data.image, 15f, RoundedCornersTransformation.CornerType.ALL, R.drawable.ic_placeholder_img_banner)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_banner_img
        }

    }
}
