/*
 * Drives a course detail list: each ItemModel's type string picks a head row (a carousel, title,
 * price, flash sale and coupon), an image row loaded through Glide, or a space row for any other
 * type. The head row hands its carousel list to the nested HeadBannerAdapter, which binds
 * ExoPlayer video pages and image pages and tracks the last bound video page. The adapter-level
 * state is shared across rows: one countdown timer, one flash sale binding, the last coupon id and
 * a first-selection flag. The host must call setOnItemClickListener before a coupon can be tapped,
 * and should call onAdapterPause and onAdapterDestroy from its lifecycle.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemBannerImgBinding
import com.belteren.popfox.ai.databinding.ItemBannerVideoBinding
import com.belteren.popfox.ai.databinding.ItemImgDefaultBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.ItemSystemCourseHeadBinding
import com.belteren.popfox.ai.databinding.LayoutFlashSaleBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.CarouselContentCarouselContent
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.helper.CountDownTimerHelper
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class SystemCourseDetailAdapter(
    private val activity: SystemCourseDetailActivity,
    private val dataList: ArrayList<ItemModel<*>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single banner adapter is reused by every head holder, so its player fields and players
     * list span all binds.
     */
    private val bannerAdapter by lazy { HeadBannerAdapter() }
    /**
     * Only one countdown exists per adapter; startTimer cancels the previous one before making
     * another.
     */
    private var timer: CountDownTimer? = null
    /**
     * Assigned when a HeadViewHolder is created; timer ticks write into it, so it reflects the
     * most recently created head holder.
     */
    private lateinit var flashSaleBinding: LayoutFlashSaleBinding
    /**
     * Holds the id of the last type "2" activity bound, and is handed to the click listener
     * through the view tag.
     */
    private var couponId: String = ""
    /**
     * A coupon tap before setOnItemClickListener throws UninitializedPropertyAccessException,
     * because this is lateinit.
     */
    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Flips to false once, the first time a non-image banner page is selected, across all head
     * binds.
     */
    private var isFirst: Boolean = true

    companion object {
        /**
         * Known row types; getItemViewType returns -1 for anything else, which onCreateViewHolder
         * turns into a SpaceViewHolder.
         */
        const val HEAD = 1
        const val IMAGE = 2
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps type strings to view types, for example "head" to 1, "image" to 2 and "video" to
        // -1.
        return when (dataList[position].type) {
            "head" -> {
                HEAD
            }
            "image" -> {
                IMAGE
            }
            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEAD -> {
                HeadViewHolder(
                    ItemSystemCourseHeadBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            IMAGE -> {
                ImageViewHolder(
                    ItemImgDefaultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                SpaceViewHolder(
                    ItemSpaceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadViewHolder -> {
                // A "head" row must carry a SystemCourseDetailModel, or the cast throws
                // ClassCastException.
                val systemCourseDetailModel = dataList[position].data as SystemCourseDetailModel
                // The cover is added to the model's own list, so on a rebind the list is no longer
                // empty and no second cover is added. Type "2" makes the banner render it with the
                // image layout.
                if (systemCourseDetailModel.systemCourse.carouselContents.isEmpty()) {
                    // 没有轮播内容时用封面图作为一张图片
                    systemCourseDetailModel.systemCourse.carouselContents.add(
                        CarouselContentCarouselContent(
                            "2", systemCourseDetailModel.systemCourse.frontCover
                        )
                    )
                }
                holder.initViewPager(systemCourseDetailModel.systemCourse.carouselContents)
                holder.binding.apply {
                    itemSystemCourseHeadTitle.text = systemCourseDetailModel.systemCourse.name
                    itemSystemCourseHeadType.text = systemCourseDetailModel.systemCourse.suggestions
                    itemSystemCourseHeadUnit.text = "/${systemCourseDetailModel.priceUnit}"
                }
                // Only the first level's original and selling prices are shown.
                if (systemCourseDetailModel.levels.isNotEmpty()) {
                    changePrice(holder, systemCourseDetailModel.levels[0])
                }
                holder.binding.courseCoupon.setOnClickListener {
                    // The tag is read at tap time, so the listener gets the coupon id from the
                    // latest bind, not the one current when the listener was set.
                    it.tag = couponId
                    onItemClickListener.onItemClick(it, position)
                }
                val activityInfo = systemCourseDetailModel.activityInfo
                // Type "1" is the flash sale, type "2" is the coupon, and other types are skipped.
                // With several "1" entries each restarts the timer, so the last end time wins.
                // Likewise the last "2" entry sets couponId.
                if (activityInfo.isNotEmpty()) {
                    activityInfo.forEach {
                        when (it.type) {
                            "1" -> {
                                visible(holder.binding.courseDivide)
                                visible(holder.binding.activityGroup)
                                startTimer(holder, it.endTime)
                                holder.binding.courseLimitDiscounts.text = it.label       // 限时折扣
                                holder.binding.courseDiscountPrice.text = it.salesPrice.toString()     // 活动价
                            }
                            "2" -> {
                                visible(holder.binding.courseDivide)
                                visible(holder.binding.courseCoupon)
                                couponId = it.id
                                holder.binding.courseCoupon.text = it.name
                                if (it.received) {
                                    holder.binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_receive)
                                } else {
                                    holder.binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_un_receive)
                                }
                            }
                        }
                    }
                } else {
                    // With no activities, all three activity views are hidden. A non-empty list
                    // with only unknown types changes none of them.
                    gone(holder.binding.courseDivide)
                    gone(holder.binding.courseCoupon)
                    gone(holder.binding.activityGroup)
                }
            }

            is ImageViewHolder -> {
                // An "image" row must carry its URL as a String.
                val url = dataList[position].data as String
                // Clearing the holder's previous request keeps a late result for an old URL from
                // landing on a recycled view.
                Glide.with(holder.binding.itemImg.context).clear(holder.target)
                holder.target = Glide.with(holder.binding.itemImg.context)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_img_16_9)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            holder.binding.itemImg.setImageDrawable(resource)
                        }

                        // When Glide clears the request, the view shows the placeholder it was
                        // given, which stops it from keeping a freed drawable.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.itemImg.setImageDrawable(placeholder)
                        }
                    })
            }
        }
    }

    private fun startTimer(holder: HeadViewHolder, endTime: String) {
        // Cancelling first keeps only one countdown writing into flashSaleBinding.
        timer?.cancel()
        timer = null
        val dateEnd =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .parse(endTime)
        if (dateEnd != null) {
            // Remaining milliseconds: for an end time one hour ahead, this is 3,600,000, counted
            // down in 1000 ms steps.
            val res = dateEnd.time - System.currentTimeMillis()
            timer = CountDownTimerHelper(res, 1000L) {
                val times = GlobalUtil.dayAndHoursAndMinuteAndSecond(it)  // 天，时，分，秒
                val day = times[0]
                val hour = times[1]
                val minute = times[2]
                val second = times[3]
                logD("time:${dateEnd.time},day:$day,hour:$hour,minute:$minute,second:$second")
                // Single digits are zero-padded, so 7 shows as "07" and 12 as "12". Seconds are
                // not displayed and serve only the end check.
                flashSaleBinding.tvDayNum.text = if (day < 10) "0$day" else day.toString()
                flashSaleBinding.tvHoursNum.text = if (hour < 10) "0$hour" else hour.toString()
                flashSaleBinding.tvMinuteNum.text = if (minute < 10) "0$minute" else minute.toString()
                // When every unit reaches zero, the flash sale group is hidden.
                if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
                    gone(holder.binding.activityGroup)
                }
            }
        }
        // If parse returned null, no timer was made and this does nothing.
        timer?.start()
    }

    /**
     * change price
     */
    private fun changePrice(holder: HeadViewHolder, level: SystemCourseDetailModel.Level) {
        holder.binding.itemSystemCourseHeadOldPrice.apply {
            // Strikes through the original price. Both prices are prefixed with the ¥ sign.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = "\u00A5${level.originalPrice}"
        }
        holder.binding.itemSystemCourseHeadPrice.text = "\u00A5${level.sellingPrice}"
    }

    /**
     * view holder head
     */
    inner class HeadViewHolder(val binding: ItemSystemCourseHeadBinding) :

        RecyclerView.ViewHolder(binding.root) {

        init {
            // The flash sale layout is bound from the same root, so its views sit inside the head
            // item.
            flashSaleBinding = LayoutFlashSaleBinding.bind(binding.root)
        }

        fun initViewPager(list: List<CarouselContentCarouselContent>) {
            val banner = binding.bannerViewPager as BannerViewPager<CarouselContentCarouselContent>
            banner.apply {
                adapter = bannerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // A type 2 page is an image page. Selecting one pauses the last bound
                        // video and shows its start button. Selecting a video page hides that
                        // button only the first time, through isFirst.
                        if (list[position].type.toInt() == 2) {
                            bannerAdapter.getCurrentPlayer()?.pause()
                            visible(bannerAdapter.getCurrentPlayerStart())
                        } else if (isFirst) {
                            isFirst = false
                            // 首次选中视频页时隐藏播放按钮
                            gone(bannerAdapter.getCurrentPlayerStart())
                        }
                    }
                })
                // Ties the banner to the activity's lifecycle, then builds it with create() before
                // refreshData supplies the pages.
                lifecycleRegistry = activity.lifecycle
                create()
                refreshData(list)
            }
        }
    }

    /**
     * view holder
     */
    inner class ImageViewHolder(val binding: ItemImgDefaultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Remembers the last Glide target so the next bind can clear it.
         */
        var target: CustomTarget<Drawable>? = null
    }

    /**
     * my banner adapter
     */
    inner class HeadBannerAdapter : BaseBannerAdapter<CarouselContentCarouselContent>() {
        /**
         * Points at the player of the most recently bound video page.
         */
        private var player: SimpleExoPlayer? = null
        /**
         * Every player built in bindData is added here, so onAdapterDestroy can release all of
         * them.
         */
        val players = ArrayList<SimpleExoPlayer>()
        private var mLoading: ProgressBar? = null
        private var btnStart: ImageView? = null
        private var mCover: ImageView? = null
        /**
         * Set on STATE_ENDED and cleared on STATE_READY. A start tap while it is set seeks to 0,
         * so the replay begins from the start.
         */
        private var isComplete: Boolean = false
        private var onItemClickListener: (() -> Unit)? = null

        /**
         * One listener is shared by all players; startPlayer removes it before adding it, so it is
         * not registered twice on the same player.
         */
        private val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                logD("==============================播放失败，error：$error==============================")
            }

            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_IDLE -> {
                        // 播放器是默认值
                        logD("==============================默认==============================")
                    }
                    Player.STATE_BUFFERING -> {
                        // 播放器正在加载更多数据
                        logD("==============================缓冲==============================")
                    }
                    // Playback starts on its own once prepared. The loading view hidden here is
                    // the one from the last bound page.
                    Player.STATE_READY -> {
                        // 播放器准备好播放媒体资源
                        logD("==============================准备就绪==============================")
                        gone(mLoading)
                        // start playing
                        player?.play()
                        isComplete = false
                    }
                    // At the end, the start button and cover show again and the player pauses, so
                    // the next tap replays.
                    Player.STATE_ENDED -> {
                        // 播放器已经完成播放
                        logD("==============================结束==============================")
                        isComplete = true
                        visible(btnStart)
                        visible(mCover)
                        player?.pause()
                    }
                    else -> {
                        logD("==============================其他，state:$state==============================")
                    }
                }
            }
        }

        fun setOnItemClickListener(listener: () -> Unit) {
            this.onItemClickListener = listener
        }

        override fun bindData(
            holder: BaseViewHolder<CarouselContentCarouselContent>,
            data: CarouselContentCarouselContent,
            position: Int,
            pageSize: Int
        ) {
            if (getViewType(position) == 1) {
                // Each page view keeps the player built at its first bind, since a page scrolled
                // back into view is not bound again; all are released in onAdapterDestroy. The
                // player and view fields point at the last bound page. getCurrentPlayer,
                // getCurrentPlayerStart and onAdapterPause act only on that page.
                val videoBinding = ItemBannerVideoBinding.bind(holder.itemView)
                // The safe cast turns a PlayerView with no player into null, and only then is a
                // new player built with the application context.
                player = videoBinding.exoplayerView.player as SimpleExoPlayer?
                    ?: SimpleExoPlayer.Builder(PopfoxApplication.context).build().also { players.add(it) }
                mLoading = videoBinding.loading
                mCover = videoBinding.cover
                btnStart = videoBinding.start
                if (mCover != null) {
                    mCover!!.load(data.videoCover)
                }
                // Tapping start hides the cover, rewinds if playback had ended, plays, hides the
                // button, then fires the optional callback.
                videoBinding.start.setOnClickListener { view: View ->
                    gone(mCover)
                    if (isComplete) {
                        player?.seekTo(0)
                    }
                    player?.play()
                    gone(view)
                    onItemClickListener?.invoke()
                }
                val mPlayerView = videoBinding.exoplayerView
                // startPlayer hides the cover again, so it shows only after playback ends.
                startPlayer(mPlayerView, data.url)
            } else if (getViewType(position) == 2) {
                val bannerBinding = ItemBannerImgBinding.bind(holder.itemView)
                bannerBinding.bannerImage.load(data.url, R.drawable.ic_placeholder_img_16_9)
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            // View type 1 uses the video layout; every other type uses the image layout.
            return if (viewType == 1) {
                R.layout.item_banner_video
            } else {
                R.layout.item_banner_img
            }
        }

        override fun getViewType(position: Int): Int {
            // The carousel type string is parsed as an Int, so non-numeric text throws
            // NumberFormatException.
            return mList[position].type.toInt()
        }

        private fun startPlayer(exoplayerView: PlayerView, url: String) {
            // Steps: detach the listener, attach the player to the view, set and prepare the
            // media, then reattach the listener. With repeat off, STATE_ENDED is reached.
            gone(mCover)
            player?.removeListener(listener)
            exoplayerView.player = player
            player?.setMediaItem(MediaItem.fromUri(url))
            player?.prepare()
            player?.repeatMode = Player.REPEAT_MODE_OFF
            player?.addListener(listener)
        }

        fun getCurrentPlayer(): SimpleExoPlayer? {
            // Returns the last bound video page's player, or null before any video page is bound.
            return player
        }

        fun getCurrentPlayerStart(): ImageView? {
            return btnStart
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Must be set before a coupon can be tapped, because the coupon click handler calls it.
        this.onItemClickListener = listener
    }

    /**
     * on pause or stop
     */
    fun onAdapterPause() {
        // Shows the start button so the user can resume, then pauses. Both act on the last bound
        // video page.
        bannerAdapter.getCurrentPlayerStart()?.let { visible(it) }
        bannerAdapter.getCurrentPlayer()?.pause()
    }

    /**
     * on destroy
     */
    fun onAdapterDestroy() {
        // Releases every page's player and stops the countdown, so no tick touches views after
        // destroy.
        bannerAdapter.players.forEach { it.release() }
        // Stops the single countdown; nulling it lets a later startTimer start fresh.
        timer?.cancel()
        timer = null
    }
}
