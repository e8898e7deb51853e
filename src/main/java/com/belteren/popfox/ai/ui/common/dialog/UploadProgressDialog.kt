/*
 * Displays a non-cancelable upload progress dialog that a caller opens with showDialog and then
 * feeds through updateProgress. Each update moves the progress bar and the numeric label. Reaching
 * exactly 100 notifies the listener with "1" and dismisses the dialog. The cancel link notifies
 * the same listener with no argument and dismisses, so callers tell completion from cancellation
 * by the argument.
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
import com.belteren.popfox.ai.databinding.LayoutUploadProgressDialogBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class UploadProgressDialog : DialogFragment() {

    private var _binding: LayoutUploadProgressDialogBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView has run.
     */
    private val binding get() = _binding!!

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutUploadProgressDialogBinding.inflate(
            inflater,
            container,
            false
        )
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is notified with no argument before dismissal is requested.
        binding.linkUploadCancel.setOnClickListener {
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm)
            //窗口高度填充
            //设置窗口宽度为屏幕宽度的0.8
            val lp = it.attributes
            // Example: on a 1080 × 2400 pixel screen the window is 864 pixels wide and 2400 pixels
            // tall, centered.
            lp.width = (dm.widthPixels * 0.8).toInt()
            lp.height = dm.heightPixels
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Reads the binding, so it must only be called while the dialog's view exists, otherwise it
     * throws. Values other than exactly 100, including ones above it, update the display without
     * finishing.
     */
    fun updateProgress(progress: Int) {
        binding.linkProgress.setProgress(progress)
        binding.linkUploadProgress.text = progress.toString()
        if (progress == 100) {
            dialogClickListener?.onDialogClickListener("1")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Stores the listener before showing, so both cancel and completion have a target from the
     * start. The fixed tag identifies this dialog in the activity's support fragment manager.
     */
    fun showDialog(
        activity: AppCompatActivity,
        dialogClickListener: OnDialogClickListener
    ) {
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "upload_progress_dialog")
    }

}
