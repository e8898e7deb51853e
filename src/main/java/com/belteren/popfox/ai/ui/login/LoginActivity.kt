/*
 * Runs the login screen, which offers three routes that all end in loginSuccess: an SMS code,
 * WeChat authorization, and carrier one-key login through UMVerifyHelper. Clicks and text input
 * build request maps and hand them to LoginViewModel or WeChatViewModel. observe() registers the
 * LiveData callbacks that turn each Result into a toast on failure or into the next step on
 * success. The WeChat route is two requests with a trip through the WeChat app in between, and it
 * resumes when a DataEvent reaches onMessageEvent. mTokenResultListener sets isOneKeyLogin, which
 * makes back presses and loginSuccess close the SDK auth page. loginSuccess stores the user
 * through Tool, posts LOGIN_SUCCESS with the caller's from/data extras and finishes.
 */
package com.belteren.popfox.ai.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLoginBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel
import com.belteren.popfox.ai.util.ActivityCollector
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Hilt entry point, so the three by viewModels() delegates below can be supplied with injected
 * dependencies.
 */
@AndroidEntryPoint
class LoginActivity : BaseActivity() {
    /**
     * Assigned in onCreate before setContentView; every later view access, including the countdown
     * timer's, goes through it.
     */
    lateinit var binding: ActivityLoginBinding

    /**
     * Created in onCreate. weChatLogin sends its SendAuth request through this handle.
     */
    private lateinit var api: IWXAPI

    private val viewModel: LoginViewModel by viewModels()
    private val weChatViewModel: WeChatViewModel by viewModels()
    private val pushViewModel: PushViewModel by viewModels()

    /**
     * Caller's "from" extra, read in onCreate and passed back unchanged in the LOGIN_SUCCESS event
     * so the listener knows where login was started.
     */
    private var mFrom: String = ""
    /**
     * Caller's "data" extra, carried the same way as mFrom.
     */
    private var mData: String = ""

    /**
     * Set true only when the SDK reports its auth page opened and set false on token failure. It
     * decides whether back and loginSuccess also close that page.
     */
    private var isOneKeyLogin: Boolean = false

    /**
     * Replaced on every initOneKey call; null until the first call in setupViews.
     */
    private var mAuthHelper: UMVerifyHelper? = null

    /**
     * Countdown for the resend button. It is cancelled on successful code login and in onDestroy.
     */
    private var timer: MyCountDownTimer? = null

    /**
     * Phone number read from the input at the moment of a click or auto-submit. loadSendSms and
     * loadLoginPhoneCode both send this value.
     */
    var mPhone: String = ""

