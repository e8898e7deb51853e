/*
 * Base dialog fragment for one interactive question within a course link. On view creation it
 * reads the current links, link and question from Tool, works out their positions, and wires the
 * back and skip buttons. It also observes three view models, for the bubble count, video info and
 * answer submission. Subclasses override the open hooks and call the protected helpers for audio,
 * animation, submission and progress recording. One Handler drives three delayed Runnables:
 * opening the interaction, closing it, and an idle reminder. onPause and onDestroyView cancel that
 * work and release both players.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.util.AppLifecycleObserver
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Tool must hold links, link and question before the view is created, because onViewCreated
 * force-unwraps all three.
 */
open class LinkBaseDialogFragment : DialogFragment() {

    private val bubbleViewModel: BubbleAccountViewModel by viewModels()
    private val downViewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    /**
     * Internal rather than private, so code elsewhere in the module can reach the link view
     * model's LiveData and calls.
     */
    internal val linkViewModel: LinksViewModel by viewModels()

    private lateinit var links: LinksModel
    /**
     * Position of the current link in links.links. It is sent with LINK_UNLOCK events and is -1
     * when no link id matches.
     */
    var currentIndex: Int = -1
    private lateinit var link: Link
    private lateinit var question: Question

    internal var lessonId = ""
    internal var levelId = ""
    internal var noId = ""

    private var linkBack: ImageView? = null
    private var linkSugarNumber: TextView? = null
    protected var linkLoading: ProgressBar? = null
    private var linkTitleAudio: ImageView? = null
    private var linkTitleAudio1: ImageView? = null
    protected var videoPlayer: StandardGSYVideoPlayer? = null
    protected var iMediaPlayer: IjkMediaPlayer? = null
    protected var mediaPlayer: MediaPlayer? = null
    /**
     * Position of the current question in link.questions. Comparing it with questions.size - 1
     * tells whether this is the last question of the link.
     */
    var currentPlayerPosition = 0

    /**
     * Cleared by titlePlayerComplete when a type 0 completion arrives.
     */
    protected var isSubmit: Boolean = false
    /**
     * When true, a type 0 completion loads book resources instead of finishing the link.
     */
    protected var isBookFollowRead: Boolean = false
    private var linkAnimView: LottieAnimationView? = null

    /** 作答得星数 */
    protected var stars: Int = 3
    /**
     * Set back to true by titlePlayerComplete after a type 0 completion with stars left.
     */
    protected var isFirstError: Boolean = true
    /**
     * Asset file name played with the idle animation; when blank, the animation runs without
     * sound.
     */
    protected var music: String = ""

    protected val RECORD_MIN_INTERVAL_TIME: Long = 1000

    /** 长时间未作答的提示间隔 */
    private var longTime: Long = 5 * 1000
    /**
     * Bound to the looper of the thread that constructs the fragment. It is null when that thread
     * has no looper, and every post or remove through it is then skipped. onDestroyView also sets
     * it to null so that later posts do nothing.
     */
    protected var mHandler: Handler? = Looper.myLooper()?.let { Handler(it) }
    private var linkSkip: ImageView? = null

    /** 开启、关闭互动及长时间未作答提示的Runnable */
    private val openRun: Runnable = Runnable { startOpenRun() }
    /**
     * Runs the stop hook once postStopRun's delay ends.
     */
    private val stopRun: Runnable = Runnable { startStopRun() }
    /**
     * Fires showLongTimeAnim once the learner has been idle for longTime, five seconds.
     */
    private val startCountTimeRun: Runnable = Runnable { showLongTimeAnim() }

    /**
     * Empty hooks run by openRun and stopRun; subclasses override them to open or close the
     * interaction.
     */
    protected open fun startOpenRun() {}
    protected open fun startStopRun() {}

