/*
 * Shows a rest reminder with the accumulated study time in minutes and a five-minute countdown
 * drawn as four digit views. onCreateView inflates the binding and sets up the dialog window.
 * onViewCreated fills in the message, wires the confirm button and starts the timer. Each tick of
 * the inner timer rewrites the digits through changeTime, and the dialog closes itself when time
 * runs out. onDismiss stops the timer, and onDestroyView releases the binding.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutCountDownDialogBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.Tool

class CountDownDialog : DialogFragment() {

    private var _binding: LayoutCountDownDialogBinding? = null
    /**
     * The binding is only usable between onCreateView and onDestroyView; reading it outside that
     * span throws.
     */
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null
    private var timer: MyCountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutCountDownDialogBinding.inflate(inflater, container, false)
        // Runs only if the dialog already exists. It removes the title, blocks cancellation and
        // sets a transparent background and the shared animation.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@CountDownDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogCountdownTv.text = getSpannableString()
        // Confirm only notifies the listener and does not dismiss, so the dialog stays open until
        // something else closes it or the timer ends.
        binding.dialogCountdownConfirm.setOnClickListener {
            if (dialogClickListener != null) dialogClickListener!!.onDialogClickListener()
        }
        countTime()
    }

    private fun getSpannableString(): SpannableString {
        // The stored study time is divided by 60 and by 1000 as milliseconds: 1,500,000 gives 25
        // minutes.
        val ss = SpannableString("小朋友，您已经学习了${Tool.getStudyTime() / 60 / 1000}分钟，请休息一下吧")
        // Both spans cover the text between the first "了" and the first "分", which is exactly the
        // minute number, enlarging it 1.6 times and recolouring it.
        ss.setSpan(
            RelativeSizeSpan(1.6f),
            ss.toString().indexOf("了") + 1,
            ss.toString().indexOf("分"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#96C81E")),
            ss.toString().indexOf("了") + 1,
            ss.toString().indexOf("分"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ss
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            var mLayoutParams = dialog.window?.attributes
            if (mLayoutParams != null) {
                // Outside landscape the window is placed 125 dp below the top; in landscape y is
                // left as it was.
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    mLayoutParams.y = dp2px(125f)
                }
                // CENTER or TOP resolves to horizontally centred and top-aligned, so y counts from
                // the top edge.
                mLayoutParams.gravity = Gravity.CENTER or Gravity.TOP
            }
            dialog.window?.attributes = mLayoutParams
        }
    }

    fun setDialogClickListener(dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    private fun countTime() {
        // Five minutes (300,000 ms), ticking once per second.
        timer = MyCountDownTimer(1000L * 60 * 5, 1000L)
        timer?.start()
    }

    inner class MyCountDownTimer(
        millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Remaining whole seconds, truncated: 299,400 ms gives 299, which changeTime shows as
            // 04:59.
            val second: Long = (millisUntilFinished / 1000)
            if (second < 1) {
                // Unlike plain dismiss, dismissAllowingStateLoss does not throw if the timer fires
                // after the host's state has been saved.
                dismissAllowingStateLoss()
            } else changeTime(second)
        }

        override fun onFinish() {
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeTime(seconds: Long) {
        val minute = seconds / 60
        val second = (seconds) % 60
        binding.apply {
            // Each view holds one digit, and values under 10 get a leading "0": 4 minutes shows
            // "0" and "4".
            if (minute >= 10) {
                dialogCountdownMin1.text = (minute / 10).toString()
                dialogCountdownMin2.text = (minute % 10).toString()
            } else {
                dialogCountdownMin1.text = "0"
                dialogCountdownMin2.text = (minute).toString()
            }
            if (second >= 10) {
                dialogCountdownSecond1.text = (second / 10).toString()
                dialogCountdownSecond2.text = (second % 10).toString()
            } else {
                dialogCountdownSecond1.text = "0"
                dialogCountdownSecond2.text = (second).toString()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here means no further ticks write to the binding once the dialog is gone.
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView();
        _binding = null
    }

}
