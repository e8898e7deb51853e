/*
 * Shows a non-cancelable result dialog with a success or failure icon and a message. Unlike the
 * other dialogs here, it builds its Dialog and content in onCreateDialog from a layout resource,
 * and onStart then sizes the window. It has no buttons, so apart from the recreation case it
 * closes only when the caller dismisses it.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belteren.popfox.ai.R

class StateDialog(
    private val state: Boolean = false,
    private val desc: String = ""
) : DialogFragment() {

    /**
     * Builds its own Dialog and content instead of using onCreateView, so activity must
     * be attached when this runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog the framework recreated has lost what its caller gave it, so it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        // Cancellation is switched off through both the property and setCancelable, and outside
        // taps are ignored as well.
        val dialog = Dialog(activity!!).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val layoutInflater = LayoutInflater.from(activity)
        // Inflated with no parent, so the window size comes from setContentView and the width set
        // later in onStart.
        val mDialog = layoutInflater!!.inflate(R.layout.layout_state_dialog, null)
        val ivView = mDialog.findViewById<ImageView>(R.id.dialog_state_iv);

        val tvView = mDialog.findViewById<TextView>(R.id.dialog_state_tv);

        mDialog.bringToFront()

        // A true state shows ic_state_success, and false, the default, shows ic_state_failed.
        if (state) ivView.setImageResource(R.drawable.ic_state_success)
        else ivView.setImageResource(R.drawable.ic_state_failed)
        tvView.text = desc
        //窗口动画
        val window = dialog.window
        // The animation style is written into the window attributes before the content is
        // attached.
        val layoutParams = window?.attributes
        layoutParams?.windowAnimations = R.style.dialogAnim
        dialog.setContentView(mDialog)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val dialogWindow = dialog!!.window
            val lp = dialogWindow!!.attributes
            // Width is 68% of the screen, for example 734 px on a 1080 px screen, centred; the
            // height is left as the dialog sets it.
            lp.width = (dm.widthPixels * 0.68).toInt() //宽度
            lp.gravity = Gravity.CENTER
            dialog!!.window!!.attributes = lp
        }
    }

    /**
     * Commits with state loss allowed, so showing after the host saved its state does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
