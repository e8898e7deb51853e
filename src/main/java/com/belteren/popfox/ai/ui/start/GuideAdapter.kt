/*
 * Binds each drawable resource id in the list, by position, to the image view of an inflated
 * guide_img layout; the item count is the list size.
 */
package com.belteren.popfox.ai.ui.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R

class GuideAdapter(private val datas: List<Int>) :
    RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.guide_img, parent, false);
        return GuideViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        holder.mImg.setImageResource(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mImg: ImageView = itemView.findViewById(R.id.guide_img)
    }
}
