/*
 * Shows an invitation poster and lets the user share it through one of two buttons. onCreate
 * copies the intent extras into the view model and this activity, requests the template list, and
 * then gets the poster. It decodes the poster from a local file when a path is given; otherwise it
 * asks the view model for a QR-code poster, using the referral variant when an activity id is
 * present. The observers registered in observe() decode the returned poster into mBitmap, fill the
 * template list and call loadFinished. share() either opens InvitationDialog, whose chosen id
 * triggers incUsageAmount, or shares the bitmap directly; a WeChat share-success event is then
 * reported through ShareViewModel.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityInviteRewardShareBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.logic.model.ThreeParamRequest
import com.belteren.popfox.ai.logic.model.TwoParamRequest
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.InvitationDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.expand.ShareViewModel
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.ShareUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请有奖-->分享好友
 */
@AndroidEntryPoint
class InviteRewardShareActivity : BaseActivity() {

    lateinit var binding: ActivityInviteRewardShareBinding
    /**
     * Poster bitmap that gets shared, set from the file at path or from the decoded server
     * payload; while it is null, both share buttons only show a toast.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Stays 0 until a button is tapped, then is 1 for the group button and 2 for the friend
     * button; it goes to the dialog, to ShareUtil and to the share callback map as "type".
     */
    private var shareType = 0
    private val viewModel by viewModels<InviterRewardShareViewModel>()
    private val shareViewModel by viewModels<ShareViewModel>()
    /**
     * Templates appended by the invitationAll observer on each successful response; whether this
     * is empty decides between the dialog and a direct share in share().
     */
    private var list = ArrayList<InvitationModel>()
    /**
     * Template id returned by the dialog and sent with incUsageAmount.
     */
    private var id = ""
    /**
     * Local poster file path from the intent; a non-blank value skips both network poster
     * requests.
     */
    private var path = ""

    companion object {
        const val EXTRA_INVITATION_CODE = "invitationCode"
        const val EXTRA_TEMPLATE = "template"
        const val EXTRA_PATH = "path"
        const val EXTRA_ACTIVITY_ID = "activityId"

        /**
         * Every extra defaults to an empty string, and start() always puts all four, so onCreate
         * reads real strings when launched this way.
         */
        fun start(
            context: Context,
            invitationCode: String = "",
            template: String = "",
            path: String = "",
            activityId: String = ""
        ) {
            val intent = Intent(context, InviteRewardShareActivity::class.java).apply {
                putExtra(EXTRA_INVITATION_CODE, invitationCode)
                putExtra(EXTRA_TEMPLATE, template)
                putExtra(EXTRA_PATH, path)
                putExtra(EXTRA_ACTIVITY_ID, activityId)
                // NEW_TASK lets the activity be started from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteRewardShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        if (intent != null) {
            viewModel.invitationCode = intent.getStringExtra(EXTRA_INVITATION_CODE).toString()
            viewModel.template = intent.getStringExtra(EXTRA_TEMPLATE).toString()
            path = intent.getStringExtra(EXTRA_PATH).toString()
            viewModel.activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID).toString()
        }
        binding.head.tvTitle.text = "分享好友"
        binding.inviteRewardShareWeChatGroup.setOnClickListener {
            // Taps are ignored while the loading view is still showing, so shareType is not
            // changed before loadFinished runs.
            if (loading!!.visibility == View.VISIBLE) return@setOnClickListener
            shareType = 1
            if (mBitmap != null) share() else "资源加载失败".showToast()
        }
        binding.tvInviteRewardShareFriend.setOnClickListener {
            if (loading!!.visibility == View.VISIBLE) return@setOnClickListener
            shareType = 2
            if (mBitmap != null) share() else "资源加载失败".showToast()
        }
        // The template list is requested on every path; its observer calls loadFinished only when
        // the poster came from a file, because the poster observers do it otherwise.
        loadInvitationAll()
        // Example: path "" and activityId "12" send ThreeParamRequest("12", code, template); path
        // "" and activityId "" send TwoParamRequest(code, template); any non-blank path skips both
        // requests.
        if (path.isBlank()) {
            if (!viewModel.activityId.isBlank()) {
                loadReferralTemplateWithQrCode()
            } else {
                loadTemplateWithQrCode()
            }
        } else {
            // BitmapFactory.decodeFile returns null if the file cannot be decoded, which leaves
            // mBitmap null so that sharing only shows a toast.
            mBitmap = BitmapFactory.decodeFile(path)
            binding.inviteRewardShareImage.load(path, R.drawable.ic_placeholder_img_1_2)
        }

        observe()
    }

