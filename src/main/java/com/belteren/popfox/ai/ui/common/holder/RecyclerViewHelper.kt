/*
 * Turns item type strings into integer view types, and integer view types into RecyclerView view
 * holders, for several list screens. Each getItemViewType overload reads the type string of one
 * model kind and returns a number, or -1 for strings it does not know. A few no-argument variants
 * return one fixed number. An adapter then passes that number to getViewHolder, which inflates the
 * matching layout binding and wraps it in a holder class. The two halves share nothing but these
 * numbers, so a type added on one side needs its number added on the other.
 */
package com.belteren.popfox.ai.ui.common.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.databinding.ItemAddAddressInfoBinding
import com.belteren.popfox.ai.databinding.ItemAddressInfoBinding
import com.belteren.popfox.ai.databinding.ItemAudioBinding
import com.belteren.popfox.ai.databinding.ItemBanner2Binding
import com.belteren.popfox.ai.databinding.ItemCouponBinding
import com.belteren.popfox.ai.databinding.ItemCouponCourseTitleBinding
import com.belteren.popfox.ai.databinding.ItemCourseClassifyBinding
import com.belteren.popfox.ai.databinding.ItemCourseItem10Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem11Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem12Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem1Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem2Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem3Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem4Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem5Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem6Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem7Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem8Binding
import com.belteren.popfox.ai.databinding.ItemCourseItem9Binding
import com.belteren.popfox.ai.databinding.ItemCourseOtherBinding
import com.belteren.popfox.ai.databinding.ItemCourseRecommendHeadBinding
import com.belteren.popfox.ai.databinding.ItemCourseTypeOtherBinding
import com.belteren.popfox.ai.databinding.ItemCourseTypeSystemBinding
import com.belteren.popfox.ai.databinding.ItemEmptyBannerBinding
import com.belteren.popfox.ai.databinding.ItemEmptyHomeBinding
import com.belteren.popfox.ai.databinding.ItemExpandCourseBinding
import com.belteren.popfox.ai.databinding.ItemExpandCourseHeadBinding
import com.belteren.popfox.ai.databinding.ItemHomeBadgeBinding
import com.belteren.popfox.ai.databinding.ItemHomeCoursePublicityBinding
import com.belteren.popfox.ai.databinding.ItemHomeCourseTypeBinding
import com.belteren.popfox.ai.databinding.ItemHomeHeaderTypeBinding
import com.belteren.popfox.ai.databinding.ItemHomeNewCardBinding
import com.belteren.popfox.ai.databinding.ItemHomeOtherTypeBinding
import com.belteren.popfox.ai.databinding.ItemHomeTablayoutTypeBinding
import com.belteren.popfox.ai.databinding.ItemHomeTinyKnowledgeBinding
import com.belteren.popfox.ai.databinding.ItemImageBinding
import com.belteren.popfox.ai.databinding.ItemLinkTitleBinding
import com.belteren.popfox.ai.databinding.ItemLongImgBinding
import com.belteren.popfox.ai.databinding.ItemOrderInfo1Binding
import com.belteren.popfox.ai.databinding.ItemOrderInfo2Binding
import com.belteren.popfox.ai.databinding.ItemOrderInfo3Binding
import com.belteren.popfox.ai.databinding.ItemPayModeBinding
import com.belteren.popfox.ai.databinding.ItemRecyclerviewBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.ItemStudyAudioBinding
import com.belteren.popfox.ai.databinding.ItemStudyImageBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportBottomBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportEvaluateBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportHeadBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportReviewsAudioBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportReviewsBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportReviewsTextBinding
import com.belteren.popfox.ai.databinding.ItemStudyReportTopBinding
import com.belteren.popfox.ai.databinding.ItemStudyTargetBinding
import com.belteren.popfox.ai.databinding.ItemStudyVideoBinding
import com.belteren.popfox.ai.databinding.ItemSystemCourseBinding
import com.belteren.popfox.ai.databinding.ItemTargetBinding
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationAudioBinding
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationBinding
import com.belteren.popfox.ai.databinding.ItemTeacherEvaluationTextBinding
import com.belteren.popfox.ai.databinding.ItemTeachingAidBinding
import com.belteren.popfox.ai.databinding.ItemVideoBinding
import com.belteren.popfox.ai.databinding.ItemVpRecyclerviewBinding
import com.belteren.popfox.ai.databinding.LayoutCardBgLoginVipBinding
import com.belteren.popfox.ai.databinding.LayoutCardBgUnLoginBinding
import com.belteren.popfox.ai.databinding.LayoutCardVipBinding
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LightClass
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.logic.model.VPagerModel

