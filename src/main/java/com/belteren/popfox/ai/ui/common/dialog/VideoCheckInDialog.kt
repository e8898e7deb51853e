/*
 * Shows a small, centered, non-cancelable check-in dialog whose button reports a watch-video
 * choice to a listener, with an optional reward label. Callers use showDialog, which stores the
 * reward amount, the flag and the listener in fields and then adds the fragment. onViewCreated
 * reads those fields to show or hide the label and wires the close and video buttons. onStart
 * sizes the window to 250 by 240 dp.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogVideoCheckInBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

/**
 * 视频签到弹窗
 */
class VideoCheckInDialog : DialogFragment() {

    // 监听器
    private var dialogClickListener: OnDialogClickListener? = null

    /**
     * Reward amount shown as '+N' when isShareAward is true; for shareAward 5, the label reads
     * '+5'.
     */
    private var shareAward = 0
    private var isShareAward = false

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: LayoutDialogVideoCheckInBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@VideoCheckInDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Uses the app's dialogAnim style for the window's enter and exit animations.
                attributes.windowAnimations = R.style.dialogAnim
            }
        }

        _binding = LayoutDialogVideoCheckInBinding.inflate(inflater, container, false)
        val statusBar = ImmersionBar.with(this)
        statusBar.hideBar(BarHide.FLAG_HIDE_BAR)
        statusBar.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 显示霜糖
        if (isShareAward) {
            // The reward label is visible only when the flag is set. Close dismisses without
            // calling the listener, while the video button passes "1" to the listener and leaves
            // the dialog open.
            binding.apply {
                linkRightSugar.visible()
                linkRightSugar.text = "+$shareAward"
            }
        } else {
            binding.linkRightSugar.gone()
        }
        // 关闭
        binding.dialogClose.setOnClickListener { dismissAllowingStateLoss() }
        // 看视频
        binding.dialogBt.setOnClickListener { dialogClickListener?.onDialogClickListener("1") }

    }

    /**
     * Size and gravity are applied in onStart, once the dialog window exists; dp2px turns 250 and
     * 240 dp into pixels for the current display.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            val params: WindowManager.LayoutParams = attributes
            params.width = dp2px(250f)
            params.height = dp2px(240f)
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Commits with state loss allowed, so showing the dialog after the host has saved its state
     * does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ts = manager.beginTransaction()
        ts.add(this, tag)
        ts.commitAllowingStateLoss()
    }

    /**
     * Fields are set before show so that onViewCreated, which runs later, sees them; they are not
     * kept in arguments, so a recreated dialog falls back to 0, false and no listener.
     */
    fun showDialog(
        activity: FragmentActivity,
        shareAward: Int,
        isShareAward: Boolean,
        dialogClickListener: OnDialogClickListener
    ) {
        this.shareAward = shareAward
        this.isShareAward = isShareAward
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "video_check_in_dialog")
    }

}
