/*
 * Shows SmallImgModel thumbnails as selectable template cards. A checked model gets an orange
 * rounded border and a visible button, and an unchecked one gets a white border with the button
 * hidden. Taps on a card report the bound position through OnItemClickListener. Selection is held
 * only in each model's isChecked, so the caller changes the flags and notifies the adapter to
 * redraw.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkShowBannerBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.SmallImgModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class LinkMyTypeMyShowTemplateAdapter(val datas: List<SmallImgModel>) :
    RecyclerView.Adapter<LinkMyTypeMyShowTemplateAdapter.TemplateViewHolder>() {
    private var mClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return datas.size
    }

    inner class TemplateViewHolder(val binding:ItemLinkShowBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TemplateViewHolder {
        return TemplateViewHolder(ItemLinkShowBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val smallImgModel = datas[position]
        holder.binding.itemImg.load(smallImgModel.url, R.drawable.ic_placeholder)
        // Both branches set the background and the button visibility, because recycled holders
        // keep the previous row's look.
        if (smallImgModel.isChecked) {
            // 已选中
            holder.binding.linkShowBannerBg.setBackgroundResource(R.drawable.shape_orange_stroke_round_20)
            holder.binding.linkShowBannerBt.visible()
        } else {
            // 未选中
            holder.binding.linkShowBannerBg.setBackgroundResource(R.drawable.shape_white_stroke_round_20)
            holder.binding.linkShowBannerBt.gone()
        }
        // The position is captured in this bind, so a tap indexes datas as it was when the row was
        // bound.
        holder.itemView.setOnClickListener {
            mClickListener?.onItemClick(it, position)
        }
    }
    /**
     * Replaces any earlier listener. Until one is set, taps are ignored.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        this.mClickListener = listener
    }
}
