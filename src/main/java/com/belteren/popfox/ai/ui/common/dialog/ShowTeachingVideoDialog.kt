/*
 * Plays a tutorial video from a URL in a centred, rounded, non-cancelable dialog and announces its
 * end through EventBus. newInstance puts the URL in the arguments, onCreate reads it back, and
 * onViewCreated starts playback as soon as the view exists. Either the skip button or the end of
 * playback resets the global GSYVideoType show type, posts SHOW_TEACHING_VIDEO_PLAY_COMPLETE and
 * dismisses. onDismiss then releases every GSY video. Pause and resume follow the fragment
 * lifecycle through the nullable binding.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogShowTeachingVideoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.helper.TextureVideoViewOutlineProvider
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.EventBus

class ShowTeachingVideoDialog : DialogFragment() {
    companion object {
        /**
         * Passing the URL through arguments rather than a constructor keeps it when the framework
         * recreates the fragment.
         */
        fun newInstance(videoUrl: String) = ShowTeachingVideoDialog().apply {
            arguments = Bundle().apply {
                putString("videoUrl", videoUrl)
            }
        }
    }

    private var mExoPlayer: SimpleExoPlayer? = null

    private var videoUrl = ""

    private var _binding: LayoutDialogShowTeachingVideoBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            videoUrl = getString("videoUrl").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        _binding = LayoutDialogShowTeachingVideoBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skip puts back the default show type that startPlayerVideo replaced and releases the
        // videos itself, then posts the same event that natural completion posts.
        binding.videoSkip.setOnClickListener {
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            GSYVideoManager.releaseAllVideos()
            EventBus.getDefault().post(DataEvent(DataEvent.SHOW_TEACHING_VIDEO_PLAY_COMPLETE))
            dismissAllowingStateLoss()
        }
        startPlayerVideo()
    }

    private fun startPlayerVideo() {
        binding.videoPlayer.apply {
            // Rounds the player's corners with a 7 dp outline; clipToOutline must be true for the
            // outline to clip the drawing.
            outlineProvider = TextureVideoViewOutlineProvider(dp2px(7f))
            clipToOutline = true
        }
        // The show type is process-wide state, which is why both exit paths set it back to
        // SCREEN_TYPE_DEFAULT.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        binding.videoPlayer.setUp(videoUrl, true, "")
        binding.videoPlayer.startPlayLogic()
        // onAutoComplete fires when playback reaches the end and takes the same exit path as skip,
        // leaving the release of videos to onDismiss.
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                EventBus.getDefault().post(DataEvent(DataEvent.SHOW_TEACHING_VIDEO_PLAY_COMPLETE))
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        mExoPlayer?.pause()
        // Safe calls on the binding make these lifecycle hooks do nothing when no view is bound.
        _binding?.videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        _binding?.videoPlayer?.onVideoResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on each dismissal, whichever path caused it, so the player is released even after
        // natural completion.
        GSYVideoManager.releaseAllVideos()
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val params = attributes
            // Only the width is set, to 74% of the screen, for example 799 px on a 1080 px screen;
            // the height keeps what the layout gives.
            params.width = (dm.widthPixels * 0.74).toInt()
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
