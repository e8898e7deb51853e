/*
 * A dialog fragment that asks the user to confirm. It cannot be cancelled and has a transparent
 * background. Its buttons depend on whether a click listener was supplied. showDialog stores the
 * listener and then adds the fragment. onCreateView sets up the window and inflates the binding,
 * and onViewCreated picks which buttons to show and wires their clicks. With a listener, both
 * buttons appear and confirm calls it before dismissing; without one, only the confirm button
 * appears and it just dismisses.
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogAlertUnlockBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class AlertUnLockDialog : DialogFragment() {

    private var dialogClickListener: OnDialogClickListener? = null

    private var _binding: LayoutDialogAlertUnlockBinding? = null
    /**
     * Non-null accessor that works only after onCreateView assigns _binding; reading it earlier
     * throws.
     */
    private val  binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press and outside taps cannot close the dialog, so the two buttons are the only
            // way to leave it.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogAlertUnlockBinding.inflate(inflater,container,false)
        with(ImmersionBar.with(this)){
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is read here, so it must already be set when the view is created;
        // showDialog assigns it before calling show.
        if(dialogClickListener != null){
            binding.dialogAlertUnlockCancel.visible()
            binding.dialogAlertUnlockOk.text = "去解锁"
        }else{
            binding.dialogAlertUnlockCancel.gone()
            binding.dialogAlertUnlockOk.text = "确定"
        }
        binding.dialogAlertUnlockCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.dialogAlertUnlockOk.setOnClickListener {
            // The listener runs before dismissal; with no listener this click only dismisses.
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Commits while allowing state loss, so showing after the activity saved its state does not
     * throw, but the add may be lost if that state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun showDialog(activity: FragmentActivity, dialogClickListener: OnDialogClickListener? = null) {
        // The listener is held in a plain field, not in arguments, so a fragment the system
        // recreates comes back without it and shows the single-button form.
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "alert_unlock_dialog")
    }

}
