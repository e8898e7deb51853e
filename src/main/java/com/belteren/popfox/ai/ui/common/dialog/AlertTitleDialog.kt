/*
 * Dialog showing a single message with one OK button; it cannot be cancelled and is centered at a
 * fixed size. The constructor supplies the message. onSaveInstanceState stores the text on screen,
 * and onViewCreated prefers it, so the text survives recreation. setOnDialogListener stores the
 * listener that OK calls before dismissing with state loss allowed; show also commits with state
 * loss allowed.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogAlertTitleBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class AlertTitleDialog(val message: String = "") : DialogFragment() {
    private var _binding: LayoutDialogAlertTitleBinding? = null
    /**
     * Non-null only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * lateinit: unset on an instance the framework recreated; OK then only dismisses the dialog.
     */
    private lateinit var onDialogClickListener: OnDialogClickListener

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
        _binding = LayoutDialogAlertTitleBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved text takes priority, because a recreated instance was built with the
        // constructor default.
        binding.dialogTitle.text = savedInstanceState?.getString("alert_message") ?: message

        binding.dialogOk.setOnClickListener {
            if (::onDialogClickListener.isInitialized) {
                // Called with no arguments, while the other dialogs pass "0" or "1" to the same
                // listener type.
                onDialogClickListener.onDialogClickListener()
            }
            dismissAllowingStateLoss()
        }
    }

    fun setOnDialogListener(listener: OnDialogClickListener) {
        this.onDialogClickListener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to message when the view is gone and the binding is already null.
        outState.putString("alert_message", _binding?.dialogTitle?.text?.toString() ?: message)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.let { dialogWindow ->
                val lp = dialogWindow.attributes
                // Set on every start, replacing whatever size the layout gave the window.
                lp.width = dp2px(276f)
                lp.height = dp2px(166f)
                lp.gravity = Gravity.CENTER
                dialogWindow.attributes = lp
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
