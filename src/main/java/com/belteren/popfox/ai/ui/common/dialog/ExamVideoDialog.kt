/*
 * Full-screen, non-cancelable video dialog built through newInstance, which keeps the URL in
 * arguments so it survives recreation. onViewCreated sets up and starts the player. The skip
 * button and the natural end of playback both go through videoComplete, which posts
 * EXAM_VIDEO_COMPLETE on the default EventBus and then dismisses. Playback pauses and resumes with
 * the fragment, and on dismiss the callback is removed and the player released.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogExamVideoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Full-screen welcome video of the grade test; it closes when the video ends or on skip.
 */
@AndroidEntryPoint
class ExamVideoDialog : DialogFragment() {
    private var _binding: LayoutDialogExamVideoBinding? = null
    private val binding get() = _binding!!
    private var videoUrl: String = ""

    companion object {
        fun newInstance(url: String) = ExamVideoDialog().apply {
            arguments = Bundle().apply { putString("videoUrl", url) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or key leaves an empty URL.
        videoUrl = arguments?.getString("videoUrl") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // FLAG_FULLSCREEN on the dialog's window hides the status bar while the video
                // plays.
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }
        _binding = LayoutDialogExamVideoBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoSkip.setOnClickListener { videoComplete() }
        // The full-screen show type is set before setUp and startPlayLogic so this video is drawn
        // with it.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        binding.videoPlayer.setUp(videoUrl, false, "")
        // onAutoComplete fires when playback reaches its end and takes the same exit as the skip
        // button.
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                videoComplete()
            }
        })
        binding.videoPlayer.startPlayLogic()
    }

    /** The grade test screen plays its check-info audio once the welcome video is over (5015). */
    private fun videoComplete() {
        // The event is posted before dismissing, so listeners learn that the video is over even
        // though the dialog then closes.
        EventBus.getDefault().post(DataEvent(DataEvent.EXAM_VIDEO_COMPLETE))
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched in onStart, once the dialog is shown, so it covers the whole
        // screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Safe calls let this run whether or not the binding is still set; removing the callback
        // first keeps a late completion from calling videoComplete again.
        _binding?.videoPlayer?.setVideoAllCallBack(null)
        _binding?.videoPlayer?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Added with commitAllowingStateLoss, so a show after the host saved its state does not
        // throw.
        manager.beginTransaction().apply {
            add(this@ExamVideoDialog, tag)
            commitAllowingStateLoss()
        }
    }
}
