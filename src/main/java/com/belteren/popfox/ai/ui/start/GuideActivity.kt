/*
 * Shows a three-page full-screen image guide, with a privacy dialog on top until the privacy
 * policy is confirmed. The pager's page callback swaps the skip button for the start button on the
 * last page. Either button clears SplashActivity.isFirstEntryApp, opens MainActivity and finishes.
 * A click in the privacy dialog initializes the SDK and, once a non-blank unique id comes back,
 * sends an activation request with that id and the channel id through the view model. onDestroy
 * detaches the dialog listener and the page callback that onCreate attached.
 */
package com.belteren.popfox.ai.ui.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityGuideBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.SplashActivity
import com.belteren.popfox.ai.ui.common.dialog.PrivacyDialog
import com.belteren.popfox.ai.ui.common.helper.SdkHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuideActivity : BaseActivity() {
    /**
     * Assigned in onCreate before the page callback is registered, so both the callback and
     * onDestroy can read it.
     */
    private lateinit var binding: ActivityGuideBinding

    /**
     * Stays null unless showPrivacyDialog ran, which happens only while the policy is unconfirmed,
     * hence the safe call in onDestroy.
     */
    private var privacyDialog: PrivacyDialog? = null

    private lateinit var adapter: GuideAdapter

    internal val activationViewModel: ActivationViewModel by viewModels()

    /**
     * privacy dialog click listener callback
     */
    private val clickLis = object : PrivacyDialog.OnPrivacyDialogClickListener {
        // The id callback is handed to getImeiData before getIMEI is called with this activity;
        // the callback's work is moved onto the main thread through lifecycleScope, so it is bound
        // to this activity's lifecycle.
        override fun onClickListener(view: View) {
                // when click， need initialize sdk when agree privacy
                SdkHelper.initSdk()
                SdkHelper.getImeiData { uniqueId ->
                     lifecycleScope.launch(Dispatchers.Main){
                         // A blank id, such as an empty or whitespace-only string, sends no
                         // activation request and is not logged.
                         if (uniqueId.isNotBlank()) {
                             logD("uniqueId:$uniqueId")
                             // The request body holds exactly two entries: the channel id from
                             // GlobalUtil and the unique id just received.
                             val param = hashMapOf<String, Any>()
                             param["channelId"] = GlobalUtil.channelId
                             param["uniqueIdentifier"] = uniqueId

                             activationViewModel.asyncAppActivation(param)
                         }
                     }
                }
                SdkHelper.getIMEI(this@GuideActivity)
        }
    }

    private val viewPagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Index 2 is the last of the three drawables given to the adapter, so start replaces
            // skip only there; a different page count needs a different number here.
            if (position == 2) {
                binding.guideSkip.gone()
                binding.guideStart.visible()

            } else {
                binding.guideSkip.visible()
                binding.guideStart.gone()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hide status bar and navigation bar
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val mDrawbleId = listOf(R.drawable.guide1, R.drawable.guide2, R.drawable.guide3)

        adapter = GuideAdapter(mDrawbleId)

        // set margins skip margins
        val layoutParamsSkip = binding.guideSkip.layoutParams as FrameLayout.LayoutParams
        // setMargins takes left, top, right, bottom: the top margin is the status-bar height plus
        // 10dp and the right margin is 16dp, both in pixels.
        layoutParamsSkip.setMargins(
            0,
            getStatusBarHeight(this) + dp2px(10f),
            dp2px(16f),
            0
        )
        binding.guideSkip.layoutParams = layoutParamsSkip

        // setup viewpager
        binding.guideViewPager.apply {
            adapter = this@GuideActivity.adapter
            // With three pages, a limit of 2 keeps every page created from any position, so
            // swiping does not rebind images.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(viewPagerCallBack)
        }

        // click skip button to enter the app
        binding.guideSkip.setOnClickListener {
            // Cleared before MainActivity starts, and finish removes the guide from the back
            // stack; the start button below does the same.
            SplashActivity.isFirstEntryApp = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // click start button to enter the app
        binding.guideStart.setOnClickListener {
            SplashActivity.isFirstEntryApp = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // show privacy dialog if the privacy policy has not been confirmed yet
        if (!PrivacyDialog.isConfirmPrivacy()) {
            showPrivacyDialog()
        }
    }

    /**
     * show privacy dialog
     */
    private fun showPrivacyDialog() {
        // A new dialog is built on each call, and the listener is attached before show so the
        // first click is handled.
        privacyDialog = PrivacyDialog()
        privacyDialog?.setOnClickListener(clickLis)
        privacyDialog?.show(supportFragmentManager, "PrivacyDialog")
    }

    /**
     * Removes clickLis, which captures this activity, from the dialog, and unregisters the same
     * callback object that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        // release dialog listener
        privacyDialog?.setOnClickListener(null)
        // clear viewpager2 callback
        binding.guideViewPager.unregisterOnPageChangeCallback(viewPagerCallBack)
    }
}