    /**
     * Only WE_CHAT_SHARE_SUCCESS is handled; it shows a toast and reports the share with the
     * current shareType and template.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.WE_CHAT_SHARE_SUCCESS -> {
                    "分享成功".showToast()
                    loadCommonShareCallback()
                }
            }
        }
    }

    /**
     * 加载带二维码的海报
     */
    private fun loadTemplateWithQrCode() {
        viewModel.getTemplateWithQrCode(TwoParamRequest(viewModel.invitationCode, viewModel.template))
    }

    /**
     * 加载带二维码的海报
     */
    private fun loadReferralTemplateWithQrCode() {
        viewModel.getReferralTemplateWithQrCode(
            ThreeParamRequest(
                viewModel.activityId,
                viewModel.invitationCode,
                viewModel.template
            )
        )
    }

    /**
     * 加载模板列表
     */
    private fun loadInvitationAll() {
        viewModel.getInvitationAll()
    }

    /**
     * 加载分享
     */
    private fun loadIncUsageAmount() {
        viewModel.incUsageAmount(id)
    }

    /**
     * 加载分享成功
     */
    private fun loadCommonShareCallback() {
        val map = HashMap<String, Any>()
        map["type"] = shareType
        map["template"] = viewModel.template
        // A non-blank activityId sends "140", otherwise "30"; for example, opening with activityId
        // "" reports "30" with map {type=shareType, template=template}.
        val activityId = if (!viewModel.activityId.isBlank()) "140" else "30"
        shareViewModel.commonShareCallback(activityId, "", map)
    }

    private fun observe() {
        // hasObservers keeps a second call to observe() from adding a duplicate observer, which
        // would decode and display each result twice.
        if (!viewModel.templateWithQrCode.hasObservers()) {
            viewModel.templateWithQrCode.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The payload text is split at commas and the second piece is base64-decoded; the
                // same bytes fill mBitmap for sharing and are given to Glide for display.
                val string = (model.data as String).split(",")
                val bytes = Base64.decode(string[1], Base64.DEFAULT)
                mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                Glide.with(this)
                    .load(bytes)
                    .placeholder(R.drawable.ic_placeholder_img_1_2)
                    .into(object : CustomTarget<Drawable?>() {
                        // loadFinished runs both when Glide delivers the drawable and when it
                        // fails, so the buttons become usable either way; a failed display still
                        // leaves mBitmap set.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?,
                        ) {
                            loadFinished()
                            binding.inviteRewardShareImage.setImageDrawable(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            loadFinished()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        if (!viewModel.referralTemplateWithQrCode.hasObservers()) {
            // Does the same as the plain poster observer, but for the referral request made when
            // an activity id was given.
            viewModel.referralTemplateWithQrCode.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val string = (model.data as String).split(",")
                val bytes = Base64.decode(string[1], Base64.DEFAULT)
                mBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                Glide.with(this)
                    .load(bytes)
                    .placeholder(R.drawable.ic_placeholder_img_1_2)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?,
                        ) {
                            loadFinished()
                            binding.inviteRewardShareImage.setImageDrawable(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            loadFinished()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        if (!shareViewModel.commonShareCallback.hasObservers()) {
            // Only a failure is visible to the user; a successful share report does nothing here.
            shareViewModel.commonShareCallback.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
            }
        }

        if (!viewModel.invitationAll.hasObservers()) {
            viewModel.invitationAll.observe(this) {
                // Only in the file-path case does this response end the initial loading, and it
                // runs before the null check so that a failed request also calls loadFinished.
                if (path.isBlank()) {} else loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Successful responses are appended, so a second emission adds its items after the
                // ones already in the list.
                val data = model.data as ArrayList<InvitationModel>
                list.addAll(data)
            }
        }

        if (!viewModel.incUsageAmount.hasObservers()) {
            // Ends the loading state after the template choice from the dialog has been reported,
            // then shows a toast only on failure.
            viewModel.incUsageAmount.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
            }
        }
    }

    /**
     * 重写这个方法也可以，调用{@link #overridePendingTransition(int, int)}
     * 切换动画，两个参数分别是入场和出场的效果资源id。如果某个参数为0，则表示没有动画。
     */
    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    private fun share() {
        // A missing WeChat install shows a toast, and the bitmap is then not shared directly.
        if (!GlobalUtil.isWechatInstalled()) GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
        // With templates loaded, the dialog is shown whether or not WeChat is installed; without
        // them, a direct share needs WeChat.
        if (list.isNotEmpty()) {
            val invitationDialog = InvitationDialog()
            // share() is only reached after a click handler has checked that mBitmap is non-null;
            // the dialog's callback stores the chosen id and reports its usage.
            invitationDialog.showDialog(this, shareType, list, mBitmap!!,
                object : OnDialogClickListener {
                    override fun onDialogClickListener(data: String) {
                        id = data
                        loadIncUsageAmount()
                    }
                })
        } else if (GlobalUtil.isWechatInstalled()) {
            ShareUtil.shareImageBitmap(shareType, mBitmap!!)
        }
    }
}
