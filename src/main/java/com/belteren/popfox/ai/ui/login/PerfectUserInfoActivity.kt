/*
 * Collects a user's sex, nickname, birth year and month, and an optional avatar photo, then
 * submits them through LoginViewModel. onCreate reads the launch type and the values stored in
 * Tool into the fields and views. setupViews sends clicks to the avatar picker, the sex toggles, a
 * year-month picker and save. loadImproveUserInfo checks those fields, builds an optional
 * multipart file part plus a field map, and passes both to the view model. observe gets the
 * result, writes the returned user back through Tool, and either opens MainActivity (type 0) or
 * just closes (type 1).
 */
package com.belteren.popfox.ai.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPerfectUserInfoBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ImproveUserInfo
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.dialog.TakePhotoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PerfectUserInfoActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any view is touched, and every handler below reads views through
     * it.
     */
    private lateinit var binding: ActivityPerfectUserInfoBinding

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Local file path of the chosen avatar; while it stays blank, save builds no file part.
     */
    private var imagePath = ""

    /**
     * 0：保存或跳过后进入首页，1：保存后直接关闭
     * */
    private var type = 0

    /**
     * "0" matches the boy views and "1" the girl views; it stays blank unless a stored value or a
     * tap sets it, and save refuses a blank value.
     */
    private var mSex = ""
    private var mName = ""
    /**
     * Holds "yyyy-MM"; save appends "-01" and showTimePicker parses it back with the same pattern,
     * so both places depend on this format.
     */
    private var mBirthday = ""
    /**
     * Display text with year and month labels, filled only from the stored birthday in onCreate.
     */
    private var mBirthdayPick = ""

    /**
     * Assigned only when imagePath is non-blank and never reset, so a later save with no new photo
     * sends the last built part again, or null if none was built.
     */
    private var body: MultipartBody.Part? = null

    /**
     * Rebuilt on each showTimePicker call; the picker's own OK and cancel buttons read this field,
     * so it must be assigned before they can be tapped.
     */
    private lateinit var timePicker: TimePickerView

    /**
     * Initial wheel position, reassigned each time the picker opens.
     */
    private lateinit var defaultDate: Calendar

    companion object {
        const val EXTRA_TYPE = "type"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
         * Activity.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, PerfectUserInfoActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfectUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar and makes the status bar white with automatic dark icons;
        // fitsSystemWindows keeps content below the status bar.
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        // A missing extra falls back to type 0, the skip-enabled flow.
        if (intent != null) {
            type = intent.getIntExtra(EXTRA_TYPE, 0)
        }

        // Type 0 offers skip and no back button; type 1 offers back. Any other value leaves the
        // layout's default visibility.
        when (type) {
            0 -> {
                binding.userInfoBack.gone()
                binding.userInfoPhone.gone()
                binding.userInfoSkip.visible()
            }

            1 -> {
                binding.userInfoBack.visible()
                binding.userInfoSkip.gone()
                // The phone row appears only when a stored phone number exists.
                if (!Tool.getPhone().isNullOrBlank()) {
                    binding.userInfoPhone.visible()
                    binding.userInfoPhone.text = "手机号码  ${Tool.getPhone()}"
                }
            }
        }

        val avatar = Tool.getAvatar()
        if (!avatar.isNullOrBlank()) {
            binding.userInfoAvatar.load(avatar)
        } else {
            binding.userInfoAvatar.load(R.drawable.ic_default)
        }

        // Any stored value other than "0" or "1" leaves mSex blank and no toggle selected.
        val sex = Tool.getSex()
        if (!sex.isNullOrBlank()) {
            when (sex) {
                "0" -> {
                    mSex = "0"
                    binding.userInfoCheckBoy.isSelected = true
                    binding.userInfoCheckBoyTv.isSelected = true
                }

                "1" -> {
                    mSex = "1"
                    binding.userInfoCheckGirl.isSelected = true
                    binding.userInfoCheckGirlTv.isSelected = true
                }
            }
        }

        val nickName = Tool.getNickName()
        if (!nickName.isNullOrBlank()) {
            binding.userInfoName.setText(nickName)
        }

        val birthday = Tool.getBirthday()
        if (!birthday.isNullOrBlank()) {
            // A stored value "YYYY-MM-DD" splits into three parts; only year and month are kept,
            // giving mBirthday "YYYY-MM" and the labelled display text.
            val split = birthday.split("-")
            mBirthdayPick = "${split[0]}年${split[1]}月"
            mBirthday = "${split[0]}-${split[1]}"
            if (mBirthday.isNotBlank()) {
                binding.userInfoBirthday.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black33
                    )
                )
            }
            binding.userInfoBirthday.text = mBirthdayPick
        }

        // When the reported keyboard height drops below 100, the navigation bar is hidden again,
        // because the keyboard can bring it back.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height < 100) {
                GlobalUtil.setNavBarVisibility(window, false)
            }
        }

        // Skipping saves nothing and replaces this screen with MainActivity.
        binding.userInfoSkip.setOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.userInfoBack.setOnClickListener { finish() }

    }

    override fun loadDataOnce() {
        super.loadDataOnce()

        loadFinished()
    }

    override fun setupViews() {
        super.setupViews()

        // One listener serves all six views; inside the block the receiver is the clicked view,
        // which the when compares against each binding.
        setOnClickListener(
            binding.userInfoAvatar,
            binding.userInfoCheckBoy,
            binding.userInfoCheckGirl,
            binding.userInfoBirthday,
            binding.userInfoBirthdayPick,
            binding.userInfoSave
        ) {
            when (this) {
                binding.userInfoAvatar -> {

                    // Show the camera usage hint while the permission is not yet granted
                    if (ActivityCompat.checkSelfPermission(
                            this@PerfectUserInfoActivity,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // Runs in lifecycleScope, so the 8-second hint is cancelled with the
                        // activity; it is shown only while the camera permission is still denied.
                        lifecycleScope.launch {
                            binding.cdTakePhoto.visible()
                            delay(8000)
                            binding.cdTakePhoto.gone()
                        }
                    }

                    // PermissionX shows a reason dialog on a first denial and a settings dialog on
                    // a permanent one; the photo dialog opens only when the camera permission is
                    // granted.
                    PermissionX.init(this@PerfectUserInfoActivity)
                        .permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                deniedList,
                                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                                GlobalUtil.getString(R.string.ok),
                                GlobalUtil.getString(R.string.cancel)
                            )
                        }
                        .onForwardToSettings { scope, deniedList ->
                            scope.showForwardToSettingsDialog(
                                deniedList,
                                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                                GlobalUtil.getString(R.string.settings),
                                GlobalUtil.getString(R.string.cancel)
                            )
                        }
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                TakePhotoDialog {
                                    // A null result, such as a cancelled pick, leaves the current
                                    // avatar and imagePath as they were.
                                    it?.let { list ->
                                        val localMedia = list[0]
                                        // A compressed copy takes priority over a cropped one,
                                        // which takes priority over the original path.
                                        imagePath = when {
                                            localMedia.isCompressed -> {
                                                localMedia.compressPath
                                            }

                                            localMedia.isCut -> {
                                                localMedia.cutPath
                                            }

                                            else -> {
                                                localMedia.path
                                            }
                                        }
                                        binding.userInfoAvatar.load(imagePath)
                                    }
                                }.showDialog(this@PerfectUserInfoActivity)
                            } else {
                                "拒绝的权限将会影响您的正常使用".showToast()
                            }
                        }
                }

                // Each toggle selects its own icon and label and clears the other pair, so only
                // one sex is shown as selected.
                binding.userInfoCheckBoy -> {
                    mSex = "0"
                    binding.userInfoCheckBoy.isSelected = true
                    binding.userInfoCheckBoyTv.isSelected = true
                    binding.userInfoCheckGirl.isSelected = false
                    binding.userInfoCheckGirlTv.isSelected = false
                }

                binding.userInfoCheckGirl -> {
                    mSex = "1"
                    binding.userInfoCheckBoy.isSelected = false
                    binding.userInfoCheckBoyTv.isSelected = false
                    binding.userInfoCheckGirl.isSelected = true
                    binding.userInfoCheckGirlTv.isSelected = true
                }

                binding.userInfoBirthday, binding.userInfoBirthdayPick -> {
                    showTimePicker()
                }

                binding.userInfoSave -> {
                    loadImproveUserInfo()
                }

            }
        }

        // Registered once the click handlers exist, so a save result is always handled by observe.
        observe()
    }

    /**
     * The nickname is read from the field only on save; the other values were already kept in
     * fields by the taps.
     */
    fun loadImproveUserInfo() {

        mName = binding.userInfoName.text.toString()

        // Checks sex, then nickname, then birthday, and stops at the first missing value with a
        // toast, before the loading view is shown.
        if (mSex.isBlank()) {
            "请先选择性别".showToast()
            return
        }
        if (mName.isBlank()) {
            "请先填写昵称".showToast()
            return
        }
        if (mBirthday.isBlank()) {
            "请先选择生日".showToast()
            return
        }

        // Hidden again by the observer on success and on failure.
        loading?.visible()

        if (imagePath.isNotBlank()) {
            val file = File(imagePath)
            // The whole file is sent as a part named "file", using the local file name.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        }

        val data = hashMapOf<String, Any>()
        // Turns "YYYY-MM" into "YYYY-MM-01", because the picker collects only a year and a month.
        data["birthday"] = "$mBirthday-01"
        data["nickname"] = mName
        data["sex"] = mSex

        viewModel.improveUserInfo(ImproveUserInfo(body, data))
    }

    private fun observe() {
        // The guard stops a second call from adding a duplicate observer, which would run the save
        // handling twice for one result.
        if (!viewModel.improveUserInfo.hasObservers()) {
            viewModel.improveUserInfo.observe(this) { result ->
                loading?.gone()
                val improveUserInfo = result.getOrNull()
                if (improveUserInfo != null) {
                    "完善信息成功".showToast()

                    // Assumes the payload is a User; the fields below mirror it into Tool so other
                    // screens read the updated profile.
                    val user = improveUserInfo.data as User

                    Tool.putUserId(user.id)
                    Tool.putPhone(user.phoneNumber)
                    Tool.putImproveUserInfo(user.completedInformation)
                    Tool.putName(user.nickname)
                    // A cardType of "1" updates the course VIP status and days; any other card
                    // type updates the live VIP values.
                    user.vipInfos.forEach { vipInfo ->
                        if (vipInfo.cardType == "1") {
                            Tool.putCourseVipStatus(vipInfo.vip)
                            Tool.putCourseVipDay(vipInfo.vipTheRemainingNumberOfDays)
                        } else {
                            Tool.putLiveVipStatus(vipInfo.vip)
                            Tool.putLiveVipDay(vipInfo.vipTheRemainingNumberOfDays)
                        }
                    }
                    Tool.putSex(user.sex)
                    Tool.putBirthday(user.birthday)
                    Tool.putAvatar(user.headPortrait)

                    // Only the type 0 flow goes on to the home screen; both flows close this
                    // screen.
                    if (type == 0) {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    finish()
                } else {
                    val error = result.exceptionOrNull()
                    // On failure the screen stays open so the user can retry, and ResponseHandler
                    // turns the error into the toast text.
                    ResponseHandler.getFailureTips(error).showToast()
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTimePicker() {
        // The selectable range runs from 1 January twenty years before the current year to the
        // first day of the current month.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(selectedDate[Calendar.YEAR] - 20, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], 1)

        defaultDate = Calendar.getInstance()
        if (mBirthday.isBlank()) {
            // With no birthday yet, the wheels start three years before the current year, in the
            // current month.
            defaultDate.set(selectedDate[Calendar.YEAR] - 3, selectedDate[Calendar.MONTH], 1)
        } else {
            // Parses the kept "yyyy-MM" value, so the wheels reopen on the last chosen month.
            val parse = SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(mBirthday)
            defaultDate.time = parse!!
        }

        // Runs when the picker reports a date; it updates the label and sets mBirthday to the
        // year-month form that save sends.
        timePicker = TimePickerBuilder(
            this
        ) { date: Date, _: View? ->
            binding.userInfoBirthday.setTextColor(ContextCompat.getColor(this, R.color.black33))
            binding.userInfoBirthday.text = DateUtil.getDateMonth(date.time)
            mBirthday = DateUtil.getDateYM(date.time)
        }.setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.layout_time_picker) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.time_picker_ok)
                val ivCancel = v.findViewById<TextView>(R.id.time_picker_cancel)
                tvSubmit.setOnClickListener {
                    // returnData triggers the date callback above; cancel skips it, so mBirthday
                    // keeps its earlier value.
                    timePicker.returnData()
                    timePicker.dismiss()

                    // Both buttons hide the navigation bar again after dismissing, because the
                    // dialog can bring it back.
                    GlobalUtil.setNavBarVisibility(window, false)
                }
                ivCancel.setOnClickListener {
                    timePicker.dismiss()

                    GlobalUtil.setNavBarVisibility(window, false)
                }
            }
            .setContentTextSize(16)
            .setTextColorCenter(R.color.black_100)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel(
                "年",
                "月",
                "",
                "",
                "",
                ""
            )
            .isCenterLabel(false)
            .setLineSpacingMultiplier(2F)
            .setDate(defaultDate)
            .setDividerColor(Color.LTGRAY)
            .isDialog(true)
            .build()

        // Stretches the dialog content to the full width minus 15dp on each side.
        val dialog = timePicker.dialog
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = dp2px(15f)
        layoutParams.rightMargin = dp2px(15f)
        timePicker.dialogContainerLayout.layoutParams = layoutParams

        // A transparent, bottom-aligned window with a slide animation lets the picker layout draw
        // its own background.
        dialog.window?.run {
            navigationBarColor = Color.TRANSPARENT
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
        }

        timePicker.show()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back is ignored in the type 0 flow, so the user leaves it only by saving or skipping.
        if (type == 1) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keyboard listener registered in onCreate, so it cannot call this window
        // after it is destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }
}
