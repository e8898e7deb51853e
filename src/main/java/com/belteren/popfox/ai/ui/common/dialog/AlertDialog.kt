/*
 * Confirm dialog with cancel and OK buttons that cannot be cancelled; each button reports to an
 * optional listener and then dismisses the dialog. setOnClickListener only stores the listener,
 * which is read at click time, so it may be set before or after show. The window has no title, a
 * transparent background and hidden system bars. onStart sizes it to 65% of the display width,
 * centered, and show adds the fragment with a commit that allows state loss.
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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogAlertBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class AlertDialog : DialogFragment() {
    private var _binding: LayoutDialogAlertBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * With no listener set, the buttons only dismiss the dialog; it is not restored after
     * recreation.
     */
    private var clickLis: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogAlertBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogAlertCancel.setOnClickListener {
            // Cancel sends "0" and OK sends "1", each before the dismiss, while ActivityDialog
            // dismisses first.
            clickLis?.onDialogClickListener("0")
            dismissAllowingStateLoss()
        }
        binding.dialogAlertOk.setOnClickListener {
            clickLis?.onDialogClickListener("1")
            dismissAllowingStateLoss()
        }
    }

    fun setOnClickListener(clickLis: OnDialogClickListener?) {
        this.clickLis = clickLis
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.let { dialogWindow ->
                val dm = DisplayMetrics()
                dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
                val lp = dialogWindow.attributes
                // A display 1080 pixels wide gives 702 pixels; the height is not changed here.
                lp.width = (dm.widthPixels * 0.65).toInt()
                lp.gravity = Gravity.CENTER
                dialogWindow.attributes = lp
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
