/*
 * Shows one coupon followed by a list of courses in a RecyclerView, inside a Hilt-injected
 * fragment. A tab or host creates it through newInstance, which stores an int under "type" in the
 * arguments, and onCreate reads it back. onViewCreated first fills the view model's shared
 * dataList through initData, then attaches a UseCouponAdapter that wraps that same list. The rows
 * are built from fixed values in this class, including a JSON string parsed with Gson, and are not
 * loaded from elsewhere.
 */
package com.belteren.popfox.ai.ui.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.belteren.popfox.ai.databinding.FragmentUseCouponBinding
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.UseRestrictions
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.mine.UseCouponViewModel
import com.belteren.popfox.ai.ui.mine.adapter.UseCouponAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class UseCouponFragment: Hilt_UseCouponFragment(){
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter's !!
     * throws if it is read outside that window.
     */
    private var _binding: FragmentUseCouponBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays 0 when the fragment has no arguments; onCreate sets it to 1 when arguments exist but
     * lack the "type" key.
     */
    private var type = 0

    private val viewModel: UseCouponViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated; it keeps the view model's list
     * itself, so edits made in initData are what it shows.
     */
    private val adapter by lazy { UseCouponAdapter(viewModel.dataList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 1)
        }
    }

    companion object {
        /**
         * Passing the value through arguments rather than a constructor lets the framework restore
         * it when it recreates the fragment.
         */
        fun newInstance(type: Int) =
                UseCouponFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", type)
                    }
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // 绑定 View
        _binding = FragmentUseCouponBinding.inflate(inflater, container, false)
        // Hands the inflated root to the base class's onCreateView and returns whatever that gives
        // back.
        return super.onCreateView(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 数据初始化
        initData()
        // 配置 RecyclerView
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // Tells the RecyclerView that its own size does not change with adapter content, so
            // item changes need no full relayout of the list.
            setHasFixedSize(true)
            adapter = this@UseCouponFragment.adapter
        }
        adapter.apply {
            setItemClickListener(object : OnItemClickListener{
                override fun onItemClick(view: View, position: Int) {

                }
            })
        }
    }

    /**
     * A JSON array of four course objects with the same fields, which initData parses into the
     * course-list row.
     */
    private val json = "[{\n" +
            "\t\"id\": \"498e945000000000\",\n" +
            "\t\"name\": \"Max&Ella趣味数学系列 level 1Max&Ella趣味数学系列 level 1\",\n" +
            "\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/4e49aacf83b6442e9eb14528928a1ea9.jpg\",\n" +
            "\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/53a6c1b9bb1c4fa3804d82612e21e283.jpg\",\n" +
            "\t\"views\": \"277\",\n" +
            "\t\"originalPrice\": 100,\n" +
            "\t\"sellingPrice\": 0.9,\n" +
            "\t\"jumpType\": \"102\",\n" +
            "\t\"type\": \"1\",\n" +
            "\t\"free\": false,\n" +
            "\t\"top\": false,\n" +
            "\t\"locked\": false\n" +
            "}, {\n" +
            "\t\"id\": \"498e945000000000\",\n" +
            "\t\"name\": \"Max&Ella趣味数学系列 level 1Max&Ella趣味数学系列 level 1\",\n" +
            "\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/4e49aacf83b6442e9eb14528928a1ea9.jpg\",\n" +
            "\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/53a6c1b9bb1c4fa3804d82612e21e283.jpg\",\n" +
            "\t\"views\": \"277\",\n" +
            "\t\"originalPrice\": 100,\n" +
            "\t\"sellingPrice\": 0.9,\n" +
            "\t\"jumpType\": \"102\",\n" +
            "\t\"type\": \"1\",\n" +
            "\t\"free\": false,\n" +
            "\t\"top\": false,\n" +
            "\t\"locked\": false\n" +
            "}, {\n" +
            "\t\"id\": \"498e945000000000\",\n" +
            "\t\"name\": \"Max&Ella趣味数学系列 level 1Max&Ella趣味数学系列 level 1\",\n" +
            "\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/4e49aacf83b6442e9eb14528928a1ea9.jpg\",\n" +
            "\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/53a6c1b9bb1c4fa3804d82612e21e283.jpg\",\n" +
            "\t\"views\": \"277\",\n" +
            "\t\"originalPrice\": 100,\n" +
            "\t\"sellingPrice\": 0.9,\n" +
            "\t\"jumpType\": \"102\",\n" +
            "\t\"type\": \"1\",\n" +
            "\t\"free\": false,\n" +
            "\t\"top\": false,\n" +
            "\t\"locked\": false\n" +
            "}, {\n" +
            "\t\"id\": \"498e945000000000\",\n" +
            "\t\"name\": \"Max&Ella趣味数学系列 level 1Max&Ella趣味数学系列 level 1\",\n" +
            "\t\"thumbnail\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/4e49aacf83b6442e9eb14528928a1ea9.jpg\",\n" +
            "\t\"frontCover\": \"https://assets.example/dev/permanent/4644c13000000000/20210409/53a6c1b9bb1c4fa3804d82612e21e283.jpg\",\n" +
            "\t\"views\": \"277\",\n" +
            "\t\"originalPrice\": 100,\n" +
            "\t\"sellingPrice\": 0.9,\n" +
            "\t\"jumpType\": \"102\",\n" +
            "\t\"type\": \"1\",\n" +
            "\t\"free\": false,\n" +
            "\t\"top\": false,\n" +
            "\t\"locked\": false\n" +
            "}]"

    /**
     * 初始化数据
     */
    private fun initData(){
        loadFinished()
        // Clearing first matters because the view model can outlive the view; without it, each new
        // view would append another three rows to the retained list.
        viewModel.dataList.apply {
            clear()
            // Rows go in a fixed order: coupon, then couponTitle, then courseList, each tagged by
            // its type string.
            add(ItemModel<CouponModelItem>().apply {
                type = "coupon"
                // Example coupon: faceValue 5 with a UseRestrictions amount of 10, matching its
                // name text.
                data = CouponModelItem(name = "满10元可用呀", faceValue = BigDecimal(5), expirationTime = "2020-05-15 00:00:00", useRestrictions = UseRestrictions(BigDecimal(10), "1"))
            })
            add(ItemModel<Any>().apply {
                type = "couponTitle"
                // The title row carries no payload; only its type string identifies it.
                data = null
            })
            add(ItemModel<List<CourseModel>>().apply {
                type = "courseList"
                // The anonymous TypeToken subclass keeps the full List<CourseModel> type at
                // runtime; passing a plain List class instead would leave Gson without the element
                // type, so the items would not become CourseModel objects.
                data = gson.fromJson<List<CourseModel>>(
                        json,
                        object : TypeToken<List<CourseModel>>(){}.type
                )
            })
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }
}
