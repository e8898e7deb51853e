/*
 * Shows a full-screen loading screen that cannot be cancelled, plays a frame animation for 1.5
 * seconds, then runs an optional callback and closes itself. onCreateView strips the title and
 * background and marks the window full-screen. onStart stretches it over the whole display and
 * keeps the navigation bar hidden. onViewCreated starts a coroutine that drives the timed
 * sequence. The callback from setOnDialogClickListener is read only when the delay ends, so
 * setting it any time before then is enough.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutPortSubmitLoadingBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.util.GlobalUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PortSubmitDialog : DialogFragment() {

    private var _binding: LayoutPortSubmitLoadingBinding? = null
    private val binding get() = _binding!!

    private var onDialogClickListener: (() -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 不可取消
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            val win = dialog.window ?: return@also
            // 去掉Dialog的原背景
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window gets the application-panel type and FLAG_FULLSCREEN, which removes the
            // status bar while the dialog is showing.
            win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            win.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        _binding = LayoutPortSubmitLoadingBinding.inflate(inflater, container, false)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs in the fragment's lifecycle scope, so if the fragment is destroyed
        // first, it is cancelled and neither the callback nor the dismiss runs.
        lifecycleScope.launch {
            binding.portLoadingLl.visible()
            // 加载
            // 帧动画
            binding.portLoading.setBackgroundResource(R.drawable.anim_port_loading)
            // 开始
            val mAnimationDrawable = binding.portLoading.background as AnimationDrawable
            mAnimationDrawable.start()
            delay(1500)
            // 停止
            binding.portLoading.setBackgroundResource(R.drawable.ic_port_loading1)
            // 隐藏
            binding.portLoadingLl.gone()
            // The callback runs before dismissal, while the dialog is still attached.
            onDialogClickListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * 功能：通过FragmentManager对象和自定义的Tag来显示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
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
            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Cutout mode exists only from Android P on; short-edges mode lets the content extend
            // into cutout areas on the short edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = window.attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = params
            }
            val decorView = window.decorView
            // 1. 应用程序可以隐藏导航栏，用来提供一个最大化的屏幕区域提供给应用程序。
            // 2. 用户的第一次触屏行为会导致导航栏显示且不会传递这个触屏事件。该系统UI标志位清空后，系统栏会再一次显示出来。
            val uiOptions =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // The layout flags lay the content out as if the bars were hidden, so it does not
            // shift when the navigation bar reappears.
            decorView.systemUiVisibility = uiOptions
            //保持底部导航栏隐藏
            decorView.setOnSystemUiVisibilityChangeListener {
                // On every system UI visibility change, such as the touch that reveals the bar,
                // false is passed to GlobalUtil.setNavBarVisibility for this window.
                GlobalUtil.setNavBarVisibility(window, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws, because its getter asserts non-null.
        _binding = null
    }


    fun setOnDialogClickListener(listener: () -> Unit) {
        onDialogClickListener = listener
    }
}
