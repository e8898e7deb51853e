/*
 * Centered popup that cannot be cancelled, shows the unlock text given to its constructor and
 * closes only through its OK image. onCreateDialog builds a titleless dialog with a transparent
 * background and a custom animation, onStart fixes the width at 320 dp, and show adds the fragment
 * with a commit that tolerates state loss.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.dp2px

class CourseUnlockingDialog(val unlockMethod:String = "") : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog the framework recreated has lost what its caller gave it, so it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        // Throws if the fragment is not attached to an activity.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The fragment-level flag stops DialogFragment from cancelling on back press; the dialog
        // calls below set the same thing on the Dialog itself.
        isCancelable = false
        //触摸dialog外不会销毁
        dialog.setCanceledOnTouchOutside(false)
        // 设置CANCEL不生效
        dialog.setCancelable(false)
        // The transparent window lets the inflated layout's own background set the visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = LayoutInflater.from(activity)
        val view: View =
            inflater.inflate(R.layout.layout_course_unlocking_dialog, null)

        val dialogCourseUnlockingTv1 = view.findViewById<TextView>( R.id.dialog_course_unlocking_tv1)
        val dialogCourseUnlockingOk = view.findViewById<ImageView>(R.id.dialog_course_unlocking_ok)
        view.bringToFront()

        dialogCourseUnlockingTv1.text = unlockMethod
        dialogCourseUnlockingOk.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The animation style is set before setContentView and before the dialog is shown.
        dialog.window?.attributes?.windowAnimations = R.style.dialogAnim
        dialog.setContentView(view)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()

            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val dialogWindow = dialog!!.window
            val lp = dialogWindow!!.attributes
            // Fixes the width at 320 dp converted to pixels by dp2px and centers the window; this
            // is reapplied on each start.
            lp.width = (320f).dp2px()
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
        }
    }
    /**
     * The commit tolerates state loss, so calling it after the activity saved its state does not
     * throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    fun showDialog(activity: FragmentActivity) {
          show(activity.supportFragmentManager, "CourseUnlockingDialog")
    }
}
