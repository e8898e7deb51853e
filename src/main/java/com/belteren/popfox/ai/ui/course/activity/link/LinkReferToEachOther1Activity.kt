/*
 * Runs a lesson step that plays a course video beside a live front-camera preview and restyles the
 * preview frame while playback is inside configured time windows. onCreate reads the link and
 * question from Tool and copies the question's show-time windows into begin and end lists. It
 * starts at once, or waits for titlePlayerComplete, and starting binds CameraX after permission
 * and requests the video's file info. The resulting URL reaches observePlayerUrl, which launches
 * the player, whose progress listener uses sets so each window boundary is applied once; onDestroy
 * undoes the global show type and releases camera and player.
 */
package com.belteren.popfox.ai.ui.course.activity.link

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
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLinkReferToEachOther1Binding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.ui.common.video.EmptyControlVideo
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class LinkReferToEachOther1Activity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkReferToEachOther1Binding

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context launch this screen; no extras are
         * passed, because the data is read from Tool instead.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkReferToEachOther1Activity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var question: Question
    private lateinit var link: Link
    private var mPlayUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkReferToEachOther1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        // Tool.link and Tool.question must be set before launch, otherwise the !! throws a
        // NullPointerException here.
        link = Tool.link!!
        question = Tool.question!!
        if (question.showTimes.isNotEmpty()) {
            listBegin.clear()
            listEnd.clear()
            // Each show time puts its begin into listBegin and its end into listEnd at the same
            // index, in seconds, matching the currentPosition / 1000 comparison below.
            for (showTime in question.showTimes) {
                listBegin.add(showTime.begin)
                listEnd.add(showTime.end)
            }
        }

        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(10f))
        binding.linkPreviewView.clipToOutline = true

        binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(dp2px(7f))
        binding.linkVideoPlayer.clipToOutline = true

        // Playback starts now when there is no title (blank id), the link type is "1", or
        // Tool.isTitlePlayer() is true; otherwise it waits for titlePlayerComplete with type 1.
        if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer()) {
            startVideoPlayer()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        // Only type 1 starts the camera and video; other types get just the base class handling.
        when (type) {
            1 -> {
                startVideoPlayer()
            }
        }
    }

    private fun startVideoPlayer() {
        // The camera is bound only inside the permission callback, while the video file lookup
        // below runs whatever the permission result.
        requestCameraStatePermission(this) {
            bindCameraX()
        }
        // videoFile must have at least one entry or this throws; a blank id skips loading, so this
        // call does not lead to playback.
        if (question.videoFile[0].id.isNotBlank()) {
            loadFileInfo(question.videoFile[0].id)
        }
    }

    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    private var camera: Camera? = null
    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        // get() does not block here because the listener runs only after the future has completed.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
        // Must unbind the use-cases before rebinding them.
        cameraProvider.unbindAll()
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Boundaries are whole seconds; the sets record boundaries already applied, so when a set's
     * size equals its list's size, that scan is skipped.
     */
    private val listBegin = mutableListOf<Int>()
    private val listEnd = mutableListOf<Int>()
    private val setBegin = mutableSetOf<Int>()
    private val setEnd = mutableSetOf<Int>()

    private fun startBaseVideoPlayer() {
        val videoPlayer: EmptyControlVideo = binding.linkVideoPlayer
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        videoPlayer.setUp(mPlayUrl, true, "")
        videoPlayer.startPlayLogic()
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Natural completion awards 3 stars, unlocks the next link, submits the
                // interaction and shows the dialog.
                stars = 3
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("5", "无")
                showAnimDialog()
            }
        })

        if (question.showTimes.isNotEmpty()) {
            videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                logD("============currentPosition:${currentPosition / 1000}==================")
                // 开始
                if (listBegin.size != setBegin.size) {
                    // The sequence is lazy: boundaries already reached pass the first filter, the
                    // second passes only ones newly added to setBegin, and firstOrNull stops at
                    // the first. With listBegin [5, 20] and setBegin {5}, second 21 adds 20 and
                    // applies the highlighted frame.
                    listBegin.asSequence().filter {
                        currentPosition / 1000 >= it
                    }.filter {
                        setBegin.add(it)
                    }.firstOrNull()?.run {
                        // A 2dp margin insets the preview while the highlighted images are shown.
                        val layoutParams =
                            binding.linkPreviewView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(
                            dp2px(2f),
                            dp2px(2f),
                            dp2px(2f),
                            dp2px(2f)
                        )
                        binding.linkPreviewView.layoutParams = layoutParams

                        binding.linkReferLeftBg.setImageResource(R.drawable.ic_refer_to_each_left_bg1)
                        binding.linkReferIndex.setImageResource(R.drawable.ic_refer_index2)
                    }
                }

                // 结束
                if (listEnd.size != setEnd.size) {
                    listEnd.asSequence().filter {
                        currentPosition / 1000 >= it
                    }.filter {
                        setEnd.add(it)
                    }.firstOrNull()?.takeIf { end -> setBegin.none { b -> b >= end } }?.run {
                        val layoutParams =
                            binding.linkPreviewView.layoutParams as ConstraintLayout.LayoutParams
                        // Zero margins and the default images restore the idle look.
                        layoutParams.setMargins(0)
                        binding.linkPreviewView.layoutParams = layoutParams

                        binding.linkReferLeftBg.setImageResource(R.drawable.ic_refer_to_each_left_bg)
                        binding.linkReferIndex.setImageResource(R.drawable.ic_refer_index1)
                    }
                }
            }
        }
    }

    override fun observePlayerUrl(url: String) {
        mPlayUrl = url
        startBaseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The show type is static in GSYVideoType, so it is reset for other players.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        preview?.setSurfaceProvider(null)
        camera = null
        preview = null
        binding.linkVideoPlayer.release()
        // Clearing the callback keeps onAutoComplete from reaching this destroyed activity.
        binding.linkVideoPlayer.setVideoAllCallBack(null)
    }
}
