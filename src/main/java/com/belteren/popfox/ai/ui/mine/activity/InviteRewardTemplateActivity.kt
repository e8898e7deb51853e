/*
 * Shows invite-reward poster templates in a swipeable carousel and sends the user to the matching
 * share screen. On creation it reads the course and activity ids from the intent and fetches
 * templates, from the activity-specific endpoint when an activity id is present and from the
 * course endpoint otherwise. Either response fills two parallel lists, the ViewModel's image list
 * and the local id list, which the page-change callback and the banner adapter both index by
 * position. The selected page decides whether the generate button opens the plain share screen or
 * the custom poster screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityInviteRewardTemplateBinding
import com.belteren.popfox.ai.databinding.ItemInviteRewardShareBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InviterRewardTemplatesModel
import com.belteren.popfox.ai.ui.common.callback.GlideEngine
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.constants.PageStyle
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the template carousel; page selection drives the isCustom and previewId fields, which the
 * generate button and the photo picker read later.
 */
@AndroidEntryPoint
class InviteRewardTemplateActivity : Hilt_InviteRewardTemplateActivity() {

    private val viewModel: InviterRewardShareViewModel by viewModels()


    private var courseId: String = ""
    /**
     * Parallel to viewModel.dataList: a blank entry marks a plain template and a non-blank entry
     * holds a custom poster id. Both lists must keep the same length and order so that a pager
     * position means the same item in each.
     */
    private val datas = mutableListOf<String>()
    private lateinit var binding: ActivityInviteRewardTemplateBinding
    private var bannerViewPager: BannerViewPager<String>? = null
    private val bannerAdapter by lazy {
        BannerAdapter()
    }


    /**
     * True while the selected page is a custom poster; set only in onPageSelected.
     */
    private var isCustom = false
    /**
     * Custom poster id of the selected page, or blank for a plain template; passed to the custom
     * share screen after a photo is picked.
     */
    private var previewId = ""

    companion object {
        /**
         * The new-task flag lets callers launch this from a non-Activity context. The extra keys
         * match EXTRA_COURSE_ID and EXTRA_ACTIVITY_ID, which onCreate reads back.
         */
        fun start(context: Context, courseId: String, activityId: String = "") {
            context.startActivity(
                Intent(context, InviteRewardTemplateActivity::class.java).also {
                    it.putExtra("courseId", courseId)
                    it.putExtra("activityId", activityId)
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_ACTIVITY_ID = "activityId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRewardTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and keeps a white status bar whose icons switch to dark mode
        // when the bar colour is light enough.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        // The activity id is stored on the ViewModel because the template request and both share
        // screens read it from there.
        intent?.apply {
            courseId = getStringExtra(EXTRA_COURSE_ID).toString()
            viewModel.activityId = getStringExtra(EXTRA_ACTIVITY_ID).toString()
        }
        binding.head.tvTitle.text = "分享好友"

        // The pager is typed to String because each page is bound from an image URL string in
        // viewModel.dataList.
        bannerViewPager = binding.inviteRewardShareViewPager as BannerViewPager<String>
        bannerViewPager?.apply {
            setAdapter(bannerAdapter)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            setLifecycleRegistry(lifecycle)
            setPageMargin(dp2px(12f))
            setRevealWidth(dp2px(40f))
            setPageStyle(PageStyle.MULTI_PAGE_SCALE)
            // Tapping a partly visible neighbour page scrolls it to the centre instead of acting
            // on it.
            setOnPageClickListener { _, pos ->
                if (pos != currentItem)
                    setCurrentItem(pos, true)
            }
            // Uses datas to classify the page. For example, 2 templates and 1 custom poster "p1"
            // give datas ["", "", "p1"], so selecting position 2 sets isCustom and previewId "p1"
            // and shows the personalised description.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    previewId = datas[position]
                    if (datas[position].isNotBlank()) {
                        isCustom = true
                        binding.tvInviteRewardGenerate.text = "制作个性化海报"
                        binding.invitePersonalityDesc.visible()
                    } else {
                        isCustom = false
                        binding.tvInviteRewardGenerate.text = "生成普通海报"
                        binding.invitePersonalityDesc.gone()
                    }
                }
            })
            // Creates the pager with no data; the observers call create again with the loaded
            // list.
            create()
        }
        // The custom branch passes an empty image path and preview id, leaving the choice to the
        // custom screen. The plain branch takes the template at the current page, which is always
        // a template index there because templates fill the front of dataList.
        binding.tvInviteRewardGenerate.setOnClickListener {
            if (isCustom) {
               InviteRewardCustomShareActivity.start(
                   this,
                   viewModel.invitationCode, "",
                   "",
                   viewModel.customList, viewModel.activityId)
            } else {
                bannerViewPager?.let {
                    viewModel.template = viewModel.dataList[it.currentItem]
                    InviteRewardShareActivity.start(
                        this,
                        viewModel.invitationCode, viewModel.template, activityId = viewModel.activityId
                    )
                }
            }
        }
        // The activity id picks which request runs; the result arrives through the matching
        // LiveData registered in observe().
        if (viewModel.activityId.isNotBlank()) {
            // 活动模板
            loadReferralActivityTemplates()
        } else {
            loadInviteRulesIntroduction()
        }
        observe()
    }