/**
 * Stateless singleton with no fields, so each call depends only on its arguments. The same type
 * string always yields the same view type, and the same view type always yields a freshly inflated
 * holder of the same class.
 */
object RecyclerViewHelper {

    /**
     * Each branch calls LayoutInflater.from on the parent's context and inflates with attachToRoot
     * false. The parent supplies layout parameters for the item root, and RecyclerView attaches
     * the view itself later. Every call builds a new view and holder, because nothing is cached
     * here and reuse is left to the RecyclerView pool. For example, viewType 15 inflates the space
     * layout into a SpaceViewHolder, while -1, the fallback of every mapping function below,
     * reaches the else branch.
     */
    fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches are matched by value, so their order in the source does not matter, as with 68
        // sitting between 16 and 17. Each constant should appear once, since a repeated value
        // would only ever reach its first branch. Any number without a branch, including -1,
        // yields an EmptyViewHolder around a plain View with no content, so an unknown type shows
        // nothing instead of throwing.
        return when (viewType) {
            //头部数据
            0 -> HeaderViewHolder(
                ItemHomeHeaderTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表
            1 -> CourseViewHolder(
                ItemHomeCourseTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //分类数据
            2 -> TabLayoutViewHolder(
                ItemHomeTablayoutTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //公共数据
            3, 60 -> OtherViewHolder(
                ItemHomeOtherTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //列表标题
            4 -> CourseRecommendHeadViewHolder(
                ItemCourseRecommendHeadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程
            5 -> CourseTypeSystemViewHolder(
                ItemCourseTypeSystemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //非系统课程
            6 -> CourseTypeOtherViewHolder(
                ItemCourseTypeOtherBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表1 (专辑列表 - 横向滑动)
            7 -> CourseItem1ViewHolder(
                ItemCourseItem1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表2(专辑) - 横向滑动
            8 -> CourseItem2ViewHolder(
                ItemCourseItem2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表3(公开课列表 - 竖向)
            9 -> CourseItem3ViewHolder(
                ItemCourseItem3Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表4(系统 竖向)
            10 -> CourseItem4ViewHolder(
                ItemCourseItem4Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表5(陪伴 横向)
            11 -> CourseItem5ViewHolder(
                ItemCourseItem5Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程列表6(专辑 横向)
            12 -> CourseItem6ViewHolder(
                ItemCourseItem6Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //Banner数据
            14 -> Banner2ViewHolder(
                ItemBanner2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //空白灰色占位
            15 -> SpaceViewHolder(
                ItemSpaceBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //recyclerview的一些公共布局
            16 -> RecyclerViewViewHolder(
                ItemRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //badge 徽章 勋章
            68 -> HomeBadgeViewHolder(
                ItemHomeBadgeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //长图
            17 -> LongImageViewHolder(
                ItemLongImgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //学习报告头部
            18 -> StudyReportHeadViewHolder(
                ItemStudyReportHeadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //链接跳转标题 -> 学习报告
            19 -> LinkTitleViewHolder(
                ItemLinkTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //音频布局
            20 -> AudioViewHolder(
                ItemAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //图片布局
            21 -> ImageViewHolder(
                ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //视频布局
            22 -> VideoViewHolder(
                ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //添加地址
            23 -> UnAddressViewHolder(
                ItemAddAddressInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //地址
            24 -> AddressViewHolder(
                ItemAddressInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //订单确认 -- 购物车 确认信息
            25 -> OrderInfo1ViewHolder(
                ItemOrderInfo1Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //订单确认 -- 购物车 支付页面
            26 -> OrderInfo2ViewHolder(
                ItemOrderInfo2Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 27 comes from the "orderInfo3" string of ItemModel and follows 25 and 26,
            // which come from "orderInfo1" and "orderInfo2".
            27 -> OrderInfo3ViewHolder(
                ItemOrderInfo3Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //支付方式
            28 -> PayModeViewHolder(
                ItemPayModeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 29 comes from a VPagerModel with type "recyclerview"; its sibling "longImage"
            // in the same model gives 17.
            29 -> VPRecyclerViewViewHolder(
                ItemVpRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程分类
            30 -> CourseClassifyViewHolder(
                ItemCourseClassifyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 31 is what ExpandCourseModel returns for "head". HomeModel maps the same
            // "head" string to 0 and the home header holder, so the string alone does not fix
            // which holder is built.
            31 -> ExpandCourseHeadViewHolder(
                ItemExpandCourseHeadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            32 -> CourseItem7ViewHolder(
                ItemCourseItem7Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            33 -> CourseItem8ViewHolder(
                ItemCourseItem8Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            34 -> CourseItem9ViewHolder(
                ItemCourseItem9Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 35 is the constant returned by the no-argument getItemViewType, so a list that
            // uses that function gets a CourseItem10ViewHolder for every row.
            35 -> CourseItem10ViewHolder(
                ItemCourseItem10Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 36 is the constant from getExpandItemViewType and builds the expandable course
            // row.
            36 -> ExpandCourseItemViewHolder(
                ItemExpandCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Value 37 is the constant from getAlbumItemViewType and builds the eleventh course
            // item holder.
            37 -> CourseItem11ViewHolder(
                ItemCourseItem11Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程
            38 -> SystemCourseViewHolder(
                ItemSystemCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程 标题
            39 -> StudyTargetViewHolder(
                ItemStudyTargetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程 概述
            40 -> TeacherEvaluationViewHolder(
                ItemTeacherEvaluationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程 目标
            41 -> TargetViewHolder(
                ItemTargetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //系统课程 评测
            42 -> StudyReportEvaluateViewHolder(
                ItemStudyReportEvaluateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程目录 音频
            43 -> StudyAudioViewHolder(
                ItemStudyAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程目录 图片
            44 -> StudyImageViewHolder(
                ItemStudyImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //课程目录 视频
            45 -> StudyVideoViewHolder(
                ItemStudyVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //空轮播图
            46 -> EmptyHeaderViewHolder(
                ItemEmptyBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //优惠券
            47 -> CouponViewHolder(
                ItemCouponBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //优惠券课程标题
            48 -> UseCouponTitleViewHolder(
                ItemCouponCourseTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 49 inflates the same recycler view layout as 16 and 50 but wraps it in
            // ExpandRecyclerViewViewHolder. ExpandCourseModel returns 49 for "courseList", where
            // the other models return 16 for that string. RecyclerView pools holders per view
            // type, so rows of 16, 49 and 50 never reuse each other's holders even though the
            // layout is the same.
            49 -> ExpandRecyclerViewViewHolder(
                ItemRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 50 comes from ItemModel's "newCourseList" and gives the shared recycler view layout
            // a NewRecyclerViewViewHolder.
            50 -> NewRecyclerViewViewHolder(
                ItemRecyclerviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            /*系统课程 评测*/
            51 -> TeacherEvaluationAudioViewHolder(
                ItemTeacherEvaluationAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 52 pairs with 51: ItemModel maps "voiceReview" to 51 and "textReview" to 52, so the
            // evaluation appears as separate audio and text rows.
            52 -> TeacherEvaluationTextViewHolder(
                ItemTeacherEvaluationTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //学习报告
            53 -> StudyReportTopViewHolder(
                ItemStudyReportTopBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 54 comes from ItemModel's "studyReportReviews". The audio and text forms of report
            // reviews use 56 and 57 instead, from "studyVoiceReview" and "studyTextReview".
            54 -> StudyReportReviewsViewHolder(
                ItemStudyReportReviewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //学期报告底部
            55 -> StudyReportBottomViewHolder(
                ItemStudyReportBottomBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            //老师点评
            56 -> StudyReportReviewsAudioViewHolder(
                ItemStudyReportReviewsAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // Built for ItemModel rows of type "studyTextReview", next to 56 for their voice form.
            57 -> StudyReportReviewsTextViewHolder(
                ItemStudyReportReviewsTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 58 comes from HomeModel's "emptyHome" type and shows the empty home layout.
            58 -> EmptyHomeViewHolder(
                ItemEmptyHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 59 is the view type ItemModel gives to "studyTeaching" rows.
            59 -> StudyTeachingViewHolder(
                ItemTeachingAidBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 61 comes from HomeModel's "homePublicity" type.
            61 -> HomeCoursePublicityViewHolder(
                ItemHomeCoursePublicityBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 62 inflates the other-course layout into a NewCourseViewHolder.
            62 -> NewCourseViewHolder(
                ItemCourseOtherBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 63 comes from HomeVipModel's "tinyKnowledge" type.
            63 -> TinyKnowledgeViewHolder(
                ItemHomeTinyKnowledgeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 64, 65 and 66 are the three card background variants that HomeVipModel picks from
            // "cardBgUnLogin", "cardBgLogin" and "cardBgLoginVip".
            64 -> CardBgUnLoginViewHolder(
                LayoutCardBgUnLoginBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 65 reaches this branch from the "cardBgLogin" string and builds a
            // CardBgLoginViewHolder.
            65 -> CardBgLoginViewHolder(
                LayoutCardBgUnLoginBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 66 builds the VIP card background for the "cardBgLoginVip" string.
            66 -> CardBgLoginVipViewHolder(
                LayoutCardBgLoginVipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 67 is the constant returned by getItemViewType1.
            67 -> CourseItem12ViewHolder(
                ItemCourseItem12Binding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 69 comes from HomeModel's "homeNewCard" type.
            69 -> HomeNewCardViewHolder(
                ItemHomeNewCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            // 70 comes from HomeVipModel's "homeVipCard" type and is the last numbered branch; any
            // other number falls through to the empty holder below.
            70 -> VipCardiewHolder(
                LayoutCardVipBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Matches HomeModel.Item.type exactly, including case, and returns -1 for any string not
     * listed, which getViewHolder turns into an empty holder. Both "other" and "homeEvaluation"
     * lead to OtherViewHolder, but as 3 and 60 they are separate view types with separate recycle
     * pools. For example, type "homeBadge" gives 68 and a HomeBadgeViewHolder. Type "banner" gives
     * -1 here even though LightCourseModel accepts it.
     */
    fun getItemViewType(item: HomeModel.Item<*>): Int {
        return when (item.type) {
            "course" -> 1
            "other" -> 3
            "head" -> 0
            "tabLayout" -> 2
            "courseRecommendTitle" -> 4
            "courseList" -> 16
            "space" -> 15
            "systemCourse" -> 38
            "empty_banner" -> 46
            "emptyHome" -> 58
            "homeEvaluation" -> 60
            "homePublicity" -> 61
            "homeNewCard" -> 69
            "homeBadge" -> 68
            else -> -1
        }
    }

    /**
     * Serves the VIP home list. It shares 4, 15 and 16 with the home mapping for title, spacer and
     * nested list rows, and adds 63 to 66 and 70 for its card and tiny-knowledge rows. Unmatched
     * strings give -1.
     */
    fun getItemViewType(item: HomeVipModel.Item<*>): Int {
        return when (item.type) {
            "courseRecommendTitle" -> 4
            "courseList" -> 16
            "space" -> 15
            "tinyKnowledge" -> 63
            "cardBgUnLogin" -> 64
            "cardBgLogin" -> 65
            "cardBgLoginVip" -> 66
            "homeVipCard" -> 70
            else -> -1
        }
    }

    /**
     * Serves LightCourseModel rows. "banner" yields 14, the same Banner2ViewHolder that LightClass
     * reaches through "banner2", and "classifies" yields 30 for the course classification row.
     */
    fun getItemViewType(item: LightCourseModel.Item<*>): Int {
        return when (item.type) {
            "other" -> 3
            "courseList" -> 16
            "courseRecommendTitle" -> 4
            "space" -> 15
            "banner" -> 14
            "classifies" -> 30
            else -> -1
        }
    }

    /**
     * Returns a fixed 37 without inspecting any item, so every row of a list that uses it becomes
     * a CourseItem11ViewHolder.
     */
    fun getAlbumItemViewType(): Int {
        return 37
    }

    /**
     * No-argument overload that always returns 35, the CourseItem10ViewHolder type. It shares only
     * a name with the model-based overloads, and Kotlin picks it when it is called with no
     * argument.
     */
    fun getItemViewType(): Int {
        return 35
    }
    /**
     * Always returns 67, which getViewHolder turns into a CourseItem12ViewHolder.
     */
    fun getItemViewType1(): Int {
        return 67
    }

    /**
     * Always returns 36, the expandable course row built by ExpandCourseItemViewHolder.
     */
    fun getExpandItemViewType(): Int {
        return 36
    }

    /**
     * Serves ExpandCourseModel rows. Here "head" and "courseList" get 31 and 49 instead of the 0
     * and 16 that other models use, so this screen gets its own header and nested list holders.
     * Title and spacer rows stay 4 and 15 as everywhere else.
     */
    fun getItemViewType(item: ExpandCourseModel.Item<*>): Int {
        return when (item.type) {
            "courseRecommendTitle" -> 4
            "space" -> 15
            "head" -> 31
            "courseList" -> 49
            else -> -1
        }
    }

    /**
     * Takes a bare type string instead of a model. It knows only "courseItem5" and "courseItem6",
     * giving 11 and 12 exactly as the LightClass overload does. Every other string, including
     * "courseItem3", gives -1.
     */
    fun getItemViewType(type: String): Int {
        return when (type) {
            "courseItem5" -> 11
            "courseItem6" -> 12
            else -> -1
        }
    }

    /**
     * LightClass.Item is not generic, unlike the other item types here. The strings "courseItem3"
     * to "courseItem6" map in order onto 9 to 12, so "courseItem4" gives 10 and a
     * CourseItem4ViewHolder, and "banner2" gives 14.
     */
    fun getItemViewType(item: LightClass.Item): Int {
        return when (item.type) {
            "courseRecommendTitle" -> 4
            "courseItem3" -> 9
            "courseItem4" -> 10
            "courseItem5" -> 11
            "courseItem6" -> 12
            "banner2" -> 14
            else -> -1
        }
    }

    /**
     * The widest mapping, covering the type strings for report, media, address, order, payment,
     * coupon and review rows. "previewImg" and "courseList" share one case and both give 16, so an
     * image preview row uses the same nested list holder as a course list. For example, "payMode"
     * gives 28 and a PayModeViewHolder, "cr_title" gives 39, and an unknown string gives -1 and an
     * empty holder.
     */
    fun getItemViewType(item: ItemModel<*>): Int {
        return when (item.type) {
            "previewImg",
            "courseList" -> 16
            "space" -> 15
            "studyReportHead" -> 18
            "mp3" -> 20
            "image" -> 21
            "video" -> 22
            "unAddress" -> 23
            "address" -> 24
            "orderInfo1" -> 25
            "orderInfo2" -> 26
            "orderInfo3" -> 27
            "payMode" -> 28
            "cr_title" -> 39
            "target" -> 41
            "reviews" -> 40
            "evaluate" -> 42
            "studyMp3" -> 43
            "studyImage" -> 44
            "studyVideo" -> 45
            "coupon" -> 47
            "couponTitle" -> 48
            "newCourseList" -> 50
            "voiceReview" -> 51
            "textReview" -> 52
            "studyReportTop" -> 53
            "studyReportReviews" -> 54
            "studyReportBottom" -> 55
            "studyVoiceReview" -> 56
            "studyTextReview" -> 57
            "studyTeaching" -> 59
            "linkTitle" -> 19
            else -> -1
        }
    }

    /**
     * VPagerModel knows only two types: "longImage" gives 17 and the long image holder,
     * "recyclerview" gives 29, and anything else gives -1.
     */
    fun getItemViewType(item: VPagerModel): Int {
        return when (item.type) {
            "longImage" -> 17
            "recyclerview" -> 29
            else -> -1
        }
    }

}
