/*
 * Shows a full-width, bottom-anchored dialog with two buttons. The caller supplies the submit
 * label and a click listener through showDialog, which sets both before show so they exist when
 * the view is built. onCreateView strips the title and background, and onViewCreated writes the
 * label and wires the two groups. onStart, running once the dialog window exists, sizes and
 * positions that window and hides the system bars. Each button reports a fixed code to the
 * listener, "1" for the again group and "2" for the submit group, and then dismisses.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentSubmitDialogBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.GlobalUtil

class SubmitDialog : DialogFragment() {

    /**
     * Held only in memory, so it is null after the framework recreates the dialog; the safe calls
     * below then make the buttons just dismiss.
     */
    private var dialogClickListener: OnDialogClickListener? = null
    private var _binding: FragmentSubmitDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by showDialog; when show is called directly it stays empty and the submit label is
     * blank.
     */
    private var btnRight: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            // 去掉标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 触摸弹窗外部不消失
            setCanceledOnTouchOutside(false)
            window?.run {
                // dialog对话框的背景颜色为透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // fragment的进去及出来的样式
                attributes.windowAnimations = R.style.dialogAnim
            }

        }
        _binding = FragmentSubmitDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSubmit.text = btnRight

        binding.groupAgain.setOnClickListener {
            // Returns early while GlobalUtil.isFastDoubleClick reports true, so a quick second tap
            // neither fires the listener again nor dismisses a second time.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            dialogClickListener?.onDialogClickListener("1")
            dismissAllowingStateLoss()
        }
        binding.groupSubmit.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            dialogClickListener?.onDialogClickListener("2")
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                // Size and gravity are set here because the window only takes them reliably once
                // the dialog has started; MATCH_PARENT width with WRAP_CONTENT height gives a
                // full-width strip at the bottom.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val wlp = attributes
                wlp.gravity = Gravity.BOTTOM
                // layoutInDisplayCutoutMode exists only from API 28, hence the version check;
                // short-edges lets the window extend into a cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    wlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                // Assigning attributes back is what pushes the changed gravity and cutout mode to
                // the window.
                attributes = wlp
                // Lay out full screen and hide the navigation bar.
                val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // These flags let the content lay out behind the system bars and hide the
                // navigation bar while the dialog is showing.
                decorView.systemUiVisibility = uiOptions
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being held, so binding
        // must not be read after this point.
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The tag "submit_dialog" lets the dialog be found later in the activity's fragment manager.
     */
    fun showDialog(activity: AppCompatActivity, btnRight: String = "", dialogClickListener: OnDialogClickListener) {
        this.btnRight = btnRight
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "submit_dialog")
    }

}
