/*
 * Shows a full-screen, non-cancelable dialog that displays a reward count as "+N" and reports the
 * OK tap to a caller-supplied listener before closing itself. The caller uses showDialog, which
 * stores the count and listener in plain fields and then adds the fragment. Later, onCreateView
 * styles the window and inflates the layout, onViewCreated copies the fields into the views, and
 * onStart stretches the window to the display. Only showDialog sets those fields, so a recreated
 * instance starts with a count of 0 and no listener.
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
import com.belteren.popfox.ai.databinding.LayoutDialogTaskCompleteBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

/**
 *      任务完成对话框
 */
class TaskCompleteDialog : DialogFragment() {

    private var _binding: LayoutDialogTaskCompleteBinding? = null
    /**
     * Non-null accessor for _binding; it is valid only after onCreateView has inflated the layout
     * and throws while _binding is null.
     */
    private val binding get() = _binding!!
    private var dialogClickListener: OnDialogClickListener? = null
    /**
     * Reward amount shown with a plus sign, e.g. showDialog(activity, 5, listener) displays "+5".
     */
    private var mCount = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancel and outside-touch dismissal both off, back presses and taps outside do
            // not close the dialog, so the OK button is its only exit.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogTaskCompleteBinding.inflate(inflater, container, false)
        // Hides the system bars while this dialog fragment is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTaskCompleteCount.text = "+$mCount"
        binding.dialogTaskCompleteOk.setOnClickListener {
            dialogClickListener?.onDialogClickListener()
            // Dismissing with state loss allowed avoids an exception when the tap arrives after
            // the activity has saved its state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs on every start: it sizes the window to the display's full pixel width and height (e.g.
     * 1080 by 2340) and centres it, and the transparent background set earlier lets the layout
     * draw its own backdrop.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                val params = attributes
                params.width = dm.widthPixels
                params.height = dm.heightPixels
                params.gravity = Gravity.CENTER
                attributes = params
            }
        }
    }

    /**
     * Commits with state loss allowed, so showing after onSaveInstanceState does not throw as the
     * plain commit in DialogFragment.show would.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    fun showDialog(
        activity: AppCompatActivity,
        count: Int,
        dialogClickListener: OnDialogClickListener
    ) {
        // Both fields must be set before show, because onViewCreated reads them only once the view
        // is built later.
        mCount = count
        this.dialogClickListener = dialogClickListener
        val fragmentManager = activity.supportFragmentManager
        this.show(fragmentManager, "task_complete_dialog")
    }
}
