/*
 * Base screen for one question inside a lesson "link". Setup reads the lesson ids, the link list,
 * the current link and the question from Tool, finds their positions, binds the shared views and
 * shows the title dialog. Subclasses drive the question through protected helpers: audio on two
 * IjkMediaPlayer instances and several MediaPlayers, video on a GSY player, and answer submission
 * through LinksViewModel, whose reply opens a star animation dialog. An idle countdown on mHandler
 * restarts on every touch; after longTime ms without touches it shows a looping Lottie hint with
 * sound, unless isStop is set. Dialog completion arrives as an EventBus DataEvent, and linkFinish
 * then opens the next question, the ending dialog, the next link or a summary screen.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.helper.widget.Layer
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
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
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.activity.ClassRoomStatisticsActivity
import com.belteren.popfox.ai.ui.course.activity.EvaluationResultActivity
import com.belteren.popfox.ai.ui.course.activity.JumpLinkActivity
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.util.AppLifecycleObserver
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Open so that concrete link screens can fill in the empty hooks (observePlayerUrl, startOpenRun,
 * startStopRun, followReadAgain, onLinkSkip, loadBookResource, otherMusicCompletion) and reuse the
 * protected players, timers and submission helpers.
 */
open class LinkBaseActivity : BaseActivity() {

    /**
     * Supplies the sugar count for linkSugarNumber. It is only requested when that view exists,
     * but observe() registers its observer in every case.
     */
    private val bubbleViewModel: BubbleAccountViewModel by viewModels()

    override fun setupViews() {
        super.setupViews()

        // The state comes from Tool rather than from Intent extras. links, link and question are
        // forced non-null, so opening this screen before Tool holds them throws a
        // NullPointerException during setup.
        lessonId = Tool.getLessonId()
        levelId = Tool.getLevelId()
        noId = Tool.getNoId()
        links = Tool.getLinks()!!
        link = Tool.getLink()!!
        question = Tool.getQuestion()!!

        // 遍历找出当前的link索引
        for ((index, link1) in links.links.withIndex()) {
            // Links are matched by id. If none matches, currentIndex keeps its initial -1, and
            // jumpLink then treats the link as not being the last one.
            if (link.id == link1.id) {
                currentIndex = index
                break
            }
        }

        // Reset to -1 so that a question missing from link.questions is not confused with index 0.
        // For example, with three questions and a match at index 2, the position equals size - 1,
        // and every later "last question" check passes. With an empty list, -1 also equals size -
        // 1.
        currentPlayerPosition = -1
        for ((index, question1) in link.questions.withIndex()) {
            if (question.id == question1.id) {
                currentPlayerPosition = index
                break
            }
        }

        // findViewById returns null for ids a subclass layout does not contain, so every later use
        // of these views goes through a null-safe call.
        linkBack = findViewById(R.id.link_template_back)
        linkSugarNumber = findViewById(R.id.link_template_sugar_number)
        videoPlayer = findViewById(R.id.link_video_player)
        linkLoading = findViewById(R.id.loading_data)
        linkTitleAudio = findViewById(R.id.link_title_audio)
        linkTitleAudio1 = findViewById(R.id.link_title_audio1)
        linkSkip = findViewById(R.id.link_skip)
        linkAnimView = findViewById(R.id.link_anim_view)

        // 返回箭头
        linkBack?.setOnClickListener {
            finish()
        }

        // Deferred until the back view has been laid out. The title dialog is shown here, and
        // mediaPlayer is created here, so mediaPlayer is null before this runs and the hint and
        // error sounds do nothing until then.
        linkBack?.post {
            // Keeps the display awake while this screen is showing.
            linkBack?.keepScreenOn = true
            // 顶部标题弹窗
            showTitle()
            mediaPlayer = MediaPlayer()
        }

        // 如果已经完成当前link就显示跳过按钮
        linkSkip?.post {
            linkSkip?.let { skip ->
                // 如果是已经完成的就显示skip按钮
                if (links.completed) {
                    isComplete = true
                    // The jump type codes are compared as strings. A completed link shows skip for
                    // every type except one. An uncompleted link hides skip except for one other
                    // type, which keeps its visibility from the layout.
                    if (question.jumpType != "14000") {
                        skip.visible()
                    }
                    // The skip path runs in this order: debounce, click sound and press animation,
                    // then the subclass hook. Background progress saving and unlock follow, then
                    // every player and animation is stopped, and linkFinish leaves the screen.
                    // onLinkSkip runs first, so any change it makes to currentPlayerPosition or
                    // bookCurrentPosition is what the progress coroutine reads.
                    skip.setOnClickListener {
                        if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                        startAudioBtn()
                        it.startAnimation(scaleAnimation)
                        onLinkSkip()
                        loadAsyncUnlockNextLink()
                        videoPlayer?.onVideoPause()
                        iMediaPlayer?.pause()
                        iMediaPlayer1?.pause()
                        stopPlayerAnimation()
                        stopTitleAudioAnimation()
                        linkFinish()
                    }
                } else {
                    isComplete = false
                    if (question.jumpType != "10000") {
                        skip.gone()
                    }
                }
            }
        }

        // 加载糖果数量
        if (linkSugarNumber != null) {
            // Only fetched when the layout has a sugar counter; the result arrives in the
            // bubbleAccount observer.
            loadBubbleAccount()
        }

        observe()
    }

