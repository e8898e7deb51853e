/*
 * Shows a non-cancelable promotional dialog with a given name, an image loaded from a URL and a
 * fixed message whose middle part is colored red. The caller registers a callback through
 * setOnClickListener and gets 0 when the add button is tapped or 1 when close is tapped.
 * onCreateView sets up the dialog window before inflating the binding, onViewCreated fills the
 * views and wires the buttons, and onStart sizes the window.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutDialogBecomeVipBinding
import com.belteren.popfox.ai.extension.load
import com.scwang.smart.refresh.layout.util.SmartUtil

class BecomeVipDialog(private val name: String = "", private val url: String = "") :
    DialogFragment() {

    private var _binding: LayoutDialogBecomeVipBinding? = null
    private val binding get() = _binding!!
    /**
     * Gets 0 for the add button and 1 for close; it stays null, and taps report nothing, until
     * setOnClickListener is called.
     */
    private var dialogClickListener: ((typeId: Int) -> Unit)? = null

    fun setOnClickListener(listener: (typeId: Int) -> Unit) {
        this.dialogClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this@BecomeVipDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                attributes.windowAnimations = R.style.dialogAnim
            }

        }
        _binding = LayoutDialogBecomeVipBinding.inflate(inflater, container, false)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title3.text = name
        binding.title4.text = getSpannableString()
        binding.img.load(url)
        binding.addService.setOnClickListener {
            dialogClickListener?.invoke(0)
            dismissAllowingStateLoss()
        }
        binding.close.setOnClickListener {
            // Reports 1 but, unlike the add button, does not dismiss the dialog itself.
            dialogClickListener?.invoke(1)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = SmartUtil.dp2px(300f)
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().apply {
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where commit would throw; the transaction may then be lost on restore.
            add(this@BecomeVipDialog, tag)
            commitAllowingStateLoss()
        }
    }

    private fun getSpannableString(): SpannableString {
        val content = "添加客服，另送3天VIP！不定时推荐会员活动、福利等！"
        val colorSpannableString = SpannableString(content)
        val foreColorSpan = ForegroundColorSpan(Color.parseColor("#ED3939"))
        // The red span starts just past the three-character marker and ends at the first '！',
        // which is exclusive: the marker sits at index 2, so the span runs from 5 to 12 and colors
        // the seven characters between them.
        colorSpannableString.setSpan(
            foreColorSpan,
            content.indexOf("客服，") + 3,
            content.indexOf("！"),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return colorSpannableString
    }

}
