/*
 * Lets the user choose a purchase quantity for an item whose name and price strings are passed in
 * and shown as given. The count lives in a local variable that the minus, plus and confirm click
 * handlers all capture, so it starts at 1 each time the dialog is built. Confirm dismisses the
 * dialog and passes the count, as a string, to the listener registered with
 * setDialogClickListener. onStart centres the window at about a third of the screen width.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class BuyNumberDialog(
    private val name: String = "", private val money: String = ""
) : DialogFragment() {

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mActivity = activity!!
        val mDialog = Dialog(mActivity)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancellation is turned off on both the fragment and the dialog, so the confirm view is
        // the only way to close it.
        setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_buy_number_dialog, null)
        val mNameTv = mView.findViewById<TextView>(R.id.dialog_buy_number_name)
        val imageView = mView.findViewById<ImageView>(R.id.dialog_buy_number_img)
        val mReduce = mView.findViewById<ImageView>(R.id.dialog_buy_number_reduce)
        val mPlus = mView.findViewById<ImageView>(R.id.dialog_buy_number_plus)
        val mNumberTv = mView.findViewById<TextView>(R.id.dialog_buy_number_tv)
        val mMoneyTv = mView.findViewById<TextView>(R.id.dialog_buy_number_money)
        val mBt = mView.findViewById<View>(R.id.dialog_buy_number_bt)
        mView.bringToFront()
        mNameTv.text = name
        mMoneyTv.text = money
        // The three click handlers below share this variable and are the only code that changes
        // it.
        var number: Int = 1
        mReduce.setOnClickListener {
            // At 1, the minus button shows a toast and leaves the count unchanged, so the value
            // never drops below 1.
            if (number <= 1){
                "数量最小为1".showToast()
                return@setOnClickListener
            }
            number--
            mNumberTv.text = number.toString()
        }
        // Plus has no upper bound, and the number text is refreshed after every step.
        mPlus.setOnClickListener {
            number++
            mNumberTv.text = number.toString()
        }
        mBt.setOnClickListener {
            dismiss()
            // For example, after two plus taps the listener receives "3".
            if (dialogClickListener != null) dialogClickListener!!.onDialogClickListener(number.toString())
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
            // This is 34% of the display width, truncated to whole pixels.
            mLayoutParams.width = (dm.widthPixels * 0.34).toInt()
            mLayoutParams.gravity = Gravity.CENTER
            dialog!!.window!!.attributes = mLayoutParams
        }
    }

    fun setDialogClickListener(dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

}
