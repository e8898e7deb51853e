/*
 * Shows a dialog that plays one video from a URL and, once it ends, offers close, done and replay
 * buttons. newInstance puts the URL in the arguments, and onCreate reads it back before the views
 * exist. onCreateView sets up the window and inflates the binding. onViewCreated wires the buttons
 * and then builds the player, whose listener starts playback when ready and shows the button group
 * when it ends. The player is paused in onPause and released in onDismiss, and the binding is
 * cleared in onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.dialog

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
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.LayoutDialogTeachingVideoBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.Tool
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import android.content.DialogInterface
import kotlinx.coroutines.launch

/**
 *
 * 新手引导视频弹窗
 *
 */
class TeachingVideoDialog : DialogFragment() {
    private var _binding: LayoutDialogTeachingVideoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every use must fall between
     * those two calls.
     */
    private val binding: LayoutDialogTeachingVideoBinding get() = _binding!!
    private var mExoPlayer: SimpleExoPlayer? = null
    private var videoUrl : String = ""

    companion object {
        fun newInstance(videoUrl : String) = TeachingVideoDialog().apply {
            arguments = Bundle().apply {
                this.putString("videoUrl", videoUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing value into the literal text null, not an empty
            // string.
            videoUrl = "${it.getString("videoUrl")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Making the dialog non-cancelable means neither the back key nor an outside tap closes
        // it, so only the two buttons below dismiss it.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        }

        _binding = LayoutDialogTeachingVideoBinding.inflate(inflater, container, false)

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            binding.run {
                dialogClose.setOnClickListener {
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    dismissAllowingStateLoss()
                    clickListener?.onDialogClickListener()
                    // Close adds one to the stored count each time, so a count of 0 becomes 1.
                    Tool.putTeachingCount(Tool.getTeachingCount() + 1)
                }

                dialogSuccess.setOnClickListener {
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                    dismissAllowingStateLoss()
                    clickListener?.onDialogClickListener()
                    // Done writes 2 whatever the current count is, so a count of 0 or 1 jumps
                    // straight to 2.
                    Tool.putTeachingCount(2)
                }

                // Seeking from the ended state makes the player reach READY again, and the
                // listener's play() call then restarts the video.
                dialogAgain.setOnClickListener {
                    binding.dialogGroup.gone()
                    mExoPlayer?.seekTo(0)
                }
            }

            // Runs after the click listeners are set, while the binding is still non-null.
            initPlayer()
        }
    }

    private fun initPlayer() {
        mExoPlayer = SimpleExoPlayer.Builder(requireActivity()).build()

        mExoPlayer?.run {
            binding.playerView.player = this
            addMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            // prepare() loads in the background, so state changes arrive later through this
            // listener.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // play() is called on each change to READY, including the one after a
                            // replay seek.
                            play()
                        }

                        Player.STATE_ENDED -> {
                            //播放完成
                            binding.dialogGroup.visible()
                            // Shows the replay and exit buttons, then stops the player from
                            // resuming on its own.
                            pause()
                        }
                    }
                }
            })
        }

    }

    override fun onPause() {
        super.onPause()
        mExoPlayer?.pause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //播放器资源释放
        mExoPlayer?.stop()
        mExoPlayer?.release()
        mExoPlayer = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val params = attributes
            // Only the height is set: a 2000 px tall screen gives (2000 * 0.776).toInt() = 1552
            // px, centred.
            params.height = (dm.heightPixels * 0.776).toInt()
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commits with state loss allowed, so showing the dialog after the host has saved its
        // state does not throw.
        val transaction = manager.beginTransaction()
        transaction.add(this@TeachingVideoDialog, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Kept only in this field, so a fragment the framework recreates has no listener until it is
     * set again.
     */
    private var clickListener: OnDialogClickListener? = null

    fun setDialogClickListener(clickListener: OnDialogClickListener) {
        this.clickListener = clickListener
    }
}
