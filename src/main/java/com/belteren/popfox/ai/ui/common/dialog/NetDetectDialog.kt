/*
 * Shows a dialog that cannot be cancelled. It holds a message and a button that counts down from
 * three seconds, and when the count ends or the button is tapped it notifies the caller's listener
 * and closes. showDialog stores the message and listener before adding the fragment, onViewCreated
 * reads them and starts the timer, and the button handler and onDestroyView stop it through
 * cancelTimer. The tick and finish callbacks share isFirst, so the timer path notifies the
 * listener only once.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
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
import com.belteren.popfox.ai.databinding.LayoutDialogNetDetectBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.helper.NewCountDownTimerHelper

class NetDetectDialog : DialogFragment() {

    /**
     * Non-null access to _binding; throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private var _binding: LayoutDialogNetDetectBinding? = null

    private var mContent: String = ""
    /**
     * Set when a tick with under one second left has already notified the listener and dismissed,
     * so the finish callback does not repeat it.
     */
    private var isFirst = false
    private var dialogClickListener: OnDialogClickListener? = null
    /**
     * Kept so the button handler and onDestroyView can stop the countdown; cancelTimer nulls it
     * afterwards.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置对话框的样式
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Together with setCanceledOnTouchOutside(false), back presses and outside taps do
            // nothing, so only the button or the timer closes the dialog.
            this@NetDetectDialog.isCancelable = false
            setCanceledOnTouchOutside(false)

            // 设置透明背景
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 设置对话框的动画效果
            window?.attributes?.windowAnimations = R.style.dialogAnim // 使用自定义动画style
        }

        // 使用 ViewBinding 初始化视图
        _binding = LayoutDialogNetDetectBinding.inflate(inflater, container, false)

        // Hides the system bars while this dialog's view is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    private fun startNetTimer() {
        binding.ok.isSelected = false
        // state 1: tick, state 2: finish
        timer = NewCountDownTimerHelper(3000L, 1000L) { state, time ->
            val seconds = time / 1000
            // time is integer-divided, so 2400 ms becomes 2 and the button reads 2s, while 800 ms
            // becomes 0 and takes the early-close branch.
            when (state) {
                1 -> {
                    // A tick reporting under a full second ends the dialog at once instead of
                    // waiting for the finish callback.
                    if (seconds < 1) {
                        logD("state：$state，time:$seconds")
                        isFirst = true
                        dialogClickListener?.onDialogClickListener()
                        dismissAllowingStateLoss()
                    } else {
                        binding.ok.isSelected = false
                        binding.ok.text = "下一步（${seconds}s）"
                    }
                }

                2 -> {
                    // Skipped when the last tick has already notified and dismissed.
                    if (!isFirst) {
                        logD("state：$state，time:$seconds")
                        dialogClickListener?.onDialogClickListener()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        timer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.text = mContent
        // The timer is cancelled first so that no later tick or finish notifies the listener a
        // second time.
        binding.ok.setOnClickListener {
            cancelTimer()
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }

        // Started after the content is set, so the countdown runs only while the view exists.
        startNetTimer()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss avoids the exception a plain commit throws once the host has
        // saved its state.
        ft.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val lp = window.attributes
            // Set in onStart, once the dialog window exists, so the fixed width and centring
            // replace the window's defaults. The height is left unchanged.
            lp.width = dp2px(276f)  // 设置对话框宽度
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that its callbacks cannot reach binding after the view is gone.
        cancelTimer()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    // 显示对话框的方法
    fun showDialog(
        activity: FragmentActivity,
        content: String,
        dialogClickListener: OnDialogClickListener? = null
    ) {
        // Stored before show because onViewCreated, which runs later, reads both fields.
        this.mContent = content
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "net_detect_dialog")
    }
}
