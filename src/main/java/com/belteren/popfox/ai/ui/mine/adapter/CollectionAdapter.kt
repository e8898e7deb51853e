/*
 * Binds a list of Collection entries to course cards in a RecyclerView, each showing a thumbnail,
 * the name and the suggestions text. Each entry's isEdit flag decides what a tap on the row does.
 * In edit mode, a tap flips the entry's isCheck, rebinds the row and reports the tap to the
 * listener given to setItemClickListener. Otherwise, a tap opens the course through
 * PopfoxClickListener. Selection is stored on the caller's own list items, so the caller reads
 * isCheck from that same list.
 */
package com.belteren.popfox.ai.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemCourseItem7Binding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Collection
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.util.PopfoxClickListener

class CollectionAdapter(
    private val dataList: ArrayList<Collection>
) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {

    /**
     * Optional; when it is unset, edit-mode taps still toggle selection but report nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    inner class CollectionViewHolder(
        val binding: ItemCourseItem7Binding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val binding = ItemCourseItem7Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val data = dataList[position]
        if (data.isEdit) {
            holder.binding.itemCourseCheck.visible()
            holder.itemView.setOnClickListener {
                // Toggling changes the shared Collection object; notifyItemChanged rebinds this
                // row so the check view's selected state below is re-read from isCheck.
                data.isCheck = !data.isCheck
                notifyItemChanged(position)
                itemClickListener?.onItemClick(it, position)
            }
        } else {
            holder.binding.itemCourseCheck.gone()
            holder.itemView.setOnClickListener {
                PopfoxClickListener.courseJumpActivity(CourseJumpModel(
                    data.jumpType,
                    data.associationId,
                    data.name,
                    data.frontCover
                ))
            }
        }

        holder.binding.itemCourseCheck.isSelected = dataList[position].isCheck
        holder.binding.itemCourseImg.load(
            data.thumbnail,
            R.drawable.ic_placeholder_img_16_9
        )
        holder.binding.itemCourseTitle.text = data.name
        holder.binding.itemCourseDesc.text = data.suggestions
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }
}
