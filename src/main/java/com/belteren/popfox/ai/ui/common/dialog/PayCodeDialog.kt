/*
 * Shows a fixed-size dialog that cannot be cancelled and displays an image loaded from the url
 * given at construction, with two buttons that close it. The window is set up while the view is
 * created, sized in onStart after the base class shows it, and wired in onViewCreated. Only the
 * success button runs the listener set through setOnClickListener, and it does so before
 * dismissing.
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
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogPayCodeBinding
import com.belteren.popfox.ai.extension.load
import com.scwang.smart.refresh.layout.util.SmartUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class PayCodeDialog(private val url: String = "") : DialogFragment() {

    private var _binding: LayoutDialogPayCodeBinding? = null
    private val binding get() = _binding!!
    private var dialogClickListener: (() -> Unit)? = null

    fun setOnClickListener(listener: () -> Unit) {
        dialogClickListener = listener
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when the view is created, so its title bar can be removed
        // before the layout is attached to it.
        dialog?.also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 不可取消
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            // A missing window only ends this block; the layout is still inflated and returned.
            val win = dialog.window ?: return@also
            // 去掉Dialog的原背景
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置动画
            win.attributes.windowAnimations = R.style.dialogAnim
        }
        _binding = LayoutDialogPayCodeBinding.inflate(inflater, container, false)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }
        return binding.root
    }

    /**
     * 功能：通过FragmentManager对象和自定义的Tag来显示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, at the cost of that addition not being restored.
        manager.beginTransaction().let {
            it.add(this, tag)
            it.commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        //设置对话框大小
        dialog?.also {
            val window = it.window ?: return@also
            val params = window.attributes
            // Width is 300 dp in pixels, e.g. 600 px at density 2; the height is left unchanged.
            params.width = SmartUtil.dp2px(300f)
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.img.load(url)
        binding.successPay.setOnClickListener {
            dialogClickListener?.invoke()
            dismissAllowingStateLoss()
        }
        // Closing through this button dismisses without running the listener.
        binding.dialogImgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


}
