/*
 * Shows a title-less dialog that cannot be cancelled, whose message depends on the constructor's
 * type. Type 0 keeps both buttons; any other type hides the left button and puts count into the
 * message. Each button reports its index (0 left, 1 right) to the listener given to
 * setOnClickListener and then dismisses the dialog. Window styling happens in onCreateView and
 * text and click wiring in onViewCreated, and show adds the fragment with a commit that tolerates
 * state loss.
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
import com.belteren.popfox.ai.databinding.LayoutDialogLiveTopBinding
import com.belteren.popfox.ai.extension.gone

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; that is the one
 * the framework uses when it recreates the fragment, which then gets type 0 and count 0.
 */
class LiveTopDialog(private val type: Int = 0, private val count: Int = 0) : DialogFragment() {
    private var _binding: LayoutDialogLiveTopBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * May stay null; the buttons still dismiss the dialog.
     */
    private var dialogClickListener: ((Int) -> Unit)? = null

    fun setOnClickListener(listener: (Int) -> Unit) {
        dialogClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment creates the dialog before onCreateView and sets its content afterwards,
        // so requestWindowFeature here still comes before setContentView.
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@LiveTopDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogLiveTopBinding.inflate(inflater, container, false)
        // Hides the system bars while this dialog is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, type 1 with count 3 hides the left button and shows the limit message with
        // 3 inserted.
        if (type == 0) {
            binding.dialogLiveTitle.text = "VIP用户才可以预约直播课哦！"
        } else {
            binding.dialogBtnLeft.gone()
            binding.dialogLiveTitle.text = "无法预约，每个月只能预约${count}次哦！"
        }
        // The listener is called before dismissal, so it runs while the fragment is still added.
        binding.dialogBtnLeft.setOnClickListener {
            dialogClickListener?.invoke(0)
            dismissAllowingStateLoss()
        }
        binding.dialogBtnRight.setOnClickListener {
            dialogClickListener?.invoke(1)
            dismissAllowingStateLoss()
        }

    }


    /**
     * commitAllowingStateLoss lets show run after the host has saved its state without throwing
     * IllegalStateException, at the cost of the transaction possibly not being restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }


}
