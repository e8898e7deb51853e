/*
 * Plays the question video beside a live front-camera preview, framing the preview during the
 * question's show times. onCreate copies each show time's begin and end into two lists, then
 * startVideoPlayer binds the camera once permission is granted and fetches the first video file;
 * observePlayerUrl receives the URL and starts the player. The progress listener compares the
 * whole-second position with the lists and records handled times in the two sets, so each time
 * fires once. When the video ends, the link is scored at 3 stars, the next link is unlocked and
 * the answer is submitted.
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
import androidx.core.view.updateLayoutParams
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityLinkReferToEachOtherBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.logE
import com.belteren.popfox.ai.extension.requestCameraStatePermission
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.logic.model.Question
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

/**
 * 参看对方: the question video plays beside the front camera preview; while one of the
 * question's show times runs, a frame lights up around the preview.
 */
@AndroidEntryPoint
class LinkReferToEachOtherActivity : LinkBaseActivity() {

    private lateinit var binding: ActivityLinkReferToEachOtherBinding

    companion object {
        /**
         * Takes no extras; the link and question are read from Tool in onCreate.
         */
        fun start(context: Context) {
            val intent = Intent(context, LinkReferToEachOtherActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var question: Question
    private lateinit var link: Link
    /**
     * Set by observePlayerUrl just before playback starts.
     */
    private var mPlayUrl: String = ""

    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var preview: Preview? = null
    private var camera: Camera? = null

    // Show times in seconds; the sets hold the ones already handled, so each fires once.
    private val listBegin = mutableListOf<Int>()
    private val listEnd = mutableListOf<Int>()
    private val setBegin = mutableSetOf<Int>()
    private val setEnd = mutableSetOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkReferToEachOtherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()

        link = Tool.link!!
        question = Tool.question!!
        // begin and end are added in pairs, so listBegin[i] and listEnd[i] come from the same show
        // time.
        if (question.showTimes.isNotEmpty()) {
            listBegin.clear()
            listEnd.clear()
            for (showTime in question.showTimes) {
                listBegin.add(showTime.begin)
                listEnd.add(showTime.end)
            }
        }

        // The preview and the player are clipped to rounded corners of dp2px(7f).
        binding.linkPreviewView.outlineProvider = TextureVideoViewOutlineProvider(dp2px(7f))
        binding.linkPreviewView.clipToOutline = true

        binding.linkVideoPlayer.outlineProvider = TextureVideoViewOutlineProvider(dp2px(7f))
        binding.linkVideoPlayer.clipToOutline = true

        // Playback starts at once when there is no title video, the link type is "1", or the title
        // has already played. Otherwise titlePlayerComplete with type 1 starts it.
        if (link.titleInfo.id.isBlank() || link.type == "1" || Tool.isTitlePlayer) {
            startVideoPlayer()
        }
    }

    @Throws(IOException::class)
    override fun titlePlayerComplete(type: Int) {
        super.titlePlayerComplete(type)
        when (type) {
            1 -> {
                startVideoPlayer()
            }
        }
    }

    private fun startVideoPlayer() {
        // The camera binds only after permission is granted; the video loads either way.
        requestCameraStatePermission(this) {
            bindCameraX()
        }
        // Only the first video file is used.
        if (question.videoFile[0].id.isNotBlank()) {
            loadFileInfo(question.videoFile[0].id)
        }
    }

    private fun bindCameraX() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main thread once the camera provider is ready.
        cameraProviderFuture.addListener({
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview only, with no capture use case, so nothing is recorded.
        preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build()
        // Unbinding first keeps a repeated bind from stacking use cases.
        cameraProvider.unbindAll()
        try {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            preview?.setSurfaceProvider(binding.linkPreviewView.surfaceProvider)
        } catch (exc: Exception) {
            logE("Use case binding failed", exc)
        }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startBaseVideoPlayer() {
        val videoPlayer = binding.linkVideoPlayer
        // The show type is a global player setting, so onDestroy resets it.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        videoPlayer.setUp(mPlayUrl, true, "")
        videoPlayer.startPlayLogic()
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Reaching the end of the video is the whole answer: 3 stars, unlock, submit with type
            // "5", then the dialog.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                stars = 3
                loadAsyncUnlockNextLink()
                asyncSubmitInteractive("5", "无")
                showAnimDialog()
            }
        })

        if (question.showTimes.isNotEmpty()) {
            videoPlayer.setGSYVideoProgressListener { _, _, currentPosition, _ ->
                logD("============currentPosition:${currentPosition / 1000}==================")
                // Positions are divided by 1000 and truncated, so 9999 counts as 9. The lazy
                // sequence stops at the first begin newly added to setBegin, so each tick handles
                // at most one. With begins [5, 20] and a jump to 21, 5 is handled now and 20 on
                // the next tick.
                if (listBegin.size != setBegin.size) {
                    listBegin.asSequence()
                        .filter { currentPosition / 1000 >= it }
                        .filter { setBegin.add(it) }
                        .firstOrNull()?.let {
                            binding.linkPreviewView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                setMargins(dp2px(2f))
                            }
                            binding.linkReferFrame.visible()
                        }
                }
                if (listEnd.size != setEnd.size) {
                    // The frame is hidden only if no handled begin is at or after this end. With
                    // times (5,10) and (20,30), reaching 10 hides it. If 20 was already handled,
                    // the frame stays. The end still goes into setEnd, so it is not checked again.
                    listEnd.asSequence()
                        .filter { currentPosition / 1000 >= it }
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

    override fun observePlayerUrl(url: String) {
        // The URL comes from loadFileInfo, started in startVideoPlayer.
        mPlayUrl = url
        startBaseVideoPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The full-screen show type is global, so it is reset here for other players.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        // The surface provider is detached and the player released; the null callback stops
        // onAutoComplete from submitting after destroy.
        preview?.setSurfaceProvider(null)
        camera = null
        preview = null
        binding.linkVideoPlayer.release()
        binding.linkVideoPlayer.setVideoAllCallBack(null)
    }
}
