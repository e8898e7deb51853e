/*
 * Shared base for task screens. During setupViews it reads the current Question from Tool, binds
 * header views that may be absent, loads the bubble-gum count and subscribes to three view-model
 * results. Subclasses override the empty hooks and call the helpers: loadFileInfo ends in
 * observePlayerUrl, wrong answers go through showAnim, showAnimDialog picks the star animation,
 * and a finished lottie event leads either to the mission request, book loading or a retry. A
 * successful mission shows the completion dialog, which finishes the activity. onPause pauses
 * every player, and onDestroy cancels the timed runnables and releases the players.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.TwoParamRequest
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.TaskCompleteDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.TaskViewModel
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Open so concrete screens can extend it; setupViews must run before anything that reads question,
 * because that field is lateinit.
 */
open class TaskLinkBaseActivity : BaseActivity() {

    // region UI 控件
    private lateinit var question: Question
    /**
     * Header views are nullable because findViewById returns null when a subclass layout lacks the
     * id, so every use goes through a safe call.
     */
    private var linkBack: ImageView? = null
    private var linkSugarNumber: TextView? = null
    private var linkLoading: ProgressBar? = null
    private var linkTitleAudio: ImageView? = null
    /**
     * Preferred target of the title-audio animation while it is visible; otherwise linkTitleAudio
     * is used.
     */
    private var linkTitleAudio1: ImageView? = null  // 问题播放音频
    private var linkSkip: ImageView? = null

    // endregion

    // region 视图模型
    private val bubbleViewModel by viewModels<BubbleAccountViewModel>()
    /**
     * Its filePath property is overwritten by every loadLocalResource call.
     */
    private val downViewModel by viewModels<DownloadTaskFileViewModel>()
    private val fileViewModel by viewModels<VideoViewModel>()
    private val taskViewModel by viewModels<TaskViewModel>()

    // endregion

    /** 回调到父类的方法*/
    // region 回调方法（子类可重写）
    /**
     * 开始规定时间内系统交互
     * */
    protected open fun startOpenRun() {}

    /**
     * 停止规定时间内系统交互
     * */
    protected open fun startStopRun() {}

    /**
     * 绘本跟读
     * */
    protected open fun loadBookResource() {}

    /**
     * 跟读课挑战
     * */
    protected open fun followReadAgain() {}

    /**
     * 设置 player 地址
     * */
    protected open fun observePlayerUrl(url: String) {}

    /**
     * 播放完成
     * */
    protected open fun playerCompletion() {}

    // endregion

    protected var mReward: Int = 0

