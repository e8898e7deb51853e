/*
 * Shows one live broadcast. It takes the live id and stream details from the launching intent,
 * asks LiveViewModel for the broadcast detail, ads and subscription changes, and sets up the
 * portrait screen from their LiveData results. Only a detail status of "2" starts the GSY player
 * and opens a JWebSocketClient chat connection; incoming messages go into one LiveAdapter list
 * that both the portrait and the fullscreen RecyclerViews show. A main-looper handler ticks every
 * HEART_BEAT_RATE milliseconds and recreates or reconnects the socket. Entering fullscreen
 * rebuilds the landscape overlay (ads, chat list, input) on the LiveVideoPlayer that the callback
 * hands over, and onDestroy stops the heartbeat before closing the socket and releasing the
 * player.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLiveBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.screenHeight
import com.belteren.popfox.ai.extension.screenWidth
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.LiveAdModel
import com.belteren.popfox.ai.logic.model.LiveMessageModel
import com.belteren.popfox.ai.logic.model.LiveStreamingModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.audio.AudioPlayerManager
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfoDialog
import com.belteren.popfox.ai.ui.common.dialog.LiveEndAlertDialog
import com.belteren.popfox.ai.ui.common.socket.JWebSocketClient
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.video.LiveVideoPlayer
import com.belteren.popfox.ai.ui.course.LiveViewModel
import com.belteren.popfox.ai.ui.course.adapter.LiveAdapter
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.ToastUtils
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 直播页面
 */
@AndroidEntryPoint
class LiveActivity : BaseActivity() {