    /**
     * Sends the course id under the "courseIds" key as the request body.
     */
    private fun loadInviteRulesIntroduction() {
        viewModel.getInviterReward(HashMap<String, Any>().also {
            it["courseIds"] = courseId
        })
    }

    private fun loadReferralActivityTemplates() {
        viewModel.getReferralActivityTemplates()
    }

    /**
     * Registers one observer per response stream; the hasObservers guards skip registration when
     * the LiveData already has an observer, so a result is not handled twice.
     */
    private fun observe() {
        if (!viewModel.inviterRewardTemplates.hasObservers()) {
            viewModel.inviterRewardTemplates.observe(this) { result ->
                loadFinished()
                // A failed Result yields null here; its exception is turned into a toast and the
                // lists keep their old contents.
                val rs = result.getOrNull()
                if (rs == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val responseData = rs.data as InviterRewardTemplatesModel
                // The generate button is enabled only after a successful response with templates,
                // so it cannot index into an empty dataList.
                binding.tvInviteRewardGenerate.isEnabled = responseData.templates.isNotEmpty()
                // When templates are empty, the lists and pager are left unchanged, but the
                // invitation code below is still stored.
                if (responseData.templates.isNotEmpty()) {
                    // All three lists are cleared together so the parallel indexes stay aligned
                    // after a reload.
                    datas.clear()
                    viewModel.dataList.clear()
                    viewModel.customList.clear()
                    // Plain templates go first with a blank id, then custom posters add their id
                    // and preview image, giving the order that onPageSelected and the generate
                    // button rely on.
                    responseData.templates.forEach {
                        datas.add("")
                        viewModel.dataList.add(it)
                    }
                    responseData.customPosters.forEach {
                        datas.add(it.id)
                        viewModel.dataList.add(it.preview)
                    }
                    if (responseData.customPosters.isNotEmpty())
                        viewModel.customList.addAll(responseData.customPosters)
                    // Rebuilds the pager pages from the refreshed image list.
                    bannerViewPager?.create(viewModel.dataList)
                }
                viewModel.invitationCode = responseData.invitationCode
            }
        }
        // Handles the activity-template response the same way as the course-template one, so both
        // paths fill the lists in the same order.
        if (!viewModel.referralActivityTemplates.hasObservers()) {
            viewModel.referralActivityTemplates.observe(this) { result ->
                loadFinished()
                val rs = result.getOrNull()
                if (rs == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val responseData = rs.data as InviterRewardTemplatesModel
                binding.tvInviteRewardGenerate.isEnabled = responseData.templates.isNotEmpty()
                if (responseData.templates.isNotEmpty()) {
                    datas.clear()
                    viewModel.dataList.clear()
                    viewModel.customList.clear()
                    responseData.templates.forEach {
                        datas.add("")
                        viewModel.dataList.add(it)
                    }
                    responseData.customPosters.forEach {
                        datas.add(it.id)
                        viewModel.dataList.add(it.preview)
                    }
                    if (responseData.customPosters.isNotEmpty())
                        viewModel.customList.addAll(responseData.customPosters)
                    bannerViewPager?.create(viewModel.dataList)
                }
                viewModel.invitationCode = responseData.invitationCode
            }
        }
    }

    /**
     * Binds each page's image and shows the add-photo button only on custom poster pages, looked
     * up by the same position in datas.
     */
    inner class BannerAdapter : BaseBannerAdapter<String>() {
        var adapterBinding: ItemInviteRewardShareBinding? = null
        override fun bindData(
            holder: BaseViewHolder<String>,
            data: String,
            position: Int,
            pageSize: Int,
        ) {
            // Rebinds the recycled item view on each call, so adapterBinding always refers to the
            // most recently bound page.
            adapterBinding = ItemInviteRewardShareBinding.bind(holder.itemView)
            adapterBinding?.itemImg?.load(data, R.drawable.ic_placeholder_img_1_2)
            if (datas[position].isNotBlank()) {
                adapterBinding?.itemAdd?.visible()
                adapterBinding?.itemAdd?.setOnClickListener {
                    // The gallery opens only after storage permission is granted.
                    requestWriteExternalStoragePermission {
                        takePhoto()
                    }
                }
            } else {
                adapterBinding?.itemAdd?.gone()
            }
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_invite_reward_share

        var bitmap: Bitmap? = null
    }

    /**
     * Opens the gallery for a single image, with no camera, crop or compression, and returns on
     * the first pick.
     */
    private fun takePhoto() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isCompress(false)
            .isCamera(false)
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(false)
            .setCircleDimmedBorderColor(Color.parseColor("#55000000"))
            .setCropDimmedColor(Color.parseColor("#55000000"))
            .rotateEnabled(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                // Takes the first selected item and forwards its path together with the previewId
                // of the currently selected page.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result != null) {
                        val localMedia = result[0]
                        val path = localMedia.path
                        InviteRewardCustomShareActivity.start(
                            this@InviteRewardTemplateActivity,
                            viewModel.invitationCode, path, previewId,
                            viewModel.customList, viewModel.activityId
                        )
                    }
                }

                // Cancelling the picker leaves the screen as it is.
                override fun onCancel() {
                }

            })
    }
}
