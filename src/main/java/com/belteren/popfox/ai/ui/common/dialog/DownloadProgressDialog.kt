/*
 * Shows download progress in a full-screen dialog that cannot be cancelled, with a progress bar
 * and a numeric label. The caller creates the fragment and calls showDialog with an activity and a
 * listener, then pushes values through updateProgress. When the value reaches 100, the stored
 * listener is notified and the dialog closes itself. The fragment is added through a transaction
 * committed with state loss allowed, so showing or closing after the activity has saved its state
 * does not throw.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDownloadProgressDialogBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class DownloadProgressDialog : DialogFragment() {

    private var _binding: LayoutDownloadProgressDialogBinding? = null
    /**
     * Non-null accessor that is valid only once onCreateView has inflated the layout, so
     * updateProgress must run after the view exists.
     */
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system has no listener or progress source, so close it.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置弹窗样式
        dialog?.let { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏标题栏
            // Set on the fragment, so the back key cannot close the dialog either.
            isCancelable = false// 设置弹窗是否可以被取消
            dialog.setCanceledOnTouchOutside(false)// 禁止点击空白区域取消弹窗

            dialog.window?.apply {
                // 设置窗口背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // 动画
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        // 初始化绑定
        _binding = LayoutDownloadProgressDialogBinding.inflate(inflater, container, false)

        // 沉浸式状态栏
        ImmersionBar.with(this).apply {
            // Hides both status and navigation bars; the settings take effect only when init is
            // called.
            this.hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置弹窗的宽度和高度
            val displayMetrics = DisplayMetrics()
            // Fills displayMetrics with the display size, so the window spans the full screen
            // width and height.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val params = attributes
            params.width = displayMetrics.widthPixels
            params.height = displayMetrics.heightPixels
            params.gravity = Gravity.CENTER

            // Assigning attributes back is what makes the window apply the changed width, height
            // and gravity.
            attributes = params
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Commits even after the activity has saved state, instead of throwing; the added fragment
        // may then not survive a restore.
        ft.commitAllowingStateLoss()
    }

    /**
     * 更新进度
     */
    fun updateProgress(progress: Int) {
        binding.linkProgress.setProgress(progress)
        binding.linkDownloadProgress.text = progress.toString()

        // Only the exact value 100 ends the download; the listener runs before the dialog is
        // dismissed.
        if (progress == 100) {
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Show dialog
     * @param activity activity
     * @param dialogClickListener click listener
     */
    fun showDialog(
        activity: AppCompatActivity,
        dialogClickListener: OnDialogClickListener
    ) {

        // Stored before showing, so it is in place by the time progress reaches 100.
        this.dialogClickListener = dialogClickListener
        // Show dialog
        show(activity.supportFragmentManager, "download_progress_dialog")
    }
}
