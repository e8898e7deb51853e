/*
 * Shows a bottom-anchored, full-width dialog with a name and a view loaded from a code string, and
 * closes when its root view is tapped. Unlike fields set by a show method, showDialog writes name
 * and code into the fragment arguments, and the getters read them back with "" as the fallback, so
 * the values come back when the fragment is recreated. onCreateView styles the window and inflates
 * the layout, onViewCreated binds the values and the dismiss tap, and onStart sets width, gravity,
 * cutout mode and full-screen flags on every start. Cancelable stays at its default.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentTeacherCodeDialogBinding
import com.belteren.popfox.ai.extension.load

/**
 *      老师码
 */
class TeacherCodeDialog : DialogFragment() {

    private var _binding: FragmentTeacherCodeDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Both getters read the arguments on every access; a missing bundle or key yields "".
     */
    private val name get() = arguments?.getString("name") ?: ""
    private val code get() = arguments?.getString("code") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = FragmentTeacherCodeDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogName.text = name
        binding.dialogCode.load(code)
        // A tap anywhere on the root view closes the dialog.
        binding.dialogRoot.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Full width and content height; the bottom gravity is applied only on API 28 and
                // later, so older versions keep the window's default gravity.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = attributes
                    lp.gravity = Gravity.BOTTOM
                    // Allows the window to extend into a display cutout on the screen's short
                    // edges.
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = lp
                }
                // Set on every version: the content is laid out behind the system bars with stable
                // insets, and the navigation bar is hidden.
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the destroyed view; any later access through binding throws.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * The arguments are set before show because a fragment's arguments cannot be replaced once it
     * is added and its state is saved; the "" defaults let a caller pass only the name or only the
     * code.
     */
    fun showDialog(activity: FragmentActivity, name: String = "", code: String = "") {
        arguments = Bundle().apply { putString("name", name); putString("code", code) }
        val fragmentManager = activity.supportFragmentManager
        this.show(fragmentManager, "teacher_code_dialog")
    }
}