    protected fun loadAsyncUnlockNextLink() {
        // Launched in GlobalScope, so the work is not cancelled when the linkFinish call that
        // usually follows finishes this activity.
        GlobalScope.launch {
            Tool.putLinkRefresh(true)
            // On the last question, the saved progress for key noId+link.id is reset to 0, and the
            // next link is unlocked both through EventBus LINK_UNLOCK with currentIndex and on the
            // server. Otherwise progress moves to the next index; for example, with four questions
            // and position 1, the value 2 is stored and sent. In picture-book follow reading,
            // progress is written only on the last book page, but the unlock on the last question
            // happens regardless of the page.
            if (currentPlayerPosition == link.questions.size - 1) {
                if (isBookFollowRead) {
                    if (bookCurrentPosition == question.pictureBookInfos.size - 1) {
                        Tool.putLinkRecord("$noId${link.id}", 0)
                        loadAsyncLinkLearningHistory(0)
                    }
                } else {
                    Tool.putLinkRecord("$noId${link.id}", 0)
                    loadAsyncLinkLearningHistory(0)
                }
                // 解锁下一个Link
                EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                linkViewModel.asyncUnlockNextLink(link.id, lessonId, levelId, noId)
            } else {
                if (isBookFollowRead) {
                    if (bookCurrentPosition == question.pictureBookInfos.size - 1) {
                        Tool.putLinkRecord("$noId${link.id}", currentPlayerPosition + 1)
                        loadAsyncLinkLearningHistory(currentPlayerPosition + 1)
                    }
                } else {
                    Tool.putLinkRecord("$noId${link.id}", currentPlayerPosition + 1)
                    loadAsyncLinkLearningHistory(currentPlayerPosition + 1)
                }
            }
        }
    }

    protected fun loadAsyncLinkLearningHistory(position: Int) {
        // Body for the learning-history request. position is the question index to resume at,
        // which is 0 after the last question.
        val bodyMap = HashMap<String, Any>()
        bodyMap["lessonId"] = lessonId
        bodyMap["levelId"] = levelId
        bodyMap["noId"] = noId
        bodyMap["linkId"] = link.id
        bodyMap["currentProgress"] = position
        linkViewModel.asyncLinkLearningHistory(bodyMap)
    }

    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    open fun loadFileInfo(fileId: String) {
        // The reply arrives in the videoInfo observer, which passes the first play URL to
        // observePlayerUrl.
        fileViewModel.getVideoInfo(fileId)
    }

    protected fun submitInteractive(type: String, isAnswerIndex: String, isLoading: Boolean = true) {
        // Setting isStop and stopping the countdown keeps the idle hint from appearing while the
        // request runs.
        isStop = true
        stopCountTime()
        if (isLoading) {
            startLoading()
        }
        val answer = InteractiveRecordRequest.Answer()
        answer.type = type
        // Stars sent to the server never go below 1; for example, 0 is sent as 1, while 3 stays 3.
        answer.stars = if (stars >= 1) stars else 1
        val interactiveRecordRequest = InteractiveRecordRequest(answer, levelId, noId)
        // The reply is handled in observe(): the loading view is hidden, the last question also
        // posts LINK_UNLOCK, and showAnimDialog opens the star dialog.
        linkViewModel.submitInteractive(lessonId, link.id, question.id, interactiveRecordRequest, isAnswerIndex)
    }

