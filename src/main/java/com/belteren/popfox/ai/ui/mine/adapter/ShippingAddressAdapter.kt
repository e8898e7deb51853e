/*
 * Displays a mixed list of ItemModel entries whose view type and view holder both come from
 * RecyclerViewHelper, so that helper must map each entry to one of the holder classes handled
 * here. Binding branches on the holder's class. The empty-address holder and the address holder
 * both open AddressInfoActivity on tap. The address holder also shows consignee, phone, region and
 * street from an AddressInfoModel, and a StudyTeachingViewHolder loads an image from a String url.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.holder.AddressViewHolder
import com.belteren.popfox.ai.ui.common.holder.RecyclerViewHelper
import com.belteren.popfox.ai.ui.common.holder.StudyTeachingViewHolder
import com.belteren.popfox.ai.ui.common.holder.UnAddressViewHolder
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity
import java.util.ArrayList

class ShippingAddressAdapter(
    private val dataList: ArrayList<ItemModel<*>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The helper derives the type from the entry itself, and onCreateViewHolder hands that
        // same type back to the helper to build the matching holder.
        return RecyclerViewHelper.getItemViewType(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecyclerViewHelper.getViewHolder(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any class other than these three is left unbound.
        if (holder is UnAddressViewHolder) {
            holder.binding.itemAddAddressInfoGroup.setOnClickListener {
                // The activity is started with the application context rather than the parent's
                // context.
                AddressInfoActivity.start(PopfoxApplication.context)
            }
        } else if (holder is AddressViewHolder) {
            // 地址数据模型
            val item = dataList[position].data as AddressInfoModel

            // This cast throws ClassCastException if an address row's data is not an
            // AddressInfoModel. The region line joins three parts with "/", giving
            // province/city/county.
            holder.binding.itemAddressInfoPerson.text = item.consignee + " " + item.phoneNumber
            holder.binding.itemAddressInfoCity.text = item.province + "/" + item.city + "/" + item.county
            holder.binding.itemAddressInfoStreet.text = item.address

            holder.binding.itemAddressInfoStreetGroup.setOnClickListener {
                AddressInfoActivity.start(PopfoxApplication.context)
            }
        } else if (holder is StudyTeachingViewHolder) {

            // The data of an image row must be a String url, or this cast throws.
            val url = dataList[position].data as String

            holder.binding.longImg.load(url)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

}
