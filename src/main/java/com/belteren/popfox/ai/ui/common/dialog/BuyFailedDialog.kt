/*
 * Shows a purchase-failed dialog that can only be closed with its button. onCreateDialog builds a
 * dialog with no title and a transparent background around the inflated layout. onStart then
 * centres it at about a third of the screen width. When the button is pressed, the dialog notifies
 * the optional listener set through setDialogClickListener.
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
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class BuyFailedDialog : DialogFragment() {

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mActivity = activity!!
        val mDialog = Dialog(mActivity)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancellation is turned off on both the fragment and the dialog, so back presses and
        // outside touches cannot close it.
        setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mView = LayoutInflater.from(mActivity).inflate(R.layout.layout_buy_failed_dialog, null)
        val imageView = mView.findViewById<ImageView>(R.id.dialog_buy_failed_img)
        val mBt = mView.findViewById<TextView>(R.id.dialog_buy_failed_bt)
        mView.bringToFront()
        // Dismissal is requested first, then the listener, if one was set, is notified with no
        // argument.
        mBt.setOnClickListener {
            dismiss()
            if (dialogClickListener != null) dialogClickListener!!.onDialogClickListener()
        }
        mDialog.window?.attributes?.windowAnimations = R.style.dialogAnim
        mDialog.setContentView(mView)
        return mDialog
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val mLayoutParams = dialog!!.window!!.attributes
            // The width is 34% of the display width, truncated: 1080 px gives 367 px.
            mLayoutParams.width = (dm.widthPixels * 0.34).toInt()
            mLayoutParams.gravity = Gravity.CENTER
            dialog!!.window!!.attributes = mLayoutParams
        }
    }

    fun setDialogClickListener(dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

}