    /**
     * Intent extra keys written by start() and read back in setupViews, plus the heartbeat period
     * and the log tag.
     */
    companion object {
        const val EXTRA_LIVE_ID = "live_id"
        const val EXTRA_LIVE_NAME = "live_name"
        const val EXTRA_COVER_URL = "cover_url"
        const val EXTRA_PULL_URL = "pull_url"
        const val EXTRA_FROM = "from" //来源
        /**
         * 10 * 1000 = 10000 ms. It is the delay of the first heartbeat posted in connect() and of
         * every repost inside mHeartBeatHandler.
         */
        private const val HEART_BEAT_RATE: Long = 10 * 1000
        private const val TAG = "LiveActivity"

        /**
         * Every argument defaults to "", so a caller can pass only the id. FLAG_ACTIVITY_NEW_TASK
         * lets a non-Activity context start this screen. A blank from means leaving the screen
         * does not open MainActivity.
         */
        fun start(
            context: Context,
            liveId: String = "",
            liveName: String = "",
            coverUrl: String = "",
            pullUrl: String = "",
            from: String = ""
        ) {
            val intent = Intent(context, LiveActivity::class.java).apply {
                putExtra(EXTRA_LIVE_ID, liveId)
                putExtra(EXTRA_LIVE_NAME, liveName)
                putExtra(EXTRA_COVER_URL, coverUrl)
                putExtra(EXTRA_PULL_URL, pullUrl)
                putExtra(EXTRA_FROM, from)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Inflated in onCreate. Every view access in this class goes through it.
     */
    private lateinit var binding: ActivityLiveBinding

    /**实例化适配器*/
    internal val adapter by lazy { LiveAdapter() }

    /** 旋转*/
    private var orientationUtils: OrientationUtils? = null

    /** 小屏模式下RecyclerView的LayoutManager*/
    var layoutManager: LinearLayoutManager? = null

    /** 是否是全屏播放中*/
    private var isFullVideo: Boolean = false

    /**
     * The intent first fills these fields. The detail observer then overwrites title, cover and
     * play URL with the server values before playback starts.
     */
    private var mPlayTitle: String = ""
    private var mCoverUrl: String = ""
    private var mPlayUrl: String = ""
    /**
     * Chat socket address, built once in setupViews from BASE_WSS_URI and liveId.
     */
    private var uri: String = ""
    private var liveId: String = ""

    /** 从何处打开*/
    private var from: String = ""

    /** 全屏模式下RecyclerView的LayoutManager*/
    var mLandLayoutManager: LinearLayoutManager? = null
    private val viewModel: LiveViewModel by viewModels()
    /**
     * Stays null until initSocketClient runs, which happens only for status "2" or when the
     * heartbeat finds it null. onDestroy sets it back to null.
     */
    private var client: JWebSocketClient? = null

    /** 是否已订阅*/
    private var isSubscribed: Boolean = false

    /** 直播状态*/
    private var liveStatus: String = ""

    /**
     * Starts true, so back exits without asking. onPrepared sets it to false once the stream
     * plays, so back then shows the exit dialog. Confirming the end dialog sets it to true again.
     */
    private var isLiveEnd: Boolean = true

    /**实例化mHeartBeatHandler*/
    private val mHeartBeatHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (client != null) {
                if (client!!.isClosed) {
                    reconnectWs()
                }
            } else {
                client = null
                initSocketClient()
            }
            //每隔10s发送一条消息
            sendEmptyMessageDelayed(0, HEART_BEAT_RATE)
        }
    }

    /**
     * ImmersionBar hides the navigation bar, shows a white status bar (dark icons are enabled by
     * the 0.2f setting) and fits system windows. The fullscreen callbacks later turn
     * fitsSystemWindows off and back on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            keyboardEnable(true)
        }.init()
    }

    override fun setupViews() {
        super.setupViews()
        binding.head.tvTitle.text = "直播"
        binding.head.ivNavigateBefore.setOnClickListener {
            onBackPressed()
        }
        // Each extra is read on its own, and the chat URI is built from the id; for liveId "42" it
        // ends in "app/websocket/live-chat/42".
        if (intent != null) {
            liveId = intent.getStringExtra(EXTRA_LIVE_ID).toString()
            mPlayTitle = intent.getStringExtra(EXTRA_LIVE_NAME).toString()
            mCoverUrl = intent.getStringExtra(EXTRA_COVER_URL).toString()
            mPlayUrl = intent.getStringExtra(EXTRA_PULL_URL).toString()
            from = intent.getStringExtra(EXTRA_FROM).toString()
            uri = ServiceCreatorModule.BASE_WSS_URI + "app/websocket/live-chat/${liveId}"
        }
        //重置 直播配音音量
        AudioPlayerManager.clear()
        // Bound to the player but disabled, so the screen does not rotate until fullscreen is
        // entered.
        orientationUtils = OrientationUtils(this, binding.liveVideoPlayer as GSYBaseVideoPlayer)
        orientationUtils?.isEnable = false
        binding.liveVideoPlayer.backButton.gone()
        binding.liveVideoPlayer.titleTextView.gone()
        // The cover from the intent shows at once and is replaced by livePreviewImg when the
        // detail returns.
        binding.liveVideoPlayer.loadCoverImage(mCoverUrl, R.drawable.ic_placeholder_img_16_9)
        // Non-empty text shows Send and hides Heart. Empty or null text shows Heart and makes Send
        // invisible, so Send keeps its layout space.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        binding.btnHeart.gone()
                        binding.btnSend.visible()
                    } else {
                        binding.btnHeart.visible()
                        binding.btnSend.invisible()
                    }
                } else {
                    binding.btnHeart.visible()
                    binding.btnSend.invisible()
                }
            }
        })
        // Configures the player before the detail observer can call startVideoPlayer.
        initVideoPlayer()

        // stackFromEnd keeps a short chat list pinned to the bottom, next to the input.
        layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerView.apply {
            layoutManager = this@LiveActivity.layoutManager
            setHasFixedSize(true) // 提高性能
            adapter = this@LiveActivity.adapter
        }

        binding.flList.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
        }
        // Returns false so the RecyclerView still receives the touch and scrolls; only ACTION_DOWN
        // hides the keyboard.
        binding.recyclerView.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(v)
            }
            false
        }
        // When GlobalUtil.getSendMessageClick() returns true, the tap only shows a "too frequent"
        // toast and nothing is sent. The Send button below uses the same check.
        binding.btnHeart.setOnClickListener {
            if (GlobalUtil.getSendMessageClick()) {
                ToastUtils.showToast("发言太频繁啦")
                return@setOnClickListener
            }
            sendEmojiMessage()
        }
        binding.btnSend.setOnClickListener {
            if (GlobalUtil.getSendMessageClick()) {
                ToastUtils.showToast("发言太频繁啦")
                return@setOnClickListener
            }
            sendMessage()
        }
        // Chooses the request from isSubscribed. The flag itself changes only in the observers,
        // after a request succeeds.
        binding.liveSub.setOnClickListener {
            if (isSubscribed) {
                loadUnsubscribe()
            } else {
                loadSubscription()
            }
        }

        // All three requests start before observe() attaches. LiveData gives its latest value to a
        // new observer, so a result that arrived earlier is still handled.
        loadLiveAd()
        loadLiveDataById()
        observe()
    }

    /**
     * 根据id获取直播详细信息
     */
    private fun loadLiveDataById() {
        viewModel.liveDataById(liveId)
    }

    /**
     * 订阅/预约直播（不分页）
     */
    private fun loadSubscription() {
        viewModel.subscription(liveId)
    }

    /**
     * 取消订阅/预约直播（不分页）
     */
    private fun loadUnsubscribe() {
        viewModel.unsubscribe(liveId)
    }

    /**
     * 获取直播间广告
     */
    internal fun loadLiveAd() {
        viewModel.getLiveAd(liveId)
    }

    /**
     * 点击直播间广告回调
     */
    private fun loadAsyncClickCallback(id: String) {
        viewModel.asyncClickCallback(id)
    }

    /**
     * The hasObservers() guards stop duplicate observers if observe() runs again on the same view
     * model. Each observer hides loadingData and shows the failure tips when the Result holds no
     * value.
     */
    private fun observe() {
        //根据id获取直播详细信息
        if (!viewModel.liveDataById.hasObservers()) {
            viewModel.liveDataById.observe(this) {
                binding.loadingData.gone()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The payload is cast unchecked. A payload of another type throws
                    // ClassCastException here.
                    val response = data.data as LiveStreamingModel
                    mCoverUrl = response.livePreviewImg
                    binding.liveVideoPlayer.loadCoverImage(
                        mCoverUrl,
                        R.drawable.ic_placeholder_img_16_9
                    )
                    mPlayUrl = response.pullUrl
                    mPlayTitle = response.name
                    binding.head.tvTitle.text = mPlayTitle

                    liveStatus = response.status
                    isSubscribed = response.subscribed
                    // Status "1" disables input and offers subscribing. Status "2" enables chat
                    // and starts the stream and the socket. Any other status disables input and
                    // shows the end dialog.
                    when (response.status) {
                        "1" -> {
                            //待开始
                            binding.etContent.hint = "直播未开始"
                            binding.etContent.isEnabled = false
                            binding.btnHeart.isEnabled = false
                            binding.btnSend.isEnabled = false
                            binding.liveSub.visible()
                            // isSelected marks the not-subscribed look. For example,
                            // subscribed=false gives selected=true with the subscribe text, and
                            // the subscription observers keep the same rule.
                            binding.liveSub.isSelected = !isSubscribed
                            if (isSubscribed) {
                                binding.liveSub.text = "已订阅"
                            } else {
                                binding.liveSub.text = "订阅直播"
                            }
                        }

                        "2" -> {
                            //直播中
                            binding.etContent.hint = "来讨论吧"
                            binding.etContent.isEnabled = true
                            binding.btnHeart.isEnabled = true
                            binding.btnSend.isEnabled = true
                            binding.liveSub.gone()

                            // Only this branch opens the socket, so rooms that are pending or
                            // ended never connect to chat.
                            startVideoPlayer()
                            initSocketClient()
                        }

                        else -> {
                            //直播结束
                            binding.etContent.hint = "直播未开始"
                            binding.etContent.isEnabled = false
                            binding.btnHeart.isEnabled = false
                            binding.btnSend.isEnabled = false
                            binding.liveSub.gone()
                            showLiveEndDialog()
                        }
                    }
                }
            }
        }

        //订阅/预约直播（不分页）
        if (!viewModel.subscription.hasObservers()) {
            viewModel.subscription.observe(this) {
                binding.loadingData.gone()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // Success flips the local flag, so the next tap on liveSub sends an
                    // unsubscribe request.
                    isSubscribed = true
                    binding.liveSub.text = "已订阅"
                    binding.liveSub.isSelected = false
                    "直播开始后将有消息提醒".showToast()
                }
            }
        }

