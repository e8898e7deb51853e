/*
 * Shows each MaterialVideoInfo as a single text row holding its voiceRole, using one view type.
 * Taps on the text are forwarded with the row position to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemSelectTvBinding
import com.belteren.popfox.ai.logic.model.MaterialVideoInfo
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.util.ArrayList

class SelectAdapter(private val dataList: ArrayList<MaterialVideoInfo>) :
    RecyclerView.Adapter<SelectAdapter.NameViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NameViewHolder {
        val binding = ItemSelectTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NameViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.itemTv.text = item.voiceRole
        // The position is captured when the row is bound, and each rebind replaces the previous
        // listener. Nothing is sent while no listener is set.
        holder.binding.itemTv.setOnClickListener {
            onItemClickListener?.onItemClick(it, position)
        }
    }

    inner class NameViewHolder(val binding: ItemSelectTvBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
