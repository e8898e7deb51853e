/*
 * Runs a dubbing exercise: it plays a question's title audio and original video while highlighting
 * the current subtitle in a list, lets the learner pick a material clip, records the microphone
 * while that clip plays, then composes the recording with the clip and submits the result.
 * onCreate reads the link and question from Tool and builds the single ExoPlayer; initResource
 * then loads local files or falls back to loadFileInfo, whose answer arrives in observePlayerUrl.
 * Picking a clip in showSelectDialog sets materialVideoInfo, and loadDubbingVideo sets isDubbing
 * so that the player listener starts recording on STATE_READY and stops it on STATE_ENDED.
 * stopRecorder then starts composition, and compositeFinish plays mVideoPath, which the success
 * button submits. State shared across these steps: the isDubbing, isRecord and isAudio flags,
 * datas and subtitles kept index-aligned, filePath, and mSeekHandler polling once per second.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkDubbingBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestWriteRecordAudioPermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.DubbingModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.MaterialVideoInfo
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.Subtitle
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfoDialog
import com.belteren.popfox.ai.ui.common.dialog.SelectDialog
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.ui.course.adapter.LinkDubbing1Adapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 配音-字幕互动页面
 *
 */
@AndroidEntryPoint
class LinkDubbingActivity : LinkBaseActivity() {

    /**
     * The intent carries no extras; the link and question are read from Tool in onCreate.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LinkDubbingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private val errorViewModel: ErrorViewModel by viewModels()

    private var link: Link? = null

    private var question: Question? = null

    /**
     * Set when recording starts; the linkAnim click and stopRecordAudio compare the elapsed time
     * against RECORD_MIN_INTERVAL_TIME.
     */
    private var startTime: Long = 0

    /**
     * Assigned only in showSelectDialog, so loadDubbingVideo must not run before a clip is chosen
     * or the lateinit access throws.
     */
    private lateinit var materialVideoInfo: MaterialVideoInfo

    /**
     * One row per subtitle, in the same order as subtitles, so mCurrentPosition indexes both
     * lists.
     */
    private val datas: ArrayList<DubbingModel> = ArrayList()

    /**
     * Material clips of the question; with exactly one entry showSelectDialog skips the picker and
     * uses it directly.
     */
    internal val list: ArrayList<MaterialVideoInfo> = ArrayList()

    /**
     * 字幕
     */
    private val subtitles: ArrayList<Subtitle> = ArrayList()

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Index of the subtitle row to highlight, written by getCurrentPosition.
     */
    private var mCurrentPosition = 0

    /**
     * -1 matches no row, so the next poll always redraws the highlight; loadDubbingVideo resets it
     * to this after swapping subtitles.
     */
    private var mPrevPosition: Int = -1

    // exo
    internal var mExoPlayer: SimpleExoPlayer? = null

    internal lateinit var binding: ActivityLinkDubbingBinding

    private val viewModel: LinksViewModel by viewModels()

    private var mMediaRecorder: MediaRecorder? = null

    internal var mProgressDialog: ProgressDialog? = null

    private var mAlertDialog: AlertInfoDialog? = null

    private var intervalTime: Long = 0

    // 是否是录音状态
    internal var isRecord: Boolean = false

    // 加载的文件是否为音频
    private var isAudio: Boolean = false

    /**
     * URL of the title audio last handed to startAudioPlayer.
     */
    private var mPlayUrl: String = ""

    // 视频是否播放完成
    private var isPlayerComplete: Boolean = true

    /**
     * Shares the datas list itself, so changes to datas appear after notifyDataSetChanged.
     */
    private val adapter: LinkDubbing1Adapter by lazy {
        LinkDubbing1Adapter(datas)
    }

