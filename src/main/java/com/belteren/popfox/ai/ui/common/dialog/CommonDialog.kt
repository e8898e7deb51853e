/*
 * Shows a non-cancelable dialog with a title, a button label and a drawable, and runs an optional
 * callback before dismissing when the button is tapped. showDialog stores all four values in
 * fields and then adds the fragment. onViewCreated, which runs after that transaction executes,
 * copies them into the views.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogCommonBinding
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener

class CommonDialog : DialogFragment() {

    private var _binding: LayoutDialogCommonBinding? = null
    private val binding get() = _binding!!
    private var dialogClickListener: OnDialogClickListener? = null
    private var title: String = ""
    private var btContent: String = ""
    /**
     * Drawable resource id; stays 0 unless showDialog sets it.
     */
    private var image = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@CommonDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                attributes.windowAnimations = R.style.dialogAnim
            }

        }
        _binding = LayoutDialogCommonBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values live only in fields, not in the fragment's arguments, so a fragment
        // recreated by the system shows the defaults.
        binding.dialogCommonTitle.text = title
        binding.dialogCommonOk.text = btContent
        binding.dialogCommonLogo.setImageResource(image)
        binding.dialogCommonOk.setOnClickListener {
            // The callback runs before dismissal and is skipped when showDialog got null.
            dialogClickListener?.onDialogClickListener()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Unlike the other dialogs, sets no window size or gravity, so the window keeps what the
     * layout and theme give it.
     */
    override fun onStart() {
        super.onStart()

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss avoids the exception commit throws once the host has saved its
        // state.
        manager.beginTransaction().apply {
            add(this@CommonDialog, tag)
            commitAllowingStateLoss()
        }
    }

    fun showDialog(
        activity: FragmentActivity,
        title: String,
        btContent: String,
        @DrawableRes image: Int,
        dialogClickListener: OnDialogClickListener? = null
    ) {
        this.dialogClickListener = dialogClickListener
        this.title = title
        this.btContent = btContent
        this.image = image
        show(activity.supportFragmentManager, "common_dialog")
    }

}
