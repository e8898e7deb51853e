/*
 * Base screen for one course link step. setupViews reads the lesson, link and question from Tool,
 * binds the shared views and registers observers for the sugar count, video info and interactive
 * submission results. Subclasses supply content by overriding observePlayerUrl, playerCompletion
 * and titlePlayerComplete, and call submitInteractive, loadLocalResource and the audio and video
 * helpers. A successful submission shows the animation dialog, and a later Lottie completion event
 * with 0 calls linkFinish, which picks the next screen. The IjkMediaPlayer exists only after
 * initMediaPlayer; until then the audio helpers do nothing.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

open class LinkBaseActivity : BaseActivity() {
    protected var iMediaPlayer: IjkMediaPlayer? = null
    protected var videoPlayer: StandardGSYVideoPlayer? = null
    private var linkBack: ImageView? = null
    private var linkSugarNumber: TextView? = null
    private var linkPlayer: ImageView? = null
    private var linkLoading: ProgressBar? = null
    private val bubbleViewModel by viewModels<BubbleAccountViewModel>()
    private val downViewModel by viewModels<DownloadFileViewModel>()
    private val fileViewModel by viewModels<VideoViewModel>()
    private val linkViewModel by viewModels<LinksViewModel>()
    private lateinit var links: LinksModel
    private lateinit var link: Link
    private lateinit var question: Question
    /**
     * Position of link within links.links. It is -1 before setupViews runs, and stays -1 if the
     * link id is not found.
     */
    var currentIndex = -1
    /**
     * Index of the current question within link.questions. The last index marks the end of the
     * link for the unlock event and for linkFinish.
     */
    var currentPlayerPosition = 0
    private var lessonId: String = ""
    private var levelId: String = ""
    private var noId: String = ""

    override fun setupViews() {
        super.setupViews()
        lessonId = Tool.lessonId
        levelId = Tool.levelId
        noId = Tool.noId
        // Tool must hold links, link and question before this activity starts; a null one throws
        // here.
        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question!!
        // Example: if links.links have ids a, b, c and link.id is b, currentIndex is 1.
        currentIndex = links.links.indexOfFirst { it.id == link.id }
        currentPlayerPosition = link.questions.indexOfFirst { it.id == question.id }
        linkBack = findViewById(R.id.link_template_back)
        linkSugarNumber = findViewById(R.id.link_template_sugar_number)
        linkPlayer = findViewById(R.id.link_template_player)
        videoPlayer = findViewById(R.id.video_player)
        linkLoading = findViewById(R.id.loading_data)
        linkBack?.setOnClickListener {
            finish()
        }
        // Deferred with post so keepScreenOn and the title dialog run only after the view is
        // attached to the window.
        linkBack?.post {
            linkBack?.keepScreenOn = true
            showTitle()
        }

        loadBubbleAccount()
        observe()
    }

    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    protected open fun loadFileInfo(fileId: String) {
        fileViewModel.getVideoInfo(fileId)
    }

    /**
     * The answer always carries 3 stars. Loading started here is ended by the submitInteractive
     * observer in observe.
     */
    protected fun submitInteractive(type: String, isAnswerIndex: String) {
        startLoading()
        val answer = InteractiveRecordRequest.Answer()
        answer.type = type
        answer.stars = 3
        val body = InteractiveRecordRequest(answer, levelId, noId)
        linkViewModel.submitInteractive(lessonId, link.id, question.id, body, isAnswerIndex)
    }

    private fun observe() {
        // The hasObservers checks stop a second call from registering duplicate observers that
        // would fire twice.
        if (!bubbleViewModel.bubbleAccount.hasObservers())
            bubbleViewModel.bubbleAccount.observe(this) { result ->
                result.getOrNull()?.let { bubbleAccount ->
                    linkSugarNumber?.text = bubbleAccount.data!!.bubbleGum.toString()
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }

        if (!fileViewModel.videoInfo.hasObservers())
            fileViewModel.videoInfo.observe(this) { result ->
                result.getOrNull()?.let { videoInfo ->
                    val playInfos = videoInfo.data!!.playInfos
                    // Only the first play info's URL is passed on; an empty or null list is
                    // ignored without a message.
                    if (!playInfos.isNullOrEmpty()) observePlayerUrl(playInfos[0].playUrl)
                } ?: ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        if (!linkViewModel.submitInteractive.hasObservers())
            linkViewModel.submitInteractive.observe(this) { result ->
                loadFinished()
                linkLoading?.gone()
                // On failure a toast is shown and the observer returns, so there is no dialog and
                // no unlock event.
                result.getOrNull() ?: let {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Example: with 3 questions, only a submission at position 2 posts LINK_UNLOCK
                // with currentIndex.
                if (currentPlayerPosition == link.questions.size - 1) {
                    EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                }
                showAnimDialog()
            }

    }

    protected open fun observePlayerUrl(url: String) {}

    /**
     * Looks up the stored file name for fileId and resolves it with FilePathUtil. block gets the
     * absolute path when it is an existing regular file, otherwise an empty string. Runs in
     * lifecycleScope, so block is called on the main thread and not after the activity is
     * destroyed.
     */
    protected fun loadLocalResource(fileId: String, block: (url: String) -> Unit) {
        lifecycleScope.launch {
            // first() suspends until the query flow emits once, then stops collecting.
            downViewModel.fileName = downViewModel.queryFileName(fileId).first()
            downViewModel.fileName?.let {
                val systemFile = FilePathUtil.systemFile(it)
                if (systemFile.exists() && systemFile.isFile) {
                    block(systemFile.absolutePath)
                } else {
                    block("")
                }
            } ?: also {
                block("")
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.LOTTIE_PLAY_COMPLETE -> {
                    //0 => 完成
                    //1 => 未完成
                    titlePlayerComplete(messageEvent.any[0] as Int)
                }

            }
        }
    }

    /**
     * By default only a result of 0 finishes the link; any other value is ignored unless a
     * subclass overrides this.
     */
    protected open fun titlePlayerComplete(type: Int) {
        if (type == 0) {
            linkFinish()
        }
    }

    private fun showTitle() {
        // A title dialog is shown only when titleInfo has a non-blank id and link.type is not "1".
        // titleInfo.type "1" opens the video dialog with the first video file; any other type
        // opens the animation dialog with the file's id and url.
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type == "1") {
                return
            }
            val dialog = if (link.titleInfo.type == "1")
                TitleVideoDialog.newInstance(1, link.titleInfo.videoFile[0].id)
            else {
                AnimationDialog.newInstance(1, link.titleInfo.file.id, link.titleInfo.file.url)
            }
            dialog.show(supportFragmentManager, "TitleDialog")

        }

    }

    fun showAnimDialog() {
        val dialog = AnimationDialog.newInstance(0)
        dialog.show(supportFragmentManager, "AnimationDialog")
    }

    /**
     * Type "1" just closes the screen, first posting AGAIN_PLAYER_VIDEO when the question's
     * submissionType is "2". Type "2" moves to the next screen. Any other type does nothing.
     */
    fun linkFinish() {
        if (link.type == "1") {
            if (question.submissionType == "2") {
                EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
            }
            finish()
        } else if (link.type == "2") {//跳转
            if (link.questions.isNullOrEmpty()) return
            // Example: with 3 questions at position 2, link 0 of 4 opens JumpLinkActivity and the
            // last link opens ClassRoomStatisticsActivity. At position 0, Tool.question becomes
            // questions[1] and the link screen is opened again.
            if (currentPlayerPosition == link.questions.size - 1) {
                if (currentIndex < links.links.size - 1) {
                    startActivity(Intent(this, JumpLinkActivity::class.java))
                } else {
                    startActivity(Intent(this, ClassRoomStatisticsActivity::class.java))
                }
            } else {
                Tool.question = link.questions[currentPlayerPosition + 1]
                PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
            }
            finish()
        }
    }

    protected open fun initMediaPlayer() {
        iMediaPlayer = IjkMediaPlayer()
    }

    /**
     * reset comes first because the same player can be reused for another URL. Playback and the
     * button animation start once preparation finishes. On completion the icon is restored before
     * the playerCompletion hook runs.
     */
    protected open fun startAudioPlayer(url: String) {
        iMediaPlayer?.reset()
        iMediaPlayer?.setDataSource(url)
        iMediaPlayer?.setOnPreparedListener {
            it.start()
            startBasePlayerAnimation()
        }
        iMediaPlayer?.setOnCompletionListener {
            stopBasePlayerAnimation()
            playerCompletion()
        }
        iMediaPlayer?.prepareAsync()
    }

    /**
     * This variant only reports events: block gets 1 on prepared and 2 on completion. The caller
     * must start playback itself.
     */
    protected open fun startAudioPlayer(url: String, block: (mark: Int, player: IMediaPlayer) -> Unit) {
        iMediaPlayer?.reset()
        iMediaPlayer?.setDataSource(url)
        iMediaPlayer?.setOnPreparedListener {
            block(1, it)
        }
        iMediaPlayer?.setOnCompletionListener {
            block(2, it)
        }
        iMediaPlayer?.prepareAsync()
    }

    protected open fun playerCompletion() {

    }

    protected fun startBasePlayerAnimation() {
        linkPlayer?.setBackgroundResource(R.drawable.title_player_animation_list)
        // The cast assumes title_player_animation_list inflates to an AnimationDrawable.
        val playerDrawable = linkPlayer?.background as AnimationDrawable
        playerDrawable.start()
    }

    protected fun stopBasePlayerAnimation() {
        linkPlayer?.setBackgroundResource(R.drawable.ic_link_title_player)
    }

    protected fun startBaseVideoPlayer(url: String) {
        videoPlayer?.setUp(url, true, "")
        videoPlayer?.startPlayLogic()
    }

    /**
     * Audio is paused and the icon reset. Nothing resumes playback when the screen returns.
     */
    override fun onPause() {
        super.onPause()
        iMediaPlayer?.pause()
        stopBasePlayerAnimation()
    }

    /**
     * The player is stopped and released but the field keeps the released instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        iMediaPlayer?.stop()
        iMediaPlayer?.release()
    }
}
