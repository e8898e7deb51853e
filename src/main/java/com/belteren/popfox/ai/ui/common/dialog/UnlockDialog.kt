/*
 * Shows a non-cancelable arithmetic gate: the user must enter the sum of two random numbers on a
 * ten-key pad before the caller's action runs. onViewCreated picks the numbers and wires each
 * digit key to append to the shared result string. After every key press, refreshResult compares
 * that string with the sum. A match dismisses the dialog and then invokes the listener registered
 * through setDialogClickListener, so that registration must happen before the user finishes
 * typing.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import com.belteren.popfox.ai.databinding.LayoutUnlockDialogBinding
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class UnlockDialog : DialogFragment() {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: LayoutUnlockDialogBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null

    /**
     * Operands of the question. num1 has one digit and num2 has two, so the expected sum always
     * lies between 11 and 38.
     */
    private var num1 = 0
    private var num2 = 0

    /**
     * Digits typed so far, compared as text with the sum. The delete key resets it to empty.
     */
    private var result = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is installed, so this runs
        // ahead of inflation. Within this class, the dialog closes only through the close key or a
        // correct answer.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutUnlockDialogBinding.inflate(inflater, container, false)
        // Hides the status and navigation bars for this dialog.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: num1 = 4 and num2 = 17 give an expected answer of "21". New numbers are drawn
        // each time the view is created.
        num1 = (1..9).random()
        num2 = (10..29).random()
        binding.dialogUnlockNum1.text = num1.toString()
        binding.dialogUnlockNum2.text = num2.toString()
        // The keys are wired only while fewer than two characters are stored. On a fresh dialog
        // result is empty, so this holds.
        if (result.trim().length < 2) {
            setOnClickListener(
                binding.number,
                binding.number1,
                binding.number2,
                binding.number3,
                binding.number4,
                binding.number5,
                binding.number6,
                binding.number7,
                binding.number8,
                binding.number9,
            ) {
                // The clicked key arrives as this. Its digit is appended, checked against the sum,
                // and the resulting string is displayed. Example: with "21" expected, pressing 2
                // shows "2", then 1 makes "21" and closes the dialog. A further digit such as
                // "213" can no longer match until delete clears it.
                binding.dialogUnlockResult.text = when (this) {
                    binding.number -> {
                        result += "0"
                        refreshResult()
                        result
                    }

                    binding.number1 -> {
                        result += "1"
                        refreshResult()
                        result
                    }

                    binding.number2 -> {
                        result += "2"
                        refreshResult()
                        result
                    }

                    binding.number3 -> {
                        result += "3"
                        refreshResult()
                        result
                    }

                    binding.number4 -> {
                        result += "4"
                        refreshResult()
                        result
                    }

                    binding.number5 -> {
                        result += "5"
                        refreshResult()
                        result
                    }

                    binding.number6 -> {
                        result += "6"
                        refreshResult()
                        result
                    }

                    binding.number7 -> {
                        result += "7"
                        refreshResult()
                        result
                    }

                    binding.number8 -> {
                        result += "8"
                        refreshResult()
                        result
                    }

                    binding.number9 -> {
                        result += "9"
                        refreshResult()
                        result
                    }

                    else -> ""
                }
            }
        }
        binding.dialogUnlockClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Clears both the stored digits and the displayed text, so the next key starts a fresh
        // answer.
        binding.delete.setOnClickListener {
            result = ""
            binding.dialogUnlockResult.text = ""
        }
    }

    /**
     * Compares the whole typed string with the sum's decimal text, so a leading zero such as "021"
     * never matches. Dismissal is requested before the listener is notified.
     */
    private fun refreshResult() {
        val exResult = (num1 + num2).toString()
        if (result == exResult) {
            dismissAllowingStateLoss()
            dialogClickListener?.onDialogClickListener()
        }
    }

    /**
     * Window layout is applied here because the dialog window exists by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val wlp = it.attributes
            wlp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // In portrait the dialog sits 10% of the screen height below the top. In landscape it
            // stays at the top edge.
            if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                wlp.verticalMargin = 0.1f
            }
            it.attributes = wlp
        }
    }

    /**
     * With no listener set, a correct answer only closes the dialog.
     */
    fun setDialogClickListener(dialogClickListener: OnDialogClickListener) {
        this.dialogClickListener = dialogClickListener
    }

    /**
     * Adds the fragment in its own transaction and commits allowing state loss, so showing it
     * after the host saved its state does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Drops the binding so the fragment holds no destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
