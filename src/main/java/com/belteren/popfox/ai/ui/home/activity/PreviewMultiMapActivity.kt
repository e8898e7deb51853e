/*
 * Shows a titled, vertically scrolling list of strings that arrive as a JSON array in the
 * launching Intent. start packs the title and JSON text as extras, and onCreate reads them back.
 * onCreate then parses the JSON into list with Gson and hands that list to PreviewMultiMapAdapter.
 * The adapter is created lazily, so it must first be touched only after the parse, or it would
 * hold the empty initial list.
 */
package com.belteren.popfox.ai.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityPreviewMultiMapBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.home.adapter.PreviewMultiMapAdapter

class PreviewMultiMapActivity : BaseActivity() {

    private lateinit var binding: ActivityPreviewMultiMapBinding

    private var title: String = ""
    private var jsonImg: String = ""
    private var list = ArrayList<String>()
    /**
     * This is lazy so the adapter is built from the parsed list at the RecyclerView setup, not
     * from the empty list assigned when the object is constructed.
     */
    private val adapter: PreviewMultiMapAdapter by lazy { PreviewMultiMapAdapter(list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewMultiMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(com.belteren.popfox.ai.R.color.white)
            fitsSystemWindows(true)
        }.init()

        intent?.let {
            title = it.getStringExtra(EXTRA_TITLE).toString()
            jsonImg = it.getStringExtra(EXTRA_JSON_IMG).toString()
        }

        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, so Gson
        // yields a list of strings instead of raw objects.
        list = gson.fromJson(jsonImg, object : TypeToken<ArrayList<String>>() {}.type)

        binding.head.run {
            this.tvTitle.text = title
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PreviewMultiMapActivity)
            setHasFixedSize(true)
            adapter = this@PreviewMultiMapActivity.adapter
        }

    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_JSON_IMG = "jsonImg"
        fun start(context: Context, title: String, jsonImg: String) {
            val intent = Intent(context, PreviewMultiMapActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_JSON_IMG, jsonImg)
                // Assigning flags replaces any others, and NEW_TASK lets this call work from a
                // non-Activity Context such as an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

}
