/*
 * Shows one light course. A successful detail load fills the lesson list, the price bar and the
 * three tab pages, then picks a lesson and plays it. Playback runs from playLesson through
 * loadVideoInfo and the video info reply into the player. The index mPlayerPosition is shared by
 * the trial progress check, the bit-rate switch and the completion callback. For a course not
 * owned, locked lessons and the end of a trial open the unlock dialog, which needs a login and
 * leads to the order page. Order, login and clock-in results reload the detail while keeping the
 * lesson already chosen.
 */
package com.belteren.popfox.ai.ui.light.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLightClassDetailBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.logic.model.LightCourseDetailModel
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.callback.VideoClarityListener
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.BasePagerAdapter
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.common.video.LightCourseVideoPlayer
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.home.ClockInViewModel
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity
import com.belteren.popfox.ai.ui.light.LightCourseViewModel
import com.belteren.popfox.ai.ui.light.fragment.LightCourseCatalogFragment
import com.belteren.popfox.ai.ui.light.fragment.LightCourseIntroduceFragment
import com.belteren.popfox.ai.ui.light.fragment.LightCoursePracticeFragment
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Light course detail: the video player over three pages (introduction, catalog, practice). The
 * catalog page calls catalogClick, the practice page pauseVideo.
 */
@AndroidEntryPoint
class LightCourseDetailActivity : BaseActivity() {

    val detailViewModel: LightCourseViewModel by viewModels()
    private val videoViewModel: VideoViewModel by viewModels()
    private val clockInViewModel: ClockInViewModel by viewModels()
    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()
    private val collectionViewModel: CollectionViewModel by viewModels()
    /**
     * Shares the view model's items and itemCodes lists, so pages added or replaced there appear
     * once the adapter is notified.
     */
    private val adapter by lazy { BasePagerAdapter(detailViewModel.items, detailViewModel.itemCodes, this) }

    lateinit var binding: ActivityLightClassDetailBinding

    private var courseId = ""
    private var courseName = ""
    private var from = ""
    private var detail = LightCourseDetailModel()
    /**
     * Index into detailViewModel.lessons of the lesson loaded into the player. It is -1 until a
     * load picks one, and it can stay -1 when no lesson may be played.
     */
    private var mPlayerPosition = -1
    /**
     * Position the next stream seeks to on start. switchBit sets it, and playLesson resets it to
     * 0.
     */
    private var currentProgress = 0L
    private var mPlayUrl = ""
    private var videoId = ""
    /**
     * Set when the current lesson first reaches its trial limit, so the unlock dialog opens once
     * per lesson start; playLesson clears it.
     */
    private var trialEnded = false

