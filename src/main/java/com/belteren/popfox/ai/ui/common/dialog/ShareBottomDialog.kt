/*
 * Shows a bottom-anchored dialog with two share buttons that hand a web page (url, title,
 * description and an image) to ShareUtil.shareWebPage. showDialog fills the four string fields and
 * then adds the fragment; onViewCreated wires the buttons, and onStart pins the window to the
 * bottom edge at full width. Unlike the other dialogs here, it leaves cancel enabled, so back
 * presses and outside taps close it. Each button first drops fast repeat taps, then checks that
 * WeChat is installed, then dismisses and shares.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.app.Dialog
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
import com.belteren.popfox.ai.databinding.FragmentShareDialogBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ShareUtil

class ShareBottomDialog : DialogFragment() {

    private var _binding: FragmentShareDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * All four stay empty unless showDialog sets them; a recreated dialog shares empty values.
     */
    private var url = ""
    private var title = ""
    private var desc = ""
    private var res = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = FragmentShareDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            dialogShareWeChat.setOnClickListener {
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // Without WeChat only the toast shows; the dialog stays and nothing is shared.
                if (!GlobalUtil.isWechatInstalled()) {
                    GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                    return@setOnClickListener
                }
                // Dismisses before sharing, so the dialog is already closing when the share call
                // runs.
                dismissAllowingStateLoss()
                // A non-blank res is passed as a string; otherwise the ic_share_logo drawable id
                // is sent instead.
                if (res.isNotBlank()) {
                    // This button passes 1 as the first argument and the other passes 2; the two
                    // handlers are otherwise identical, and what each number selects is up to
                    // ShareUtil.
                    ShareUtil.shareWebPage(1, url, title, desc, res)
                }else {
                    ShareUtil.shareWebPage(1, url, title, desc, R.drawable.ic_share_logo)
                }
            }
            // Same checks in the same order as the first button.
            dialogShareFriend.setOnClickListener {
                if (GlobalUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                if (!GlobalUtil.isWechatInstalled()) {
                    GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                    return@setOnClickListener
                }
                dismissAllowingStateLoss()
                if (res.isNotBlank()) {
                    ShareUtil.shareWebPage(2, url, title, desc, res)
                }else {
                    ShareUtil.shareWebPage(2, url, title, desc, R.drawable.ic_share_logo)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Full screen width, with the height taken from the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Below Android P neither bottom gravity nor the cutout mode is applied, so the
                // window keeps its default placement there. On P and later it sits at the bottom
                // and may extend into a cutout on the short edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val attributes = window.attributes
                    attributes.gravity = Gravity.BOTTOM
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = attributes
                }
                val decorView: View = window.decorView
                // Lets the content lay out behind the system bars and hides the navigation bar for
                // this dialog's window.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .run {
                add(this@ShareBottomDialog, tag)
                commitAllowingStateLoss()
            }
    }

    /**
     * All parameters default to empty; with an empty res, the share falls back to the bundled
     * logo.
     */
    fun showDialog(
        activity: AppCompatActivity,
        url: String = "",
        title: String = "",
        desc: String = "",
        res: String = ""
    ) {
        this.url = url
        this.title = title
        this.desc = desc
        this.res = res

        show(activity.supportFragmentManager, "share_dialog")
    }
}
