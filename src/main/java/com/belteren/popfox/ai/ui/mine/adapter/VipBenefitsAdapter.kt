/*
 * Shows one row per MemberRightsAndInterests entry, with an icon, name, description and an image
 * button, both images loaded through the load extension. Tapping the button passes the entry's
 * jump type, value and title to PopfoxClickListener.adJumpActivity, while the row itself has no
 * click handler.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemVipBenefitsBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.MemberRightsAndInterests
import com.belteren.popfox.ai.util.PopfoxClickListener

class VipBenefitsAdapter(private val dataList: ArrayList<MemberRightsAndInterests>) :
    RecyclerView.Adapter<VipBenefitsAdapter.VipBenefitsViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitsViewHolder {
        val binding =
            ItemVipBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipBenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VipBenefitsViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter, and it exposes the binding
     * that bind fills.
     */
    inner class VipBenefitsViewHolder(val binding: ItemVipBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MemberRightsAndInterests) {
            binding.itemVipImg.load(data.icon)
            binding.itemViewContent.text = data.name
            binding.itemViewDesc.text = data.desc
            binding.itemImgBtn.load(data.jumpButtonImage)
            // The listener is replaced on every bind, so a recycled holder jumps with the current
            // entry's fields rather than an earlier one's.
            binding.itemImgBtn.setOnClickListener {
                PopfoxClickListener.adJumpActivity(
                    data.jumpType,
                    data.jumpValue,
                    data.jumpTitle
                )
            }
        }
    }
}
