/*
 * Lists Chapter rows with a thumbnail, a name and an audio icon. The icon runs a frame animation
 * while the chapter's isPlaying is set and shows a static image otherwise. The audio icon and the
 * whole row report clicks through one OnItemClickListener with the same position, so the listener
 * tells them apart by the view it receives. Playback state lives only in the Chapter objects, so
 * the caller changes isPlaying and notifies the adapter to start or stop the animation.
 */
package com.belteren.popfox.ai.ui.course.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemLinkShowBinding
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.logic.model.Chapter
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class LinkMyTypeMyShowAdapter(val datas: List<Chapter>) :
    RecyclerView.Adapter<LinkMyTypeMyShowAdapter.LinkMyTypeMyShowViewHolder>() {
    private var mClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return datas.size
    }

    inner class LinkMyTypeMyShowViewHolder(val binding:ItemLinkShowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LinkMyTypeMyShowViewHolder {
        return LinkMyTypeMyShowViewHolder(ItemLinkShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: LinkMyTypeMyShowViewHolder, position: Int) {
        val chapter = datas[position]
        holder.binding.linkShowImg.load(chapter.localThumbnail, R.drawable.ic_placeholder)
        holder.binding.linkShowTv.text = chapter.name
        val audio = holder.binding.linkShowAudio
        // A recycled holder may still carry a running animation, so the else branch resets the
        // icon on every bind.
        if (chapter.isPlaying) {
            startAudioAnimation(audio)
        } else {
            stopAudioAnimation(audio)
        }

        // The reported position is the one captured in this bind, and it indexes datas as it was
        // then.
        audio.setOnClickListener {
            mClickListener?.onItemClick(it, position)
        }
        holder.itemView.setOnClickListener {
            mClickListener?.onItemClick(it, position)
        }
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mClickListener = listener
    }

    private fun startAudioAnimation(audio: View) {
        audio.setBackgroundResource(R.drawable.animation_list_title_player)
        // The cast holds only while animation_list_title_player inflates to an AnimationDrawable;
        // any other drawable type throws ClassCastException.
        val animationDrawable = audio.background as AnimationDrawable
        animationDrawable.start()
    }

    /**
     * Returns without effect on null. The static icon replaces the animated background, which ends
     * the visible animation.
     */
    fun stopAudioAnimation(audio: View?) {
        if (audio == null) return
        audio.setBackgroundResource(R.drawable.ic_link_title_audio)
    }
}
