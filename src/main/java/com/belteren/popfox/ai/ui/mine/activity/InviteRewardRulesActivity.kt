/*
 * Shows the invite rules screen as a vertical list fed by strings fetched through
 * InviterRewardViewModel. onCreate sets up the layout and system bars, then attaches an adapter
 * that holds the view model's imgList directly. It then starts the request and subscribes to the
 * result. The observer refills that same imgList in place and redraws the adapter, so the list
 * object must stay the one passed to the adapter. On failure a toast appears and the list is left
 * untouched.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPreviewMultiMapBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.adapter.PreviewMultiMapAdapter
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请规则
 */
@AndroidEntryPoint
class InviteRewardRulesActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteRewardRulesActivity::class.java).apply {
                // NEW_TASK lets start be called with a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    private val viewModel by viewModels<InviterRewardViewModel>()

    private lateinit var binding: ActivityPreviewMultiMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewMultiMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        binding.head.tvTitle.text = "邀请规则"
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@InviteRewardRulesActivity)
            setHasFixedSize(true)
            // Reading the lazy adapter here creates it, binding it to viewModel.imgList before any
            // data has arrived.
            adapter = this@InviteRewardRulesActivity.adapter
        }
        loadInviteRulesIntroduction()
        observe()
    }

    private fun loadInviteRulesIntroduction() {
        viewModel.getInviteRulesIntroduction()
    }

    private fun observe() {
        // If this view-model field already has an observer, no second one is added.
        if (viewModel.inviteRulesIntroduction.hasObservers()) {
            return
        }
        viewModel.inviteRulesIntroduction.observe(this) {
            // loadFinished runs on both success and failure.
            loadFinished()
            val model = it.getOrNull()
            if (model == null) {
                // A null model means failure, and the exception, which may itself be null, is
                // turned into tip text.
                ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                return@observe
            }
            @Suppress("UNCHECKED_CAST")
            val list = model.data as List<String>
            if (viewModel.imgList.isNotEmpty()) {
                viewModel.imgList.clear()
            }
            // The list is refilled in place rather than replaced, because the adapter keeps a
            // reference to this same list.
            viewModel.imgList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private val adapter by lazy {
        PreviewMultiMapAdapter(viewModel.imgList)
    }
}
