/*
 * Shows a fixed, non-cancelable dialog that congratulates the user by nickname and reports button
 * taps to an OnDialogClickListener. Callers go through showDialog, which stores the listener and
 * then adds the fragment; if the dialog is shown without it, both buttons do nothing. The back
 * button reports a tap with no argument and closes the dialog. The other button reports "1" and
 * leaves the dialog open, so the listener decides what follows.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutShowSuccessDialogBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.Tool

class ShowSuccessDialog : DialogFragment() {
    private var _binding: LayoutShowSuccessDialogBinding? = null

    private val binding get() = _binding!!

    /**
     * Held only in this field, so a dialog the framework recreates has no listener.
     */
    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Cancel is turned off for both the back key and outside taps, so in this code the back
        // button is the only way the dialog closes.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutShowSuccessDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nickname from Tool.getNickName is spliced into a fixed message.
        binding.linkShowSuccessContent.text = "哇哦！${Tool.getNickName()}完成一个作品！看起来不错呢！"
        binding.linkShowSuccessBack.setOnClickListener {
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
        binding.linkShowSuccessFriend.setOnClickListener {
            dialogClickListener?.onDialogClickListener("1")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val params = attributes
            // Width is 70.5% of the screen, for example 761 px on a 1080 px screen; height is the
            // full screen height, with the content centred.
            params.width = (dm.widthPixels * 0.705).toInt()
            params.height = dm.heightPixels
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * The listener must be set before show, because the click handlers read it when tapped.
     */
    fun showDialog(activity: AppCompatActivity, dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "show_success_dialog")
    }
}
