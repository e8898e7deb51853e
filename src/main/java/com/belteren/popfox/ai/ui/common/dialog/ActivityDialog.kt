/*
 * Full-screen dialog that cannot be cancelled and shows one image from a URL, with a close button.
 * showDialog stores the URL and listener for onViewCreated to read, then adds the fragment through
 * show, so it must come before the view is built. Close reports "0" and a tap on the image reports
 * "1", both after dismissing. onCreateView gives the window no title, a transparent background and
 * hidden system bars; onStart then stretches it to the display size.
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
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogImageBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class ActivityDialog : DialogFragment() {
    private var _binding: LayoutDialogImageBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private var dialogClickListener: OnDialogClickListener? = null

    /**
     * Set only by showDialog and, like dialogClickListener, not kept in saved state.
     */
    private var imageUrl: String = ""

    fun showDialog(
        activity: AppCompatActivity,
        url: String,
        dialogClickListener: OnDialogClickListener,
    ) {
        this.imageUrl = url
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "activity_dialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside touches cannot close it; only the two views dismiss it.
            this.isCancelable = false
            it.setCanceledOnTouchOutside(false)
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.attributes.windowAnimations = R.style.dialogAnim
            }
        }
        _binding = LayoutDialogImageBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }.init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogImgClose.setOnClickListener {
            // Allowing state loss means a click that comes after the host saved its state does not
            // throw.
            dismissAllowingStateLoss()
            dialogClickListener?.onDialogClickListener("0")
        }
        binding.dialogImg.load(imageUrl)
        binding.dialogImg.setOnClickListener {
            dismissAllowingStateLoss()
            dialogClickListener?.onDialogClickListener("1")
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            window?.let { dialogWindow ->
                val dm = DisplayMetrics()
                // The size comes again from the default display's metrics each time the dialog
                // starts.
                dialogWindow.windowManager.defaultDisplay.getMetrics(dm)
                val lp = dialogWindow.attributes
                lp.width = dm.widthPixels
                lp.height = dm.heightPixels
                lp.gravity = Gravity.CENTER
                dialogWindow.attributes = lp
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction: FragmentTransaction = manager.beginTransaction()
        // Unlike the base show, which uses commit, this also works after the host has saved its
        // state.
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }
}
