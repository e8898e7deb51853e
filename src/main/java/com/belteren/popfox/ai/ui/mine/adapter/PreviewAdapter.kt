/*
 * Lists poster preview images, each with a highlight stroke shown only when its CustomPoster's
 * checked flag is true. The adapter never changes checked itself; a tap only forwards the view and
 * position to the optional OnItemClickListener. For the stroke to move, the owner has to update
 * the flags and notify the adapter.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemImgPreviewBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.InviterRewardTemplatesModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class PreviewAdapter(private val dataList: ArrayList<InviterRewardTemplatesModel.CustomPoster>) :
    RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder>() {

    /**
     * The listener is nullable, so taps that happen before setItemClickListener is called are
     * silently ignored.
     */
    private var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        return PreviewViewHolder(
            ItemImgPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.apply {
            // 图片加载
            itemImgPreview.load(data.preview, R.drawable.ic_placeholder_img_1_2)

            // 选中状态
            if (data.checked) {
                // Both branches set visibility, so a recycled holder never keeps the stroke of a
                // previously checked poster.
                itemImgPreviewStroke.visible()
            } else {
                itemImgPreviewStroke.gone()
            }

            // The listener is attached to the whole item view, so the entire cell is tappable. The
            // position passed is the one captured at bind time.
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
        }

    }

    /**
     * Replaces any earlier listener. Rows already on screen pick up the new one, since their click
     * lambdas read the field when tapped.
     */
    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }

    inner class PreviewViewHolder(val binding: ItemImgPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