    /**
     * Only the value "2" schedules openRun, delayed by interactiveOpeningTime seconds; for
     * example, 3 gives 3000 ms. A blank or any other value schedules nothing.
     */
    protected open fun whenTheInteractionStarted() {
        val whenTheInteractionStarted = question.whenTheInteractionStarted
        if (whenTheInteractionStarted.isBlank()) return
        if (whenTheInteractionStarted == "2") {
            val interactiveOpeningTime = question.interactiveOpeningTime
            mHandler?.postDelayed(openRun, interactiveOpeningTime * 1000L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onMessageEvent to receive events; onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        lessonId = Tool.getLessonId()
        levelId = Tool.getLevelId()
        noId = Tool.getNoId();
        // Throws a NullPointerException if Tool has no stored value for links, link or question.
        links = Tool.getLinks()!!
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!
        // indexOfFirst gives -1 when the link id is not in the list.
        currentIndex = links.links.indexOfFirst {
            it.id == link.id
        }

        val indexOfFirst = link.questions.indexOfFirst {
            question.id == it.id
        }
        // For question ids [a, b, c] and a current question b, this is 1.
        currentPlayerPosition = indexOfFirst

        linkBack = view.findViewById(R.id.link_template_back)
        linkSugarNumber = view.findViewById(R.id.link_template_sugar_number)
        videoPlayer = view.findViewById(R.id.video_player)
        linkLoading = view.findViewById(R.id.loading_data)
        linkTitleAudio = view.findViewById(R.id.link_title_audio);
        linkTitleAudio1 = view.findViewById(R.id.link_title_audio1);
        linkSkip = view.findViewById(R.id.link_skip);
        linkAnimView = view.findViewById(R.id.link_anim_view);

        // Dismisses first, then posts BG_QUESTION_FINISH so listeners know the question screen is
        // gone.
        linkBack?.setOnClickListener {
            dismissAllowingStateLoss()
            EventBus.getDefault().post(DataEvent(DataEvent.BG_QUESTION_FINISH))
        }

        // The post defers the check until the view is attached. The skip button only appears once
        // links.completed is true.
        linkSkip?.post {
            linkSkip?.run {
                if (links.completed) {
                    visible()
                    setOnClickListener {
                        // Ignores a rapid second tap, so progress is not recorded twice.
                        if (GlobalUtil.isFastDoubleClick()) {
                            return@setOnClickListener
                        }
                        loadAsyncUnlockNextLink()
                        linkFinish()
                    }
                } else gone()
            }
        }

        // The MediaPlayer is created in a posted runnable, so mediaPlayer stays null until that
        // runnable runs. Calls made through ?. before then do nothing.
        linkBack?.post {
            linkBack?.keepScreenOn = true
            mediaPlayer = MediaPlayer()
        }

        loadBubbleAccount()
        observe()
    }

    /**
     * Runs in GlobalScope, so it is not tied to the fragment's lifecycle and keeps going after
     * linkFinish dismisses the dialog. For a link with 4 questions: at position 3 the stored
     * progress wraps to 0 and the next link is unlocked; at position 1 it becomes 2.
     */
    protected fun loadAsyncUnlockNextLink() {
        GlobalScope.launch {
            Tool.putLinkRefresh(true)
            // 异步解锁下一个环节
            if (currentPlayerPosition == link.questions.size - 1) {
                // The key is the string noId followed by link.id; for example, "7" and "12" give
                // "712".
                Tool.putLinkRecord("${noId + link.id}", 0)
                loadAsyncLinkLearningHistory(0)
                EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                linkViewModel.asyncUnlockNextLink(
                    link.id,
                    lessonId,
                    levelId,
                    noId
                )
            } else {
                // 记录当前环节的作答进度
                Tool.putLinkRecord("${noId + link.id}", currentPlayerPosition + 1)
                loadAsyncLinkLearningHistory(currentPlayerPosition + 1)
            }
        }
    }

    /**
     * Sends the given progress for this lesson, level, no and link to the server through the view
     * model.
     */
    private fun loadAsyncLinkLearningHistory(progress: Int) {
        // 异步记录当前环节的学习进度
        val params: HashMap<String, Any> = HashMap()
        params["lessonId"] = lessonId
        params["levelId"] = levelId
        params["noId"] = noId
        params["linkId"] = link.id
        params["currentProgress"] = progress
        linkViewModel.asyncLinkLearningHistory(params)
    }

    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    /**
     * 获取文件信息
     */
    protected open fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    protected open fun observePlayerUrl(url: String) {}

    /**
     * 提交数据
     */
    protected fun submitInteractive(type: String, isAnswerIndex: String) {
        // Stops the idle timer so no reminder appears while waiting. The loading bar is hidden
        // again by the submitInteractive observer.
        stopCountTime()
        linkLoading?.visible()
        val answer = InteractiveRecordRequest.Answer()
        answer.type = type
        // Never sends fewer than one star; for example, three errors bring 3 down to 0, and 1 is
        // sent.
        answer.stars = if (stars < 1) 1 else stars
        val request = InteractiveRecordRequest(answer, levelId, noId)
        linkViewModel.submitInteractive(
            lessonId, link.id, question.id, request, isAnswerIndex
        )
    }

    protected open fun loadBookResource() {}

    /**
     * 异步提交数据
     */
    protected fun asyncSubmitInteractive(type: String, isAnswerIndex: String) {
        // Builds the same request as submitInteractive but shows no loading bar. It runs in
        // GlobalScope, outside the fragment's lifecycle.
        stopCountTime()
        GlobalScope.launch {
            val answer = InteractiveRecordRequest.Answer()
            answer.type = type
            answer.stars = if (stars < 1) 1 else stars
            val request = InteractiveRecordRequest(answer, levelId, noId)
            linkViewModel.asyncSubmitInteractive(
                lessonId, link.id, question.id, request, isAnswerIndex
            )
        }
    }

    /**
     * The hasObservers checks stop a second observer being attached to the same LiveData. Each
     * observer is tied to the fragment itself, not its view lifecycle.
     */
    private fun observe() {
        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(this) { result ->
                val s = result.getOrNull()
                if (null == s) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The cast throws if the response data is not a BubbleAccountModel.
                val bubbleAccount = s.data as BubbleAccountModel
                linkSugarNumber?.text = bubbleAccount.bubbleGum.toString()
            }
        }

        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) { result ->
                val s = result.getOrNull()
                if (null == s) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val videoInfoModel = s.data as VideoInfoModel
                // Only the first play info's URL is passed to observePlayerUrl.
                if (videoInfoModel.playInfos.isNullOrEmpty()) return@observe

                val item = videoInfoModel.playInfos[0]
                observePlayerUrl(item.playUrl)
            }
        }

