/*
 * Handles the account deletion request screen. The logout button opens a confirmation dialog.
 * Confirming shows the loading state and asks AccountLogoutViewModel to submit the request. The
 * outcome arrives through the viewModel's accountLogout LiveData, which observe() registers in
 * onCreate. That observer ends loading and shows either a failure toast or a notice that the
 * request is pending.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityAccountLogoutBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.AlertInfoDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needed so that viewModels() can obtain the Hilt-provided AccountLogoutViewModel.
 */
@AndroidEntryPoint
class AccountLogoutActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountLogoutBinding
    private val viewModel: AccountLogoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountLogoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val schedule = ImmersionBar.with(this)
        schedule.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        schedule.autoStatusBarDarkModeEnable(true, 0.2f)
        schedule.statusBarColor(R.color.white)
        schedule.fitsSystemWindows(true)
        schedule.init()

        binding.head.tvTitle.text = getString(R.string.account_logout)

        this.loadFinished()

        binding.settingLogout.setOnClickListener {
            val dialog = AlertInfoDialog().showDialog(
                "确认注销吗？"
            )
            dialog.setOnDialogListener(object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    // The string passed to the dialog callback is ignored. Any confirm click
                    // submits the request.
                    loadAccountLogout()
                }
            })
            dialog.show(supportFragmentManager, "alert_info_dialog")
        }

        this.observe()
    }

    /**
     * startLoading here is paired with the loadFinished call at the top of the observer, which
     * runs for both success and failure.
     */
    fun loadAccountLogout() {
        this.startLoading()
        viewModel.getAccountLogout()
    }

    private fun observe() {
        // The guard keeps a second observer from being added to the same LiveData, which would
        // otherwise handle each result twice.
        if (!viewModel.accountLogout.hasObservers()) {
            viewModel.accountLogout.observe(this) {result ->
                this.loadFinished()

                // A successful result that carries a null value also takes the failure branch,
                // showing a tip built from a null exception.
                val response = result.getOrNull()
                if (response == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The activity, not the application, is the context, because an AlertDialog needs
                // a window to attach to.
                AlertDialog.Builder(this@AccountLogoutActivity)
                    .setMessage("你已提交账号注销申请，请耐心等待15个工作日，期间此账号不影响使用。")
                    .setPositiveButton("确定", null)
                    .show()
            }
        }
    }
}
