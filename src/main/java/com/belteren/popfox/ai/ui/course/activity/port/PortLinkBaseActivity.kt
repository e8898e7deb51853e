/*
 * Base screen for one question of a lesson "link". At setup it reads the lesson, link and question
 * from Tool, finds where the link sits in the link list and where the question sits in that link,
 * and wires the back and skip buttons. Subclasses supply the question itself through open hooks.
 * The base class provides audio playback, timed open and close runnables, answer submission and a
 * shared finish path. Control flows from the title dialog, through the question, to linkFinish,
 * which either starts the next question or, on the last one, goes to the ending dialog and then to
 * jumpLink. Progress lives in currentIndex, currentPlayerPosition and Tool.isTitlePlayer, and
 * onDestroy releases the players and removes pending runnables.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.PortSubmitDialog
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

open class PortLinkBaseActivity : BaseActivity() {

    private val downViewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    /**
     * Internal rather than private so code in the same module can reach it; it handles both
     * unlocking the next link and submitting answers.
     */
    internal val linkViewModel: LinksViewModel by viewModels()
    /**
     * These ids are filled from Tool in setupViews and passed unchanged to the view model calls
     * and to linkJumpActivity.
     */
    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""
    private var links: LinksModel? = null
    private var link: Link? = null
    private var question: Question? = null
    protected var iMediaPlayer: IjkMediaPlayer? = null
    protected var againPlayer: MediaPlayer? = null
    protected var btnPlayer: MediaPlayer? = null
    /**
     * Index of the current question in link.questions, or -1 when it is not found; linkFinish and
     * loadAsyncUnlockNextLink compare it with size - 1 to detect the last question.
     */
    var currentPlayerPosition = 0
    /**
     * Index of the current link in links.links, or -1 when it is not found; jumpLink uses it to
     * choose between the next link and the result screen.
     */
    var currentIndex = -1
    private var linkBack: ImageView? = null
    private var linkTitleAudio: ImageView? = null
    private var linkTitleAudio1: ImageView? = null
    private var linkSkip: ImageView? = null
    private var portLoadingLl: LinearLayout? = null
    private var portLoading: ImageView? = null
    /**
     * Star count sent with each interactive record; it defaults to 3 unless a subclass lowers it.
     */
    protected var stars: Int = 3
    protected var isFirstError = true

    protected val RECORD_MIN_INTERVAL_TIME = 1500L
    /**
     * The Handler is bound to the looper of the thread that builds the activity, and it is null if
     * that thread has none, in which case every post and remove below quietly does nothing.
     */
    protected var mHandler: Handler? = Looper.myLooper()?.let { Handler(it) } // 初始化 Handler

    override fun setupViews() {
        super.setupViews()
        lessonId = Tool.getLessonId()
        levelId = Tool.getLevelId()
        noId = Tool.getNoId()
        links = Tool.getLinks()
        link = Tool.getLink()
        question = Tool.getQuestion()

        // For example, with links [a, b, c] and the current link b, currentIndex becomes 1.
        links?.links?.let { list ->
            currentIndex = list.indexOfFirst { it.id == link?.id }
        }
        link?.questions?.let { list ->
            currentPlayerPosition = list.indexOfFirst { it.id == question?.id }
        }


        linkBack = findViewById(R.id.link_template_back)
        linkTitleAudio = findViewById(R.id.link_title_audio)
        linkTitleAudio1 = findViewById(R.id.link_title_audio1)
        linkSkip = findViewById(R.id.link_skip)
        portLoadingLl = findViewById(R.id.port_loading_ll)
        portLoading = findViewById(R.id.port_loading)

        // The setup is deferred through post so the listener and the title dialog come after the
        // view is attached; keepScreenOn holds the screen awake while this view is shown.
        linkBack?.post {
            linkBack?.setOnClickListener { finish() }
            linkBack?.keepScreenOn = true
            showTitle()
        }

        linkSkip?.post {
            // Order on skip: ignore rapid double taps, play the click sound, run the subclass
            // hook, unlock if this is the last question, silence audio, then advance.
            linkSkip?.setOnClickListener {
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                startAudioBtn()
                it.startAnimation(scaleAnimation)
                onLinkSkip()
                loadAsyncUnlockNextLink()
                iMediaPlayer?.pause()
                stopTitleAudioAnimation()
                linkFinish()
            }
        }

        observe()
    }

    protected open fun onLinkSkip() {

    }

    /**
     * Type 2 of LOTTIE_PLAY_COMPLETE is handled as the end of the link and leads to jumpLink; any
     * other type counts as the end of the title. The cast throws if the first payload item is not
     * an Int.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.LOTTIE_PLAY_COMPLETE -> {
                    val type = messageEvent.any[0] as Int
                    if (type != 2) {
                        titlePlayerComplete(type)
                    } else if (type == 2) {
                        endPlayerComplete()
                    }
                }
            }
        }
    }

    /**
     * Setting Tool.isTitlePlayer stops showTitle from showing the title again for later questions
     * of this link; linkFinish clears it on the last question.
     */
    protected open fun titlePlayerComplete(type: Int) {
        GlobalUtil.setNavBarVisibility(window, false)
        Tool.isTitlePlayer = true
    }

    private fun endPlayerComplete() {
        jumpLink()
    }

    protected open fun startOpenRun() {

    }

    protected open fun startStopRun() {

    }

    /**
     * A title is shown only when its id is non-blank, the link type is not "1" and no title has
     * played yet. Title type "1" uses the video dialog with the first video file, which throws if
     * that list is empty; any other type uses the animation dialog.
     */
    protected fun showTitle() {
        link?.let {
            if (it.titleInfo.id.isNotBlank() && it.type != "1" && !Tool.isTitlePlayer) {
                val dialog: DialogFragment = if (it.titleInfo.type == "1") {
                    TitleVideoDialog.newInstance(1, it.titleInfo.videoFile[0].id)
                } else {
                    AnimationDialog.newInstance(1, it.titleInfo.file.id, it.titleInfo.file.url)
                }
                dialog.show(supportFragmentManager, "TitleDialog")
            }
        }
    }

    /**
     * Before the ending dialog, playback is paused and both audio icons go back to their static
     * image.
     */
    private fun showEnd() {
        iMediaPlayer?.pause()
        stopTitleAudioAnimation()
        stopPlayerAnimation()
        link?.let {
            if (it.endingInfo.id.isNotBlank() && it.type != "1") {
                val dialog: DialogFragment = if (it.endingInfo.type == "1") {
                    TitleVideoDialog.newInstance(2, it.endingInfo.videoFile[0].id)
                } else {
                    AnimationDialog.newInstance(2, it.endingInfo.file.id, it.endingInfo.file.url)
                }
                dialog.show(supportFragmentManager, "TitleDialog")
            }
        }
    }


    protected open fun playerCompletion() {

    }

    /**
     * Runs on the main thread inside GlobalScope, so it is not cancelled when the activity
     * finishes. The refresh flag is set whenever a link exists, but the unlock event and request
     * fire only on the last question; for example, with 4 questions, only at position 3.
     */
    protected fun loadAsyncUnlockNextLink() {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                link?.let {
                    Tool.putLinkRefresh(true)
                    val size = it.questions.size
                    if (currentPlayerPosition == size - 1) {
                        EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                        linkViewModel.asyncUnlockNextLink(it.id, lessonId, levelId, noId)
                    }
                }
            }

        }
    }

    /**
     * The result arrives through the observer in observe, which passes the first play URL to
     * observePlayerUrl.
     */
    protected open fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    protected open fun observePlayerUrl(url: String) {

    }

    /**
     * 上传记录
     */
    protected fun asyncSubmitInteractive(type: String, isAnswerIndex: String) {
        // When link or question is null, empty ids are sent; stars is read when the coroutine
        // runs, not when the call is made.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val answer = InteractiveRecordRequest.Answer().apply {
                    this.type = type
                    this.stars = this@PortLinkBaseActivity.stars
                }
                val request = InteractiveRecordRequest(answer, this@PortLinkBaseActivity.levelId, this@PortLinkBaseActivity.noId)
                linkViewModel.asyncSubmitInteractive(lessonId, link?.id ?: "", question?.id ?: "", request, isAnswerIndex)
            }
        }
    }


    private fun observe() {
        // The hasObservers check keeps a second call from registering a duplicate observer.
        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) {
                it.onSuccess { value ->
                    val videoInfoModel = value.data as VideoInfoModel
                    if (!videoInfoModel.playInfos.isNullOrEmpty()) {
                        observePlayerUrl(videoInfoModel.playInfos!![0].playUrl)
                    }
                }.onFailure { throwable ->
                    ResponseHandler.getFailureTips(throwable).showToast()
                }
            }
        }
    }

    /**
     * The runnables are kept as fields so that removeCallbacks can find the same instances that
     * were posted.
     */
    private val openRun = Runnable { startOpenRun() }

    private val stopRun = Runnable { startStopRun() }

    /**
     * 回答动画
     */
    protected val translateAnimation by lazy {
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.ABSOLUTE,
            30f
        ).apply {
            duration = 300
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }
    /**
     * Scales the view from 1 to 1.2 about its centre over 200 ms.
     */
    protected val scaleAnimation by lazy {
        ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
        }
    }

    protected open fun initMediaPlayer() {
        iMediaPlayer = IjkMediaPlayer()
    }

    /**
     * Reuses iMediaPlayer, so reset must come before a new data source is set; this does nothing
     * until initMediaPlayer has run. Playback starts and the icon animates once preparation
     * finishes.
     */
    protected open fun startTitleAudioPlayer(url: String) {
        iMediaPlayer?.let {
            it.reset()
            it.dataSource = url
            it.setOnPreparedListener { p ->
                p.start()
                startTitleAudioAnimation()
            }
            it.setOnCompletionListener {
                stopTitleAudioAnimation()
                playerCompletion()
            }
            it.prepareAsync()
        }
    }

    /**
     * This variant does not start playback itself: block gets 1 with the player when it is
     * prepared and 2 on completion, so the caller must call start on the 1 callback.
     */
    protected open fun startAudioPlayer(url: String, block: (Int, IMediaPlayer) -> Unit) {
        iMediaPlayer?.let {
            it.reset()
            it.dataSource = url
            it.setOnPreparedListener { p -> block(1, p) }
            it.setOnCompletionListener { p ->
                playerCompletion()
                block(2, p)
            }
            it.prepareAsync()
        }
    }

    /**
     * Same as startTitleAudioPlayer except that on completion playerCompletion runs before the
     * icon animation stops.
     */
    protected open fun startAudioPlayer(url: String) {
        iMediaPlayer?.let {
            it.reset()
            it.dataSource = url
            it.setOnPreparedListener { p ->
                p.start()
                startTitleAudioAnimation()
            }
            it.setOnCompletionListener {
                playerCompletion()
                stopTitleAudioAnimation()
            }
            it.prepareAsync()
        }
    }

    /**
     * Animates linkTitleAudio1 when it is visible and linkTitleAudio otherwise; nothing happens
     * unless both views exist. The cast depends on the background having just been set to the
     * animation list.
     */
    protected fun startTitleAudioAnimation() {
        linkTitleAudio1?.let { title1 ->
            linkTitleAudio?.let { title ->
                var title2 = title1
                if (title1.visibility != View.VISIBLE) {
                    title2 = title
                }
                title2.setBackgroundResource(R.drawable.animation_list_title_player)
                val animationDrawable = title2.background as AnimationDrawable
                animationDrawable.start()
            }

        }
    }

    protected fun stopTitleAudioAnimation() {
        linkTitleAudio1?.let {
            linkTitleAudio?.let { title ->
                if (it.visibility == View.VISIBLE) {
                    it.setBackgroundResource(R.drawable.ic_link_title_audio)
                } else {
                    title.setBackgroundResource(R.drawable.ic_link_title_audio)
                }
            }
        }
    }

    protected fun startPlayerAnimation() {
        linkTitleAudio?.let {
            it.setBackgroundResource(R.drawable.animation_list_title_player)
            val animationDrawable = it.background as AnimationDrawable
            animationDrawable.start()
        }
    }

    protected fun stopPlayerAnimation() {
        linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    /**
     * Only the value "2" schedules the opening runnable, after the delay that postOpenRun works
     * out.
     */
    protected open fun whenTheInteractionStarted() {
        question?.let {
            if (it.whenTheInteractionStarted.isNotBlank() && it.whenTheInteractionStarted == "2") {
                postOpenRun()
            }
        }
    }

    /**
     * Looks up the stored file name for fileId from the first value of the query flow. block gets
     * the absolute path when it names an existing regular file, otherwise an empty string; because
     * it runs in lifecycleScope, it is cancelled on destroy.
     */
    protected fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        lifecycleScope.launch {
            downViewModel.fileName = downViewModel.queryFileName(fileId).first()
            downViewModel.fileName?.let {
                val file = FilePathUtil.systemFile(it)
                if (file.exists() && file.isFile) {
                    block(file.absolutePath)
                } else {
                    block("")
                }
            } ?: block("")
        }
    }

    /**
     * Same motion as the shared translateAnimation, but with 10 repeats, so 11 runs of 300 ms,
     * about 3.3 seconds, before block runs in onAnimationEnd.
     */
    protected fun translateAnimation(block: () -> Unit): TranslateAnimation {
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.ABSOLUTE,
            30f
        )
        animation.duration = 300
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 10
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                block()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        return animation
    }

    protected open fun followReadAgain() {
    }

    /**
     * Any earlier prompt player is released before a new one is made, so only one exists at a
     * time; the asset descriptor can be closed once setDataSource has taken it.
     */
    protected fun playerAgainAudio() {
        val fileDescriptor = assets.openFd("point_record.mp3")
        againPlayer?.release()
        againPlayer = MediaPlayer()
        againPlayer?.let { player ->
            player.reset()
            player.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
            fileDescriptor.close()
            player.setOnPreparedListener {
                it.start()
            }
            player.setOnCompletionListener {

            }
            player.prepareAsync()
        }
    }

    protected fun postOpenRun() {
        // The delay is interactiveOpeningTime in seconds times 1000; for example 3 gives 3000 ms,
        // and a null question or time runs the hook at once.
        mHandler?.postDelayed(openRun, question?.interactiveOpeningTime?.times(1000L) ?: 0L)
    }

    protected fun postStopRun() {
        // With no close time, the stop runnable fires after a default of 15000 ms.
        mHandler?.postDelayed(stopRun, question?.interactiveCloseTime?.times(1000L) ?: 15000L)
    }

    protected fun removeOpenRun() {
        mHandler?.removeCallbacks(openRun)
    }

    protected fun removeStopRun() {
        mHandler?.removeCallbacks(stopRun)
    }

    /**
     * One click-sound player is kept and reset for each tap rather than being recreated.
     */
    protected fun startAudioBtn() {
        if (btnPlayer == null) {
            btnPlayer = MediaPlayer()
        }
        btnPlayer?.let {
            val path = FileUtil.MP3_PATH + "/btn_music.mp3"
            it.reset()
            it.setDataSource(path)
            it.setOnPreparedListener { _ ->
                it.start()
            }
            it.prepareAsync()
        }
    }

    /**
     * Shows the loading animation for 1500 ms, then hides it and advances; if the loading view is
     * missing, it advances at once.
     */
    protected fun showPortSubmitLoading() {
        lifecycleScope.launch {
            portLoadingLl?.visible()
            portLoading?.let { view ->
                view.setBackgroundResource(R.drawable.anim_port_loading)
                val animationDrawable = view.background as AnimationDrawable
                animationDrawable.start()
                delay(1500)
                view.setBackgroundResource(R.drawable.ic_port_loading1)
                portLoadingLl?.gone()
                linkFinish()
            } ?: linkFinish()
        }
    }

    protected fun showPortSubmitDialog() {
        val portSubmitDialog = PortSubmitDialog()
        portSubmitDialog.show(supportFragmentManager, "port_submit_dialog")
        portSubmitDialog.setOnDialogClickListener {
            linkFinish()
        }
    }

    /**
     * Nothing happens when the link has no questions. On the last question it either shows the
     * ending or jumps to the next link. Otherwise it stores the next question in Tool.question and
     * reopens through linkJumpActivity; for example, with 3 questions and position 1, question
     * index 2 comes next.
     */
    fun linkFinish() {
        link?.let {
            if (it.questions.isNullOrEmpty()) return@let
            if (currentPlayerPosition == it.questions.size - 1) {
                Tool.isTitlePlayer = false
                if (it.endingInfo.id.isNotBlank() && it.type != "1") {
                    showEnd()
                } else {
                    jumpLink()
                }
            } else {
                Tool.question = it.questions[currentPlayerPosition + 1]
                PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
                finish()
            }
        }
    }

    /**
     * With 5 links, indices 0 to 3 open PortJumpLinkActivity and index 4 opens the result screen;
     * an index of -1 also opens the jump screen. The activity finishes even when links is null.
     */
    private fun jumpLink() {
        links?.let {
            if (currentIndex < it.links.size - 1) {
                val intent = Intent(this@PortLinkBaseActivity, PortJumpLinkActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(this@PortLinkBaseActivity, PortEvaluationResultActivity::class.java)
                startActivity(intent)
            }
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        iMediaPlayer?.pause()
        againPlayer?.pause()
        btnPlayer?.pause()
    }

    /**
     * Removing both runnables keeps the subclass hooks from firing after destroy; the players are
     * stopped and released but not set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler?.removeCallbacks(openRun)
        mHandler?.removeCallbacks(stopRun)
        iMediaPlayer?.let {
            it.stop()
            it.release()
        }
        againPlayer?.let {
            it.stop()
            it.release()
        }
        btnPlayer?.let {
            it.stop()
            it.release()
        }
    }
}
