/*
 * Lists UploadTaskModel entries with their name, start time and readable size. While an entry's
 * isUpload is true, its upload button is swapped for a progress label. Taps on the upload button
 * go to the listener together with the bound position. Progress is read only at bind time, so the
 * caller must notify the adapter on each change before the label updates.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.databinding.ItemUploadFileBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.UploadTaskModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import java.util.ArrayList

class UploadFileAdapter(private val dataList: ArrayList<UploadTaskModel>) :
    RecyclerView.Adapter<UploadFileAdapter.UploadFileViewHolder>() {


    private var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadFileViewHolder {
        val binding = ItemUploadFileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UploadFileViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: UploadFileViewHolder, position: Int) {
        val dataItem = dataList[position]

        holder.binding.itemFileTitle.text = dataItem.name
        holder.binding.itemFileDate.text = dataItem.startUploadTime
        holder.binding.itemFileSize.text = dataItem.readableFileSize

        // Both views are reset to their idle state before the isUpload check because holders are
        // recycled. Without the reset, a reused row could keep the progress label of a task it
        // showed earlier.
        holder.binding.itemFileUpload.visible()
        holder.binding.itemFileProgress.gone()
        if (dataItem.isUpload) {
            // For example, a progress of 42 shows as "上传中...42%", which means uploading.
            holder.binding.itemFileProgress.text = "上传中...${dataItem.progress}%"
            holder.binding.itemFileUpload.invisible()
            holder.binding.itemFileProgress.visible()
        }
        holder.binding.itemFileUpload.setOnClickListener {
            // This is the position at bind time. If the list changes without a rebind, the
            // listener gets a stale index.
            itemClickListener?.onItemClick(it, position)
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class UploadFileViewHolder(val binding: ItemUploadFileBinding) :
        RecyclerView.ViewHolder(binding.root)

}
