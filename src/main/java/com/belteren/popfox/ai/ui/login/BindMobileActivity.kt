/*
 * Lets a user link a phone number by requesting an SMS code and then submitting it, after which
 * the returned user profile is saved and the app moves on. Both the send-code button and the code
 * field read the phone number into mPhone and check that it is not blank and that the agreement
 * box is ticked before calling LoginViewModel. Results come back through two LiveData observers
 * registered in observe(), which end the loading state and either show a failure tip or act on the
 * data. A successful send starts a sixty-second countdown that swaps the send button for a
 * countdown label. A successful bind stores the user fields through Tool and opens either the
 * profile-completion screen or MainActivity.
 */
package com.belteren.popfox.ai.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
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
import com.belteren.popfox.ai.databinding.ActivityBindMobileBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindMobileActivity : BaseActivity() {

    private lateinit var binding: ActivityBindMobileBinding
    /**
     * Supplies the sendSms and bindPhone requests and the LiveData that observe() listens to.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Holds the phone number read at the last send or bind attempt, and is used as the request
     * value for both.
     */
    private var mPhone: String = ""
    /**
     * Null until the first code is sent; it is kept so that a successful bind and onDestroy can
     * cancel it.
     */
    private var timer: MyCountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBindMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and sets a white status bar; the keyboard listener in
        // setupViews sets the bar visibility again after the keyboard closes.
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()
    }

    /**
     * Override of a BaseActivity hook that wires the listeners, the agreement text and the result
     * observers.
     */
    override fun setupViews() {
        super.setupViews()

        binding.head.tvTitle.text = getString(R.string.bind_mobile)
        binding.bindMobileGetVerificationCode.setOnClickListener {
            mPhone = binding.bindMobileInputMobileEt.text.toString()
            // The trim only changes the check, not the stored value, so a number with spaces
            // around it is still sent as typed.
            if (mPhone.trim().isBlank()) {
                "请输入手机号码".showToast()
                return@setOnClickListener
            }
            if (!binding.bindMobileCheck.isChecked) {
                getString(R.string.need_check_agreement).showToast()
                // Hides the keyboard so that the agreement checkbox can be seen.
                KeyboardUtils.hideKeyboard(it)
                return@setOnClickListener
            }
            loadSendSms()
        }

        binding.loginDesc.text = getSpannableString()
        // LinkMovementMethod is needed for the ClickableSpans in loginDesc to receive taps, and
        // the transparent highlight stops the linked text from being tinted on press.
        binding.loginDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.loginDesc.highlightColor = Color.TRANSPARENT

        binding.bindMobileInputVerificationCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Binding starts by itself when the field reaches exactly four characters: typing
                // a fifth character does nothing, and deleting back to four starts it again.
                if (s?.length == 4) {
                    mPhone = binding.bindMobileInputMobileEt.text.toString()
                    if (mPhone.trim().isBlank()) {
                        "请输入手机号码".showToast()
                        return
                    }
                    if (!binding.bindMobileCheck.isChecked) {
                        getString(R.string.need_check_agreement).showToast()
                        KeyboardUtils.hideKeyboard(binding.bindMobileInputVerificationCodeEt)
                        return
                    }
                    loadBindPhone(s.toString())
                }
            }
        })

        // A height under 100 is treated as the keyboard being closed, so the navigation bar
        // visibility is set to false again.
        KeyboardUtils.registerSoftInputChangedListener(this,
            object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    if (height < 100) {
                        GlobalUtil.setNavBarVisibility(window, false)
                    }
                }
            })
        // Ends the loading state before any request is made, and observe() is then attached once.
        loadFinished()
        observe()
    }

    private fun loadSendSms() {
        // Rapid repeat taps return here without sending a request or showing the loading state.
        if (GlobalUtil.isFastDoubleClick()) return
        startLoading()
        val map = HashMap<String, Any>()
        map["phone"] = mPhone
        // The template code tells the server which SMS text to send for this flow.
        map["smsTemplateCode"] = "BINDING_PHONE"
        viewModel.sendSms(map)
    }

    private fun loadBindPhone(verificationCode: String) {
        startLoading()
        val map = HashMap<String, Any>()
        map["channelId"] = GlobalUtil.channelId
        map["phoneNumber"] = mPhone
        map["verificationCode"] = verificationCode
        viewModel.bindPhone(map)
    }

    private fun observe() {
        // The hasObservers guard stops a second observer from being added if setupViews runs
        // again, which would otherwise show each toast twice and repeat each navigation.
        if (!viewModel.sendSms.hasObservers()) {
            viewModel.sendSms.observe(this) { result ->
                loadFinished()
                val data = result.getOrNull()
                // A null value means the call failed, and ResponseHandler turns the exception into
                // a tip for the user.
                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                "验证码已发送".showToast()
                countTime()
                showAgainCode()
            }
        }

        if (!viewModel.bindPhone.hasObservers()) {
            viewModel.bindPhone.observe(this@BindMobileActivity) { result ->
                loadFinished()
                val phone = result.getOrNull()
                if (phone == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Stops the countdown so that its ticks no longer update the views of this
                // activity once it finishes.
                timer?.cancel()
                "绑定成功".showToast()
                // The cast throws if the response data is not a User.
                val user = phone.data as User
                Tool.putUserId(user.id)
                Tool.putPhone(user.phoneNumber)
                Tool.putImproveUserInfo(user.completedInformation)
                Tool.putName(user.nickname)
                user.vipInfos.forEach {
                    // Card type "1" sets the course VIP values, and any other card type overwrites
                    // the live VIP values, so with several live cards the last one wins.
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
                // Marks the user as logged in and sets the refresh flags, so each main tab reloads
                // its data after binding.
                Tool.putLoginState(true)
                Tool.putBindToWeChatState(user.boundToWechat)
                Tool.putHomeRefresh(true)
                Tool.putLightRefresh(true)
                Tool.putExpandRefresh(true)
                Tool.putCourseRefresh(true)
                Tool.putMineRefresh(true)
                // Users who have not completed their information go to PerfectUserInfoActivity
                // first.
                if (!user.completedInformation) {
                    startActivity(Intent(this, PerfectUserInfoActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }

                // Finishing removes this screen, so the back button does not return to it.
                finish()
            }
        }
    }

    private fun showAgainCode() {
        binding.bindMobileGetVerificationCode.gone()
        binding.bindMobileAgainGetVerificationCode.visible()

    }

    private fun hideAgainCode() {
        binding.bindMobileGetVerificationCode.visible()
        binding.bindMobileAgainGetVerificationCode.gone()
    }

    /**
     * 倒计时
     */
    private fun countTime() {
        // Sixty seconds with one-second ticks, so the label starts near "60s" and counts down.
        timer = MyCountDownTimer(60 * 1000L, 1000L)
        timer!!.start()
    }

    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: 59,400 ms left gives 59, and anything under 1,000 ms
            // gives 0, which restores the send button early.
            val time = millisUntilFinished / 1000
            if (time < 1) {
                hideAgainCode()
            } else {
                binding.bindMobileAgainGetVerificationCode.text =
                    "${time}s 重新获取"
            }
        }

        override fun onFinish() {
            hideAgainCode()
        }

    }

    /**
     * Adds three links to the agreement text by finding its bracket characters, so the string
     * resource must contain them in the expected places.
     */
    private fun getSpannableString(): SpannableString {
        val style = getString(R.string.login_desc)
        val mSpannableString = SpannableString(style)
        val clickableSpan =
            MyClickableSpan(context = activity!!, type = 1)
        mSpannableString.setSpan(
            clickableSpan,
            mSpannableString.indexOf("《"),
            mSpannableString.indexOf("》") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val clickableSpan2 = MyClickableSpan(context = activity!!, type = 2)
        // The second link starts three characters after the first closing bracket and ends ten
        // after it, so if the bracket is at 12 the span covers 15 to 21.
        mSpannableString.setSpan(
            clickableSpan2,
            mSpannableString.indexOf("》") + 3,
            mSpannableString.indexOf("》") + 10,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val clickableSpan3 =
            MyClickableSpan(context = activity!!, type = 3)
        // The lastIndexOf calls pick the final bracket pair, which is the third link.
        mSpannableString.setSpan(
            clickableSpan3,
            mSpannableString.lastIndexOf("《"),
            mSpannableString.lastIndexOf("》") + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return mSpannableString
    }

    /**
     * The type number selects the page that opens on tap; the context passed in is used only to
     * set the link colour.
     */
    class MyClickableSpan(private val context: Context, private val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {

            if (type == 1) {
                // The WebView is opened with PopfoxApplication.context rather than with the span's
                // own context.
                WebViewActivity.start(
                    PopfoxApplication.context, GlobalUtil.PRIVACY_AGREEMENT_URL,
                    "用户隐私协议"
                )
            } else if (type == 2) {
                WebViewActivity.start(
                    PopfoxApplication.context, GlobalUtil.USER_AGREEMENT_URL,
                    "用户注册协议"
                )
            } else if (type == 3) {
                WebViewActivity.start(
                    PopfoxApplication.context,
                    GlobalUtil.CHILD_PROTECTION_STRATEGY_URL, "儿童隐私保护协议"
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Removes the default underline and shows the link in green_100.
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.green_100)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener and cancels the timer, so no tick or keyboard callback
        // reaches the binding after the activity is destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
        timer?.cancel()
        timer = null
    }

}
