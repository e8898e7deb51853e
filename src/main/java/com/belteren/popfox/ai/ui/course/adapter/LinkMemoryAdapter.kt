/*
 * Binds MemoryModel cards in which a default image covers a second image, and each model's checked
 * flag picks which one shows. Unchecked cards pass a tap to the listener with the tapped default
 * view, that row's checked view and the adapter position, so the caller can run the reveal and
 * update the model. The adapter only mirrors dataList, so a card flips only after the caller sets
 * checked and notifies the adapter.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemMemoryBinding
import com.belteren.popfox.ai.extension.goneAlphaAnimation
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.extension.visibleScaleAnimation
import com.belteren.popfox.ai.logic.model.MemoryModel

class LinkMemoryAdapter(private val dataList: ArrayList<MemoryModel>) :
    RecyclerView.Adapter<LinkMemoryAdapter.MemoryViewHolder>() {

    /**
     * Null means taps on unchecked cards do nothing.
     */
    private var onItemClickListener: ((View, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: ((View, View, Int) -> Unit)?) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemoryViewHolder {
        return MemoryViewHolder(
            ItemMemoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MemoryViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MemoryViewHolder(val binding: ItemMemoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MemoryModel) {
            binding.itemMemoryDefault.load(data.bgImage)
            binding.itemMemoryChecked.load(data.image)
            // Checked cards lose their click listener, so they can't be picked again. Recycled
            // holders keep the previous row's state, so both branches set the listener and the
            // visibility.
            if(data.checked){
                binding.itemMemoryDefault.gone()
                binding.itemMemoryChecked.visibleScaleAnimation()
                binding.itemMemoryDefault.setOnClickListener(null)
            }else{
                binding.itemMemoryDefault.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so it follows later moves. It is
                    // RecyclerView.NO_POSITION (-1) if the holder no longer has a position.
                    onItemClickListener?.invoke(it,binding.itemMemoryChecked,bindingAdapterPosition)
                }
                binding.itemMemoryDefault.visible()
                binding.itemMemoryChecked.goneAlphaAnimation()
            }
        }
    }
}
