/*
 * Shows a bottom sheet that cycles through a list of invitation texts and shares a poster bitmap.
 * A caller builds the sheet and calls showDialog, which stores the share type, texts, poster and
 * listener before adding the fragment, so onViewCreated can read them. initData renders the entry
 * at mCurrentPosition, and the refresh button advances and wraps that index. The copy button
 * reports the chosen text's id and copies it; then, like the other share button, it shares the
 * poster only when WeChat is installed.
 */
package com.belteren.popfox.ai.ui.common.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentInvitationDialogBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ShareUtil

/**
 * 邀请转发 弹窗
 */
class InvitationDialog : BottomSheetDialogFragment() {

    /* 视图绑定器 */
    private var _binding: FragmentInvitationDialogBinding? = null

    /* 视图实例 */
    private val binding get() = _binding!!

    /* 分享类型 */
    private var shareType = 0
    /**
     * Replaced by showDialog; initData indexes into it, so it must be non-empty before the view is
     * built.
     */
    private var data = ArrayList<InvitationModel>()
    /**
     * Assigned only in showDialog; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bitmap: Bitmap //海报图片

    /**
     * Told the id of whichever text is on screen when the copy button is pressed.
     */
    private var dialogClickListener: OnDialogClickListener? = null

    /**
     * Index into data of the shown text; refresh wraps it, so it stays between 0 and size - 1.
     */
    private var mCurrentPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // No title, touches outside do not close the sheet, a transparent window background and
        // the dialogAnim window animation.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0))
                attributes.windowAnimations = R.style.dialogAnim
            }
        }

        _binding = FragmentInvitationDialogBinding.inflate(inflater, container, false)
        // Hides the system bars while the sheet is shown.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the list and poster are not restored, so the sheet closes itself.
        if (data.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        initData() //初始化邀请文案 内容

        // The sheet is dismissed before sharing. Without WeChat only the toast shows and the sheet
        // stays.
        binding.dialogInvitationNo.setOnClickListener {

            //如果没有微信 提示没有安装微信
            if (!GlobalUtil.isWechatInstalled()) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                return@setOnClickListener
            }

            //关闭对话框
            dismissAllowingStateLoss()
            // 分享图片
            ShareUtil.shareImageBitmap(shareType, bitmap)
        }

        // The callback, the copy and the toast run before the WeChat check, so they happen even
        // when sharing is refused.
        binding.dialogInvitationCopy.setOnClickListener {
            val model = data[mCurrentPosition]
            dialogClickListener?.onDialogClickListener(model.id) // 回调所选文案 id
            // 点击一键复制
            GlobalUtil.copyText(model.text)
            "复制成功".showToast()
            //如果没有微信 提示没有安装微信
            if (!GlobalUtil.isWechatInstalled()) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                return@setOnClickListener
            }

            //关闭对话框
            dismissAllowingStateLoss()
            // 分享图片
            ShareUtil.shareImageBitmap(shareType, bitmap)
        }

        binding.dialogInvitationRefresh.setOnClickListener {
            if (!data.isNullOrEmpty()) {
                // Pre-increment, then wrap: with three texts at position 2 the index becomes 3,
                // which exceeds 2, so it resets to 0.
                if (++mCurrentPosition > data.size - 1) {
                    mCurrentPosition = 0
                }
                initData()
            }
        }
    }

    /**
     * 初始化 邀请文案 内容
     */
    private fun initData() {
        // shareType 1 picks the first label, and any other value picks the second.
        var type = if (shareType == 1) "给好友" else "到朋友圈"
        binding.dialogInvitationCopy.text = "一键复制，并分享$type"
        binding.dialogInvitationTv.text = data[mCurrentPosition].text
        // Lets links inside the text respond to taps.
        binding.dialogInvitationTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; binding throws from here until a new view is inflated.
        _binding = null
    }

    /**
     * commitAllowingStateLoss lets the sheet be added even after the activity has saved its state,
     * but that add can be lost on restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    /**
     * @param activity 上下文
     * @param shareType 分享类型
     * @param data 邀请文案列表
     * @param bitmap 海报图片
     * @param dialogClickListener 复制点击回调
     */
    fun showDialog(
        activity: AppCompatActivity,
        shareType: Int,
        data: ArrayList<InvitationModel>,
        bitmap: Bitmap,
        dialogClickListener: OnDialogClickListener
    ) {
        // Fields are set before show so that the later onViewCreated sees them.
        this.shareType = shareType
        this.data = data
        this.bitmap = bitmap
        this.dialogClickListener = dialogClickListener
        show(activity.supportFragmentManager, "invitation_dialog")
    }
}
