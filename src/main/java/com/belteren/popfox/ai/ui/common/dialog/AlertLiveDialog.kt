/*
 * Non-cancelable one-button dialog with a fixed text set in onViewCreated, shown by showDialog on
 * the activity's fragment manager under its own tag. onCreateView prepares a titleless,
 * transparent window with the system bars hidden, and onStart sizes it.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogAlertLiveBinding

/**
 * Shown when the live entry has no live stream to open; OK closes it.
 */
class AlertLiveDialog : DialogFragment() {
    private var _binding: LayoutDialogAlertLiveBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable: back presses and outside taps leave it open, so OK is the only way
            // out.
            this.isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogAlertLiveBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set in code and replaces whatever the layout holds.
        binding.dialogAlertLiveTitle.text = "暂无直播，敬请期待！"
        binding.dialogAlertLiveOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun showDialog(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "alert_live_dialog")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            val dm = DisplayMetrics()
            // At a display width of 720 px, the dialog is 468 px wide.
            dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
            val lp = dialogWindow.attributes
            // 65% of the screen width; the height follows the content.
            lp.width = (dm.widthPixels * 0.65).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no view references after the view is destroyed.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids an exception when showing after onSaveInstanceState; such
        // a show is not restored.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