    private var isGetCode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar and keeps a white status bar. Dark status icons are switched on
        // automatically for light backgrounds.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        intent?.let {
            mFrom = (it.getStringExtra(EXTRA_FROM)).toString()
            mData = (it.getStringExtra(EXTRA_DATA)).toString()
        }

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false)

        // Whenever the reported keyboard height falls below 100, which includes the keyboard
        // closing, the navigation bar is hidden again.
        KeyboardUtils.registerSoftInputChangedListener(this@LoginActivity, object :
            KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                logD("=================height:${height}=================")
                if (height < 100) {
                    GlobalUtil.setNavBarVisibility(window, false)
                }
            }
        })

        // Device token is bound on open and again in both success paths, so the push binding
        // follows the newly logged-in account.
        pushViewModel.bindDeviceToken()
    }

    /**
     * Each focus change can bring the navigation bar back, so it is hidden again here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        GlobalUtil.setNavBarVisibility(window, false)
    }


    /**
     * Sets up the agreement links, the click handlers and the code field. It then opens one-key
     * login immediately and registers the result observers.
     */
    override fun setupViews() {
        super.setupViews()

        // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
        // highlight stops the pressed span from being tinted.
        binding.loginDesc.text = getSpannableString()
        binding.loginDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.loginDesc.highlightColor = Color.TRANSPARENT

        setOnClickListener(
            binding.loginClose,
            binding.loginWechat,
            binding.loginMobile,
            binding.loginGetVerificationCode
        ) {
            // Inside this lambda the receiver is the clicked view, and it is matched against each
            // bound view.
            when (this) {
                binding.loginClose -> {
                    finish()
                }

                binding.loginWechat -> {
                    // WeChat presence is checked before the agreement box, so a missing app is
                    // reported first.
                    if (!GlobalUtil.isWechatInstalled()) {
                        GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                        return@setOnClickListener
                    }

                    if (!binding.loginCheck.isChecked) {
                        getString(R.string.need_check_agreement).showToast()
                        return@setOnClickListener
                    }

                    loadWeChatLoginParam()
                }

                // Reopens the one-key auth page, for example after the user left it through "other
                // login".
                binding.loginMobile -> {
                    initOneKey()
                }

                binding.loginGetVerificationCode -> {
                    mPhone = binding.loginInputMobileEt.text.toString()

                    if (mPhone.trim().isBlank()) {
                        "请输入手机号码".showToast()
                        return@setOnClickListener
                    }

                    if (!binding.loginCheck.isChecked) {
                        getString(R.string.need_check_agreement).showToast()
                        KeyboardUtils.hideKeyboard(binding.loginGetVerificationCode)
                        return@setOnClickListener
                    }

                    loadSendSms()
                }
            }
        }

        binding.loginInputVerificationCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Auto-submits when the field holds exactly 4 characters. Typing a fifth character
            // does not submit, but deleting back to four submits again.
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 4) {
                    mPhone = binding.loginInputMobileEt.text.toString()

                    if (mPhone.trim().isBlank()) {
                        "请输入手机号码".showToast()
                        return
                    }

                    if (!binding.loginCheck.isChecked) {
                        getString(R.string.need_check_agreement).showToast()
                        KeyboardUtils.hideKeyboard(binding.loginGetVerificationCode)
                        return
                    }

                    loadLoginPhoneCode(s.toString())
                }
            }
        })

        initOneKey()

        observe()
    }

    fun loadSendSms() {
        // Repeated taps within GlobalUtil's double-click window send no second SMS request.
        if (GlobalUtil.isFastDoubleClick()) return

        val map = HashMap<String, Any>()
        map["phone"] = mPhone
        map["smsTemplateCode"] = "LOGIN"

        viewModel.sendSms(map)
    }

    private fun loadLoginPhoneCode(verificationCode: String) {
        // The loading state started here is ended by loadFinished in the loginPhoneCode observer,
        // on success and on failure alike.
        startLoading()

        val map = HashMap<String, Any>()
        map["channelId"] = GlobalUtil.channelId
        map["phoneNumber"] = mPhone
        map["verificationCode"] = verificationCode

        viewModel.loginPhoneCode(map)
    }

    fun loadWeChatLoginParam() {
        weChatViewModel.getWeChatLoginParam()
    }

    private fun loadWeChatLogin(code: String, state: String) {
        weChatViewModel.weChatLogin(code, state)
    }

    /**
     * Exchanges the carrier token from mTokenResultListener for a user, tagged with osType "1" and
     * the channel.
     */
    private fun loadOneKeyLogin(token: String) {
        val map = HashMap<String, Any>()
        map["channelId"] = GlobalUtil.channelId
        map["osType"] = "1"
        map["token"] = token

        viewModel.oneKeyLogin(map)
    }

    /**
     * hasObservers guards mean each LiveData gets only one observer even if this runs more than
     * once. Every callback unwraps a Result, toasts ResponseHandler's text on failure and proceeds
     * only when a value is present.
     */
    private fun observe() {
        if (!viewModel.sendSms.hasObservers()) {
            viewModel.sendSms.observe(this) { result ->
                val data = result.getOrNull()

                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // A successful send starts the 60-second countdown and swaps in the countdown
                // button.
                isGetCode = true
                "验证码已发送".showToast()
                countTime()
                showAgainCode()
            }
        }

        if (!viewModel.loginPhoneCode.hasObservers()) {
            viewModel.loginPhoneCode.observe(this) { result ->
                loadFinished()

                val data = result.getOrNull()

                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                // Stops the countdown so its ticks cannot touch views after finish().
                timer?.cancel()

                loginSuccess(data.data as User)
            }
        }

        // First WeChat step: the server supplies scope and state, which are put into the
        // authorization request sent to the WeChat app.
        if (!weChatViewModel.weChatLoginParam.hasObservers()) {
            weChatViewModel.weChatLoginParam.observe(this) { result ->
                val data = result.getOrNull()

                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                val info = data.data as WeChatInfoModel
                weChatLogin(info.scope, info.state)
            }
        }

        if (!weChatViewModel.weChatLogin.hasObservers()) {
            weChatViewModel.weChatLogin.observe(this) { result ->
                val data = result.getOrNull()

                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                val loginModel = data.data as WeChatLoginModel
                // An account that still needs a phone number goes to BindMobileActivity.
                // loginSuccess is skipped and this screen stays open underneath.
                if (loginModel.needBindingPhone) {
                    pushViewModel.bindDeviceToken()
                    startActivity(Intent(this@LoginActivity, BindMobileActivity::class.java))
                } else {
                    loginSuccess(loginModel.userInfo)
                }
            }
        }

        if (!viewModel.oneKeyLogin.hasObservers()) {
            viewModel.oneKeyLogin.observe(this) { result ->
                val data = result.getOrNull()

                if (data == null) {
                    // The SDK page shows its own loading indicator, so on failure it is dismissed
                    // there rather than through loadFinished.
                    mAuthHelper?.hideLoginLoading()
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }

                loginSuccess(data.data as User)
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // WE_CHAT_LOGIN_SUCCESS carries the authorization code at index 0 and the state at index
        // 1. These feed the second WeChat request.
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.WE_CHAT_LOGIN_SUCCESS -> {
                    loadWeChatLogin(
                        messageEvent.any[0].toString(),
                        messageEvent.any[1].toString()
                    )
                }

                DataEvent.WE_CHAT_LOGIN_FAILED -> {
                    "登录失败".showToast()
                }
            }
        }
    }

    /**
     * Hands the authorization request to the WeChat app. The reply comes back as a DataEvent in
     * onMessageEvent.
     */
    private fun weChatLogin(scope: String, state: String) {
        val req = SendAuth.Req()
        req.scope = scope
        req.state = state
        api.sendReq(req)
    }

    private fun getSpannableString(): SpannableString {
        // Makes three agreement links inside the login_desc text. The text must contain the 《》
        // brackets, because a missing bracket gives indexOf -1 and setSpan rejects it. The middle
        // span is fixed by offset: if the first 》 is at index 20, it covers indices 23 to 29.
        val spannableString = SpannableString(getString(R.string.login_desc))

        //用户隐私协议
        spannableString.setSpan(
            MyClickableSpan(activity!!, 1),
            spannableString.toString().indexOf("《"),
            spannableString.toString().indexOf("》") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        //用户注册协议
        spannableString.setSpan(
            MyClickableSpan(activity!!, 2),
            spannableString.toString().indexOf("》") + 3,
            spannableString.toString().indexOf("》") + 10,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        //儿童隐私保护协议
        spannableString.setSpan(
            MyClickableSpan(activity!!, 3),
            spannableString.toString().lastIndexOf("《"),
            spannableString.toString().lastIndexOf("》") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )


        return spannableString
    }

    /**
     * Link span whose type (1, 2 or 3) picks the privacy, registration or child-protection page.
     * Any other type does nothing. The page is started from the application context, and context
     * is used only for the link color.
     */
    class MyClickableSpan(private val context: Context, private val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (type == 1) {
                WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.PRIVACY_AGREEMENT_URL,
                    "用户隐私协议"
                )
            } else if (type == 2) {
                WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.USER_AGREEMENT_URL,
                    "用户注册协议"
                )
            } else if (type == 3) {
                WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.CHILD_PROTECTION_STRATEGY_URL,
                    "儿童隐私保护协议"
                )
            }
        }

        /**
         * Draws the link in green_100 without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.green_100)
        }
    }

    /**
     * Inner class so the ticks can update binding and isGetCode.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder: 59,400 ms left shows "59s 重新获取". A tick with
            // under 1,000 ms left yields 0 and restores the get-code button early.
            val second: Long = millisUntilFinished / 1000
            if (second < 1) {
                isGetCode = false
                hideAgainCode()
            } else {
                binding.loginAgainGetVerificationCode.text = "${second}s 重新获取"
            }
        }

        override fun onFinish() {
            hideAgainCode()
            isGetCode = false
        }
    }

    /**
     * 60,000 ms countdown ticking once per second, started at once.
     */
    private fun countTime() {
        timer = MyCountDownTimer(60 * 1000, 1000).apply {
            start()
        }
    }

    private fun showAgainCode() {
        binding.loginGetVerificationCode.gone()
        binding.loginAgainGetVerificationCode.visible()
    }

    private fun hideAgainCode() {
        binding.loginGetVerificationCode.visible()
        binding.loginAgainGetVerificationCode.gone()
    }

    /**
     * Ends any loading state as soon as BaseActivity's first load runs.
     */
    override fun loadDataOnce() {
        super.loadDataOnce()
        loadFinished()
    }

    /**
     * Shared end point of SMS, WeChat and one-key login. It persists the user through Tool, sets
     * every page refresh flag, posts the result and closes the screen.
     */
    private fun loginSuccess(user: User) {
        "登录成功".showToast()
        logD("===========loginSuccess==========")

        pushViewModel.bindDeviceToken()

        Tool.putUserId(user.id)
        Tool.putPhone(user.phoneNumber)
        Tool.putImproveUserInfo(user.completedInformation)
        Tool.putName(user.nickname)

        // cardType "1" fills the course VIP values. Every other card type writes the live VIP
        // values, so with several such cards the last one wins.
        user.vipInfos.forEach {
            if (it.cardType == "1") {
                Tool.putCourseVipStatus(it.vip)
                Tool.putCourseVipDay(it.vipTheRemainingNumberOfDays)
            } else {
                Tool.putLiveVipStatus(it.vip)
                Tool.putLiveVipDay(it.vipTheRemainingNumberOfDays)
            }
        }
        Tool.putSex(user.sex)
        Tool.putBirthday(user.birthday)
        Tool.putAvatar(user.headPortrait)
        Tool.putLoginState(true)
        Tool.putBindToWeChatState(user.boundToWechat)

        // Each flag is set true so the pages that read them reload for the new account.
        Tool.putHomeRefresh(true)
        Tool.putLightRefresh(true)
        Tool.putExpandRefresh(true)
        Tool.putCourseRefresh(true)
        Tool.putMineRefresh(true)

        // Returns the caller's from/data so the listener can continue the action that required
        // login.
        EventBus.getDefault().post(DataEvent(DataEvent.LOGIN_SUCCESS, mFrom, mData))

        // The SDK auth page is separate from this activity, so it is closed before finish().
        if (isOneKeyLogin) {
            mAuthHelper?.quitLoginPage()
        }

        finish()
    }

    companion object {
        const val EXTRA_FROM = "from"
        const val EXTRA_DATA = "data"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as the
         * application context.
         */
        fun start(
            context: Context,
            from: String = "",
            data: String = ""
        ) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_DATA, data)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * super is never called. With the SDK page open, back only closes that page; otherwise
     * ActivityCollector.removeAll() runs.
     */
    override fun onBackPressed() {
        if (isOneKeyLogin) {
            mAuthHelper?.quitLoginPage()
        } else {
            ActivityCollector.removeAll()
        }
    }

    /**
     * Fetches the helper bound to mTokenResultListener and clears earlier layout and view configs
     * first, so repeated calls do not stack them. It then styles the auth page and requests a
     * token.
     */
    fun initOneKey() {
        mAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener)

        mAuthHelper?.apply {
            closeAuthPageReturnBack(true)
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()

            // API 26 alone gets SCREEN_ORIENTATION_BEHIND; every other version is locked to sensor
            // portrait.
            val orientation =
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND
                else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            // Custom layout for the auth page. Both its close and "other login" buttons dismiss
            // the page and leave this screen showing.
            addAuthRegisterXmlConfig(
                UMAuthRegisterXmlConfig.Builder()
                    .setLayout(R.layout.activity_one_key_login,
                        object : UMAbstractPnsViewDelegate() {
                            override fun onViewCreated(view: View) {
                                findViewById(R.id.login_close).setOnClickListener {
                                    quitLoginPage()
                                }
                                findViewById(R.id.login_other_login).setOnClickListener {
                                    quitLoginPage()
                                }
                            }
                        }
                    )
                    .build()
            )

            // The three privacy links use the same URLs as the spans in getSpannableString.
            // setPrivacyState(false) starts with the agreement box unchecked.
            setAuthUIConfig(
                UMAuthUIConfig.Builder()
                    .setNavHidden(true)
                    .setNavText("")
                    .setNavColor(Color.BLACK)
                    .setNavReturnImgPath("ic_login_back")
                    .setNavReturnImgHeight(24)
                    .setNavReturnImgWidth(24)
                    .setLogoHidden(true)
                    .setNumberSize(22)
                    .setNumberColor(ContextCompat.getColor(this@LoginActivity, R.color.black_100))
                    .setNumFieldOffsetY(240)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(ContextCompat.getColor(this@LoginActivity, R.color.green_100))
                    .setLogBtnTextSize(16)
                    .setLogBtnOffsetY(285)
                    .setLogBtnWidth(180)
                    .setLogoHeight(42)
                    .setLogBtnBackgroundPath("one_key_login_btn_bg")
                    .setSwitchAccHidden(true)
                    .setPrivacyBefore("继续表示我已阅读并同意")
                    .setAppPrivacyOne("《用户隐私协议》", GlobalUtil.PRIVACY_AGREEMENT_URL)
                    .setAppPrivacyTwo("《用户注册协议》", GlobalUtil.USER_AGREEMENT_URL)
                    .setAppPrivacyThree("《儿童隐私保护协议》", GlobalUtil.CHILD_PROTECTION_STRATEGY_URL)
                    .setAppPrivacyColor(
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.black_300
                        ),
                        ContextCompat.getColor(
                            this@LoginActivity,
                            R.color.green_100
                        )
                    )
                    .setSloganHidden(true)
                    .setLightColor(true)
                    .setStatusBarColor(Color.WHITE)
                    .setWebNavTextSize(20)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setWebSupportedJavascript(true)
                    .setCheckedImgPath("ic_checked")
                    .setUncheckedImgPath("ic_check")
                    .setPrivacyState(false)
                    .setScreenOrientation(orientation)
                    .create()
            )

            setAuthSDKInfo("UMVERIFY_SDK_SECRET_PLACEHOLDER")
            // Starts the token request with 5000 as its second argument. The outcome arrives in
            // mTokenResultListener.
            getLoginToken(this@LoginActivity, 5000)

            // UI code "700000" dismisses the auth page. The other listed codes are matched but do
            // nothing.
            setUIClickListener { code, context, jsonObj ->
                code?.let {
                    when (code) {
                        "700000" -> {
                            quitLoginPage()
                        }

                        "700001" -> {

                        }

                        "700002" -> {

                        }

                        "700003" -> {

                        }

                        "700004" -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * 一键登录Sdk 回调事件
     */
    private val mTokenResultListener: UMTokenResultListener = object : UMTokenResultListener {
        // The JSON result is parsed into UMTokenRet, and a parse failure is only printed. Code
        // "600001" marks the auth page as open and shows the mobile button. Code "600000" carries
        // the token that loadOneKeyLogin sends to the server.
        override fun onTokenSuccess(s: String) {
            try {
                val ret: UMTokenRet = UMTokenRet.fromJson(s)

                if ("600001" == ret.code) {
                    logD("唤起授权页成功：$s")
                    isOneKeyLogin = true
                    binding.loginMobile.visible()
                }

                if ("600000" == ret.code) {
                    logD("获取token成功：$s")
                    loadOneKeyLogin(ret.token)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Any token failure clears isOneKeyLogin, so back and loginSuccess stop targeting the SDK
        // page. Code "700000" is the only failure not logged.
        override fun onTokenFailed(s: String) {
            try {
                val ret: UMTokenRet = UMTokenRet.fromJson(s)
                if (ret.code != "700000") {
                    logD(s)
                }
                isOneKeyLogin = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Detaches the keyboard listener and the SDK listener and stops the countdown, so no callback
     * reaches this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        mAuthHelper?.setAuthListener(null)
        timer?.cancel()
        timer = null
    }

}