    companion object {
        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_FRONT_FROM = "from"

        fun start(context: Context, courseId: String, courseName: String = "", from: String = "") {
            val intent = Intent(context, LightCourseDetailActivity::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_COURSE_NAME, courseName)
            intent.putExtra(EXTRA_FRONT_FROM, from)
            // Callers pass the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContentView, which runs setupViews and its first load.
        intent?.run {
            courseId = getStringExtra(EXTRA_COURSE_ID).orEmpty()
            courseName = getStringExtra(EXTRA_COURSE_NAME).orEmpty()
            from = getStringExtra(EXTRA_FRONT_FROM).orEmpty()
        }
        binding = ActivityLightClassDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = courseName
        binding.head.ivNavigateBefore.setOnClickListener { onBackPressed() }
        // Stays hidden until a loaded detail has cashBack set; the detail observer shows or hides
        // it on each load.
        binding.head.ivCalendar.gone()
        binding.head.ivCalendar.setOnClickListener { ClockInCalendarActivity.start(this, courseId) }
        // A selected icon ignores taps. The icon becomes selected when addCollection succeeds or
        // when a load reports collected.
        binding.head.ivCollection.setOnClickListener {
            if (!it.isSelected) collectionViewModel.addCollection(hashMapOf("associationId" to courseId, "type" to detail.type))
        }
        // Back to the top: the video comes back into view and the current page scrolls up.
        binding.lightClassDetailTop.setOnClickListener {
            binding.appBarLayout.setExpanded(true)
            // getOrNull covers the time before the pages exist, when items is still empty.
            when (val page = detailViewModel.items.getOrNull(binding.viewPager.currentItem)) {
                is LightCourseIntroduceFragment -> page.scrollTop()
                is LightCourseCatalogFragment -> page.scrollTop()
                is LightCoursePracticeFragment -> page.scrollTop()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Tab titles, in the same order the detail observer adds the pages: introduction, catalog,
        // practice.
        val titles = arrayListOf("课程介绍", "课程目录", "课后练习")
        binding.viewPager.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adjustMode = true
        commonNavigator.adapter = TabNavigatorAdapter(titles, this)
        binding.tabLayout.navigator = commonNavigator
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerDrawable = TabDividerDrawable()
        // Links the tab strip to the pager; onDestroy undoes this with unRegister.
        ViewPager2Helper.register(binding.tabLayout, binding.viewPager)

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        GSYVideoOptionBuilder()
            .setPlayTag(javaClass.simpleName)
            .setIsTouchWiget(true)
            .setCacheWithPlay(true)
            .setGSYVideoProgressListener { _, _, currentPosition, _ ->
                // A trial lesson stops at its trial minutes and offers the purchase.
                val lesson = detailViewModel.lessons.getOrNull(mPlayerPosition) ?: return@setGSYVideoProgressListener
                // haveATrytime is in minutes. For example, 3 gives 3 × 60_000 = 180000, so every
                // progress tick at position 180000 or later pauses the player, even after the user
                // resumes.
                if (isTrial(lesson) && currentPosition >= lesson.haveATrytime * 60_000L) {
                    binding.videoPlayer.onVideoPause()
                    // Only the first tick past the limit opens the dialog; later ticks still pause
                    // but stay quiet until playLesson resets trialEnded.
                    if (!trialEnded) showUnlockDialog()
                    trialEnded = true
                }
            }
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    val lesson = detailViewModel.lessons.getOrNull(mPlayerPosition) ?: return
                    // Marking the shared Lesson object lets the catalog show it as completed
                    // without a reload; the server is told 100 for the same lesson.
                    lesson.completed = true
                    videoViewModel.playerComplete(courseId, lesson.id, 100)
                    refreshCatalog()
                }
            })
            .build(binding.videoPlayer)
        // The SD, HD and BD buttons pass bit rates "1", "2" and "3". switchBit matches these
        // against each video file's bitRate.
        binding.videoPlayer.setVideoBitCallBack(object : VideoClarityListener {
            override fun onSDClickListener() = switchBit("1")
            override fun onHDClickListener() = switchBit("2")
            override fun onBDClickListener() = switchBit("3")
        })

        // The player is configured before the first load is requested. Because LiveData hands an
        // already stored result to a newly active observer, a reply that arrives before observe
        // runs is not lost.
        loadLightCourseDetail()
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                // Answers accepted for a lesson
                DataEvent.ANSWER_STATE -> detailViewModel.lessons.find { it.id == messageEvent.any[0] }?.exercisesCompleted = true
                // An order or login can change detail.have, so the detail is reloaded; the
                // observer keeps whichever lesson is already in the player.
                DataEvent.ORDER_SUCCESS, DataEvent.LOGIN_SUCCESS -> loadLightCourseDetail()
                DataEvent.FINISH -> finish()
            }
        }
    }

    /**
     * @param type 1: a catalog row, 2: its clock-in button
     */
    fun catalogClick(type: Int, position: Int) {
        // position must be a valid index into lessons, or the call throws.
        val lesson = detailViewModel.lessons[position]
        if (type == 2) {
            // When already clocked in, the calendar opens; otherwise clockIn runs, and its
            // observer reloads the detail so clockedIn is refreshed.
            if (lesson.clockedIn) ClockInCalendarActivity.start(this, courseId)
            else clockInViewModel.clockIn(courseId, lesson.id)
            return
        }
        // A course not owned plays only lessons with haveATryType "1" or "2". Type "1" plays in
        // full, since isTrial is false for it; type "2" stops at its trial minutes. Any other type
        // opens the unlock dialog.
        if (!detail.have && lesson.haveATryType != "1" && lesson.haveATryType != "2") {
            showUnlockDialog()
            return
        }
        mPlayerPosition = position
        playLesson()
    }

    fun pauseVideo() {
        binding.videoPlayer.onVideoPause()
    }

    /**
     * An owned course is never a trial; otherwise only type "2" is cut off at its trial minutes.
     */
    private fun isTrial(lesson: Lesson) = !detail.have && lesson.haveATryType == "2"

    private fun loadLightCourseDetail() {
        detailViewModel.getLightCourseDetail(courseId)
    }

    private fun observe() {
        // Each guard keeps a LiveData from getting a second observer from this activity if observe
        // runs again.
        if (!detailViewModel.lightCourseDetail.hasObservers()) {
            detailViewModel.lightCourseDetail.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                detail = response.data as LightCourseDetailModel
                // An offline course shows only the offline view with the price bar hidden;
                // lessons, pages and playback are left untouched.
                if (detail.offline) {
                    binding.offlineRoot.visible()
                    binding.detailBottomPriceRoot.detailPriceLl.gone()
                    return@observe
                }
                courseName = detail.name
                binding.head.tvTitle.text = detail.name
                detailViewModel.cashBack = detail.cashBack
                binding.videoPlayer.cashBack = detail.cashBack
                if (detail.cashBack) binding.head.ivCalendar.visible() else binding.head.ivCalendar.gone()
                binding.head.ivCollection.isSelected = detail.collected
                binding.videoPlayer.loadCoverImage(detail.frontCover, R.drawable.ic_placeholder_img_16_9)
                // Saved before the list is replaced, so the chosen lesson can be found again by id
                // in the new list.
                val playingId = detailViewModel.lessons.getOrNull(mPlayerPosition)?.id
                detailViewModel.lessons.clear()
                detailViewModel.lessons.addAll(detail.lessons)
                showPriceBar()
                // A watch-history entry is sent on every successful load, including reloads after
                // an order or login.
                watchHistoryViewModel.addWatchHistory(
                    WatchHistory(courseId, detail.name, detail.suggestions, detail.thumbnail, detail.frontCover, "01", "102")
                )
                // Pages are built only on the first successful load; later loads keep them and
                // just repaint the catalog.
                if (detailViewModel.items.isEmpty()) {
                    // Pages in tab order; the practice page follows the lesson being played.
                    detailViewModel.items.add(
                        LightCourseIntroduceFragment.newInstance(detail.name, detail.suggestions, gson.toJson(detail.introductions), courseId)
                    )
                    detailViewModel.items.add(LightCourseCatalogFragment.newInstance())
                    detailViewModel.items.add(LightCoursePracticeFragment.newInstance(courseId))
                    // Each page's id is taken from its hash code; setPractice replaces the third
                    // id whenever it swaps the practice page.
                    detailViewModel.items.forEach { detailViewModel.itemCodes.add(it.hashCode().toLong()) }
                    adapter.notifyDataSetChanged()
                    // Opens on the catalog tab, index 1, without a scroll animation.
                    binding.viewPager.setCurrentItem(1, false)
                } else refreshCatalog()
                // Keep the lesson already chosen; else resume the lesson last watched, else the first one that may be played.
                val playing = detailViewModel.lessons.indexOfFirst { it.id == playingId }
                // Example: after a login reload while lesson 4 plays, the same id is found again.
                // Only its check mark is set on the new Lesson object and the catalog repainted;
                // playback is not restarted.
                if (playingId != null && playing >= 0) {
                    mPlayerPosition = playing
                    detailViewModel.lessons[playing].isCheck = true
                    refreshCatalog()
                    return@observe
                }
                // If no lesson matches watchHistory.lessonId, the first playable lesson is taken:
                // index 0 for an owned course, otherwise the first of type "1" or "2". The result
                // is -1 when none qualifies, and then nothing plays.
                val history = detail.lessons.indexOfFirst { it.id == detail.watchHistory.lessonId }
                mPlayerPosition = if (history >= 0) history
                else detail.lessons.indexOfFirst { detail.have || it.haveATryType == "1" || it.haveATryType == "2" }
                if (mPlayerPosition >= 0) playLesson()
            }
        }

        if (!videoViewModel.videoInfo.hasObservers()) {
            videoViewModel.videoInfo.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val videoInfo = response.data as VideoInfoModel
                // A reply without play entries empties the player rather than keeping the previous
                // lesson's stream.
                if (videoInfo.playInfos.isNullOrEmpty()) {
                    binding.videoPlayer.release()
                    return@observe
                }
                // Only the first play entry is used.
                mPlayUrl = videoInfo.playInfos[0].playUrl
                // The id last stored by loadVideoInfo is appended after '&' to the play URL. The
                // title is the current lesson's name, or empty when the index is out of range.
                binding.videoPlayer.setUp("$mPlayUrl&videoId=$videoId", true, detailViewModel.lessons.getOrNull(mPlayerPosition)?.name ?: "")
                // A non-zero value comes from switchBit, so a bit-rate change resumes at the old
                // position; after playLesson it is 0 and the lesson starts from the beginning.
                if (currentProgress != 0L) binding.videoPlayer.currentPlayer.setSeekOnStart(currentProgress)
                binding.videoPlayer.startPlayLogic()
            }
        }

        if (!clockInViewModel.clockIn.hasObservers()) {
            clockInViewModel.clockIn.observe(this) { result ->
                if (result.getOrNull() == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The reload brings back the new clockedIn state and reselects the lesson already
                // playing.
                loadLightCourseDetail()
            }
        }

        // The progress goes to the server only while someone observes it.
        if (!videoViewModel.playerComplete.hasObservers()) {
            videoViewModel.playerComplete.observe(this) { result ->
                if (result.getOrNull() == null) ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }

        if (!collectionViewModel.addCollection.hasObservers()) {
            // The icon turns selected only after the server accepts the add.
            collectionViewModel.addCollection.observe(this) { result ->
                if (result.getOrNull() == null) ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                else binding.head.ivCollection.isSelected = true
            }
        }

        if (!watchHistoryViewModel.addWatchHistory.hasObservers()) {
            watchHistoryViewModel.addWatchHistory.observe(this) { result ->
                if (result.getOrNull() == null) ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
    }

    private fun playLesson() {
        // Relies on mPlayerPosition being a valid index; each caller sets it to one first.
        val lesson = detailViewModel.lessons[mPlayerPosition]
        // Only the chosen lesson stays checked, so the catalog highlights a single row.
        detailViewModel.lessons.forEach { it.isCheck = false }
        lesson.isCheck = true
        refreshCatalog()
        // The practice tab is swapped to follow the lesson now chosen.
        setPractice(lesson.id)
        // A new lesson starts at 0, and its trial dialog may open again.
        currentProgress = 0
        trialEnded = false
        // The label always gets the trial minutes but is visible only for a trial lesson.
        binding.videoPlayer.mHaveATry.text = "试听${lesson.haveATrytime}min"
        if (isTrial(lesson)) binding.videoPlayer.mHaveATry.visible() else binding.videoPlayer.mHaveATry.gone()
        // Type "1" is video; any other type plays its audio file.
        if (lesson.lightLessonType == "1") {
            LightCourseVideoPlayer.isAudio = false
            // A video lesson with no files empties the player.
            if (lesson.videoFile.isEmpty()) {
                binding.videoPlayer.release()
                return
            }
            binding.videoPlayer.setBits(lesson.videoFile.map { it.bitRate })
            // Starts with bit rate "2" when that file exists, else with the first file. For
            // example, files listed with rates "1" and "3" start on "1".
            loadVideoInfo((lesson.videoFile.find { it.bitRate == "2" } ?: lesson.videoFile[0]).id)
        } else {
            // The player's audio flag is a shared static value, set again on every lesson start.
            LightCourseVideoPlayer.isAudio = true
            binding.videoPlayer.setBits(null)
            if (lesson.audioFile.id.isNotBlank()) loadVideoInfo(lesson.audioFile.id) else binding.videoPlayer.release()
        }
    }

    private fun loadVideoInfo(videoId: String) {
        // Stored first, because the videoInfo observer appends this id to the play URL when the
        // reply arrives.
        this.videoId = videoId
        videoViewModel.getVideoInfo(videoId)
    }

    private fun switchBit(bit: String) {
        val lesson = detailViewModel.lessons.getOrNull(mPlayerPosition) ?: return
        // The current position is kept, so the new stream seeks back to it once its info arrives.
        currentProgress = binding.videoPlayer.gsyVideoManager.currentPosition
        binding.videoPlayer.currentSwitch = bit
        // With no file at that rate, or only a blank id, no request is made and the old stream
        // keeps playing.
        lesson.videoFile.find { it.bitRate == bit && it.id.isNotBlank() }?.let { loadVideoInfo(it.id) }
    }

    /**
     * Puts a practice page for this lesson in place of the one shown.
     */
    private fun setPractice(lessonId: String) {
        // Before the pages exist, fewer than three items, nothing is replaced; the first build
        // already adds a practice page without a lesson id.
        if (detailViewModel.items.size < 3) return
        val practice = LightCoursePracticeFragment.newInstance(courseId, lessonId)
        detailViewModel.items[2] = practice
        // The id changes together with the fragment, so index 2 of items and itemCodes stays in
        // step and the adapter sees a different page.
        detailViewModel.itemCodes[2] = practice.hashCode().toLong()
        adapter.notifyItemChanged(2)
    }

    private fun refreshCatalog() {
        // Reaches into the catalog page's view for its RecyclerView; nothing happens before that
        // page has a view.
        val catalog = detailViewModel.items.getOrNull(1) ?: return
        catalog.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.notifyDataSetChanged()
    }

    private fun showPriceBar() {
        // No price bar is shown when the course is owned or chargingMethod is anything other than
        // "1".
        if (detail.have || detail.chargingMethod != "1") {
            binding.detailBottomPriceRoot.detailPriceLl.gone()
            binding.detailBottomPriceVipRoot.detailPriceVipLl.gone()
            return
        }
        // A VIP course shows the VIP bar with the crossed-out original price. Its left button
        // opens the unlock dialog, and its right button leads to VIP purchase.
        if (detail.vipCourse) {
            binding.detailBottomPriceRoot.detailPriceLl.gone()
            binding.detailBottomPriceVipRoot.run {
                detailBottomOldPrice.text = "¥ ${detail.originalPrice}"
                detailBottomOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                detailBottomPrice.text = detail.sellingPrice.toString()
                detailPriceVipLl.visible()
                btnPayLeft.setOnClickListener { showUnlockDialog() }
                // Logged-in users open VIP purchase; others are sent to login with the same tag
                // the unlock dialog uses.
                btnPayRight.setOnClickListener {
                    if (Tool.isLogin()) startActivity(Intent(this@LightCourseDetailActivity, BuyVipActivity::class.java))
                    else LoginActivity.start(PopfoxApplication.context, "light_confirm_order")
                }
            }
        } else {
            // An ordinary paid course shows the plain bar, whose single pay button opens the
            // unlock dialog.
            binding.detailBottomPriceVipRoot.detailPriceVipLl.gone()
            binding.detailBottomPriceRoot.run {
                detailBottomOldPrice.text = "¥${detail.originalPrice}"
                detailBottomOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                detailBottomPrice.text = "¥${detail.sellingPrice}"
                detailPriceLl.visible()
                detailBottomBtnPay.setOnClickListener { showUnlockDialog() }
            }
        }
    }

    /**
     * Buying needs a login; the unlock dialog leads to the order page (product type "3").
     */
    private fun showUnlockDialog() {
        if (!Tool.isLogin()) {
            // The login screen is started from the application context with the tag
            // "light_confirm_order".
            LoginActivity.start(PopfoxApplication.context, "light_confirm_order")
            return
        }
        val unlockDialog = UnlockDialog()
        unlockDialog.setDialogClickListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                // Any click in the dialog opens the order page, whatever data it passes.
                ConfirmOrderActivity.start(this@LightCourseDetailActivity, courseId, "3", "2")
            }
        })
        unlockDialog.show(supportFragmentManager, "unlock_dialog")
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground.
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewPager2Helper.unRegister()
        // The player is released and its callback cleared, so the player no longer calls back into
        // this activity after destroy.
        binding.videoPlayer.release()
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onBackPressed() {
        // Opened from outside the app's screens (e.g. an ad): back leads to the main screen.
        if (from.isNotBlank()) startActivity(Intent(this, MainActivity::class.java))
        // This screen still closes after MainActivity is started.
        super.onBackPressed()
    }
}
