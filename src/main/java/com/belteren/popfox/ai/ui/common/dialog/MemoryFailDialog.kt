/*
 * Shows a title-less dialog that cannot be cancelled, with two buttons. dialogAgain reports "0"
 * and dialogSkip reports "1" to an OnDialogClickListener, and each click then dismisses the
 * dialog. Callers go through showDialog, which stores the listener before adding the fragment
 * under the tag "memory_fail_dialog". Calling show directly leaves the listener null, so the
 * buttons only dismiss. Window styling and bar hiding happen in onCreateView, and click wiring
 * happens in onViewCreated.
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
import com.belteren.popfox.ai.databinding.LayoutDialogMemoryFailBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class MemoryFailDialog : DialogFragment() {
    private var _binding: LayoutDialogMemoryFailBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * A plain field set only by showDialog, so it is not kept when the framework recreates the
     * fragment.
     */
    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog exists before onCreateView and gets its content afterwards, so requesting no
        // title here still takes effect.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@MemoryFailDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }

        _binding = LayoutDialogMemoryFailBinding.inflate(inflater, container, false)
        // Hides the system bars while this dialog is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs before dismissal, while the fragment is still added; a null listener
        // only dismisses.
        binding.dialogAgain.setOnClickListener {
            dialogClickListener?.onDialogClickListener("0")
            dismissAllowingStateLoss()
        }
        binding.dialogSkip.setOnClickListener {
            dialogClickListener?.onDialogClickListener("1")
            dismissAllowingStateLoss()
        }
    }


    /**
     * commitAllowingStateLoss avoids IllegalStateException when showing after the host saved its
     * state, though the transaction may then not be restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * The listener defaults to null; a second call on the same instance replaces it with the new
     * one.
     */
    fun showDialog(activity: FragmentActivity, dialogClickListener: OnDialogClickListener? = null) {
        this.dialogClickListener = dialogClickListener
        val dialogFragmentManager = activity.supportFragmentManager
        show(dialogFragmentManager, "memory_fail_dialog")
    }
}
