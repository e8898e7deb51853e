/*
 * Plays a video from the shared question next to a front-camera preview, and shows a frame around
 * the preview during the time windows in the question's showTimes. onCreate reads Tool.question
 * and the intent extras into inherited fields and copies each window's begin and end seconds into
 * two lists. It then rounds both views, requests camera permission to bind CameraX, and calls
 * loadFileInfo with the video id. The overridden observePlayerUrl receives a playable URL and
 * starts the player, whose progress listener uses setBegin and setEnd so each time acts once.
 * Completion calls loadMissionAccomplished, and onDestroy resets the global show type and releases
 * the player.
 */
package com.belteren.popfox.ai.ui.course.activity.link.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.core.view.updateLayoutParams
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkReferToEachOtherBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 参看对方
 */
@AndroidEntryPoint
class TaskLinkReferToEachOtherActivity : TaskLinkBaseActivity() {
    companion object {
        const val EXTRA_REWARD = "reward"
        const val EXTRA_JIGSAW_PUZZLE_ID = "jigsawPuzzleId"
        const val EXTRA_TASK_ID = "taskId"

        /**
         * The NEW_TASK flag lets this be called with a non-Activity context such as the
         * application.
         */
        fun start(context: Context, reward: Int, jigsawPuzzleId: String, taskId: String) {
            context.startActivity(Intent(context, TaskLinkReferToEachOtherActivity::class.java).apply {
                putExtra(EXTRA_REWARD, reward)
                putExtra(EXTRA_JIGSAW_PUZZLE_ID, jigsawPuzzleId)
                putExtra(EXTRA_TASK_ID, taskId)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private lateinit var binding: ActivityLinkReferToEachOtherBinding

    // 手机前后置摄像头
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    // CameraX 实现
    private var preview: Preview? = null
    private var camera: Camera? = null

    // 接口获取的问题
    private lateinit var question: Question

    // 视频播放地址
    private var mPlayUrl: String = ""
    /**
     * Filled in showTimes order, so index i of listBegin and listEnd belongs to the same window;
     * values are seconds.
     */
    private val listBegin = mutableListOf<Int>()
    private val listEnd = mutableListOf<Int>()

    /**
     * Times already handled; once a set is as large as its list, that check is skipped. A time
     * repeated in the list keeps the set smaller forever, so the check keeps running but adds
     * nothing.
     */
    @JvmField
    internal val setBegin = mutableSetOf<Int>()

    @JvmField
    internal val setEnd = mutableSetOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkReferToEachOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 沉侵式状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // 接口问题
        question = Tool.question!!

        // 接收 Extra 数据
        intent?.let {
            mReward = it.getIntExtra(EXTRA_REWARD, 0)
            // getStringExtra gives null for a missing key, and null.toString() yields the text
            // "null" rather than failing.
            mJigsawPuzzleId = it.getStringExtra(EXTRA_JIGSAW_PUZZLE_ID).toString()
            mTaskId = it.getStringExtra(EXTRA_TASK_ID).toString()
        }

        // With no showTimes both lists stay empty, matching the player, which then installs no
        // progress listener.
        if (question.showTimes.isNotEmpty()) {
            listBegin.clear()
            listEnd.clear()
            question.showTimes.forEach { tmp ->
                listBegin.add(tmp.begin)
                listEnd.add(tmp.end)
            }
        }

        // clipToOutline is needed for the provider's outline to actually clip the view's drawing.
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(7F.dp2px())
        binding.linkPreviewView.clipToOutline = true

        binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(7F.dp2px())
        binding.linkVideoPlayer.clipToOutline = true

        startVideoPlayer()
    }

    /**
     * Video loading runs whether or not camera permission is granted; only the camera bind waits
     * for it.
     */
    private fun startVideoPlayer() {
        // 先判斷權限
        requestCameraStatePermission(this) {
            // 绑定摄像头
            bindCameraX()
        }

        // 加载视频信息
        val videoFile = question.videoFile[0]
        // Only the first video file is used; a blank id loads nothing, so no player ever starts.
        var url = ""
        // 如果视频id不是空
        if (videoFile.id.isNotBlank()) {
            url = videoFile.id
            loadFileInfo(url)
        }

    }

    /**
     * 绑定 CameraX
     */
    private fun bindCameraX() {
        // The listener runs on the main thread once the provider is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
        val cameraProvider = cameraProviderFuture.get()

        // lensFacing is never changed here, so this always selects the front camera.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        // 每次绑定使用 case 之前。在重新绑定之前取消绑定所有绑定。使用 unbindAll() 来取消绑定所有已绑定的用例。
        cameraProvider.unbindAll()

        // A bind failure is only logged; the preview stays empty while the video plays on.
        try {
            // 将摄相机绑定到生命周期所有者。这将使摄影机的生命周期与生命周期所有者相同。 因此，生命周期所有者可以控制相机运作的时间。
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)

            // 将Preview用例附加到PreviewView。Surface 支持由 CameraX 管理，并且始终与 PreviewView 的输出对齐。
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startBaseVideoPlayer() {
        val videoPlayer = binding.linkVideoPlayer

        // The show type is global player state, which is why onDestroy sets it back to the
        // default.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        videoPlayer.setUp(mPlayUrl, true, "")

        videoPlayer.startPlayLogic()

        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Fires when playback reaches the end on its own.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                loadMissionAccomplished()
            }
        })

        // 有出现时间才监听进度
        if (question.showTimes.isNotEmpty()) {
            // 进度变化监听
            videoPlayer.setGSYVideoProgressListener { _, _, currentPosition, _ ->
                logD("============currentPosition:${currentPosition / 1000}==================")
                // Example: listBegin [5, 20] and position 6500 ms gives 6 s; 5 passes and is
                // added, so the preview gets a 2dp margin and the frame shows. At 7 s, add(5)
                // returns false and nothing happens. The sequence is lazy, so at most one new time
                // is recorded per tick: a jump to 25 s records 5 now and 20 on the next tick.
                if (listBegin.size != setBegin.size) {
                    listBegin.asSequence()
                        .filter { currentPosition / 1000 >= it } // 比较单位是 秒
                        .filter { setBegin.add(it) }
                        .firstOrNull()?.let {
                            binding.linkPreviewView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                setMargins(2F.dp2px())
                            }
                            binding.linkReferFrame.visible()
                        }
                }

                // This mirrors the begin check. Each end time hides the frame and removes the
                // preview margin once, unless a recorded begin time is at or after it.
                if (listEnd.size != setEnd.size) {
                    // Example: listEnd [10, 30] with setBegin {5}; at 12 s, 10 is added and no
                    // begin is 10 or more, so the frame hides. Had setBegin been {5, 20} after a
                    // seek, 20 ≥ 10 keeps the frame shown.
                    listEnd.asSequence()
                        .filter { currentPosition / 1000 >= it } // 单位是秒
                        .filter { setEnd.add(it) }
                        .firstOrNull()?.takeIf { end -> setBegin.none { b -> b >= end } }?.let {
                            binding.linkPreviewView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                setMargins(0)
                            }
                            binding.linkReferFrame.invisible()
                        }
                }
            }
        }
    }

    /**
     * Each call stores the URL and restarts the player from the start.
     */
    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startBaseVideoPlayer()
    }

    /**
     * 在 Activity 实例去除 , 请保证 MediaCodec 物理硬件释放掉.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 恢复默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // 相机
        preview?.setSurfaceProvider(null)
        // Clearing the surface provider first detaches the preview from the view before the
        // references are dropped.
        camera = null
        preview = null

        // 释放视频相关的实例
        binding.linkVideoPlayer.release()
        // Drops the completion callback so it no longer holds this activity.
        binding.linkVideoPlayer.setVideoAllCallBack(null)
    }

}
