/*
 * Backs a two-page pager. Page 0 shows a vertical list of fixed help topics through IssueAdapter,
 * and page 1 shows an online customer service card. getItemViewType maps each position to a view
 * type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder wires up
 * whichever holder type it receives.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemOnLineCustomerServiceBinding
import com.belteren.popfox.ai.databinding.ItemSpaceBinding
import com.belteren.popfox.ai.databinding.ItemVpRecyclerviewBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.holder.SpaceViewHolder
import com.belteren.popfox.ai.ui.common.holder.VPRecyclerViewViewHolder
import com.belteren.popfox.ai.util.GlobalUtil

class CustomerServiceViewPagerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed help-topic titles handed to IssueAdapter on page 0; they are not loaded from anywhere
     * else.
     */
    private val dataList: ArrayList<String> = arrayListOf(
        "家长必读",
        "AI课程常规汇总",
        "课程体系是怎样的，难度如何",
        "开课前准备",
        "课程购买后保留多久"
    )

    /**
     * View type ids returned by getItemViewType; any other type falls through to a
     * SpaceViewHolder.
     */
    companion object {
        const val VP_RECYCLER_VIEW = 1
        const val VP_CUSTOMER_SERVICE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 创建不同类型的ViewHolder
        return when (viewType) {
            VP_RECYCLER_VIEW ->
                return VPRecyclerViewViewHolder(
                    ItemVpRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            VP_CUSTOMER_SERVICE ->
                return CustomerServiceViewHolder(
                    ItemOnLineCustomerServiceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            else ->
                SpaceViewHolder(
                    ItemSpaceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomerServiceViewHolder) {
            // When WeChat is installed, the copy button copies a fixed text and then opens WeChat.
            // Otherwise it only shows a toast with the not-installed string, and nothing is
            // copied.
            holder.binding.customerServiceCopy.setOnClickListener {
                if (GlobalUtil.isWechatInstalled()) {
                    GlobalUtil.copyText("EXAMPLEWX001")
                    GlobalUtil.wechatLaunchIntent()
                } else {
                    GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                }
            }
        } else if (holder is VPRecyclerViewViewHolder) {
            // A new IssueAdapter and LinearLayoutManager are attached every time page 0 is bound,
            // and the layout manager uses the application context rather than the parent's.
            val issueAdapter = IssueAdapter(dataList)
            holder.binding.recyclerView.layoutManager = LinearLayoutManager(PopfoxApplication.context)
            holder.binding.recyclerView.adapter = issueAdapter
        }
    }

    /**
     * Fixed at two pages, matching the two positions that getItemViewType maps to real view types.
     */
    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VP_RECYCLER_VIEW
            1 -> VP_CUSTOMER_SERVICE
            else -> -1
        }
    }

    inner class CustomerServiceViewHolder(val binding: ItemOnLineCustomerServiceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
