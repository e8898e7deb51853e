/*
 * Shows a screen with a title and a long image loaded from a URL. The companion's start method
 * packs both values into intent extras under EXTRA_TITLE and EXTRA_URL, and onCreate reads them
 * back.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityTeachingAidBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.ui.common.ui.BaseActivity

class TeachingAidActivity : BaseActivity() {

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"
        
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, TeachingAidActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            // This assignment replaces any other flags with FLAG_ACTIVITY_NEW_TASK, so callers may
            // pass a non-Activity context such as the application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeachingAidBinding
    private var title = ""
    private var url = ""
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeachingAidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and gives the status bar a white background, while
        // fitsSystemWindows keeps the layout below it.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        if (intent != null) {
            // A missing extra comes back as null, and toString turns it into the text "null",
            // which is then shown as the title or passed on as the URL.
            title = intent.getStringExtra(EXTRA_TITLE).toString()
            url = intent.getStringExtra(EXTRA_URL).toString()
        }
        binding.head.tvTitle.text = title
        binding.longImg.load(url)
    }

}
