/*
 * Shows a plain list of strings, each as the title of one ItemIssueBinding row;
 * CustomerServiceViewPagerAdapter uses it for its help-topic page.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemIssueBinding

class IssueAdapter(private val dataList: ArrayList<String>) :
    RecyclerView.Adapter<IssueAdapter.IssueViewHolder>() {

    inner class IssueViewHolder(val binding: ItemIssueBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        val binding = ItemIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IssueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        // Only the text is set, so rows have no click handling.
        holder.binding.itemIssueTitle.text = dataList[position]
    }
}
