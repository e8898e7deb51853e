/*
 * Shows a carousel of four drawable images under a white status bar and a header titled "分享好友",
 * with the pages beside the centred one partly visible and scaled down. onCreate sets up the
 * system bars, builds the BannerViewPager with the inner BannerAdapter, then calls create() and
 * only after that refreshData. The two share-group click handlers read the pager's currentItem,
 * the index of the centred image. share checks that WeChat is installed and passes a type with a
 * fixed title, description and image URL to ShareUtil.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityInviteCourteousShareBinding
import com.belteren.popfox.ai.databinding.ItemInviteCourteousShareBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ShareUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.constants.PageStyle

class InviteCourteousShareActivity : BaseActivity() {
    private lateinit var binding: ActivityInviteCourteousShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteCourteousShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar, keeps a white status bar whose icon colour adapts, and makes
        // the content fit below the system bars.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        binding.head.tvTitle.text = "分享好友"

        // Each Int is a drawable resource id that bindData hands straight to Glide, so all four
        // pages show the same image.
        val datas = arrayListOf(
            R.drawable.bg_mine,
            R.drawable.bg_mine,
            R.drawable.bg_mine,
            R.drawable.bg_mine
        )

        val bannerAdapter = BannerAdapter()

        // The cast fixes the pager's item type to Int, matching BannerAdapter and the resource-id
        // list.
        val bannerViewPager = (binding.inviteCourteousShareViewPager as BannerViewPager<Int>).apply {
            setAdapter(bannerAdapter)
            setAutoPlay(false)
            setIndicatorVisibility(View.GONE)
            setLifecycleRegistry(this@InviteCourteousShareActivity.lifecycle)
            // Pages sit 18dp apart, 47dp of each neighbouring page shows at the sides, and
            // MULTI_PAGE_SCALE shrinks those side pages.
            setPageMargin(dp2px(18f))
            setRevealWidth(dp2px(47f))
            setPageStyle(PageStyle.MULTI_PAGE_SCALE)
            setOnPageClickListener { _, position ->
                //如果不是当前view点击事件无效，同时调用setCurrentItem切换到点击页
                if (position != currentItem) {
                    setCurrentItem(position, true)
                }
            }
        }
        // create() builds the pager from the options set above, so it must come after them and
        // before refreshData supplies the list.
        bannerViewPager.create()
        bannerViewPager.refreshData(datas)

        // Only logs the index of the centred page; for example, with the third image centred it
        // logs 2.
        binding.inviteCourteousShareWeChatGroup.setOnClickListener {
            logD(bannerViewPager.currentItem.toString())
        }

        binding.inviteCourteousShareFriendGroup.setOnClickListener {
            logD(bannerViewPager.currentItem.toString())
        }
    }

    /**
     * type is passed to ShareUtil unchanged; without WeChat a toast is shown and nothing is
     * shared.
     */
    private fun share(type: Int) {
        if (!GlobalUtil.isWechatInstalled()) {
            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            return
        }

        ShareUtil.shareWebPage(
            type,
            "",
            "泡泡狐",
            "泡泡狐",
            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201805%2F19%2F20180519222803_jsehh.jpg&refer=http%3A%2F%2Fb-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1621738994&t=7e0ddba6ced3045fac5753a6a64b1fee"
        )
    }

    inner class BannerAdapter : BaseBannerAdapter<Int>() {
        /**
         * bind wraps the already inflated item view rather than inflating a new one. The
         * application context means the load is not tied to this activity's lifecycle. CenterCrop
         * runs before RoundedCorners, so the 15dp corners are cut on the cropped bitmap.
         */
        override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pagerSize: Int) {
            val itemBinding = ItemInviteCourteousShareBinding.bind(holder.itemView)

            Glide.with(PopfoxApplication.context)
                .load(data)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(dp2px(15F))
                    )
                ).into(itemBinding.itemImg)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_invite_courteous_share
        }
    }
}
