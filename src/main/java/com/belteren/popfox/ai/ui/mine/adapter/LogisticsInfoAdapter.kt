/*
 * Shows shipping records, one row per Logistics entry. Each row gives the course and product
 * names, the delivery address, consignee, phone, courier and shipment number. A copy button in
 * each row puts the shipment number on the clipboard through GlobalUtil.copyText and confirms with
 * a toast.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemLogisticsInfoBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.Logistics
import com.belteren.popfox.ai.util.GlobalUtil

class LogisticsInfoAdapter(private val dataList: ArrayList<Logistics>) :
    RecyclerView.Adapter<LogisticsInfoAdapter.LogisticsInfoViewHolder>() {

    inner class LogisticsInfoViewHolder(val binding: ItemLogisticsInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogisticsInfoViewHolder {
        val binding =
            ItemLogisticsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LogisticsInfoViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: LogisticsInfoViewHolder, position: Int) {
        val item = dataList[position]
        // Joins province, city, county and street with no separator between the parts, in the
        // usual order for a Chinese postal address.
        val address = item.deliveryAddress.province +
                item.deliveryAddress.city +
                item.deliveryAddress.county +
                item.deliveryAddress.address
        holder.binding.itemLogisticsInfoDate.text = item.createdDate
        holder.binding.itemLogisticsInfoCourseName.text = "课程名称：" + item.courseName
        holder.binding.itemLogisticsInfoCommodityName.text = "商品名称：" + item.productName
        // The label texts are padded with spaces so the shorter labels line up with the
        // four-character ones.
        holder.binding.itemLogisticsInfoAddress.text = "地        址：" + address
        holder.binding.itemLogisticsInfoContactPerson.text = "联  系  人：" + item.deliveryAddress.consignee
        holder.binding.itemLogisticsInfoPhone.text = "电        话：" + item.deliveryAddress.phoneNumber
        holder.binding.itemLogisticsInfoCompany.text = "物流公司：" + item.courierName
        holder.binding.itemLogisticsInfoNo.text = "物流单号：" + item.shipmentNumber
        // The lambda captures this row's item, so the copied number belongs to the record most
        // recently bound to this holder.
        holder.binding.itemLogisticsInfoCopy.setOnClickListener {
            GlobalUtil.copyText(item.shipmentNumber)
            "复制成功".showToast()
        }
    }
}