    protected fun asyncSubmitInteractive(type: String, isAnswerIndex: String) {
        // Same request without a loading view. isStop is set inside the coroutine, so it changes
        // shortly after this call returns rather than before.
        stopCountTime()
        GlobalScope.launch {
            isStop = true
            val answer = InteractiveRecordRequest.Answer()
            answer.type = type
            answer.stars = if (stars >= 1) stars else 1
            val interactiveRecordRequest = InteractiveRecordRequest(answer, levelId, noId)
            linkViewModel.asyncSubmitInteractive(lessonId, link.id, question.id, interactiveRecordRequest, isAnswerIndex)
        }
    }

    private fun observe() {
        // Each observer is added only when none exists, so calling observe() again does not
        // register a duplicate. Results are Kotlin Result values; a failure shows a toast built by
        // ResponseHandler and stops handling.
        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(this) {
                val bubbleAccount = it.getOrNull()
                if (bubbleAccount == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The payload is cast to BubbleAccountModel, so a payload of any other type throws
                // a ClassCastException.
                val responseData = bubbleAccount.data as BubbleAccountModel
                linkSugarNumber?.text = responseData.bubbleGum.toString()
            }
        }

        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) { result ->
                val fileInfoModel = result.getOrNull()
                if (fileInfoModel == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val responseData = fileInfoModel.data as VideoInfoModel
                // Only the first play info is used; a null or empty list leaves observePlayerUrl
                // uncalled.
                if (!responseData.playInfos.isNullOrEmpty()) {
                    observePlayerUrl(responseData.playInfos[0].playUrl)
                }
            }
        }

        if (!linkViewModel.submitInteractive.hasObservers()) {
            linkViewModel.submitInteractive.observe(this) {
                // Loading is hidden before the success check, so it also disappears when the
                // submission fails.
                loadFinished()
                linkLoading?.gone()
                val linkResource = it.getOrNull()
                if (linkResource == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                if (currentPlayerPosition == link.questions.size - 1) {
                    // 解锁下一个Link
                    EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
                }
                showAnimDialog()
            }
        }
    }

    protected open fun whenTheInteractionStarted() {
        // Value "2" schedules openRun after interactiveOpeningTime seconds. "1", other values and
        // blank do nothing here.
        if (question.whenTheInteractionStarted.isNotBlank()) {
            when (question.whenTheInteractionStarted) {
                "1" -> {

                }
                "2" -> {
                    postOpenRun()
                }
                else -> {

                }
            }
        }
    }

    protected open fun observePlayerUrl(url: String) {

    }

    /**
     * Looks up the stored file name for fileId from the first emission of the download flow and
     * keeps it in downViewModel.fileName. It then resolves the name with FilePathUtil. block
     * receives the absolute path only if that path is an existing regular file; otherwise it
     * receives an empty string. lifecycleScope cancels the lookup once the activity is destroyed.
     */
    protected fun loadLocalResource(fileId: String, block: (path: String) -> Unit) {
        lifecycleScope.launch {
            downViewModel.fileName = downViewModel.queryFileName(fileId).first()
            val fileName = downViewModel.fileName
            if (fileName != null) {
                val file = FilePathUtil.systemFile(fileName)
                if (file.exists() && file.isFile) {
                    block.invoke(file.absolutePath)
                } else {
                    block.invoke("")
                }
            } else {
                block.invoke("")
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                // Title弹窗播放完成
                DataEvent.LOTTIE_PLAY_COMPLETE -> {
                    // The first event argument must be an Int. The value 2 goes to jumpLink and
                    // any other value goes to titlePlayerComplete. showAnimDialog, showTitle and
                    // showEnd pass 0, 1 and 2 as the first newInstance argument.
                    when (val type = messageEvent.any[0] as Int) {
                        2 -> {
                            endPlayerComplete()
                        }
                        else -> {
                            titlePlayerComplete(type)
                        }
                    }
                }
            }
        }
    }

    protected open fun titlePlayerComplete(type: Int) {
        // Marks the title as played in Tool, so later question screens skip the title dialog until
        // linkFinish clears the flag on the last question. isStop is cleared, which re-enables the
        // idle hint.
        GlobalUtil.setNavBarVisibility(window, false)
        Tool.isTitlePlayer = true
        isStop = false
        // Only type 0 continues the flow. Because showAnim never lets stars drop below 1, the
        // followReadAgain branch runs only if a subclass sets stars to 0.
        if (type == 0) {
            isSubmit = false
            if (stars != 0) {
                isFirstError = true
                if (!isBookFollowRead) linkFinish() else loadBookResource()
            } else {
                followReadAgain()
            }
        }
    }

    protected open fun loadBookResource() {

    }

