/*
 * Lets the user view and edit an address made of consignee, phone, detailed address and a
 * province/city/county triple picked from a three-level picker. On creation it asks the view model
 * for the saved address and fills the fields when the getAddressInfo result arrives. Tapping the
 * header's right text checks the six private string fields and sends a new AddressInfoModel
 * through putAddressInfo. The addressInfo observer then shows a state dialog and, on success,
 * posts the stored model on EventBus and finishes one second later. Each tap on the region row
 * reads the province.json asset again, and the current province/city/county strings decide which
 * rows the picker starts on.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityAddressInfoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.JsonBean
import com.belteren.popfox.ai.ui.common.dialog.StateDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.KeyboardUtils
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AddressInfoActivity: BaseActivity() {

    private lateinit var binding: ActivityAddressInfoBinding

    private val viewModel by viewModels<AddressInfoViewModel>()

    /**
     * Only assigned in loadAddressInfo, so reading it before the first submit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressInfo: AddressInfoModel

    /**
     * Holds the most recently shown dialog so delayed coroutines can dismiss it; each
     * showStateDialog call replaces the reference.
     */
    internal var stateDialog: StateDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = "地址信息"
        binding.head.tvRightText.text = "完成"
        binding.head.tvRightText.visible()
        binding.head.tvRightText.setOnClickListener {
            // Only the three text inputs are read here; province, city and county are set only by
            // loaded data or the picker, so they stay blank until one of those runs.
            consignee = binding.addressInfoNameEt.text.toString()
            phoneNumber = binding.addressInfoMobileEt.text.toString()
            address = binding.addressInfoDetailedDescEt.text.toString()
            // All six values must be non-blank, and whitespace-only input counts as blank, so "  "
            // as a name fails.
            if (consignee.isNotBlank()
                && phoneNumber.isNotBlank()
                && address.isNotBlank()
                && province.isNotBlank()
                && city.isNotBlank()
                && county.isNotBlank()
            ) {
                loadAddressInfo()
            } else {
                showStateDialog(false, "请填写正确信息")
            }
        }

        binding.addressInfoNameClose.setOnClickListener {
            // Clearing through a new empty Editable fires the watcher below, which then hides this
            // close button.
            binding.addressInfoNameEt.text =  Editable.Factory.getInstance().newEditable("")
        }

        binding.addressInfoMobileClose.setOnClickListener {
            binding.addressInfoMobileEt.text =  Editable.Factory.getInstance().newEditable("")
        }

        // Both watchers only toggle their clear button: hidden when the field is empty, shown
        // otherwise.
        binding.addressInfoNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.addressInfoNameClose.gone()
                } else {
                    binding.addressInfoNameClose.visible()
                }
            }

        })

        binding.addressInfoMobileEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.addressInfoMobileClose.gone()
                } else {
                    binding.addressInfoMobileClose.visible()
                }
            }

        })

        binding.addressInfoCityGroup.setOnClickListener {
            // Hides the keyboard before the picker is built and shown; the picker is rebuilt on
            // every tap.
            KeyboardUtils.hideKeyboard(it)
            initCustomerCity()
        }

        // The request is sent before the observers are registered; an observer receives the
        // current value when it becomes active, so a result that arrives first is not lost.
        loadGetAddressInfo()
        observe()
    }

    private fun loadGetAddressInfo() {
        viewModel.getAddressInfo()
    }

    private fun loadAddressInfo() {
        // Arguments are positional (address, city, consignee, county, phoneNumber, province), so a
        // change to the model's parameter order would swap values silently.
        addressInfo = AddressInfoModel(address, city, consignee, county, phoneNumber, province)
        // Kept on the view model so the success handler can post this same object after the delay.
        viewModel.address = addressInfo
        viewModel.putAddressInfo(addressInfo)
    }

    private fun observe() {
        // The hasObservers guards stop a second observer from being added if observe runs again
        // against the same view model.
        if (!viewModel.addressInfo.hasObservers()) {
            viewModel.addressInfo.observe(this) { result ->
                loadFinished()
                // Any non-null success value counts as saved; a failure or a null value shows the
                // error dialog instead.
                val code = result.getOrNull()
                if (null != code) {
                    showStateDialog(true, "保存成功")
                    // Success dialogs are not auto-dismissed by showStateDialog, so this coroutine
                    // dismisses after 1000 ms, posts the event and finishes; if the activity is
                    // destroyed first, lifecycleScope cancels it and nothing is posted.
                    lifecycleScope.launch {
                        delay(1000)
                        stateDialog?.dismiss()
                        EventBus.getDefault().post(
                            DataEvent(
                                DataEvent.ADDRESS_INFO, viewModel.address
                            )
                        )
                        finish()
                    }
                } else {
                    showStateDialog(false, "请填写正确信息")
                }
            }
        }

        if (!viewModel.getAddressInfo.hasObservers()) {
            viewModel.getAddressInfo.observe(this) { result ->
                loadFinished()
                val model = result.getOrNull()
                if (null == model) {
                    // A failure result is turned into toast text from its exception.
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                } else {
                    if (null != model.data) {
                        // The cast throws ClassCastException if data holds anything other than an
                        // AddressInfoModel.
                        val resp = model.data as AddressInfoModel
                        // Fields are updated along with the inputs, so a submit without edits
                        // resends the loaded values, and the region triple is already set for the
                        // picker's initial selection.
                        consignee = resp.consignee
                        phoneNumber = resp.phoneNumber
                        address = resp.address
                        province = resp.province
                        city = resp.city
                        county = resp.county
                        binding.addressInfoNameEt.text =
                            Editable.Factory.getInstance().newEditable(consignee)
                        binding.addressInfoMobileEt.text =
                            Editable.Factory.getInstance().newEditable(phoneNumber)
                        binding.addressInfoNameEt.text =
                            Editable.Factory.getInstance().newEditable(consignee)
                        // The label joins the three parts with spaces, e.g. "A", "B", "C" gives "A
                        // B C".
                        binding.addressInfoCityDesc.text = "$province $city $county"
                        binding.addressInfoDetailedDescEt.text =
                            Editable.Factory.getInstance().newEditable(address)
                    }

                }
            }
        }
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            // The error view's retry action calls startLoading.
            startLoading()
        }
    }

    /**
     * Picker data: provinces at level one, city names indexed [province][city], area names indexed
     * [province][city][area].
     */
    private var options1ItemsJson: ArrayList<JsonBean> = ArrayList()
    private val options2ItemsJson = ArrayList<ArrayList<String>>()
    private val options3ItemsJson = ArrayList<ArrayList<ArrayList<String>>>()
    private lateinit var pvCustomOptions: OptionsPickerView<Any>

    private var consignee = ""
    private var phoneNumber = ""
    private var address = ""
    private var province = ""
    private var city = ""
    private var county = ""

    /**
     * Positions of the current selection inside the picker lists; they stay 0 when no name
     * matches.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var countyIndex = 0

    private fun initCustomerCity() {
        lifecycleScope.launch {
            val jsonDataString = withContext(Dispatchers.IO) {
                // The asset is read on the IO dispatcher; parsing and list building then continue
                // on the main thread.
                assets.open("province.json").bufferedReader().use { it.readText() }
            }
            val jsonBean = Gson().fromJson<ArrayList<JsonBean>>(
                jsonDataString,
                object : TypeToken<ArrayList<JsonBean>>() {}.type
            )
            options1ItemsJson = jsonBean
            // Build the city and area lists per province and remember the indices of the current selection
            options1ItemsJson.forEachIndexed { i, item ->
                if (item.name == province)
                    provinceIndex = i
                val cityList = ArrayList<String>()
                val provinceAreaList = ArrayList<ArrayList<String>>()
                item.city.forEachIndexed { j, city ->
                    val cityName = city.name
                    // The city index is taken only inside the matching province, since a city name
                    // matched in another province would give the wrong row.
                    if (item.name == province && this@AddressInfoActivity.city == cityName)
                        cityIndex = j
                    cityList.add(cityName)
                    val cityAreaList = ArrayList<String>()
                    // A city with no areas gets one blank entry so the third column has a row and
                    // the listener's index lookup succeeds; choosing it sets county to "", which
                    // then fails the submit check.
                    if (city.area.isEmpty()) {
                        cityAreaList.add("")
                    } else {
                        // Example: province at index 3, city at index 1 within it, county at index
                        // 2 gives setSelectOptions(3, 1, 2).
                        city.area.forEachIndexed { k, area ->
                            if (item.name == province && this@AddressInfoActivity.city == cityName && area == county)
                                countyIndex = k
                            cityAreaList.add(area)
                        }
                    }
                    provinceAreaList.add(cityAreaList)
                }
                options2ItemsJson.add(cityList)
                options3ItemsJson.add(provinceAreaList)
            }

            val customerListener =
                OnOptionsSelectListener { options1, option2, options3, _ ->
                    val province = options1ItemsJson[options1].pickerViewText
                    val city = options2ItemsJson[options1][option2]
                    val area = options3ItemsJson[options1][option2][options3]
                    val tx = "$province $city $area"
                    this@AddressInfoActivity.province = province
                    this@AddressInfoActivity.city = city
                    this@AddressInfoActivity.county = area
                    binding.addressInfoCityDesc.text = tx
                }

            // The custom layout's confirm button calls returnData, which runs the listener with
            // the current rows, then dismisses; cancel dismisses without touching the fields.
            pvCustomOptions = OptionsPickerBuilder(
                this@AddressInfoActivity,
                customerListener
            )
                .setLayoutRes(R.layout.layout_city_picker) { v ->
                    val ok = v.findViewById<TextView>(R.id.city_picker_ok)
                    val cancel = v.findViewById<TextView>(R.id.city_picker_cancel)
                    ok.setOnClickListener {
                        pvCustomOptions.returnData()
                        pvCustomOptions.dismiss()
                    }
                    cancel.setOnClickListener { pvCustomOptions.dismiss() }
                }
                .setContentTextSize(16)
                .setTextColorCenter(R.color.black_100)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(provinceIndex, cityIndex, countyIndex)
                .isDialog(false)
                .build<Any>()
            pvCustomOptions.setPicker(
                options1ItemsJson,
                options2ItemsJson,
                options3ItemsJson
            )
            pvCustomOptions.show()
        }
    }

    private fun showStateDialog(state: Boolean, desc: String) {
        // Each call creates and shows a new dialog under the same fragment tag.
        stateDialog = StateDialog(state, desc)
        stateDialog?.show(supportFragmentManager, "StateDialog")
        // Failure dialogs dismiss themselves after one second; success dialogs are left for the
        // caller to dismiss.
        if (!state) {
            lifecycleScope.launch {
                delay(1000)
                stateDialog?.dismiss()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddressInfoActivity::class.java)
            // NEW_TASK lets start be called with a non-Activity context such as the application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
