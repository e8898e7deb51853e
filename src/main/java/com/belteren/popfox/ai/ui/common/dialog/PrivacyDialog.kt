/*
 * Presents a privacy consent dialog that neither back press nor an outside touch can dismiss, and
 * whose text links open three agreement pages. Exiting dismisses the dialog and finishes the host
 * activity. Agreeing stores the consent flag in shared preferences, notifies the registered
 * listener and dismisses. The companion reads and writes that flag, so the stored answer is
 * available without an instance. The links are ClickableSpans placed by character position on the
 * bracketed titles in the privacy_dialog string resource.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.LayoutPrivacyDialogBinding
import com.belteren.popfox.ai.extension.getSharedPreferences
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.util.GlobalUtil

class PrivacyDialog : DialogFragment() {

    private var _binding: LayoutPrivacyDialogBinding? = null
    private val binding get() = _binding!!
    private var clickLis: OnPrivacyDialogClickListener? = null




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.also { dialog ->
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 不可取消
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            val win = dialog.window ?: return@also
            // 去掉Dialog的原背景
            win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置动画
            win.attributes.windowAnimations = R.style.dialogAnim
        }
        _binding = LayoutPrivacyDialogBinding.inflate(inflater, container, false)
        immersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogPrivacyExit.setOnClickListener {
            dismissAllowingStateLoss()
            // If the fragment is detached, activity is null and no activity is finished.
            activity?.finish()
        }
        binding.dialogPrivacyAgree.setOnClickListener {
            // Consent is saved before the listener runs, so inside the listener isConfirmPrivacy
            // already returns true.
            setConfirmPrivacy(true)
            clickLis?.onClickListener(it)
            dismissAllowingStateLoss()
        }
        binding.dialogPrivacyTv.text = spannableString
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not respond.
        binding.dialogPrivacyTv.movementMethod = LinkMovementMethod.getInstance()
    }


    fun setOnClickListener(clickLis: OnPrivacyDialogClickListener?) {
        this.clickLis = clickLis
    }

    /**
     * Builds a new SpannableString on each access. The first link runs from the first 《 through
     * the first 》. The second starts three characters after the first 》 and covers eight
     * characters. The third runs from the last 《 through the last 》. If the text lacks these
     * brackets, indexOf returns -1 and setSpan throws for the invalid range.
     */
    private val spannableString: SpannableString
        get() {
            val msp = SpannableString(getString(R.string.privacy_dialog))
            msp.setSpan(
                MyClickableSpan(1),
                msp.toString().indexOf("《"),
                msp.toString().indexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            msp.setSpan(
                MyClickableSpan(2),
                msp.toString().indexOf("》") + 3,
                msp.toString().indexOf("》") + 11,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            msp.setSpan(
                MyClickableSpan(3),
                msp.toString().lastIndexOf("《"),
                msp.toString().lastIndexOf("》") + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return msp
        }

    override fun onStart() {
        super.onStart()
        //设置对话框大小
        dialog?.also {
            val window = it.window ?: return@also
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            val params = window.attributes
            // Width is 68% of the screen width, truncated, e.g. 1080 px gives 734 px.
            params.width = (dm.widthPixels * 0.68).toInt()
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    interface OnPrivacyDialogClickListener {
        fun onClickListener(view: View)
    }

    /**
     * The type picks the page: 1 the privacy agreement, 2 the user agreement, 3 the child
     * protection strategy; any other value does nothing.
     */
    class MyClickableSpan(private val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (type) {
                1 -> {
                    // Each page is started with the application context rather than the tapped
                    // widget's context, and with a fixed title string.
                    WebViewActivity.start(
                        PopfoxApplication.context,
                        GlobalUtil.PRIVACY_AGREEMENT_URL,
                        "用户隐私协议"
                    )
                }

                2 -> {
                    WebViewActivity.start(
                        PopfoxApplication.context,
                        GlobalUtil.USER_AGREEMENT_URL,
                        "用户注册协议"
                    )
                }

                3 -> {
                    WebViewActivity.start(
                        PopfoxApplication.context,
                        GlobalUtil.CHILD_PROTECTION_STRATEGY_URL,
                        "儿童隐私保护协议"
                    )
                }
            }
        }

        /**
         * The links are drawn without an underline and in a fixed color instead of the default
         * link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#34BDFF")
        }
    }

    /**
     * 功能：通过FragmentManager对象和自定义的Tag来显示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().let {
            it.add(this, tag)
            it.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
         /**
          * Returns false when no answer has been stored yet.
          */
         fun isConfirmPrivacy(): Boolean {
            return getSharedPreferences().getBoolean("is_confirm_privacy",false)
        }

        fun setConfirmPrivacy(value: Boolean) {
            val editor = getSharedPreferences().edit()
            editor.putBoolean("is_confirm_privacy", value)
            // apply updates the in-memory value at once, so the next read sees it, and writes to
            // disk asynchronously.
            editor.apply()
        }
    }

}