        if (!linkViewModel.submitInteractive.hasObservers()) {
            linkViewModel.submitInteractive.observe(this) { result ->
                linkLoading?.gone()
                linkLoading?.gone()
                if (null == result.getOrNull()) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // On success for the last question, other screens are told to unlock the next
                // link. The result dialog then shows with the earned stars.
                if (currentPlayerPosition == link.questions.size - 1) {
                    EventBus.getDefault()
                        .post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                }
                showAnimDialog()
            }
        }
    }

    /**
     * Looks up the stored file name with the first value of the query flow and also keeps it on
     * the view model. The block receives "" when there is no record or no regular file, and the
     * absolute path otherwise. It runs in lifecycleScope, so it is cancelled when the fragment is
     * destroyed.
     */
    protected fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        lifecycleScope.launch {
            downViewModel.fileName =
                downViewModel.queryFileName(fileId).first()
            if (null == downViewModel.fileName) {
                block("")
                return@launch
            }
            val localResource = downViewModel.fileName!!
            val file = FilePathUtil.systemFile(localResource)
            if (!file.exists() || !file.isFile) {
                block("")
                return@launch
            }
            block(file.absolutePath)
        }
    }

    /**
     * Always sets Tool.isTitlePlayer. Only type 0 goes on; with 0 stars left it stops there.
     * Otherwise it either finishes the link or loads book resources.
     */
    protected open fun titlePlayerComplete(type: Int) {
        Tool.isTitlePlayer = true
        if (type != 0) return
        isSubmit = false
        if (stars == 0) return
        isFirstError = true
        if (!isBookFollowRead) linkFinish() else loadBookResource()
    }

    /**
     * 显示长时间未作答动画
     */
    private fun showLongTimeAnim() {
        // In the background the animation is not shown, and the timer is restarted for another
        // longTime instead.
        if (AppLifecycleObserver.isForeground) {
            linkAnimView?.visible()
            linkAnimView?.apply {
                // Picks one of two idle animations with equal chance.
                val randomStr = if ((1..2).random() == 1) {
                    "anim_long_time1.json"
                } else {
                    "anim_long_time2.json"
                }
                setAnimation(randomStr)
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
                // Starts the reminder audio 50 ms after the animation.
                lifecycleScope.launch {
                    delay(50)
                    if (music.isNotBlank()) playerLongTimeAudio(music)
                }
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        } else startCountTime()
    }

    /**
     * Also pauses mediaPlayer, the player shared by the idle audio and the error sound.
     */
    fun hideLongTimeAnim() {
        linkAnimView?.clearAnimation()
        linkAnimView?.removeAllAnimatorListeners()
        linkAnimView?.gone()
        mediaPlayer?.pause()
    }

    /**
     * The stars count is passed as the dialog's anim argument.
     */
    fun showAnimDialog() {
        AnimationDialog.newInstance(0, anim = stars).show(childFragmentManager, "AnimationDialog")
    }

    /**
     * Only link type "1" finishes here; other types leave the dialog open. When submissionType is
     * "2", AGAIN_PLAYER_VIDEO is posted before BG_QUESTION_FINISH.
     */
    fun linkFinish() {
        if (link.type == "1") {
            if (question.submissionType == "2") {
                EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            }
            EventBus.getDefault().post(DataEvent(DataEvent.BG_QUESTION_FINISH))
            dismissAllowingStateLoss()
        }
    }

    /**
     * Init the MediaPlayer
     */
    protected open fun initMediaPlayer() {
        // Must run before any start*AudioPlayer call; until it does, iMediaPlayer is null and
        // those calls do nothing.
        iMediaPlayer = IjkMediaPlayer()
    }

    /**
     * Start the Audio resource player.
     */
    @Throws(IOException::class)
    protected open fun startAudioPlayer(url: String) {
        // reset clears the previous source. Playback starts in the prepared callback after
        // prepareAsync, and on completion playerCompletion restarts the idle timer.
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                playerCompletion()
            }
            prepareAsync()
        }
    }

    /**
     * Same as startAudioPlayer, but the title icon animates while the audio plays and returns to
     * its static image at completion.
     */
    @Throws(IOException::class)
    protected open fun startTitleAudioPlayer(url: String) {
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                it.start()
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
     * By default, finishing a clip starts the idle countdown again.
     */
    protected open fun playerCompletion() {
        startCountTime()
    }

    /**
     * The block gets 1 when prepared, and the caller must start playback itself. It gets 2 on
     * completion, before playerCompletion runs.
     */
    protected open fun startAudioPlayer(url: String, block: (Int, IMediaPlayer) -> Unit) {
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                block(1, it)
            }
            setOnCompletionListener {
                block(2, it)
                playerCompletion()
            }
            prepareAsync()
        }
    }

    /**
     * Animates linkTitleAudio1 when it is visible, otherwise linkTitleAudio. If the layout lacks
     * linkTitleAudio1, nothing animates.
     */
    protected fun startTitleAudioAnimation() {
        if (linkTitleAudio1 != null) {
            if (linkTitleAudio1?.visibility == View.VISIBLE) {
                linkTitleAudio1?.setBackgroundResource(R.drawable.animation_list_title_player)
                (linkTitleAudio1?.background as AnimationDrawable).start()
            } else {
                linkTitleAudio?.let {
                    it.setBackgroundResource(R.drawable.animation_list_title_player)
                    (it.background as AnimationDrawable).start()
                }
            }
        }
    }

    /**
     * Restores the static icon on the same view startTitleAudioAnimation chose.
     */
    protected fun stopTitleAudioAnimation() {
        if (linkTitleAudio1 != null) {
            if (linkTitleAudio1?.visibility == View.VISIBLE) {
                linkTitleAudio1?.setBackgroundResource(R.drawable.ic_link_title_audio)
            } else {
                linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
            }
        }
    }

    /**
     * Sets up GSYVideoPlayer with caching on and an empty title, then starts playback.
     */
    protected fun startBaseVideoPlayer(url: String) {
        videoPlayer?.run {
            setUp(url, true, "")
            startPlayLogic()
        }
    }

    /**
     * Pauses both players and clears the title and idle animations whenever the dialog leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        iMediaPlayer?.pause()
        mediaPlayer?.pause()
        stopTitleAudioAnimation()
        hideLongTimeAnim()
    }

    /**
     * Pending callbacks are removed before mHandler is set to null, because afterwards there would
     * be no reference left to remove them with.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mHandler?.removeCallbacks(openRun)
        mHandler?.removeCallbacks(stopRun)
        mHandler?.removeCallbacks(startCountTimeRun)
        mHandler = null

        iMediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer?.run {
            stop()
            release()
        }
    }

    /**
     * Removing first keeps a single idle reminder pending, so repeated calls only push back its
     * deadline.
     */
    protected fun startCountTime() {
        mHandler?.removeCallbacks(startCountTimeRun)
        mHandler?.postDelayed(startCountTimeRun, longTime)
    }

    protected fun stopCountTime() {
        mHandler?.removeCallbacks(startCountTimeRun)
    }

    /**
     * The descriptor is closed after setDataSource. With no context, nothing plays.
     */
    private fun playerLongTimeAudio(name: String) {
        // 通过AssetManager从assets资源目录中找到音频文件的FileDescriptor
        val openFd = context?.assets?.openFd(name) ?: return
        mediaPlayer?.run {
            reset()
            setDataSource(openFd.fileDescriptor, openFd.startOffset, openFd.length)
            openFd.close()
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                hideLongTimeAnim()
                startCountTime()
            }
            prepareAsync()
        }
    }

    /**
     * 左右抖动动画
     *
     */
    protected fun showAnim(view: View) {
        // Each wrong answer costs a star. From 3, three errors reach 0, after which
        // titlePlayerComplete stops early and a submit still sends 1.
        stars--
        hideLongTimeAnim()
        stopCountTime()
        playerErrorAudio()
        // 震动设备
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above this is one 200 ms pulse at amplitude 100. Older devices use
                // the pattern: wait 0, vibrate 200, pause 200, vibrate 200, with no repeat.
                vibrator.vibrate(VibrationEffect.createOneShot(200, 100))
            } else {
                vibrator.vibrate(longArrayOf(0, 200, 200, 200), -1)
            }
        }

        // Rocks the view through shrinking angles over 1 s and cancels the vibration when it ends.
        ObjectAnimator.ofFloat(view, "rotation", 0f, 15f, -15f, 10f, -10f, 5f, -5f, 0f).apply {
            duration = 1000
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    vibrator.cancel()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Plays the error sound through the shared mediaPlayer, replacing any idle audio. On
     * completion it hides the idle animation and restarts the timer.
     */
    private fun playerErrorAudio() {
        val activity = activity ?: return
        // 通过AssetManager从assets资源目录中找到音频文件的FileDescriptor
        val openFd = activity.assets.openFd("link_error.mp3")
        mediaPlayer?.run {
            reset()
            setDataSource(openFd.fileDescriptor, openFd.startOffset, openFd.length)
            openFd.close()
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                hideLongTimeAnim()
                startCountTime()
            }
            prepareAsync()
        }
    }

    /**
     * Shrinks the layer to half its size over 1 s, then makes it invisible.
     */
    protected fun alphaAnim(layer: Layer) {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f);
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f);
        ObjectAnimator.ofPropertyValuesHolder(layer, scaleX, scaleY).apply {
            duration = 1000
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    layer.invisible()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Handles only LOTTIE_PLAY_COMPLETE, whose first payload item is the Int type passed to
     * titlePlayerComplete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
        when (messageEvent) {
            is DataEvent -> {
                when (messageEvent.code) {
                    DataEvent.LOTTIE_PLAY_COMPLETE -> {
                        titlePlayerComplete(messageEvent.any[0] as Int)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Schedules stopRun after interactiveCloseTime seconds; for example, 10 gives 10000 ms.
     */
    protected fun postStopRun() {
        mHandler?.postDelayed(stopRun, question.interactiveCloseTime * 1000L)
    }

    /**
     * Cancels a pending open, for example when the interaction starts early.
     */
    protected fun removeOpenRun() {
        mHandler?.removeCallbacks(openRun)
    }

    protected fun removeStopRun() {
        mHandler?.removeCallbacks(stopRun)
    }

}
