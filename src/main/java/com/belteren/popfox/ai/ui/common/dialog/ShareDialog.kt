/*
 * Shows a full-screen, transparent bottom sheet with two share buttons that pass url, title, desc
 * and an image to ShareUtil.shareWebPage. The window is styled in two steps. onCreateView removes
 * the title and background and hides the bars before the content is set. onStart then stretches
 * the window to the full screen and into the display cutout. Each button drops rapid repeat taps,
 * checks GlobalUtil.isWechatInstalled, and then dismisses the sheet and shares. The view binding
 * exists only from onCreateView to onDestroyView.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentShareDialogBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ShareUtil

/**
 * All four values are plain constructor fields, not arguments, so a sheet the framework recreates
 * gets the empty-string defaults, and the blank res then falls back to the bundled logo.
 */
class ShareDialog(
    private val url: String = "",
    private val title: String = "",
    private val desc: String = "",
    private val res: String = "",
) : BottomSheetDialogFragment() {

    private var _binding: FragmentShareDialogBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, where _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, com.belteren.popfox.ai.R.style.BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its window can be changed here
        // before the inflated view becomes its content; the title feature must be requested before
        // that content is set.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )

            }
        }
        _binding = FragmentShareDialogBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    /**
     * Commits with state loss allowed, so calling show after the host has saved its state does not
     * throw, though the sheet may then be missing after a restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // The size is set here rather than earlier because the window is only laid out
                // once the dialog is showing; from API 28 the window also extends into the
                // short-edge cutout area.
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val lp = attributes
                    lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    attributes = lp
                }
                // Lets the content lay out under the system bars and keeps the navigation bar
                // hidden while the sheet is up.
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogShareWeChat.setOnClickListener {
            // A true result from isFastDoubleClick ends the tap, so a burst of taps shares only
            // once.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val installed = GlobalUtil.isWechatInstalled()
            if (!installed) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                return@setOnClickListener
            }
            // The sheet is dismissed before sharing; the two buttons differ only in the first
            // argument, 1 or 2.
            dismissAllowingStateLoss()
            // A blank res, including the default empty string, shares with the drawable
            // ic_share_logo instead.
            if (res.isNotBlank()) {
                ShareUtil.shareWebPage(1, url, title, desc, res)
            } else ShareUtil.shareWebPage(1, url, title, desc, com.belteren.popfox.ai.R.drawable.ic_share_logo)
        }
        binding.dialogShareFriend.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            val installed = GlobalUtil.isWechatInstalled()
            if (!installed) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
            if (res.isNotBlank()) {
                ShareUtil.shareWebPage(2, url, title, desc, res)
            } else ShareUtil.shareWebPage(2, url, title, desc, com.belteren.popfox.ai.R.drawable.ic_share_logo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
