/*
 * Simulates an incoming video call for one question of a link: it shows the question's cover,
 * loops a ringtone and closes itself if the call is not answered within ten seconds. Answering
 * stops the ringtone, starts the front camera preview and marks the link for refresh. On the
 * link's last question it also posts an unlock event and requests the next link's unlock, then
 * plays the question's video. The video path comes from a downloaded local file when one exists,
 * otherwise from play info fetched through VideoViewModel, whose observer starts the player. The
 * links, link and question must be set on Tool before start is called, and the activity finishes
 * when the video completes.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Surface
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkCallStyle1Binding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel
import com.belteren.popfox.ai.ui.course.LinksViewModel
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LinkCallStyle1Activity : Hilt_LinkCallStyle1Activity() {

    private lateinit var binding: ActivityLinkCallStyle1Binding

    private var preview: Preview? = null

    private var camera: Camera? = null

    /**
     * Only read in bindCameraX and never reassigned here, so the preview always uses the front
     * lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    private var mediaPlayer: MediaPlayer? = null

    private lateinit var links: LinksModel

    private lateinit var link: Link

    private lateinit var question: Question

    /**
     * Set once by answerCall; it gates the ten-second auto-close, the call button's switch from
     * answering to hanging up, and repeated answers.
     */
    private var isAnswer = false

    private val fileViewModel by viewModels<VideoViewModel>()

    private val downViewModel by viewModels<DownloadFileViewModel>()

    private val viewModel by viewModels<LinksViewModel>()

    private val rotation = Surface.ROTATION_90

    /**
     * Either a local file path or a remote play URL; each resolution path writes it just before
     * calling startBaseVideoPlayer.
     */
    private var mPlayUrl = ""

    /**
     * Index of link inside links.links, or -1 if it is absent; sent with the unlock event.
     */
    private var currentIndex = -1

    /**
     * Index of question inside link.questions; compared with the last index to decide whether
     * answering unlocks the next link.
     */
    private var currentPlayerPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCallStyle1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // These are force-unwrapped, so creation throws if any of them was not set beforehand.
        links = Tool.links!!
        link = Tool.link!!
        question = Tool.question!!

        // The header guideline sits 5dp below the status bar height, so header content keeps clear
        // of that area even with the bars hidden.
        val iconH = dp2px(5f)
        val barHeight = getStatusBarHeight(this)
        binding.headerLine.setGuidelineBegin(barHeight + iconH)
        binding.linkCallBack.setOnClickListener {
            finish()
        }

        binding.linkPreviewView.apply {
            outlineProvider = TextureVideoViewOutlineProvider(dp2px(7f))
            clipToOutline = true
        }

        // For example, if the link is third in the list and the question is second in its link,
        // these become 2 and 1.
        currentIndex = links.links.indexOfFirst { it.id == link.id }
        currentPlayerPosition = link.questions.indexOfFirst { it.id == question.id }

        // This changes GSY's global show type, and onDestroy restores the default so other players
        // are not left in full-screen mode.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

        // A downloaded cover file is preferred; the remote cover URL is used when the id is blank
        // or no local file exists.
        if (question.frontCoverInfo.id.isNotBlank()) {
            loadLocalResource(question.frontCoverInfo.id) {
                if (it.isNotBlank()) {
                    binding.linkCallBg.load(it)
                } else {
                    binding.linkCallBg.load(question.frontCover)
                }
            }
        } else {
            binding.linkCallBg.load(question.frontCover)
        }

        // 10秒内未接听则关闭
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is
            // destroyed before the delay ends.
            delay(10000)
            if (!isAnswer) {
                finish()
            }
        }

        // The same button answers first and hangs up once the call is answered.
        binding.linkCallBtn.setOnClickListener { if (!isAnswer) answerCall() else finish() }
        binding.linkCallHangUp.setOnClickListener { finish() }
        binding.linkCallAnswer.setOnClickListener {
            // Rapid repeated taps are ignored so answerCall cannot run twice.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            if (!isAnswer) {
                answerCall()
            }
        }

        observe()

        initMediaPlayer()
    }

    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            reset()
            isLooping = true
            // 设置数据源
            setDataSource(FileUtil.MP3_PATH + "/call.mp3")
            // Playback starts only after asynchronous preparation completes, and looping keeps the
            // ringtone going until answerCall or onDestroy stops it.
            setOnPreparedListener {
                it.start()
            }
            prepareAsync()
        }
    }

    private fun loadFileInfo(fileId: String) {
        // The result arrives through fileViewModel.videoInfo and is handled in observe.
        fileViewModel.getVideoInfo(fileId)
    }

    private fun answerCall() {
        isAnswer = true
        binding.linkCallHangUp.gone()
        binding.linkCallAnswer.gone()
        if (mediaPlayer != null) mediaPlayer?.stop()
        // 开启摄像头同时开启播放视频
        requestCameraStatePermission(this@LinkCallStyle1Activity) {
            bindCameraX()
        }

        // This runs straight away, whether or not camera permission is granted.
        loadAsyncUnlockNextLink()

        binding.linkCallGroup.visible()

        //loadLocal resource
        val fileId = question.videoFile[0].id
        // Only the first video file's id is used; with a blank id no video is resolved, so
        // playback never finishes the activity.
        if (fileId.isNotBlank()) {
            loadLocalResource(fileId) {
                if (it.isNotBlank()) {
                    mPlayUrl = it
                    startBaseVideoPlayer()
                } else {
                    loadFileInfo(fileId)
                }
            }
        }
    }

    private fun loadAsyncUnlockNextLink() {
        Tool.putLinkRefresh(true)
        // 当前问题为链接最后一个问题时，通知并从服务器同步下一链接解锁状态
        if (currentPlayerPosition == link.questions.size - 1) {
            EventBus.getDefault().post(DataEvent(DataEvent.LINK_UNLOCK, currentIndex))
            viewModel.asyncUnlockNextLink(link.id, Tool.lessonId, Tool.levelId, Tool.noId)
        }
    }

    private fun observe() {
        // The guard keeps a second observer from being added, which would start the player twice
        // for each result.
        if (!fileViewModel.videoInfo.hasObservers()) {
            fileViewModel.videoInfo.observe(this) {
                // A failed Result shows a toast and leaves the call screen without video.
                val r = it.getOrNull()
                if (r == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = r.data as VideoInfoModel

                // Only the first play info's URL is used; an empty list leaves the player idle.
                if (!data.playInfos.isNullOrEmpty()) {
                    mPlayUrl = data.playInfos[0].playUrl

                    startBaseVideoPlayer()
                }
            }
        }
    }

    private fun startBaseVideoPlayer() {
        binding.linkVideoPlayer.apply {
            setUp(mPlayUrl, true, "")
            startPlayLogic()
            // When the video completes, the activity finishes and the call ends.
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    finish()
                }
            })
        }
    }

    /**
     * Binds only a Preview use case to this activity's lifecycle, so CameraX stops the camera when
     * the activity stops.
     */
    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main thread once the provider is ready, so get() does not block.
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build()

        // 确认没有任何之前的用例绑定到相机
        cameraProvider.unbindAll()

        try {
            // If binding fails, for example because no camera matches the selector, the failure is
            // logged and the preview stays blank.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview
            )

            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Looks up the stored file name for fileId, takes the flow's first value and passes block the
     * file's absolute path if that file exists, or an empty string otherwise; block runs on the
     * main thread inside lifecycleScope.
     */
    private fun loadLocalResource(fileId: String, block: (String) -> Unit) {
        lifecycleScope.launch {
            downViewModel.fileName = downViewModel.queryFileName(fileId).first()
            if (downViewModel.fileName != null) {
                val file = FilePathUtil.systemFile(downViewModel.fileName!!)
                if (file.exists() && file.isFile) {
                    block(file.absolutePath)
                } else block("")
            } else block("")
        }
    }

    /**
     * Restores the global show type, releases the ringtone player and detaches the camera surface.
     * It also releases the video player and drops its callback, so completion can no longer call
     * finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        if (mediaPlayer != null) mediaPlayer?.stop()
        if (mediaPlayer != null) mediaPlayer?.release()
        mediaPlayer = null
        preview?.setSurfaceProvider(null)
        camera = null
        preview = null
        binding.linkVideoPlayer.apply {
            release()
            setVideoAllCallBack(null)
        }
    }

    companion object {
        /**
         * NEW_TASK lets callers start this from a non-activity context; the Tool values read in
         * onCreate must already be set.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkCallStyle1Activity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