    /**
     * 结束弹
     */
    private fun endPlayerComplete() {
        // Runs when the ending dialog reports completion; jumpLink also finishes this activity.
        jumpLink()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch down cancels the idle countdown and hides any showing hint. Lifting the finger
        // restarts the countdown, so the hint appears only after longTime ms (5000 by default)
        // with no touches. The event still goes to super for normal handling.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                stopCountTime()
                // 停止上次的动画
                hideLongTimeAnim()
            }
            MotionEvent.ACTION_UP -> startCountTime()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun showLongTimeAnim() {
        // The hint is shown only while the app is in the foreground; otherwise the countdown
        // restarts so that it tries again later.
        if (AppLifecycleObserver.isForeground) {
            linkAnimView?.visible()
            linkAnimView?.apply {
                // One of the two bundled Lottie files is picked at random on each showing, and it
                // loops until hideLongTimeAnim hides it.
                val url = if ((1..2).random() == 1) {
                    "anim_long_time1.json"
                } else {
                    "anim_long_time2.json"
                }
                this.setAnimation(url)
                this.repeatCount = LottieDrawable.INFINITE
                this.playAnimation()

                lifecycleScope.launch {
                    delay(50)
                    // music is an asset file name opened through assets.openFd. A blank value
                    // gives a silent hint.
                    if (music.isNotBlank()) {
                        playerLongTimeAudio(music)
                    }
                }

                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }
                })
            }
        } else {
            startCountTime()
        }
    }

    private fun hideLongTimeAnim() {
        // The listener added in showLongTimeAnim is removed here, so listeners do not pile up
        // across repeated showings. mediaPlayer is shared with the error sound, so a touch down
        // also pauses an error sound that is playing.
        linkAnimView?.clearAnimation()
        linkAnimView?.removeAllAnimatorListeners()
        linkAnimView?.gone()
        mediaPlayer?.pause()
    }

    protected fun showTitle() {
        // The title is shown only when titleInfo has an id, the link type is not "1", and
        // Tool.isTitlePlayer is false. isStop stays set while it plays. Type "1" uses the video
        // dialog with the first video file; any other type uses the animation dialog. Both use the
        // tag "TitleDialog".
        if (link.titleInfo.id.isNotBlank()) {
            if (link.type != "1" && !Tool.isTitlePlayer) {
                isStop = true
                if (link.titleInfo.type == "1") {
                    TitleVideoDialog.newInstance(1, link.titleInfo.videoFile[0].id).show(supportFragmentManager, "TitleDialog")
                } else {
                    AnimationDialog.newInstance(1, link.titleInfo.file.id, link.titleInfo.file.url).show(supportFragmentManager, "TitleDialog")
                }
            }
        }
    }

    private fun showEnd() {
        // Before the ending dialog opens, all question audio, the countdown and both title
        // animations are stopped.
        isStop = true
        iMediaPlayer?.pause()
        iMediaPlayer1?.pause()
        stopCountTime()
        stopTitleAudioAnimation()
        stopPlayerAnimation()
        // linkFinish calls this only for link type "2" with a non-blank ending id, so the dialog
        // always opens on that path.
        if (link.endingInfo.id.isNotBlank()) {
            if (link.type != "1") {
                if (link.endingInfo.type == "1") {
                    TitleVideoDialog.newInstance(2, link.endingInfo.videoFile[0].id).show(supportFragmentManager, "TitleDialog")
                } else {
                    AnimationDialog.newInstance(2, link.endingInfo.file.id, link.endingInfo.file.url).show(supportFragmentManager, "TitleDialog")
                }
            }
        }
    }

    fun showAnimDialog() {
        // The listed jump types pass the current star count as the dialog type, and every other
        // type gets 4. For example, "7000" with two stars gives 2, while "3000" gives 4.
        val animType = when (question.jumpType) {
            "1000", "1001", "1002" -> stars
            "2000", "2001", "2002", "2003", "2004", "2005", "2006" -> stars
            "2010", "2011" -> stars
            "7000" -> stars
            "8000" -> stars
            "9000" -> stars
            "10000" -> stars
            "27000" -> stars
            else -> 4
        }
        AnimationDialog.newInstance(0, "", "", animType).show(supportFragmentManager, "AnimationDialog")
    }

    fun linkFinish() {
        // Link type "1" simply finishes, first asking for the video to replay on the listed jump
        // types. Type "2" walks through its questions. Any other type leaves this screen open.
        when (link.type) {
            "1" -> {
                when (question.jumpType) {
                    "1002", "2003", "3002", "3003", "3004", "3005", "19000", "21000", "25000" -> {
                        EventBus.getDefault().post(DataEvent(DataEvent.AGAIN_PLAYER_VIDEO))
                        finish()
                    }
                    else -> finish()
                }
            }
            "2" -> {
                // An empty question list does nothing, and the screen stays open.
                if (!link.questions.isNullOrEmpty()) {
                    // On the last question, the title flag is cleared so that the next link shows
                    // its title. The ending dialog is shown if there is one; otherwise jumpLink
                    // runs directly.
                    if (currentPlayerPosition == (link.questions.size - 1)) {
                        Tool.isTitlePlayer = false
                        if (link.endingInfo.id.isNotBlank()) {
                            showEnd()
                        } else {
                            // 结束弹
                            jumpLink()
                        }
                    } else {
                        // Otherwise the next question is stored in Tool and opened as a new
                        // screen. For example, with three questions at position 0, questions[1] is
                        // opened.
                        Tool.setQuestion(link.questions[currentPlayerPosition + 1])
                        PopfoxClickListener.linkJumpActivity(lessonId, levelId, noId)
                        finish()
                    }
                }
            }
        }
    }

    private fun jumpLink() {
        // Any link before the last one opens JumpLinkActivity. After the last link, type "3" opens
        // statistics, type "4" opens the evaluation result, and other types open nothing. This
        // screen always finishes.
        if (currentIndex < links.links.size - 1) {
            startActivity(Intent(this@LinkBaseActivity, JumpLinkActivity::class.java))
        } else {
            when (link.type) {
                "3" -> {
                    startActivity(Intent(this@LinkBaseActivity, ClassRoomStatisticsActivity::class.java))
                }
                "4" -> {
                    startActivity(Intent(this@LinkBaseActivity, EvaluationResultActivity::class.java))
                }
            }
        }
        finish()
    }

    protected open fun initMediaPlayer() {
        // Nothing in this class calls the init methods. Until a subclass calls them, iMediaPlayer
        // and iMediaPlayer1 are null and the audio helpers do nothing.
        iMediaPlayer = IjkMediaPlayer()
    }

    protected open fun initMediaPlayer1() {
        iMediaPlayer1 = IjkMediaPlayer()
    }

    protected open fun startAudioPlayer(url: String) {
        // The countdown is stopped while audio plays. The reset, setDataSource, prepareAsync
        // sequence lets the same player be reused for a new URL. Playback and the title animation
        // start in the prepared callback, and completion restarts the countdown through
        // playerCompletion.
        stopCountTime()
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                it.start()
                startTitleAudioAnimation()
            }
            setOnCompletionListener {
                playerCompletion()
                stopTitleAudioAnimation()
            }
            prepareAsync()
        }
    }

    protected open fun startTitleAudioPlayer(url: String) {
        // Differs from startAudioPlayer by holding isStop during playback, so a countdown started
        // elsewhere cannot show the hint until completion clears it.
        stopCountTime()
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                isStop = true
                it.start()
                startTitleAudioAnimation()
            }
            setOnCompletionListener {
                isStop = false
                stopTitleAudioAnimation()
                playerCompletion()
            }
            prepareAsync()
        }
    }

    open fun startAudioPlayer(url: String, block: (status: Int, player: IMediaPlayer) -> Unit) {
        // Nothing is started here. block gets status 1 when the player is prepared and must call
        // start itself, and status 2 after completion, once playerCompletion has run.
        stopCountTime()
        iMediaPlayer?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                block.invoke(1, it)
            }
            setOnCompletionListener {
                playerCompletion()
                block.invoke(2, it)
            }
            prepareAsync()
        }
    }

    protected open fun startAudioPlayer1(url: String, block: (status: Int, player: IMediaPlayer) -> Unit) {
        // Same contract as the block version of startAudioPlayer, on the second Ijk player, so two
        // sounds can be managed separately.
        stopCountTime()
        iMediaPlayer1?.run {
            reset()
            dataSource = url
            setOnPreparedListener {
                block.invoke(1, it)
            }
            setOnCompletionListener {
                playerCompletion()
                block.invoke(2, it)
            }
            prepareAsync()
        }
    }

    protected open fun playerCompletion() {
        // Restarts the idle countdown after audio ends; an override that skips super loses this.
        startCountTime()
    }

    protected fun startTitleAudioAnimation() {
        // Animates only when linkTitleAudio1 exists in the layout. Visibility 0 is View.VISIBLE,
        // so the visible one of the two icons is animated. The background must be an
        // animation-list for the AnimationDrawable cast to succeed.
        stopCountTime()
        if(linkTitleAudio1 != null) {
            if (linkTitleAudio1?.visibility == 0) {
                linkTitleAudio1?.setBackgroundResource(R.drawable.animation_list_title_player)
                (linkTitleAudio1?.background as AnimationDrawable).start()
            } else {
                linkTitleAudio?.run {
                    setBackgroundResource(R.drawable.animation_list_title_player)
                    (background as AnimationDrawable).start()
                }
            }
        }
    }

    protected fun stopTitleAudioAnimation() {
        // Restarts the idle countdown as a side effect. Replacing the background with the static
        // icon ends the frame animation.
        startCountTime()
        if (linkTitleAudio1 != null) {
            if (linkTitleAudio1?.visibility == 0) {
                linkTitleAudio1?.setBackgroundResource(R.drawable.ic_link_title_audio)
            } else {
                linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
            }
        }
    }

    protected fun startBaseVideoPlayer(url: String) {
        // isStop holds while the video plays and is cleared only on automatic completion. The true
        // argument to setUp asks the player to cache while playing.
        videoPlayer?.run {
            isStop = true
            setUp(url, true, "")
            startPlayLogic()
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    isStop = false
                }
            })
        }
    }

    /**
     * 需要处理随着视频播放进度更新NPC状态 使用这个方法
     * @param url String
     * @param block Function2<Int, SimpleVideoPlayer, Unit>
     */
    protected fun startBaseVideoPlayer(url: String, block: (status: Int, simpleVideoPlayer: SimpleVideoPlayer) -> Unit) {
        // Unlike the single-argument version, this one never clears isStop, so block must handle
        // that. The cast fails if the layout's player is not a SimpleVideoPlayer. block gets
        // status 1 on prepare and status 2 on automatic completion.
        videoPlayer?.run {
            isStop = true
            val thisPlayer = this as SimpleVideoPlayer
            setUp(url, true, "")
            startPlayLogic()
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    block.invoke(1, thisPlayer)
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    block.invoke(2, thisPlayer)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Every player and animation is paused here, and nothing in this class resumes them.
        // Stopping the title animation restarts the countdown, but showLongTimeAnim checks for the
        // foreground first.
        iMediaPlayer?.pause()
        iMediaPlayer1?.pause()
        mediaPlayer?.pause()
        againPlayer?.pause()
        btnPlayer?.pause()
        bgPlayer?.pause()
        otherPlayer?.pause()
        // 停止按钮说话动画
        stopPlayerAnimation()
        stopTitleAudioAnimation()
        // 停止上次的动画
        hideLongTimeAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending runnables are removed and mHandler is set to null, so later countdown or
        // post calls do nothing. Each player is then stopped and released, but the fields still
        // refer to the released players.
        mHandler?.removeCallbacks(openRun)
        mHandler?.removeCallbacks(stopRun)
        mHandler?.removeCallbacks(startCountTimeRun)
        mHandler = null
        iMediaPlayer?.run {
            stop()
            release()
        }
        iMediaPlayer1?.run {
            stop()
            release()
        }
        mediaPlayer?.run {
            stop()
            release()
        }
        againPlayer?.run {
            stop()
            release()
        }
        btnPlayer?.run {
            stop()
            release()
        }
        bgPlayer?.run {
            stop()
            release()
        }
        otherPlayer?.run {
            stop()
            release()
        }
    }

    private fun playerLongTimeAudio(fileName: String) {
        // openFd needs an uncompressed asset. Completion hides the hint and restarts the
        // countdown, so the hint returns every longTime ms until the user touches the screen.
        val afd: AssetFileDescriptor = assets.openFd(fileName)
        mediaPlayer?.run {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                hideLongTimeAnim()
                startCountTime()
            }
            prepareAsync()
        }
        afd.close()
    }

    protected open fun startOpenRun() {

    }

    protected open fun startStopRun() {

    }

    /**
     * 选择错误方法
     */
    protected fun showAnim(view: View) {
        // A wrong answer costs one star but never goes below 1: 3 becomes 2, then 1, then stays 1.
        stars--
        if (stars < 1) stars = 1
        playerErrorAudio()
        // 1: 获取Vibrator振动器服务
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // 2：判断设备是否有振动器
        if (vibrator.hasVibrator()) {
            // On API 26 and later, this is a single 200 ms pulse at amplitude 100. On older
            // versions, the pattern means no delay, vibrate 200 ms, pause 200 ms, vibrate 200 ms,
            // with no repeat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, 100))
            } else {
                vibrator.vibrate(longArrayOf(0, 200, 200, 200), -1)
            }
        }

        // 4：晃动提示
        val animator = ObjectAnimator.ofFloat(
            view, "rotation", 0f,
            15f,
            -15f,
            10f,
            -10f,
            5f,
            -5f,
            0f
        )
        // The shake swings the rotation between decreasing angles over one second and ends at 0.
        // Vibration is cancelled when it ends or is cancelled.
        animator.duration = 1000
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                vibrator.cancel()
            }

            override fun onAnimationCancel(animator: Animator) {
                vibrator.cancel()
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    protected fun playerErrorAudio() {
        // Uses the same mediaPlayer as the hint sound, so the reset cuts off hint audio that is
        // playing. Completion hides the hint and restarts the countdown.
        val afd: AssetFileDescriptor = assets.openFd("link_error.mp3")
        mediaPlayer?.run {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
                hideLongTimeAnim()
                startCountTime()
            }
            prepareAsync()
        }
        afd.close()
    }

    fun startPlayerAnimation() {
        // Unlike startTitleAudioAnimation, this always animates linkTitleAudio and does not touch
        // the countdown.
        linkTitleAudio?.run {
            setBackgroundResource(R.drawable.animation_list_title_player)
            (background as AnimationDrawable).start()
        }
    }

    fun stopPlayerAnimation() {
        linkTitleAudio?.setBackgroundResource(R.drawable.ic_link_title_audio)
    }

    /**
     * 渐变大小变小并且隐藏
     */
    protected fun alphaAnim(layer: Layer) {
        // Only the scale changes, from full to half size over one second, and the layer is then
        // made invisible. The scale is not reset, so the layer reappears at half size unless a
        // caller restores it.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            layer,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f)
        )
        animator.duration = 1000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                layer.invisible()
            }
        })
        animator.start()
    }

    protected fun startCountTime() {
        // Removing the callback first leaves at most one pending countdown, so each call restarts
        // the wait instead of adding another.
        mHandler?.removeCallbacks(startCountTimeRun)
        mHandler?.postDelayed(startCountTimeRun, longTime)
    }

    protected fun stopCountTime() {
        mHandler?.removeCallbacks(startCountTimeRun)
    }

    protected fun postOpenRun() {
        // Converts seconds to ms; an interactiveOpeningTime of 3 posts openRun after 3000 ms. Each
        // call posts again, so repeated calls without removeOpenRun queue several runs.
        mHandler?.postDelayed(openRun, question.interactiveOpeningTime * 1000L)
    }

    protected fun postStopRun() {
        // Same conversion for interactiveCloseTime, run through stopRun.
        mHandler?.postDelayed(stopRun, question.interactiveCloseTime * 1000L)
    }

    protected fun removeOpenRun() {
        mHandler?.removeCallbacks(openRun)
    }

    protected fun removeStopRun() {
        mHandler?.removeCallbacks(stopRun)
    }

    protected fun translateAnimation(block: () -> Unit): TranslateAnimation {
        // X is unchanged and Y moves from 0 to 30 px and back, 300 ms per leg. A repeatCount of 10
        // plays the animation 11 times, about 3.3 s, before block runs.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 30f
        )
        animation.duration = 300
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 10
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                block.invoke()
            }

            override fun onAnimationRepeat(anim: Animation?) {
            }
        })
        return animation
    }

    /**
     *  处理再来一次播放音效
     */
    protected fun playerAgainAudio() {
        // The sound plays on a new MediaPlayer each time, and the previous one is released first.
        // The completion listener is empty, so this method neither clears isStop nor restarts the
        // countdown.
        isStop = true
        stopCountTime()
        val afd: AssetFileDescriptor = assets.openFd("point_record.mp3")
        againPlayer?.release()
        val player = MediaPlayer()
        againPlayer = player
        player.apply {
            reset()
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {
            }
            prepareAsync()
        }
        afd.close()
    }

    fun startAudioBtn() {
        // The player is created lazily and reused. reset cuts off a click sound that is still
        // playing. The file is read from a path under FileUtil.MP3_PATH, not from assets.
        if (btnPlayer == null) btnPlayer = MediaPlayer()
        btnPlayer?.run {
            val path = "${FileUtil.MP3_PATH}/btn_music.mp3"
            reset()
            setDataSource(path)
            setOnPreparedListener {
                start()
            }
            prepareAsync()
        }
    }

    protected open fun followReadAgain() {

    }

    protected open fun onLinkSkip() {

    }

    protected fun startBgMusic(path: String) {
        // Loops at 60% volume on one reused player; calling again restarts from the beginning with
        // the new path.
        if (bgPlayer == null) bgPlayer = MediaPlayer()
        bgPlayer?.run {
            reset()
            setVolume(0.6f, 0.6f)
            isLooping = true
            setDataSource(path)
            setOnPreparedListener {
                start()
            }
            prepareAsync()
        }
    }

    protected fun startOtherMusic(path: String) {
        // Reused player whose completion goes to the otherMusicCompletion hook.
        if (otherPlayer == null) otherPlayer = MediaPlayer()
        otherPlayer?.run {
            reset()
            setDataSource(path)
            setOnPreparedListener {
                start()
            }
            setOnCompletionListener {
                otherMusicCompletion()
            }
            prepareAsync()
        }
    }

    protected open fun otherMusicCompletion() {

    }

    /**
     * Set in setupViews; reading these before it runs throws UninitializedPropertyAccessException.
     */
    private lateinit var link: Link
    private lateinit var links: LinksModel
    private lateinit var question: Question
    private val downViewModel: DownloadFileViewModel by viewModels()
    private val fileViewModel: VideoViewModel by viewModels()
    private var lessonId = ""
    private var levelId = ""
    private var noId = ""
    private var linkAnimView: LottieAnimationView? = null // 长时间没有点击屏幕，显示的动画
    protected var videoPlayer: StandardGSYVideoPlayer? = null
    protected var iMediaPlayer: IjkMediaPlayer? = null
    protected var iMediaPlayer1: IjkMediaPlayer? = null
    protected var linkSkip: ImageView? = null
    private var linkBack: ImageView? = null
    private var linkLoading: ProgressBar? = null
    private var linkSugarNumber: TextView? = null
    private var linkTitleAudio: ImageView? = null
    private var linkTitleAudio1: ImageView? = null
    /**
     * Index of the current link in links.links, or -1 if it was not found.
     */
    var currentIndex = -1
    /**
     * Index of the current question in link.questions, or -1 after setup if it was not found. It
     * drives the last-question checks and the next-question step.
     */
    var currentPlayerPosition = 0
    protected var mediaPlayer: MediaPlayer? = null
    protected var againPlayer: MediaPlayer? = null
    protected var btnPlayer: MediaPlayer? = null
    protected var bgPlayer: MediaPlayer? = null
    protected var otherPlayer: MediaPlayer? = null
    /**
     * Idle time in ms before the hint appears.
     */
    private var longTime = 5000L
    private val linkViewModel: LinksViewModel by viewModels()
    /**
     * While true, the countdown runnable does nothing. The title dialog, submissions, video and
     * title audio set it.
     */
    protected var isStop = false
    protected var isComplete = false
    /**
     * Starts at 3, is lowered by showAnim to no less than 1, is sent with submissions and picks
     * the star dialog type.
     */
    protected var stars: Int = 3
    protected var isBookFollowRead = false
    protected var isSubmit = false
    protected var isFirstError = true
    protected var music = ""
    protected var bookCurrentPosition = 0 // 当前播放图书在第几个

    protected val RECORD_MIN_INTERVAL_TIME = 1500L
    /**
     * Bound to the Looper of the thread that creates the activity. If that thread has no Looper,
     * this is null and every countdown and post helper does nothing.
     */
    protected var mHandler: Handler? = Looper.myLooper()?.let {
        Handler(it)
    }

    /**
     * Kept as fixed instances so that removeCallbacks can cancel exactly these posts.
     */
    private val openRun = object : Runnable {
        override fun run() {
            startOpenRun()
        }
    }
    private val stopRun = object : Runnable {
        override fun run() {
            startStopRun()
        }
    }
    private val startCountTimeRun: Runnable = object : Runnable {
        override fun run() {
            // The isStop check happens when the countdown fires, so setting isStop after the
            // countdown was posted still suppresses the hint.
            if (!isStop) {
                // 弹响应动画
                showLongTimeAnim()
            }
        }
    }

    protected val translateAnimation: TranslateAnimation by lazy {
        // A single shared instance that repeats forever and has no end callback; use
        // translateAnimation(block) to get an animation that ends and runs a callback.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 30f
        ).apply {
            duration = 300
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /**
     * 按钮点击动画
     */
    val scaleAnimation: ScaleAnimation by lazy {
        // Button press feedback that shrinks to 90% around the centre for 100 ms; one instance is
        // shared by every view that starts it.
        ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 100
        }
    }
}