    // region 一些常用的方法和变量
    // 聚卡id
    protected var mJigsawPuzzleId = ""
    // 任务id
    protected var mTaskId = ""
    // 播放器
    protected var iMediaPlayer: IjkMediaPlayer? = null
    // 播放器
    protected var videoPlayer: StandardGSYVideoPlayer? = null
    // 音效播放器
    protected var mediaPlayer: MediaPlayer? = null
    /**
     * Replaced with a fresh MediaPlayer on each playerAgainAudio call.
     */
    protected var againPlayer: MediaPlayer? = null
    // 晃动动画
    protected val translateAnimation by lazy {
        // Moves the view from 0 to 30 px downward. Each pass lasts 300 ms, and repeatCount 10
        // gives 11 passes in reverse mode, about 3.3 s in all.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F, Animation.ABSOLUTE, 0F,
            Animation.RELATIVE_TO_SELF, 0F, Animation.ABSOLUTE, 30F
        ).apply {
            duration = 300
            repeatMode = Animation.REVERSE
            repeatCount = 10
        }
    }
    // 星星数量
    protected var stars = 3
    /**
     * Reset to true after a finished lottie when stars is not 0; subclasses read it.
     */
    protected var isFirstError = true
    // 是否提交
    protected var isSubmit = false
    // 跟读课挑战需要用到
    protected var music = ""
    // 是否是绘本跟读
    protected var isBookFollowRead = false
    // 绘本当前播放的进度
    protected var bookCurrentPosition = 0

    // endregion
    // 规定时间内系统交互的时间处理
    protected val RECORD_MIN_INTERVAL_TIME = 1500L
    /**
     * Bound to the looper of the thread that builds the activity. If that thread has none, the
     * handler stays null and every post or remove below does nothing.
     */
    private var mHandler: Handler? = Looper.myLooper()?.let { Handler(it) }

    /**
     * Kept as fields so the same instances can be passed to removeCallbacks.
     */
    private val openRun = Runnable {
        startOpenRun()
    }
    private val stopRun = Runnable {
        startStopRun()
    }

    override fun setupViews() {
        super.setupViews()
        // Throws if Tool.question was not set before this screen opened.
        question = Tool.question!!

        linkBack = findViewById(R.id.link_template_back)
        linkSugarNumber = findViewById(R.id.link_template_sugar_number)
        videoPlayer = findViewById(R.id.link_video_player)
        linkLoading = findViewById(R.id.loading_data)
        linkTitleAudio = findViewById(R.id.link_title_audio)
        linkTitleAudio1 = findViewById(R.id.link_title_audio1)
        linkSkip = findViewById(R.id.link_skip)

        linkBack?.setOnClickListener { finish() }// 返回
        // The effect player is created only after the view is posted, so mediaPlayer is still null
        // right after setupViews.
        linkBack?.post {
            linkBack?.keepScreenOn = true
            mediaPlayer = MediaPlayer()
        }
        // The count is requested only when the layout has the number view to show it.
        if (linkSugarNumber != null) {
            loadBubbleAccount()
        }
        observe()
    }

    /**
     * 获取泡泡糖数据
     * */
    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    /**
     * 请求数据
     * */
    protected open fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    // region 请求回调
    private fun observe() {
        // 泡泡糖数量
        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(this) {
                // A success carrying a value updates the count; a failure or a null value shows
                // the failure toast instead.
                it.getOrNull()?.run {
                    val bubbleAccount = this.data as BubbleAccountModel
                    linkSugarNumber?.text = bubbleAccount.bubbleGum.toString()
                } ?: ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
            }
        }

        // 观察获取的视频
        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) {
                it.getOrNull()?.run {
                    val info = this.data as VideoInfoModel
                    if (info.playInfos != null) {
                        val playInfos = info.playInfos
                        // Only the first play entry is used. A null or empty list does nothing and
                        // shows no toast.
                        if (playInfos.isNotEmpty()) {
                            // 播放器的url
                            val playerSourceUrl = playInfos[0].playUrl
                            observePlayerUrl(playerSourceUrl)
                        }
                    }
                } ?: ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
            }
        }

        // 任务完成
        if (!taskViewModel.missionAccomplished.hasObservers()) {
            taskViewModel.missionAccomplished.observe(this) {
                // A null success value also takes the toast path, so the dialog appears only for a
                // non-null result.
                if (it.getOrNull() == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // 显示任务完成弹窗
                showTaskComplete()
            }
        }
    }
    // endregion

    /**
     * 插入开始的类型处理
     * */
    protected open fun whenTheInteractionStarted() {
        // Only the value "2" schedules openRun after interactiveOpeningTime seconds; blank or
        // other values schedule nothing.
        if (question.whenTheInteractionStarted.isNotBlank()) {
            if (question.whenTheInteractionStarted == "2") {
                postOpenRun()
            }
        }
    }

    /**
     * 请求任务接口
     * */
    fun loadMissionAccomplished() {
        // mJigsawPuzzleId and mTaskId must be set by the subclass first; otherwise the request
        // sends their empty defaults.
        taskViewModel.missionAccomplished(TwoParamRequest(mJigsawPuzzleId, mTaskId))
    }

    /**
     * 处理本地资源
     * */
    protected fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        // The block runs once on lifecycleScope. It gets the absolute path when the stored path
        // exists and is a regular file, and "" when there is no record, the path is missing or it
        // is a directory. The block is not called if the scope is cancelled before the first
        // emission.
        lifecycleScope.launch {
            // first() takes only the current stored value and then stops collecting.
            downViewModel.filePath = downViewModel.queryFilePath(fileId).first()
            
            if (downViewModel.filePath != null) {
                val filePath = downViewModel.filePath!!
                val file = File(filePath)

                if (file.exists()) {
                    if (file.isFile) {
                        block.invoke(file.absolutePath)//返回文件的绝对路径
                    } else {
                        block.invoke("")
                    }
                } else {
                    block.invoke("")
                }
            } else {
                block.invoke("")
            }
        }
    }

    // region event
    override fun onMessageEvent(event: MessageEvent) {
        super.onMessageEvent(event)
        if (event is DataEvent) {
            if (event.code == DataEvent.LOTTIE_PLAY_COMPLETE) {
                // The event's first payload element is read as an Int status; only 0 is handled
                // below.
                val code = event.any[0] as Int
                if (code == 0) {
                    GlobalUtil.setNavBarVisibility(window, false)

                    if (code == 0) {
                        // Cleared so the next answer can be submitted again.
                        isSubmit = false
                        if (stars != 0) {
                            isFirstError = true
                            // 做任务
                            if (!isBookFollowRead) {
                                loadMissionAccomplished()
                            } else {
                                loadBookResource()
                            }
                        } else {
                            followReadAgain()
                        }
                    }
                }
            }
        }
    }
    // endregion

    /**
     * 显示动画弹窗
     * */
    fun showAnimDialog() {
        // Whitelisted jump types show the earned stars, and any other type shows 4. For example,
        // jumpType "2001" after two showAnim calls shows 1, while jumpType "5000" shows 4.
        var starNumber = when (question.jumpType) {
            "1000", "1001", "1002",
            "2000", "2001", "2002",
            "2003", "2004", "7000",
            "8000", "9000", "10000" -> stars
            else -> 4
        }
        val animDialog = AnimationDialog.newInstance(0, anim = starNumber)
        animDialog.show(supportFragmentManager, "AnimationDialog")
    }

    // region audio player

    /**
     * 初始化媒体播放
     * */
    protected open fun initMediaPlayer() {
        // Must run before any start*AudioPlayer call, because those skip silently while
        // iMediaPlayer is null.
        iMediaPlayer = IjkMediaPlayer()
    }

    /**
     *播放一个 audio
     * */
    protected open fun startAudioPlayer(url: String) {
        // The player is reused, so reset comes before setDataSource. prepareAsync returns at once,
        // and playback starts in the prepared listener. This variant calls playerCompletion before
        // stopping the animation; the title variant does the reverse.
        iMediaPlayer?.apply {
            reset()
            setDataSource(url)
            setOnPreparedListener {
                start()
                startTitleAudioAnimation()
            }
            setOnCompletionListener {
                playerCompletion()
                stopTitleAudioAnimation()
            }
            prepareAsync()
        }
    }

    /**
     * 播放题目音频
     * */
    protected open fun startTitleAudioPlayer(url: String) {
        iMediaPlayer?.apply {
            reset()
            setDataSource(url)
            setOnPreparedListener {
                start()
                startTitleAudioAnimation()
            }
            setOnCompletionListener {
                stopTitleAudioAnimation()
                playerCompletion()
            }
            prepareAsync()
        }
    }

    /**
     * 播放并处理一次性 audio
     * */
    protected open fun startAudioPlayer(
        url: String,
        block: (Int, IMediaPlayer) -> Unit
    ) {
        iMediaPlayer?.apply {
            reset()
            setDataSource(url)
            setOnPreparedListener {
                // The block gets 1 when the player is prepared and must start playback itself. It
                // gets 2 on completion, after playerCompletion.
                block.invoke(1, it)
            }
            setOnCompletionListener {
                playerCompletion()
                block.invoke(2, it)
            }
            prepareAsync()
        }
    }

    /**
     * If linkTitleAudio1 is absent from the layout, neither icon animates; startPlayerAnimation
     * targets linkTitleAudio directly.
     */
    protected fun startTitleAudioAnimation() {
        linkTitleAudio1?.run {
            if (this.isVisible) {
                // The animation-list background must be set before casting it to AnimationDrawable
                // and starting it.
                this.setBackgroundResource(R.drawable.animation_list_title_player)
                (this.background as AnimationDrawable).start()
            } else {
                linkTitleAudio?.run {
                    setBackgroundResource(R.drawable.animation_list_title_player)
                    (background as AnimationDrawable).start()
                }
            }
        }
    }

    /**
     * Swapping in the static icon replaces the running frame animation.
     */
    protected fun stopTitleAudioAnimation() {
        linkTitleAudio1?.run {
            if (this.isVisible) {
                this.setBackgroundResource(R.drawable.ic_link_title_audio)
            } else {
                linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
            }
        }
    }

    // endregion
    override fun onPause() {
        super.onPause()
        // The players are only paused here; nothing in this class resumes them.
        iMediaPlayer?.pause()
        mediaPlayer?.pause()
        againPlayer?.pause() //again
        stopPlayerAnimation()
        stopTitleAudioAnimation()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Pending runnables are removed before the handler is dropped, so no timed hook fires
        // after destruction.
        mHandler?.removeCallbacks(openRun)
        mHandler?.removeCallbacks(stopRun)
        mHandler = null

        iMediaPlayer?.apply {
            stop()
            release()
        }

        mediaPlayer?.apply {
            stop()
            release()
        }

        againPlayer?.apply {
            stop()
            release()
        }
    }

    protected fun showAnim(view: View) {
        // 修改星星
        stars--
        if (stars < 1) {
            stars = 1
        }

        playerErrorAudio()  // 播放错误音效
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // API 26 and later get a single 200 ms pulse at amplitude 100 on the 1–255 scale.
            // Older devices get the pattern 0 ms wait, 200 on, 200 off, 200 on, with -1 meaning no
            // repeat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, 100))
            } else {
                val times = longArrayOf(0, 200, 200, 200)
                vibrator.vibrate(times, -1)
            }
        }

        // 震动
        val animator = ObjectAnimator.ofFloat(
            view, "rotation", 0f, 15f,
            -15f, 10f, -10f, 5f, -5f, 0f
        )
        // Eight rotation values give seven segments spread over 1000 ms, about 143 ms each, as the
        // swing fades to 0.
        animator.duration = 1000L
        animator.start()

        // The listener is added after start() but still receives the end, where it cancels any
        // vibration still running.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // 关闭震动
                vibrator.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun playerErrorAudio() {
        val afd = assets.openFd("link_error.mp3")
        // The effect player is shared, so the error sound cuts off any other effect playing on it.
        mediaPlayer?.apply {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            setOnPreparedListener { it.start() }
            setOnCompletionListener { }
            prepareAsync()
        }
        afd.close()
    }

    protected fun startPlayerAnimation() {
        linkTitleAudio?.run {
            setBackgroundResource(R.drawable.animation_list_title_player)
            (background as AnimationDrawable).start()
        }
    }

    protected fun stopPlayerAnimation() {
        linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    protected fun postOpenRun() {
        // The time field is in seconds; for example, 3 becomes a 3000 ms delay. Posting again
        // without removeOpenRun schedules a second run.
        mHandler?.postDelayed(openRun, question.interactiveOpeningTime * 1000L)
    }

    protected fun postStopRun() {
        // Same pattern as postOpenRun, using interactiveCloseTime and stopRun.
        mHandler?.postDelayed(stopRun, question.interactiveCloseTime * 1000L)
    }

    protected fun removeOpenRun() {
        mHandler?.removeCallbacks(openRun)
    }

    protected fun removeStopRun() {
        mHandler?.removeCallbacks(stopRun)
    }

    /**
     * 晃动动画设置
     * */
    protected fun translateAnimation(block: () -> Unit): TranslateAnimation {
        // A new instance is built on each call so every caller gets its own listener; unlike the
        // lazy field, block runs after all 11 passes end.
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0F,
            Animation.ABSOLUTE, 0F,
            TranslateAnimation.RELATIVE_TO_SELF, 0F,
            Animation.ABSOLUTE, 30f,
        )
        translateAnimation.duration = 300
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.repeatCount = 10
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                block.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
        translateAnimation.setAnimationListener(listener)
        return translateAnimation
    }

    protected fun playerAgainAudio() {
        val afd = assets.openFd("point_record.mp3")
        // The previous player is released before replacement, so each call holds only one
        // againPlayer.
        againPlayer?.release()
        againPlayer = MediaPlayer()
        againPlayer!!.apply {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) //again
            setOnPreparedListener { it.start() }
            setOnCompletionListener { }
            prepareAsync()
        }
        afd.close()
    }

    /**
     * 显示任务完成弹窗
     * */
    private fun showTaskComplete() {
        // The dialog shows mReward. Its click sets the task-refresh flag, posts TASK_COMPLETE on
        // the default EventBus, then finishes this screen.
        TaskCompleteDialog().showDialog(this, mReward, object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                Tool.putTaskRefresh(true)
                EventBus.getDefault().post(DataEvent(DataEvent.TASK_COMPLETE))
                finish()
            }
        })
    }
}