        //取消订阅/预约直播（不分页）
        if (!viewModel.unsubscribe.hasObservers()) {
            viewModel.unsubscribe.observe(this) {
                binding.loadingData.gone()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // Mirrors the subscribe observer; selected becomes true again to show the
                    // not-subscribed look.
                    isSubscribed = false
                    binding.liveSub.text = "订阅直播"
                    binding.liveSub.isSelected = true
                    "取消订阅".showToast()
                }
            }
        }

        //获取直播间广告
        if (!viewModel.liveAd.hasObservers()) {
            viewModel.liveAd.observe(this) {
                binding.loadingData.gone()
                val data = it.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    val response = data.data as List<LiveAdModel>
                    // All six ad views, portrait and landscape, are hidden first so that ads
                    // dropped from a shorter list disappear.
                    binding.liveImg1.gone()
                    binding.liveImg2.gone()
                    binding.liveImg3.gone()
                    //横屏广告图片
                    val mLandLiveVideo = binding.liveVideoPlayer.currentPlayer as LiveVideoPlayer
                    mLandLiveVideo.mLandLiveImg1.gone()
                    mLandLiveVideo.mLandLiveImg2.gone()
                    mLandLiveVideo.mLandLiveImg3.gone()

                    // The list is kept in the view model so initFullVideo can fill the landscape
                    // slots again on later fullscreen entries.
                    viewModel.liveAdList.clear()
                    viewModel.liveAdList.addAll(response)
                    // Only indexes 0 to 2 have slots. With five ads, the first three are shown and
                    // the other two stay only in liveAdList. return@forEachIndexed just moves on
                    // to the next item.
                    response.forEachIndexed { index, liveAd ->
                        when (index) {
                            0 -> {
                                liveAdImg(binding.liveImg1, liveAd)
                                //横屏布局
                                liveAdImg(mLandLiveVideo.mLandLiveImg1, liveAd)
                                return@forEachIndexed
                            }

                            1 -> {
                                liveAdImg(binding.liveImg2, liveAd)
                                //横屏布局
                                liveAdImg(mLandLiveVideo.mLandLiveImg2, liveAd)
                                return@forEachIndexed
                            }

                            2 -> {
                                liveAdImg(binding.liveImg3, liveAd)
                                //横屏布局
                                liveAdImg(mLandLiveVideo.mLandLiveImg3, liveAd)
                                return@forEachIndexed
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 横屏发送表情消息
     */
    private fun sendLandEmojiMessage(liveVideo: LiveVideoPlayer) {
        // Sends a fixed heart text as a type "1" chat message only when the socket is open.
        // Otherwise the landscape input is cleared without sending.
        if (client != null) {
            if (client!!.isOpen) {
                val params: MutableMap<String, String> = HashMap() // 建立map对象
                params["type"] = "1"
                params["chatMessageType"] = "1"
                params["text"] = "[/爱心]"
                client!!.send(gson.toJson(params)) //将对象转换为json字符串提交
                liveVideo.mLandEtContent.setText("")
            } else {
                liveVideo.mLandEtContent.setText("")
            }
        }
        if (client == null) {
            binding.etContent.setText("")
        }
    }

    /**
     * 横屏发送消息
     */
    private fun sendLandMessage(liveVideo: LiveVideoPlayer) {
        // isBlank also rejects whitespace-only text, so "   " shows the empty-content toast.
        val message = liveVideo.mLandEtContent.text.toString()
        if (message.isBlank()) {
            "内容不能为空".showToast()
            return
        }
        // The JSON carries type "1", chatMessageType "1" and the text. The input is cleared
        // whether or not the socket was open.
        if (client != null) {
            if (client!!.isOpen) {
                val params: MutableMap<String, String> = HashMap() // 建立map对象
                params["type"] = "1"
                params["chatMessageType"] = "1"
                params["text"] = message
                client!!.send(gson.toJson(params)) //将对象转换为json字符串提交
                liveVideo.mLandEtContent.setText("")
            } else {
                liveVideo.mLandEtContent.setText("")
            }
        }
        if (client == null) {
            liveVideo.mLandEtContent.setText("")
        }
    }

    /**
     * 发送表情消息
     */
    private fun sendEmojiMessage() {
        // Portrait version of the heart message, with the same payload. etContent is cleared in
        // every case.
        if (client != null) {
            if (client!!.isOpen) {
                val params: MutableMap<String, String> = HashMap() // 建立map对象
                params["type"] = "1"
                params["chatMessageType"] = "1"
                params["text"] = "[/爱心]"
                client!!.send(gson.toJson(params)) //将对象转换为json字符串提交
                binding.etContent.setText("")
            } else {
                binding.etContent.setText("")
            }
        }
        if (client == null) {
            binding.etContent.setText("")
        }
    }

    /**
     * 发送消息
     */
    private fun sendMessage() {
        // Portrait version of sendLandMessage: blank text is rejected, and a send happens only on
        // an open socket.
        val message = binding.etContent.text.toString()
        if (message.isBlank()) {
            "内容不能为空".showToast()
            return
        }
        if (client != null) {
            if (client!!.isOpen) {
                val params: MutableMap<String, String> = HashMap() // 建立map对象
                params["type"] = "1"
                params["chatMessageType"] = "1"
                params["text"] = message
                client!!.send(gson.toJson(params)) //将对象转换为json字符串提交
                binding.etContent.setText("")
            } else {
                binding.etContent.setText("")
            }
        }
        if (client == null) {
            binding.etContent.setText("")
        }
    }

    /**
     * Gesture touch is on, fullscreen is locked to landscape, size-based auto fullscreen and its
     * animation are off, and caching while playing is off. The callbacks tie the playback state to
     * isLiveEnd, isFullVideo and the end dialog.
     */
    private fun initVideoPlayer() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        val gsyVideoOption: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setOnlyRotateLand(true)
            .setLockLand(true)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setCacheWithPlay(false)
            .setRotateWithSystem(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // The first prepared frame marks the broadcast as running, so back now asks to
                    // confirm.
                    isLiveEnd = false
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    orientationUtils?.isEnable = true
                    isFullVideo = true
                    // Relies on objects[1] being the fullscreen LiveVideoPlayer; any other type
                    // throws ClassCastException.
                    val cover = objects[1] as LiveVideoPlayer
                    cover.backButton.visible()
                    cover.titleTextView.visible()
                    cover.titleTextView.text = mPlayTitle
                    ToastUtils.cancelToast()

                    // Runs on every fullscreen entry, so the overlay layout, ads, chat list and
                    // listeners are set up again on each new fullscreen player.
                    initFullVideo(cover)

                    KeyboardUtils.hideKeyboard(binding.btnSend)
                    //横屏时不再适配系统窗口
                    ImmersionBar.with(this@LiveActivity).apply {
                        fitsSystemWindows(false)
                    }.init()
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils?.isEnable = false
                    isFullVideo = false
                    ToastUtils.cancelToast()
                    val cover = objects[1] as LiveVideoPlayer
                    cover.backButton.gone()
                    cover.titleTextView.gone()
                    cover.mView.gone()
                    // Messages that arrived while fullscreen are in the shared adapter, so the
                    // portrait list jumps to the last one. For 12 items it scrolls to position 11.
                    if (adapter.currentList.size > 0) {
                        //滚动到最后一条消息
                        layoutManager?.scrollToPositionWithOffset(adapter.currentList.size - 1, 0)
                    }

                    KeyboardUtils.hideKeyboard(binding.btnSend)
                    //竖屏恢复适配系统窗口
                    ImmersionBar.with(this@LiveActivity).apply {
                        fitsSystemWindows(true)
                    }.init()
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    // A playback error is treated like the end of the broadcast.
                    showLiveEndDialog()
                }

            })
        gsyVideoOption.build(binding.liveVideoPlayer as StandardGSYVideoPlayer)
        // The default fullscreen click is replaced. startWindowFullscreen is asked to hide the
        // action bar and the status bar.
        binding.liveVideoPlayer.fullscreenButton.setOnClickListener {
            binding.liveVideoPlayer.currentPlayer
                .startWindowFullscreen(this, true, true)
        }
    }

    /**
     * Compares screenWidth/screenHeight, to 3 places, with 9/16, which ROUND_HALF_DOWN gives as
     * 0.562. For 1080x1920, 0.5625 rounds to 0.562, which is not greater, so the "h,9:16" branch
     * runs; for 1200x1920, 0.625 takes the "w,9:16" branch.
     */
    private fun initFullVideo(liveVideo: LiveVideoPlayer) {
        val screenRatio =
            BigDecimal(screenWidth).divide(BigDecimal(screenHeight), 3, BigDecimal.ROUND_HALF_DOWN)
        val ratio =
            BigDecimal(9).divide(BigDecimal(16), 3, BigDecimal.ROUND_HALF_DOWN) //根据宽高比计算屏幕比例
        val constraintSet = ConstraintSet()
        // Cloning first keeps every other constraint of mRoot; applyTo then changes only live_bg.
        constraintSet.clone(liveVideo.mRoot)
        constraintSet.constrainWidth(R.id.live_bg, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainHeight(R.id.live_bg, ConstraintSet.MATCH_CONSTRAINT)
        if (screenRatio.toFloat() > ratio.toFloat()) {
            constraintSet.setDimensionRatio(R.id.live_bg, "w,9:16")
            constraintSet.constrainPercentWidth(R.id.live_bg, 0.999999f)
        } else {
            constraintSet.setDimensionRatio(R.id.live_bg, "h,9:16")
            constraintSet.constrainPercentHeight(R.id.live_bg, 0.999999f)
        }
        constraintSet.applyTo(liveVideo.mRoot)
        liveVideo.mView.visible()
        //左右悬浮广告
        viewModel.liveAdList.forEachIndexed { index, liveAd ->
            when (index) {
                0 -> {
                    liveAdImg(liveVideo.mLandLiveImg1, liveAd)
                }

                1 -> {
                    liveAdImg(liveVideo.mLandLiveImg2, liveAd)
                }

                2 -> {
                    liveAdImg(liveVideo.mLandLiveImg3, liveAd)
                }
            }
        }
        // A new layout manager is made on each entry, without stackFromEnd, and is attached to the
        // shared adapter. The socket listener then scrolls it together with the portrait one.
        mLandLayoutManager = LinearLayoutManager(this)
        liveVideo.mLandRecyclerView.apply {
            layoutManager = this@LiveActivity.mLandLayoutManager
            setHasFixedSize(true) // 提高性能
            adapter = this@LiveActivity.adapter
        }

        // Same status rules as the portrait detail observer. An ended broadcast shows the end
        // dialog again here.
        when (liveStatus) {
            "1" -> {
                //待开始
                liveVideo.mLandEtContent.hint = "直播未开始"
                liveVideo.mLandEtContent.isEnabled = false
                liveVideo.mLandBtnHeart.isEnabled = false
                liveVideo.mLandBtnSend.isEnabled = false
            }

            "2" -> {
                //直播中
                liveVideo.mLandEtContent.hint = "来讨论吧"
                liveVideo.mLandEtContent.isEnabled = true
                liveVideo.mLandBtnHeart.isEnabled = true
                liveVideo.mLandBtnSend.isEnabled = true
            }

            else -> {
                //直播结束
                liveVideo.mLandEtContent.hint = "直播未开始"
                liveVideo.mLandEtContent.isEnabled = false
                liveVideo.mLandBtnHeart.isEnabled = false
                liveVideo.mLandBtnSend.isEnabled = false

                showLiveEndDialog()
            }
        }
        // Same Heart/Send swap as the portrait watcher, but on the landscape input of this player
        // instance.
        liveVideo.mLandEtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        liveVideo.mLandBtnHeart.gone()
                        liveVideo.mLandBtnSend.visible()
                    } else {
                        liveVideo.mLandBtnHeart.visible()
                        liveVideo.mLandBtnSend.invisible()
                    }
                } else {
                    liveVideo.mLandBtnHeart.visible()
                    liveVideo.mLandBtnSend.invisible()
                }
            }
        })
        // The handlers capture this liveVideo, so each message is sent from the fullscreen input
        // it belongs to.
        liveVideo.mLandBtnHeart.setOnClickListener {
            if (GlobalUtil.getSendMessageClick()) {
                ToastUtils.showToast("发言太频繁啦")
                return@setOnClickListener
            }
            sendLandEmojiMessage(liveVideo)
        }
        liveVideo.mLandBtnSend.setOnClickListener {
            if (GlobalUtil.getSendMessageClick()) {
                ToastUtils.showToast("发言太频繁啦")
                return@setOnClickListener
            }
            sendLandMessage(liveVideo)
        }
        //滚动到最后一条消息
        if (adapter.currentList.size > 0) {
            mLandLayoutManager?.scrollToPositionWithOffset(adapter.currentList.size - 1, 0)
        }
    }

    /**
     * 直播间广告
     */
    private fun liveAdImg(img: ImageView, data: LiveAdModel) {
        // The click first reports the ad id through asyncClickCallback, whose result is not
        // observed here, and then navigates using the ad's jumpType, value and name.
        img.load(data.image)
        img.visible()
        img.setOnClickListener {
            loadAsyncClickCallback(data.id)
            PopfoxClickListener.adJumpActivity(data.jumpType, data.value, data.name)
        }
    }


    /**
     * 开始播放直播流
     */
    private fun startVideoPlayer() {
        // The second setUp argument turns off caching while playing; startPlayLogic begins loading
        // mPlayUrl.
        binding.liveVideoPlayer.currentPlayer.setUp(mPlayUrl, false, mPlayTitle)
        binding.liveVideoPlayer.currentPlayer.startPlayLogic()
    }

    /**
     * 添加websocket
     */
    private fun initSocketClient() {
        // A null token is sent as an empty X-Auth-Token header.
        val token = Tool.getToken()
        val headers = mutableMapOf<String, String>().apply {
            put("X-Auth-Token", token ?: "")
        }
        // URI.create throws IllegalArgumentException for a malformed uri; connect() then runs
        // asynchronously on IO.
        client = JWebSocketClient(URI.create(uri), headers)
        connect()
        if (client != null) {
            client!!.setOnSocketClientListener { message ->
                //显示服务器返回信息message
                lifecycleScope.launch(Dispatchers.Main) {
                    logD(message)
                    // eventType "1" means the ads are reloaded instead of a chat line being added.
                    // Any other event is appended to a copied list.
                    val bean = gson.fromJson(message, LiveMessageModel::class.java)
                    val oldList = adapter.currentList
                    // submitList needs a new list instance for ListAdapter to diff, so the items
                    // are copied into a fresh ArrayList.
                    val newList = ArrayList(oldList.map { it.copy() })
                    if (bean.body.eventType == "1") {
                        loadLiveAd()
                    } else {
                        newList.add(bean)
                        adapter.submitList(newList)
                    }
                    // The 200 ms pause lets the submitted diff land before scrolling.
                    // mLandLayoutManager stays null until fullscreen is first entered, so that
                    // call is skipped until then.
                    delay(200)
                    if (newList.size > 0) {
                        layoutManager?.scrollToPositionWithOffset(newList.size - 1, 0)
                        mLandLayoutManager?.scrollToPositionWithOffset(newList.size - 1, 0)
                    }
                }
            }
        }
    }

    /**
     * 连接websocket
     */
    private fun connect() {
        // Schedules the first heartbeat check. connectBlocking waits for the handshake, so it runs
        // on IO, and an interruption is only printed.
        mHeartBeatHandler.sendEmptyMessageDelayed(0, HEART_BEAT_RATE)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                client?.connectBlocking()
            } catch (exception: InterruptedException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * 开启重连
     */
    private fun reconnectWs() {
        //移除心跳检测
        mHeartBeatHandler.removeCallbacksAndMessages(null)
        // Runs the reconnect on IO because reconnectBlocking waits for the new handshake.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                Log.d(TAG, "reconnectWs: 开启重连")
                //重连
                client?.reconnectBlocking()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 直播结束提示
     */
    private fun showLiveEndDialog() {
        // Confirming marks the broadcast as ended so back does not show the exit dialog. In
        // fullscreen the screen closes directly; otherwise onBackPressed may first open
        // MainActivity when from is set.
        val dialog = LiveEndAlertDialog()
        dialog.show(supportFragmentManager, "live_end_alert_dialog")
        dialog.setOnDialogListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                isLiveEnd = true
                if (isFullVideo) {
                    finish()
                } else {
                    onBackPressed()
                }
            }
        })
    }

    /**
     * Shown by onBackPressed while the stream is running. Confirming opens MainActivity only when
     * the screen was opened with a non-blank from, then finishes.
     */
    private fun showExitDialog() {
        val dialog = AlertInfoDialog().showDialog("确定退出？")
        dialog.setOnDialogListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                if (from.isNotBlank()) {
                    startActivity(Intent(this@LiveActivity, MainActivity::class.java))
                }
                finish()
            }
        })
        dialog.show(supportFragmentManager, "alert_info_dialog")
    }

    /**
     * 全屏模式下恢复播放
     */
    private fun fullVideoResume() {
        // Restarts from the fullscreen player by setting the URL again and seeking to 0, instead
        // of continuing from the paused position.
        val videoPlay = binding.liveVideoPlayer.currentPlayer as LiveVideoPlayer
        videoPlay.onVideoResume()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        videoPlay.setUp(mPlayUrl, false, mPlayTitle)
        //设置 seek 位置，注意具体时间的 ms
        videoPlay.setSeekOnStart(0)
        videoPlay.startPlayLogic()
    }

    /**
     * backFromWindowFull returns true when it only left fullscreen, and then the screen stays
     * open. Otherwise the exit dialog appears while isLiveEnd is false.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        if (isLiveEnd) {
            if (from.isNotBlank()) {
                startActivity(Intent(this@LiveActivity, MainActivity::class.java))
            }
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing before the detail arrives or when the broadcast is not live. The first
        // playback is started by the detail observer, not here.
        if (liveStatus != "2") return
        // Reloads the stream URL and starts from 0 on the portrait player, or on the fullscreen
        // player through fullVideoResume.
        if (!isFullVideo) {
            binding.liveVideoPlayer.onVideoResume()
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            binding.liveVideoPlayer.setUp(mPlayUrl, false, mPlayTitle)
            //设置 seek 位置，注意具体时间的 ms
            binding.liveVideoPlayer.setSeekOnStart(0)
            binding.liveVideoPlayer.startPlayLogic()
        } else {
            fullVideoResume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.liveVideoPlayer.onVideoPause()
    }

    /**
     * The heartbeat is removed before the socket is closed, because a later tick would see a
     * closed or null client and open a new socket. The empty listener keeps late messages away
     * from the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除心跳检测
        mHeartBeatHandler.removeCallbacksAndMessages(null)
        //移除onMessage监听
        client?.setOnSocketClientListener {
        }
        client?.close()
        client = null
        orientationUtils?.releaseListener()
        // Releases the current player and detaches its callbacks, so the fullscreen and error
        // handlers no longer run, then releases every GSY player.
        binding.liveVideoPlayer.currentPlayer.release()
        binding.liveVideoPlayer.currentPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Shows the error view, with a generic unknown-error text when msg is null; retry calls
     * startLoading.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(
            msg ?: GlobalUtil.getString(R.string.unknown_error)
        ) { startLoading() }
    }
}
