/*
 * Shows one marker image per Boolean in dataList, in list order. True draws the checked drawable
 * and false the unchecked one. The list size alone sets how many markers appear.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemFindDifferenceBinding

class LinkFindDifferenceAdapter(
    private val dataList: ArrayList<Boolean>
) : RecyclerView.Adapter<LinkFindDifferenceAdapter.FindDiffViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindDiffViewHolder {
        return FindDiffViewHolder(
            ItemFindDifferenceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FindDiffViewHolder, position: Int) {
        val data = dataList[position]

        // Both outcomes set an image, so a recycled holder never keeps a stale mark from another
        // position.
        if (data) {
            holder.binding.img.setImageResource(R.drawable.ic_diff_checked)
        } else {
            holder.binding.img.setImageResource(R.drawable.ic_diff_un_checked)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class FindDiffViewHolder(
        val binding: ItemFindDifferenceBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
