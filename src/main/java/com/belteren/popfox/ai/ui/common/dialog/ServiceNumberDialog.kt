/*
 * Shows a full-screen, non-cancelable dialog with an optional image loaded from a URL and two
 * buttons that report "0" or "1" to an OnDialogClickListener. showDialog stores the URL and
 * listener before adding the fragment. onViewCreated loads the image and wires the buttons, and
 * onStart stretches the window to the display's full width and height. Both buttons dismiss before
 * calling back. The URL and listener are plain fields, so a recreated dialog shows no image and
 * reports nothing.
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
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogServiceNumberBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class ServiceNumberDialog : DialogFragment() {

    private var _binding: LayoutDialogServiceNumberBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in showDialog before show; stays empty if the caller passes no URL.
     */
    private var imageUrl = ""

    private var dialogClickListener: OnDialogClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@ServiceNumberDialog.setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogServiceNumberBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The close icon reports "0" and the OK button "1"; each starts the dismissal before
            // calling the listener.
            dialogImgClose.setOnClickListener {
                dismissAllowingStateLoss()
                dialogClickListener?.onDialogClickListener("0")
            }
            // A blank URL skips load entirely, leaving the image view as the layout defines it.
            if (imageUrl.isNotBlank()) {
                val url = imageUrl
                dialogImg.load(url)
            }
            dialogAlertOk.setOnClickListener {
                dismissAllowingStateLoss()
                dialogClickListener?.onDialogClickListener("1")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full pixel width and height from the default display's metrics
        // and centers it, so the transparent window covers the screen.
        val dialog: Dialog? = dialog
        if (dialog != null) {
            val window = dialog.window ?: return
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.attributes.apply {
                width = dm.widthPixels
                height = dm.heightPixels
                gravity = Gravity.CENTER
            }.let {
                window.attributes = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            add(this@ServiceNumberDialog, tag)
            commitAllowingStateLoss()
        }
    }

    /**
     * url defaults to empty, which shows no image; going through this method rather than show puts
     * the fields in place before the view is built.
     */
    fun showDialog(
        activity: AppCompatActivity,
        url: String = "",
        dialogClickListener: OnDialogClickListener
    ) {
        imageUrl = url
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "service_number_dialog")
    }
}
