/*
 * Full-screen preview with the status bar hidden and a back button that finishes the activity. Its
 * top layout is offset by the status bar height through a guideline, and it shows a fixed
 * drawable. Callers open it through start, which passes a url extra.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityPhotoPreviewBinding
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

class PhotoPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL).toString()
        }

        val statusBarHeight = getStatusBarHeight(this)

        // The guideline begins at the status bar's height, so top content stays below the area the
        // hidden bar would cover.
        binding.mineLine.setGuidelineBegin(statusBarHeight)

        binding.back.setOnClickListener {
            finish()
        }

        binding.img.load(R.drawable.ic_upload_preview)

    }


    private var url = ""

    companion object {

        const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(
                Intent(
                    context,
                    PhotoPreviewActivity::class.java
                ).apply {
                    putExtra(EXTRA_URL, url)
                    // FLAG_ACTIVITY_NEW_TASK lets start be called from a context that is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
        }
    }
}
