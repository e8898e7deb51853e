/*
 * Builds the settings screen. It loads saved preferences from Tool into the seek bars and
 * switches, and writes each change back through Tool. When no user is logged in, it hides the
 * account-only rows. WeChat binding runs in steps: the bind switch requests login parameters,
 * sends a WeChat SendAuth request, receives the code in onMessageEvent, and confirms the bind with
 * the server. Logout is a chain that ends with clearing local user data and returning to
 * MainActivity. The observers registered in observe() carry every server result back to the views.
 * The isBind flag lets the bind switch be checked again from code without starting a new bind.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Checkable
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivitySettingBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.lastClickTime
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertDialog
import com.belteren.popfox.ai.ui.common.dialog.ClearCacheDialog
import com.belteren.popfox.ai.ui.common.dialog.ServiceNumberDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel
import com.belteren.popfox.ai.ui.login.LoginViewModel
import com.belteren.popfox.ai.ui.login.WeChatViewModel
import com.belteren.popfox.ai.util.CacheUtil
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingBinding
    private val viewModel: LoginViewModel by viewModels()
    private val weChatViewModel: WeChatViewModel by viewModels()
    private val pushViewModel: PushViewModel by viewModels()
    /**
     * Used after a cache clear and after logout to delete every downloaded course.
     */
    internal val courseDownViewModel: DownloadCourseViewModel by viewModels()
    /**
     * Request code for the system write-settings screen. onActivityResult compares against it to
     * recognise that return.
     */
    private var mRequestCode = 1
    /**
     * Created in onCreate; weChatLogin uses it to send the auth request, so it is only valid after
     * onCreate has run.
     */
    private lateinit var api: IWXAPI
    /**
     * While false, checking the WeChat switch does not start a bind. It is set false before the
     * switch is checked again from code after an unbind is cancelled or fails. A successful unbind
     * sets it back to true.
     */
    private var isBind = true
    /**
     * Held so onDestroy can detach clickLis from the confirmation dialog.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        binding.head.tvTitle.text = getString(R.string.settings)
        binding.settingVersionName.text = GlobalUtil.appVersionName
        // Seek bars and switches are set from stored values before their listeners are attached,
        // so restoring state does not fire the save logic.
        binding.settingTimingSeekbar.progress = Tool.getStudyProgress()
        binding.settingGameTimeSeekbar.progress = Tool.getGameProgress()
        binding.settingTimingSwEye.isChecked = Tool.getEyeProtectionMode()
        // The cache size is computed on the IO dispatcher. The label only shows it when the
        // formatted size is not the string "0.0B".
        lifecycleScope.launch {
            val size = withContext(Dispatchers.IO) {
                CacheUtil.getCacheSize()
            }
            if (size != "0.0B") {
                binding.tvSettingClearCache.text = "清理缓存（$size）"
            }
        }
        binding.settingClearCacheGroup.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Ignore repeated taps within one second
                val currentTime = System.currentTimeMillis()
                // Checkable views skip the one-second check and are always handled.
                if (currentTime - view.lastClickTime > 1000 || view is Checkable) {
                    view.lastClickTime = currentTime
                    ClearCacheDialog()
                        .showDialog(this@SettingActivity, object : OnDialogClickListener {
                            // Runs when the dialog reports its click. It resets the label without
                            // a size and deletes all downloaded courses.
                            override fun onDialogClickListener(data: String) {
                                "清理完成".showToast()
                                binding.tvSettingClearCache.text = "清理缓存"
                                courseDownViewModel.deleteCourseAll()
                            }
                        })

                }
            }
        })
        // Hides only the account-related rows when not logged in. Push, the agreement pages, About
        // and the version stay visible.
        if (!Tool.isLogin()) {
            binding.settingTimingGroup.gone()
            binding.settingGameTimeGroup.gone()
            binding.settingBindWeChatGroup.gone()
            binding.settingShowRecordGroup.gone()
            binding.settingAccountLogoutGroup.gone()
            binding.settingClearCacheGroup.gone()
            binding.settingLogout.gone()
        }
        // One lambda handles all seven views. The `when` below picks the branch by matching the
        // clicked view against each binding view.
        setOnClickListener(
            binding.settingAccountLogoutGroup,
            binding.settingPushGroup,
            binding.settingPrivacyPolicyGroup,
            binding.settingRegisterAgreementGroup,
            binding.settingChildStrategyGroup,
            binding.settingAboutMineGroup,
            binding.settingLogout
        ) {
            when (it) {
                binding.settingAccountLogoutGroup -> {
                    val intent = Intent(this@SettingActivity, AccountLogoutActivity::class.java)
                    startActivity(intent)
                }

                binding.settingPushGroup -> GlobalUtil.openSettingNotification(this@SettingActivity)

                // The web pages are opened with the application context, not with this activity.
                binding.settingPrivacyPolicyGroup -> WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.PRIVACY_AGREEMENT_URL,
                    "用户隐私协议"
                )

                binding.settingRegisterAgreementGroup -> WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.USER_AGREEMENT_URL,
                    "用户注册协议"
                )

                binding.settingChildStrategyGroup -> WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.CHILD_PROTECTION_STRATEGY_URL,
                    "儿童隐私保护协议"
                )

                binding.settingAboutMineGroup -> {
                    val intent = Intent(this@SettingActivity, AboutUsActivity::class.java)
                    startActivity(intent)
                }
                binding.settingLogout -> {
                    // Logout runs as a chain. The device token is unbound first, and only on
                    // success does the server logout run. Either failure calls loadFinished
                    // and leaves the user logged in.
                    startLoading()
                    // The result arrives in the unBindDeviceToken observer, which either calls
                    // loadLogout or stops loading.
                    pushViewModel.unBindDeviceToken()
                }
            }
        }
        binding.settingTimingSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress 0..100 maps to 20..40 minutes
                val time = (seekBar.progress * 20 / 100 + 20) * 60 * 1000L
                logD("Time:$time")
                Tool.putStudyProgress(seekBar.progress)
                Tool.putStudyTime(time)
                logD("学习时间:${time}")
                // Only the study slider resets this shared counter; the game slider below does not
                // touch it.
                Const.Global.timerCount.set(0)

            }

        })
        binding.settingGameTimeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress 0..100 maps to 10..20 minutes
                val time = (seekBar.progress * 10 / 100 + 10) * 60 * 1000L
                logD("Time:$time")
                Tool.putGameProgress(seekBar.progress)
                Tool.putTotalGameTime(time)
                logD("游戏时间:${time}")
            }

        })
        api = WXAPIFactory.createWXAPI(this, Const.Global.WE_CHAT_APP_ID, false)
        binding.settingSwWeChat.isChecked = Tool.getBindToWeChatState()
        binding.settingSwWeChat.setOnCheckedChangeListener { _, state ->
            if (state) {
                if (isBind) {
                    if (!Tool.getBindToWeChatState()) {
                        if (GlobalUtil.isWechatInstalled()) {
                            loadWeChatLoginParam()
                        } else {
                            binding.settingSwWeChat.isChecked = false
                            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                        }
                    }
                }
            } else {
                if (Tool.getBindToWeChatState()) {
                    showAlertDialog()
                }
            }
        }
        binding.settingTimingSw.isChecked = Tool.getStudyRemind()
        binding.settingTimingSw.setOnCheckedChangeListener { _, isCheck ->
            Tool.putStudyRemind(isCheck)
            // Unchecking only sets the shared stop flag. The stored reminder choice is written
            // first in both cases.
            if (isCheck) startTimer() else Const.Global.isTimerStop.set(true)
        }
        binding.settingGameTimeSw.isChecked = Tool.getGameRemind()
        binding.settingGameTimeSw.setOnCheckedChangeListener { _, isCheck ->
            Tool.putGameRemind(isCheck)
        }
        // From API level 23, brightness is written only when Settings.System.canWrite allows it.
        // Otherwise the app's write-settings page opens, and onActivityResult finishes the step.
        // Eye mode is saved only when the brightness can actually be written.
        binding.settingTimingSwEye.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        Tool.putEyeProtectionMode(true)
                        setScreenBrightness(51)
                    } else {
                        "请打开屏幕亮度权限".showToast()
                        val intent =
                            Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName"))
                        startActivityForResult(intent, mRequestCode)
                    }
                } else {
                    Tool.putEyeProtectionMode(true)
                    setScreenBrightness(51)
                }
            } else {
                // Only resets brightness if eye mode was actually saved. Unchecking after a denied
                // permission therefore leaves brightness alone.
                if (Tool.getEyeProtectionMode()) {
                    Tool.putEyeProtectionMode(false)
                    setScreenBrightness(153)
                }
            }
        }
        binding.settingShowRecordSw.isChecked = Tool.getShowRecordHD()
        binding.settingShowRecordSw.setOnCheckedChangeListener { _, isCheck ->
            if (isCheck) Tool.putShowRecordHD(true) else Tool.putShowRecordHD(false)
        }
        observe()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, because the push row sends the user to the system
        // notification settings and they can change it there.
        binding.tvSettingPushState.text =
            if (GlobalUtil.isNotificationEnabled()) "已开启" else "未开启"
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                // The event payload gives the WeChat code at index 0 and the state at index 1.
                // Both are passed on to the server login call.
                DataEvent.WE_CHAT_LOGIN_SUCCESS -> loadWeChatLogin(
                    messageEvent.any[0].toString(),
                    messageEvent.any[1].toString()
                )

                DataEvent.WE_CHAT_LOGIN_FAILED -> {
                    // Only the switch is reset. The stored bind state was never set, so the
                    // listener sees no bind and shows no dialog.
                    binding.settingSwWeChat.isChecked = false
                    "绑定失败".showToast()
                }
            }
        }

    }

    /**
     * Switches the brightness mode to manual first, then writes the value. A
     * SettingNotFoundException from the mode read is caught inside setScreenManualMode, so the
     * write still runs.
     */
    private fun setScreenBrightness(screenBright: Int) {
        try {
            setScreenManualMode()
            Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                screenBright
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun loadWeChatLoginParam() {
        weChatViewModel.getWeChatLoginParam("2")
    }

    private fun loadWeChatLogin(code: String, state: String) {
        weChatViewModel.weChatLogin(code, state)
    }

    /**
     * Builds the WeChat auth request from the scope and state the server returned. onMessageEvent
     * handles the success and failure events for this login.
     */
    private fun weChatLogin(scope: String, state: String) {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        api.sendReq(req)
    }

    private fun unBindWeChat() {
        weChatViewModel.unBindWeChat()
    }

    /**
     * Each hasObservers check keeps a second observer from being added to the same LiveData. Every
     * observer receives a Result: a null getOrNull means failure, and the toast text comes from
     * exceptionOrNull.
     */
    private fun observe() {
        if (!viewModel.logout.hasObservers()) {
            viewModel.logout.observe(this) {
                loadFinished()
                val response = it.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The cache clear runs on IO and finishes before any stored user field is
                    // removed. After that, the LOGOUT event is posted, MainActivity starts with 0,
                    // and this screen finishes.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            CacheUtil.clearCache()
                        }
                        loading?.gone()
                        "退出成功".showToast()
                        courseDownViewModel.deleteCourseAll()
                        Tool.removeUserId()
                        Tool.removeBindToWeChatState()
                        Tool.removePhone()
                        Tool.removeLoginState()
                        Tool.removeImproveUserInfo()
                        Tool.removeName()
                        Tool.removeCourseVipStatus()
                        Tool.removeCourseVipDay()
                        Tool.removeLiveVipStatus()
                        Tool.removeLiveVipDay()
                        Tool.removeSex()
                        Tool.removeBirthday()
                        Tool.removeAvatar()
                        Tool.removeLinks()
                        // Sets the home refresh flag so the home screen reloads after logout.
                        Tool.putHomeRefresh(true)
                        EventBus.getDefault().post(DataEvent(DataEvent.LOGOUT))
                        MainActivity.start(PopfoxApplication.context, 0)
                        finish()
                    }
                }
            }
        }
        if (!weChatViewModel.weChatLoginParam.hasObservers()) {
            weChatViewModel.weChatLoginParam.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    binding.settingSwWeChat.isChecked = false
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The cast assumes the response data is a WeChatInfoModel. Any other type
                    // throws a ClassCastException here.
                    val result = response.data as WeChatInfoModel
                    weChatLogin(result.scope, result.state)
                }
            }
        }
        if (!weChatViewModel.weChatLogin.hasObservers()) {
            weChatViewModel.weChatLogin.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    binding.settingSwWeChat.isChecked = false
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // The switch is already checked from the user's tap, so only the stored state
                    // and the service-number prompt remain.
                    Tool.putBindToWeChatState(true)
                    "绑定成功".showToast()
                    showServiceNumberDialog()
                }
            }
        }
        if (!weChatViewModel.unBindWeChat.hasObservers()) {
            weChatViewModel.unBindWeChat.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    // isBind is cleared before the switch is checked again, so the listener's
                    // on-branch does not start a new bind. The stored bind state stays true.
                    isBind = false
                    binding.settingSwWeChat.isChecked = true
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    Tool.putBindToWeChatState(false)
                    "解绑成功".showToast()
                    isBind = true
                }
            }
        }
        if (!pushViewModel.unBindDeviceToken.hasObservers()) {
            pushViewModel.unBindDeviceToken.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    // Second step of the logout chain; the logout observer above handles its
                    // result.
                    loadLogout()
                }
            }
        }
    }

    override fun loadDataOnce() {
        super.loadDataOnce()
        loadFinished()
    }

    private fun loadLogout() {
        viewModel.logout()
    }

    /**
     * The mode is changed only when it is automatic. A missing setting is caught and printed, and
     * the mode is left unchanged.
     */
    private fun setScreenManualMode() {
        try {
            val mode = Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * A new dialog is created on each call and kept in alertDialog so its listener can be detached
     * later.
     */
    private fun showAlertDialog() {
        alertDialog = AlertDialog()
        alertDialog?.setOnClickListener(clickLis)
        alertDialog?.show(supportFragmentManager, "AlertDialog")
    }

    private fun showServiceNumberDialog() {
        ServiceNumberDialog()
            .showDialog(this, "", object : OnDialogClickListener {
                override fun onDialogClickListener(state: String) {
                    // State "1" copies the configured service account. The copy happens only when
                    // the config model exists and the account text is not blank.
                    if (state == "1") {
                        "复制成功".showToast()
                        val serviceNumberModel = Tool.getConfigModel()
                        if (serviceNumberModel != null) {
                            serviceNumberModel.wechatServiceAccount.let {
                                if (it.isNotBlank()) {
                                    GlobalUtil.copyText(it)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * State "1" confirms the unbind. Any other state cancels: the switch is checked again with
     * isBind false, so no bind flow starts and the stored state stays true.
     */
    private val clickLis = object : OnDialogClickListener {
        override fun onDialogClickListener(state: String) {
            if (state == "1") {
                unBindWeChat()
            } else {
                isBind = false
                binding.settingSwWeChat.isChecked = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.setOnClickListener(null)
        alertDialog = null
    }


    /**
     * Handles the return from the write-settings page. On success it saves eye mode and sets
     * brightness. On denial it unchecks the switch, which re-enters the listener; eye mode was
     * never saved there, so brightness is not reset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == mRequestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    Tool.putEyeProtectionMode(true)
                    setScreenBrightness(51)
                } else {
                    "您拒绝了屏幕亮度权限".showToast()
                    binding.settingTimingSwEye.isChecked = false
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
