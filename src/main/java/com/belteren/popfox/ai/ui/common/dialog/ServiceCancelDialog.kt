/*
 * Shows a two-button confirm dialog that reports the chosen button as an Int to a lambda set
 * through setOnClickListener. The window is untitled, transparent, animated and not cancelable, so
 * the buttons are the only way the user acts on it. Taps made while no lambda is set report
 * nothing.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogServiceCancelBinding

class ServiceCancelDialog : DialogFragment() {

    private var _binding: LayoutDialogServiceCancelBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept only in memory; a recreated dialog has none, and the ?.invoke calls then do nothing.
     */
    private var dialogClickListener: ((Int) -> Unit)? = null

    fun setOnClickListener(listener: (Int) -> Unit) {
        dialogClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@ServiceCancelDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogServiceCancelBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // OK reports 0 and closes the dialog.
            dialogServiceCancelOk.setOnClickListener {
                dialogClickListener?.invoke(0)
                dismissAllowingStateLoss()
            }
            // Cancel reports 1 but leaves the dialog open; because back and outside taps are
            // disabled, it stays until something else dismisses it.
            dialogServiceCancelCancel.setOnClickListener {
                dialogClickListener?.invoke(1)
            }
        }
    }

    /**
     * Allows state loss, so adding after the host saved its state does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@ServiceCancelDialog, tag)
            commitAllowingStateLoss()
        }
    }
}
