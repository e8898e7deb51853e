/*
 * Shows a two-button dialog that cannot be cancelled. The cancel button calls the listener passed
 * to showDialog and then closes the dialog, while the ok button only closes it. showDialog stores
 * the listener and adds the fragment with a commit that tolerates state loss. Apart from the
 * binding and listener, no state is kept.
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
import com.belteren.popfox.ai.databinding.LayoutDialogPayCancelBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class PayCancelDialog : DialogFragment() {

    /**
     * Non-null access to _binding; throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutDialogPayCancelBinding? = null

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置对话框的样式
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Together with setCanceledOnTouchOutside(false), back presses and outside taps do
            // nothing, so only the two buttons close the dialog.
            this@PayCancelDialog.isCancelable = false
            setCanceledOnTouchOutside(false)

            // 设置透明背景
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置对话框的动画效果
            window?.attributes?.windowAnimations = R.style.dialogAnim // 使用自定义动画style
        }

        // 使用 ViewBinding 初始化视图
        _binding = LayoutDialogPayCancelBinding.inflate(inflater, container, false)

        // Hides the system bars while this dialog's view is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only this button reaches the listener, and it does so before the dismiss.
        binding.dialogPayCancelCancel.setOnClickListener {
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
        binding.dialogPayCancelOk.setOnClickListener {
            // Closes without notifying, so the caller is told nothing when the dialog ends this
            // way.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        // No width or gravity is set, so the window keeps whatever the dialog theme gives it.
        super.onStart()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss avoids the exception a plain commit throws after the host has
        // saved its state.
        ft.commitAllowingStateLoss()
    }

    // 显示对话框的方法
    fun showDialog(
        activity: FragmentActivity,
        dialogClickListener: OnDialogClickListener? = null
    ) {
        // Stored before show so the click handlers set in onViewCreated can use it. With null, the
        // cancel button only dismisses.
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "pay_cancel_dialog")
    }
}