    /**
     * Polls once per second on the main looper and re-posts itself at the end of every run, so it
     * keeps going until removeCallbacksAndMessages is called in onPause, onDestroy or the dubbing
     * STATE_READY branch. Example: a position of 12,400 ms is passed on as 12 seconds.
     */
    private val mSeekHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (datas.isNotEmpty() && mExoPlayer != null) {
                val currentPosition = mExoPlayer!!.currentPosition
                // A position of exactly 0 ms skips the subtitle lookup for that tick.
                if (currentPosition != 0L && question != null) {
                    getCurrentPosition((currentPosition.toInt() / 1000), subtitles)
                    // The rows are only rebuilt when the index changes, not on every tick.
                    if (mPrevPosition != mCurrentPosition) {
                        // 高亮
                        mPrevPosition = mCurrentPosition
                        for (model in datas) {
                            model.status = 0
                        }
                        // Status 2 marks the highlighted row and 0 the rest; mCurrentPosition is
                        // valid here because datas and subtitles are filled from the same subtitle
                        // list.
                        datas[mCurrentPosition].status = 2
                        adapter.notifyDataSetChanged()
                        // 滚动
                        mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0)
                    }
                }
            }
            // Posted unconditionally, even when the guards above fail.
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    // 保存文件路径
    internal var filePath: String = ""

    // 本地视频路径
    internal var mVideoUrl: String = ""

    // 合成视频路径
    internal var mVideoPath: String = ""

    // 是否在配音中
    private var isDubbing: Boolean = false

    // 是否显示点击手
    private var isShowHand: Boolean = true

    // 是否开始播放背景音乐
    private var isFirstAudio: Boolean = true

    // 是否播放题目音频
    internal var isTitleAudio: Boolean = true

    /**
     * mExoPlayer is built before initResource runs because initVideoPlayer returns without doing
     * anything while it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkDubbingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        link = Tool.getLink()
        question = Tool.getQuestion()

        binding.linkPlayerView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(8f))
        binding.linkPlayerView.clipToOutline = true
        mExoPlayer = SimpleExoPlayer.Builder(this).build()

        // Resources load now when the title id is blank, the link type is "1" or
        // Tool.isTitlePlayer() holds; otherwise they wait for titlePlayerComplete with type 1.
        if (link != null && (link!!.titleInfo.id.isBlank() || link!!.type == "1" || Tool.isTitlePlayer())) {
            initResource()
        }

        initMediaPlayer()

        binding.linkTitleAudio.setOnClickListener {
            // The title audio toggles only while the video is paused, so the two never play at
            // once.
            if (mExoPlayer != null && mExoPlayer?.isPlaying == false && iMediaPlayer != null) {
                if (iMediaPlayer!!.isPlaying) {
                    iMediaPlayer!!.pause()
                    stopPlayerAnimation()
                } else {
                    iMediaPlayer!!.start()
                    startPlayerAnimation()
                }
            }
        }

        binding.linkTemplateBack.setOnClickListener {
            finish()
        }
        // After a finished run the video restarts from 0; after a pause it resumes where it
        // stopped.
        binding.linkPlayerStart.setOnClickListener {
            if (mExoPlayer != null && mExoPlayer?.isPlaying == false) {
                iMediaPlayer?.pause()
                stopPlayerAnimation()
                hideHand()
                gone(binding.linkPlayerStart)
                // isPlayerComplete is true initially and after STATE_ENDED, and false once the
                // video starts from STATE_READY or playerCompletion.
                if (isPlayerComplete) mExoPlayer?.seekTo(0)
                mExoPlayer?.play()
            }
        }

        binding.linkAudio.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            // Ignored while recording or when the question has no material clips; opening the flow
            // also stops the hand hint for good.
            if (!isRecord && list.isNotEmpty()) {
                iMediaPlayer?.stop()
                stopPlayerAnimation()
                isShowHand = false
                hideHand()
                showSelectDialog()
            }
        }

        // linkAnim is visible only during recording; tapping it asks whether to restart, but only
        // once the minimum interval has passed since startTime.
        binding.linkAnim.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            // 检查录音时间是否太短
            if ((System.currentTimeMillis() - startTime) >= RECORD_MIN_INTERVAL_TIME) {
                // 提示录音是否重新配音
                showAlertDialog()
            }
        }

        binding.linkAgain.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                pausePlaybackAndPrompt()
            }
        }

        // Unlocks the next link, then submits the local path, then uploads the composed file.
        binding.linkSuccess.setOnClickListener {
            loadAsyncUnlockNextLink() // 解锁下一题
            submitLocalPathInteractive() // 提交互动（本地路径）
            asyncSubmitInteractive() // 提交互动（上传文件）
        }
    }

    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Type 1 is the only case acted on here: it runs the resource loading deferred by
        // onCreate.
        if (type == 1) {
            // 题目音频播放完成
            initResource()
        }
    }

    override fun observePlayerUrl(url: String) {
        // isAudio is set just before loadFileInfo, and tells this callback whether the fetched URL
        // is the title audio or a video. loadFileInfo answers only its latest request, so while the
        // title audio is fetched the original video waits, and is fetched here.
        if (isAudio) {
            mPlayUrl = url
            loadFinished()
            isTitleAudio = true
            startAudioPlayer(url) { start, mediaPlayer ->
                if (start == 1) {
                    mediaPlayer.start()
                    startPlayerAnimation()
                } else stopPlayerAnimation()
            }
            isAudio = false
            // The original video is fetched here only if nothing has been loaded into the player
            // yet.
            if (mExoPlayer?.mediaItemCount == 0 && question!!.originalVideo.id.isNotBlank()) loadFileInfo(question!!.originalVideo.id)
        } else {
            // Both the original video and a material video fetched by loadDubbingVideo arrive in
            // this branch.
            btnEnabled(true)
            initVideoPlayer(url)
        }
    }

    /**
     * The first time the title audio finishes, the video starts by itself; isPlayerComplete
     * becomes false so the start button resumes rather than seeking to 0.
     */
    override fun playerCompletion() {
        super.playerCompletion()
        stopPlayerAnimation()
        // 播放背景音乐
        if (isFirstAudio && isTitleAudio) {
            gone(binding.linkPlayerStart)
            mExoPlayer?.play()
            isFirstAudio = false
            isPlayerComplete = false
        }
    }

    /**
     * Each resource is looked up locally first, falling back to loadFileInfo. The video fallback
     * is skipped while isAudio is true, because only the latest request is answered and
     * observePlayerUrl fetches the video after the audio.
     */
    private fun initResource() {
        if (question == null) return
        // 加载本地资源
        initAudioPlayer(question!!)
        // 初始化播放配音视频 点击开始播放配音
        if (question!!.originalVideo.id.isNotBlank()) {
            loadLocalResource(question!!.originalVideo.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    initVideoPlayer(it)
                } else if (!isAudio) {
                    loadFileInfo(question!!.originalVideo.id)
                }
            }
        }
        // 加载数据到表格
        for (subtitle in question!!.subtitles) {
            // datas and list are appended without clearing, so each call adds another copy of the
            // rows, while subtitles is cleared first.
            datas.add(
                DubbingModel(
                    subtitle.text,
                    0,
                    subtitle.currentRole
                )
            )
        }
        // 加载字幕数据
        subtitles.clear()
        subtitles.addAll(question!!.subtitles)
        // 加载配音数据
        list.addAll(question!!.materialVideoInfos)
        // 初始化表格数据
        mLayoutManager = LinearLayoutManager(this)
        binding.linkRecyclerView.layoutManager = mLayoutManager
        binding.linkRecyclerView.isNestedScrollingEnabled = true
        binding.linkRecyclerView.setHasFixedSize(true)
        binding.linkRecyclerView.adapter = adapter
    }

    private fun initAudioPlayer(question: Question) {
        // 初始化播放题目语音
        if (question.questionAudioFile.id.isNotBlank()) {
            loadLocalResource(question.questionAudioFile.id) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    isTitleAudio = true
                    loadFinished()
                    startAudioPlayer(it) { start, mediaPlayer ->
                        if (start == 1) {
                            mediaPlayer.start()
                            startPlayerAnimation()
                        } else stopPlayerAnimation()
                    }
                } else {
                    // Set before loadFileInfo so observePlayerUrl treats the answer as audio.
                    isAudio = true
                    loadFileInfo(question.questionAudioFile.id)
                }
            }
        } else {
            gone(binding.linkTitleAudio)
        }
    }

    /**
     * The listener is removed before it is added again, so repeated loads do not register it twice
     * and fire duplicate state callbacks, which would start recording twice. setMediaItem replaces
     * whatever was loaded.
     */
    private fun initVideoPlayer(url: String) {
        val player = mExoPlayer ?: return
        player.removeListener(listener)
        binding.linkPlayerView.player = player
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.addListener(listener)
    }

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // During dubbing the end of the clip stops the recording and starts composition;
                // otherwise the start button and, unless disabled, the hand hint are shown.
                Player.STATE_ENDED -> {
                    logD("==============STATE_ENDED================")
                    isPlayerComplete = true
                    // 是否在录音，是的话就停止
                    if (isDubbing) {
                        stopRecordAudio(false)
                    } else {
                        visible(binding.linkPlayerStart)
                        if (isShowHand) showHand()
                    }
                }

                Player.STATE_READY -> {
                    logD("==============STATE_READY================")
                    // 播放背景音乐
                    if (iMediaPlayer != null && !iMediaPlayer!!.isPlaying) {
                        isPlayerComplete = false
                        isFirstAudio = false
                        gone(binding.linkPlayerStart)
                        mExoPlayer?.play()
                    }
                    // Recording starts once the clip is ready, and the poller restarts immediately
                    // so highlighting tracks from the first second.
                    if (isDubbing) {
                        startRecordAudio()
                        // 更新字幕
                        mSeekHandler.removeCallbacksAndMessages(null)
                        mSeekHandler.sendEmptyMessage(0)
                    } else {
                        mSeekHandler.sendEmptyMessageDelayed(0, 1000)
                    }
                }
            }
        }
    }

    /**
     * 获取当前时间下 播放字幕position
     */
    private fun getCurrentPosition(sec: Int, list: List<Subtitle>) {
        if (list.isEmpty()) return
        if (sec < list[0].beginSeconds) {
            mCurrentPosition = 0
            return
        }
        if (sec > list[list.size - 1].beginSeconds) {
            mCurrentPosition = list.size - 1
            return
        }
        for ((index, model) in list.withIndex()) {
            if (sec >= model.beginSeconds && sec < model.endSeconds) {
                mCurrentPosition = index
                return
            }
        }
    }

    /**
     * 开启录音动画
     */
    private fun startRecordAnim() {
        invisible(binding.linkAudio)
        visible(binding.linkAnim)
        binding.linkAnim.playAnimation()
    }

    /**
     * 结束录音动画
     */
    private fun stopRecordAnim() {
        if (binding.linkCompletedGroup.visibility == View.VISIBLE) {
            invisible(binding.linkAudio)
            invisible(binding.linkAudioView)
        } else {
            visible(binding.linkAudio)
            visible(binding.linkAudioView)
        }
        binding.linkAnim.clearAnimation()
        binding.linkAnim.removeAllAnimatorListeners()
        gone(binding.linkAnim)
    }

    private fun startRecordAudio() {
        // isRecord is set before the recorder starts and stays true if startRecord fails; only
        // stopRecorder clears it.
        isRecord = true
        startTime = System.currentTimeMillis()
        startRecord()
    }

    /**
     * 播放配音视频
     */
    internal fun loadDubbingVideo() {
        isDubbing = true
        if (question == null) return
        // Clip subtitles replace the question's only when the clip has some; otherwise the
        // question's rows stay.
        if (materialVideoInfo.subtitles.isNotEmpty()) {
            // 刷新字幕
            datas.clear()
            for (subtitle in materialVideoInfo.subtitles) {
                datas.add(
                    DubbingModel(
                        subtitle.text,
                        0,
                        subtitle.currentRole
                    )
                )
            }
            subtitles.clear()
            subtitles.addAll(materialVideoInfo.subtitles)
            mPrevPosition = -1
        }
        // 初始化播放配音视频 点击开始播放配音
        if (materialVideoInfo.videoFile.id.isNotBlank()) {
            loadLocalResource(materialVideoInfo.videoFile.id) {
                if (it.isNotBlank()) {
                    loadFinished()
                    mVideoUrl = it
                    btnEnabled(true)
                    initVideoPlayer(mVideoUrl)
                } else {
                    // Cleared so that observePlayerUrl loads the answer as a video.
                    isAudio = false
                    loadFileInfo(materialVideoInfo.videoFile.id)
                }
            }
        }
    }

    /**
     * 播放合成视频
     */
    private fun loadCompositeVideo() {
        isDubbing = false
        if (question == null) return
        initVideoPlayer(mVideoPath)
    }

    internal fun stopRecordAudio(again: Boolean) {
        // The clip is paused first so it stops together with the microphone.
        mExoPlayer?.pause()
        intervalTime = System.currentTimeMillis() - startTime
        // A short recording only shows a toast; stopRecorder still runs and may compose it.
        if (intervalTime < RECORD_MIN_INTERVAL_TIME) {
            "录音时间太短".showToast()
        }
        stopRecorder(again)
    }

    /**
     * The recorder is configured in the order MediaRecorder requires: source, format, encoder,
     * output file, prepare, start. The file name is stamped to the second, so two recordings
     * started in the same second share a path. On failure filePath is cleared, so stopRecorder
     * composes nothing.
     */
    private fun startRecord() {
        if (mMediaRecorder == null) mMediaRecorder = MediaRecorder()
        try {
            // 设置麦克风
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            val format = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
            val date = Date()
            val fileName = "${format.format(date)}.m4a"
            FileUtil.createOrExistsDir(FileUtil.AUDIO_PATH)
            filePath = FileUtil.AUDIO_PATH + fileName
            mMediaRecorder?.setOutputFile(filePath)
            // 准备
            mMediaRecorder?.prepare()
            mMediaRecorder?.start()
            startRecordAnim()
        } catch (e: Exception) {
            logE(e.message, e)
            filePath = ""
        }
    }

    /**
     * again = true discards the recording; otherwise it is composed with the material video.
     * MediaRecorder.stop throws when nothing valid was recorded, and the catch block resets the
     * recorder and deletes the file.
     */
    private fun stopRecorder(again: Boolean) {
        try {
            isRecord = false
            stopRecordAnim()
            mMediaRecorder?.stop()
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (!again && filePath.isNotBlank()) {
                // 检查本地原始视频是否下载完成
                if (mVideoUrl.isBlank() || !File(mVideoUrl).exists()) {
                    if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
                    filePath = ""
                    "本地资源异常，请重新下载".showToast()
                    onErrorFile()
                    return
                }
                // 显示进度条
                showProgressDialog()
                btnEnabled(false)
                // 开启合成视频
                compositeVideo()
            } else {
                if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
                filePath = ""
            }
        } catch (e: Exception) {
            logE(e.message, e)
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
            if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
            filePath = ""
        }
    }

    /**
     * Composition runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the
     * activity.
     */
    private fun compositeVideo() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                composeVideoInBackground()
            }
        }
    }

    private fun showProgressDialog() {
        // The restart prompt is dismissed first; the progress dialog cannot be cancelled, which
        // blocks input during composition.
        mAlertDialog?.dismissAllowingStateLoss()
        mProgressDialog = ProgressDialog(this)
        mProgressDialog?.setMessage("正在合成")
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    /**
     * Hides the mic controls, shows the completion group and plays the composed video.
     */
    internal fun compositeFinish() {
        invisible(binding.linkAudio)
        invisible(binding.linkAudioView)
        visible(binding.linkCompletedGroup)
        loadCompositeVideo()
    }

    /**
     * 提交配音本地地址
     */
    private fun submitLocalPathInteractive() {
        // Submits only when the composed file exists, sending its size and path with a fixed
        // answer of type "2" and 3 stars.
        val file = File(mVideoPath)
        if (file.exists()) {
            val map = HashMap<String, Any>()
            map["fileSize"] = file.length()
            map["localFilePath"] = mVideoPath
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            val request = InteractiveRecordRequest(answer, Tool.getLevelId(), Tool.getNoId())
            viewModel.asyncSubmitLocalPathInteractive(
                Tool.getLessonId(),
                link!!.id,
                question!!.id,
                request,
                mVideoPath,
                map
            )
        }
    }

    /**
     * 提交配音问题
     */
    private fun asyncSubmitInteractive() {
        // Runs in GlobalScope, so the upload and showAnimDialog are not tied to this activity's
        // lifecycle.
        GlobalScope.launch {
            val file = File(mVideoPath)
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val answer = InteractiveRecordRequest.Answer()
            answer.type = "2"
            answer.stars = 3
            val request = InteractiveRecordRequest(answer, Tool.getLevelId(), Tool.getNoId())
            viewModel.asyncStateSubmitInteractive(
                part,
                Tool.getLessonId(),
                link!!.id,
                question!!.id,
                request
            )
            showAnimDialog()
        }
    }

    /**
     * 停止配音提示
     */
    private fun showAlertDialog() {
        // Kept in mAlertDialog so showProgressDialog can dismiss it; confirming runs
        // resetAndReloadDubbing in lifecycleScope.
        mAlertDialog = AlertInfoDialog().showDialog("停止并重新配音吗？")
        mAlertDialog?.onDialogListener = object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                lifecycleScope.launch {
                    resetAndReloadDubbing()
                }
            }
        }
        mAlertDialog?.show(supportFragmentManager, "alert_info_dialog")
    }

    /**
     * 选择对话弹窗
     */
    internal fun showSelectDialog() {
        // With one clip there is no picker: the controls are reset, a 3-2-1 countdown shows on
        // linkCountdown with buttons disabled, the record permission is requested with
        // ReloadDubbingCallback, and buttons come back one second later.
        if (list.size == 1) {
            visible(binding.linkPlayerStart)
            gone(binding.linkCompletedGroup)
            visible(binding.linkAudio)
            visible(binding.linkAudioView)
            materialVideoInfo = list[0]
            // 开始配音 倒计时
            lifecycleScope.launch {
                btnEnabled(false)
                for (i in 3 downTo 1) {
                    visible(binding.linkCountdown)
                    binding.linkCountdown.text = i.toString()
                    delay(1000)
                }
                gone(binding.linkCountdown)
                // 开启录音权限
                requestWriteRecordAudioPermission(this@LinkDubbingActivity, ReloadDubbingCallback(this@LinkDubbingActivity))
                delay(1000)
                btnEnabled(true)
            }
        } else {
            //先暂停本地语音播放
            pauseVideo()
            //播放默认音频
            if (question!!.noviceAudio.id.isNotBlank()) {
                loadLocalResource(question!!.noviceAudio.id) {
                    if (it.isNotBlank()) {
                        loadFinished()
                        startAudioPlayer(it, AudioPlayerStateListener(this))
                    }
                }
            }
            SelectDialog().showDialog(this, list, object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    // A blank result means cancel; the video resumes only if it had not already
                    // finished.
                    if (data.isBlank()) {
                        //取消操作
                        iMediaPlayer?.pause()
                        if (!isPlayerComplete) {
                            gone(binding.linkPlayerStart)
                            mExoPlayer?.play()
                        }
                        return
                    }
                    visible(binding.linkPlayerStart)
                    gone(binding.linkCompletedGroup)
                    visible(binding.linkAudio)
                    visible(binding.linkAudioView)
                    // The picker returns the chosen index as a string, which selects the entry of
                    // list.
                    materialVideoInfo = list[data.toInt()]
                    iMediaPlayer?.pause()
                    lifecycleScope.launch {
                        runDubbingCountdown()
                    }
                }
            })
        }
    }

    private fun pauseVideo() {
        visible(binding.linkPlayerStart)
        mExoPlayer?.pause()
    }

    /**
     * The same three controls are toggled together: off during the countdown and composition, on
     * once a video URL is loaded.
     */
    internal fun btnEnabled(enabled: Boolean) {
        binding.linkPlayerStart.isEnabled = enabled
        binding.linkAudio.isEnabled = enabled
        binding.linkAnim.isEnabled = enabled
    }

    override fun onPause() {
        super.onPause()
        visible(binding.linkPlayerStart)
        mExoPlayer?.pause()
        iMediaPlayer?.pause()
        mSeekHandler.removeCallbacksAndMessages(null)
        // A recording cut short by leaving the screen is discarded, not composed; the poller
        // resumes on the next STATE_READY.
        if (isRecord) stopRecorder(true)
    }

    /**
     * 显示手移动动画
     */
    private fun showHand() {
        visible(binding.linkHand)
        binding.linkHand.startAnimation(translateAnimation)
    }

    /**
     * 隐藏手移动动画
     */
    private fun hideHand() {
        gone(binding.linkHand)
        binding.linkHand.clearAnimation()
    }

    /**
     * 获取相邻两帧的采样时间间隔
     */
    @Suppress("Unused")
    private fun getSampleTime(mediaExtractor: MediaExtractor, buffer: ByteBuffer): Long {
        // 读取第一帧
        mediaExtractor.readSampleData(buffer, 0)
        val sampleTimeUs = mediaExtractor.sampleTime
        // 前进下一个采样点
        mediaExtractor.advance()
        // 读取第二帧
        mediaExtractor.readSampleData(buffer, 0)
        val sampleTimeUs2 = mediaExtractor.sampleTime
        val sampleTimeUsAbs = Math.abs(sampleTimeUs2 - sampleTimeUs)
        logD("sampleTime is $sampleTimeUsAbs")
        return sampleTimeUsAbs
    }

    /**
     * Stops the title audio, sets isStop, unlocks the next link, reports the error and then closes
     * the link.
     */
    private fun onErrorFile() {
        iMediaPlayer?.pause()
        stopTitleAudioAnimation()
        isStop = true
        loadAsyncUnlockNextLink()
        loadReportError()
        linkFinish()
    }

    private fun loadReportError() {
        val map = HashMap<String, Any>()
        map["errorMessage"] = "配音-配音互动失败，本地文件不存在"
        errorViewModel.asyncReportError(map)
    }

    /**
     * The player is nulled after release, so later handler or click checks see no player. A
     * recording still running is stopped, and if that fails its file is deleted.
     */
    override fun onDestroy() {
        super.onDestroy()
        logD("===============onDestroy===============")
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null

        mProgressDialog?.dismiss()
        mProgressDialog = null

        binding.linkAnim.removeAllAnimatorListeners()
        mSeekHandler.removeCallbacksAndMessages(null)
        // 录音中
        if (isRecord) {
            // 停止录音
            try {
                mMediaRecorder?.stop()
                mMediaRecorder?.release()
                mMediaRecorder = null
            } catch (e: Exception) {
                mMediaRecorder?.reset()
                mMediaRecorder?.release()
                mMediaRecorder = null
                if (FileUtil.isFileExists(filePath)) FileUtil.delete(filePath)
                filePath = ""
            }
        }
    }
}
