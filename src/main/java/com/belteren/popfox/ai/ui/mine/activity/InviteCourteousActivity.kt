/*
 * Shows a list of course entries parsed from an embedded JSON string, lets the user check exactly
 * one of them, and opens the share screen from a button. onCreate sets up the layout, bars and
 * back button, then calls initData before attaching the adapter, so the ViewModel's list is
 * already filled when the RecyclerView first binds. The adapter is built from that same list, so
 * the click handler changes the models in place and asks for a redraw rather than giving the
 * adapter new data.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.databinding.ActivityInviteCourteousBinding
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.InviteCourteousViewModel
import com.belteren.popfox.ai.ui.mine.adapter.InviteCourteousAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteCourteousActivity : BaseActivity() {

    private lateinit var binding: ActivityInviteCourteousBinding
    /**
     * Scoped to this activity, so dataList survives configuration changes while the activity
     * object itself is recreated.
     */
    private val viewModel by viewModels<InviteCourteousViewModel>()
    /**
     * Lazy, so the ViewModel is first reached in onCreate, when it is available, rather than
     * during construction.
     */
    private val adapter by lazy { InviteCourteousAdapter(viewModel.dataList) }


    // Local sample data shown in the list
    private val json = "[{\n" +
            "\t\t\"id\": \"49c5e86800008000\",\n" +
            "\t\t\"associationId\": \"4971813800000000\",\n" +
            "\t\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/1ee70977cf174a3e873570c9f7abdd8a.jpg\",\n" +
            "\t\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/cadad3b7d263411285133ef4d5239145.jpg\",\n" +
            "\t\t\"name\": \"《你好呀！世界》了不起的世界奇观\",\n" +
            "\t\t\"suggestions\": \"增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野\",\n" +
            "\t\t\"type\": \"02\",\n" +
            "\t\t\"jumpType\": \"102\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"id\": \"49c5e86800008000\",\n" +
            "\t\t\"associationId\": \"4971813800000000\",\n" +
            "\t\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/1ee70977cf174a3e873570c9f7abdd8a.jpg\",\n" +
            "\t\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/cadad3b7d263411285133ef4d5239145.jpg\",\n" +
            "\t\t\"name\": \"《你好呀！世界》了不起的世界奇观\",\n" +
            "\t\t\"suggestions\": \"增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野\",\n" +
            "\t\t\"type\": \"02\",\n" +
            "\t\t\"jumpType\": \"102\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"49c5e86800008000\",\n" +
            "\t\t\"associationId\": \"4971813800000000\",\n" +
            "\t\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/1ee70977cf174a3e873570c9f7abdd8a.jpg\",\n" +
            "\t\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/cadad3b7d263411285133ef4d5239145.jpg\",\n" +
            "\t\t\"name\": \"《你好呀！世界》了不起的世界奇观\",\n" +
            "\t\t\"suggestions\": \"增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野\",\n" +
            "\t\t\"type\": \"02\",\n" +
            "\t\t\"jumpType\": \"102\"\n" +
            "\t}, {\n" +
            "\t\t\"id\": \"49c5e86800008000\",\n" +
            "\t\t\"associationId\": \"4971813800000000\",\n" +
            "\t\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/1ee70977cf174a3e873570c9f7abdd8a.jpg\",\n" +
            "\t\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210406/cadad3b7d263411285133ef4d5239145.jpg\",\n" +
            "\t\t\"name\": \"《你好呀！世界》了不起的世界奇观\",\n" +
            "\t\t\"suggestions\": \"增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野增长见识，丰富人文素养，开拓国际视野\",\n" +
            "\t\t\"type\": \"02\",\n" +
            "\t\t\"jumpType\": \"102\"\n" +
            "\t}\n" +
            "]"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInviteCourteousBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the navigation bar is hidden; the status bar stays visible with dark icons, which
        // is why the guideline below is offset by its height.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        // Moves the top guideline below the status bar plus a 5 dp gap, so the back button and
        // title are not drawn under the status bar.
        binding.inviteCourteousLine.setGuidelineBegin(getStatusBarHeight(this) + dp2px(5f))
        binding.inviteCourteousBack.setOnClickListener {
            finish()
        }

        // Must run before the adapter is attached so the first layout pass already sees the parsed
        // entries.
        initData()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@InviteCourteousActivity)
            // Tells RecyclerView that changes to the items do not change the size of the list view
            // itself.
            setHasFixedSize(true)
            adapter = this@InviteCourteousActivity.adapter
        }

        // Single selection: only the clicked item stays checked
        adapter.setItemClickListener(object : OnItemClickListener {
            // The position is used directly as an index into dataList, so it must match the
            // adapter's current item order.
            override fun onItemClick(view: View, position: Int) {

                // Clearing every flag first keeps the single-selection rule: if item 0 was checked
                // and item 2 is clicked, item 0 ends false and only item 2 is true.
                viewModel.dataList.forEach {
                    it.isCheck = false
                }
                viewModel.dataList[position].isCheck = true
                // A full refresh is used because two rows change at once, the one that lost its
                // check and the one that gained it.
                adapter.notifyDataSetChanged()
            }

        })

        binding.inviteCourteousTitle.text = "邀请有礼"
        binding.inviteCourteousBtn.setOnClickListener {

            // Opens the share screen without passing the checked item along.
            startActivity(Intent(this, InviteCourteousShareActivity::class.java))
        }
    }

    /**
     * Parses the embedded JSON with Gson into CourseModel objects and stores them in the
     * ViewModel's list.
     */
    private fun initData() {

        loadFinished()
        // The anonymous TypeToken subclass keeps the generic List<CourseModel> type, which erasure
        // would otherwise lose, so Gson builds CourseModel objects instead of generic maps.
        val type = object : TypeToken<List<CourseModel>>() {}.type
        // Appends only when empty, since the list outlives the activity across recreation.
        if (viewModel.dataList.isEmpty()) viewModel.dataList.addAll(gson.fromJson(json, type))

    }
}
