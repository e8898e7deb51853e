/*
 * Shows a short message that closes on a tap on the text, the back key or an outside tap.
 * showDialog stores the message, then shows the fragment under the tag "receive_dialog".
 * onViewCreated later copies the stored message into the text view, so the message must be set
 * before show runs. onStart sizes the window. The binding lives from onCreateView to
 * onDestroyView.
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
import com.belteren.popfox.ai.databinding.LayoutDialogReceiveBinding

/**
 * One-line notice (by default that a reward was received); a tap anywhere closes it.
 */
class ReceiveDialog : DialogFragment() {
    private var _binding: LayoutDialogReceiveBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Empty until showDialog sets it. It is not put in the fragment's arguments, so it lives only
     * in this instance.
     */
    private var message: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Cancelable: the back key and an outside tap both dismiss it.
            this.isCancelable = true
            it.setCanceledOnTouchOutside(true)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogReceiveBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvReceive.text = message
        // The text itself is the close target, and no result is reported to the caller.
        binding.tvReceive.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun showDialog(activity: FragmentActivity, message: String = "领取成功") {
        // Set before show because the transaction commits later and onViewCreated reads the field
        // at that point. Without an argument, the default text is used.
        this.message = message
        show(activity.supportFragmentManager, "receive_dialog")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialogWindow ->
            val dm = DisplayMetrics()
            dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
            // For a 720 px wide screen, (720 * 0.65).toInt() gives a width of 468 px.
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
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // Tolerates a host that has already saved its state; the dialog is then not restored with
        // it.
        transaction.commitAllowingStateLoss()
    }
}
