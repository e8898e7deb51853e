/*
 * Shows a list of questions, one row per question, with a title and audio icon, a collapsible
 * explanation, and a nested list of options. Per-question state (isPlaying, isDesc) and per-option
 * state (isCheck, answer) are stored on the model objects, so any rebind or recycled row redraws
 * the same state. The outer adapter's isAnswer flag is read both when questions are bound and when
 * options are bound; it switches rows between picking mode and result mode. Audio and option
 * clicks update the models, refresh the matching adapter, then report to the listener from
 * setOnItemClickListener.
 */
package com.belteren.popfox.ai.ui.light.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ItemWorkAnswerBinding
import com.belteren.popfox.ai.databinding.ItemWorkBinding
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Option
import com.belteren.popfox.ai.logic.model.QuestionModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener

class HomeWorkAdapter(private val dataList: ArrayList<QuestionModel>) : RecyclerView.Adapter<HomeWorkAdapter.HomeWorkViewHolder>() {

    /**
     * When true, rows show the explanation area and result icons, and option rows get no click
     * handler; while false, options can be picked.
     */
    private var isAnswer = false

    /**
     * lateinit, so any audio or option click before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    inner class HomeWorkViewHolder(val binding: ItemWorkBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    inner class WorkAnswerViewHolder(val binding: ItemWorkAnswerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class, so it reads the outer isAnswer and itemClickListener; onBindViewHolder creates
     * a new instance for each question it binds.
     */
    inner class WorkAnswerAdapter(private val answers: List<Option>) : RecyclerView.Adapter<WorkAnswerViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkAnswerViewHolder {
            val binding =
                ItemWorkAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WorkAnswerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: WorkAnswerViewHolder, position: Int) {
            val option = answers[position]
            holder.binding.itemWorkAnswerOptionsLl.isSelected = option.isCheck
            holder.binding.itemWorkAnswerOptions.isSelected = option.isCheck
            holder.binding.itemWorkAnswerTv.isSelected = option.isCheck
            // The first two characters become the option label and the rest the option text, e.g.
            // "A.Paris" gives "A." and "Paris"; a one-character content goes wholly into the label
            // with empty text.
            if (option.content.isNotBlank()) {
                if (option.content.length >= 2) {
                    holder.binding.itemWorkAnswerOptions.text = option.content.substring(0, 2)
                    holder.binding.itemWorkAnswerTv.text = option.content.substring(2)
                } else {
                    holder.binding.itemWorkAnswerOptions.text = option.content.substring(0, 1)
                    holder.binding.itemWorkAnswerTv.text = option.content.substring(1)
                }
            }
            if (isAnswer) holder.binding.itemWorkAnswerState.visible() else holder.binding.itemWorkAnswerState.gone()
            // option.answer == position marks the option the user picked. Correct options always
            // get the success icon; a picked wrong option gets the failed icon; an unpicked wrong
            // option has its icon cleared with resource 0.
            if (option.correctAnswer) {
                if (option.answer == position) {
                    // Outside answer mode selectedOption changes nothing, so the selection set
                    // from isCheck above stays as it was.
                    selectedOption(holder)
                } else {
                    holder.binding.itemWorkAnswerOptionsLl.isSelected = false
                    holder.binding.itemWorkAnswerOptions.isSelected = false
                    holder.binding.itemWorkAnswerTv.isSelected = false
                }
                holder.binding.itemWorkAnswerState.setImageResource(R.drawable.ic_answer_success)
            } else {
                if (option.answer == position) {
                    selectedOption(holder)
                    holder.binding.itemWorkAnswerState.setImageResource(R.drawable.ic_answer_failed)
                } else {
                    holder.binding.itemWorkAnswerOptionsLl.isSelected = false
                    holder.binding.itemWorkAnswerOptions.isSelected = false
                    holder.binding.itemWorkAnswerTv.isSelected = false
                    holder.binding.itemWorkAnswerState.setImageResource(0)
                }
            }
            // Handlers are attached only in picking mode and only to options not already checked.
            if (!option.isCheck && !isAnswer) {
                holder.binding.itemWorkAnswerOptionsLl.setOnClickListener { view ->
                    answers.forEach {
                        it.isCheck = false
                        it.answer = -1
                    }
                    option.isCheck = true
                    option.answer = position
                    // Rebinds all option rows of this question, so the old pick loses its
                    // highlight.
                    notifyDataSetChanged()
                    // The option id travels in the view tag; the position given to the listener is
                    // the option's index within its question, not the question's row.
                    view.tag = option.id
                    itemClickListener.onItemClick(view, position)
                }
            }
        }

        override fun getItemCount() = answers.size
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWorkViewHolder {
        val binding =
            ItemWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeWorkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeWorkViewHolder, position: Int) {
        val data = dataList[position]
        holder.binding.itemWorkTitle.text = data.question
        // The icon reflects the stored isPlaying flag, which at most one question holds after an
        // audio click.
        if (dataList[position].isPlaying) {
            holder.binding.itemWorkTitleAudio.setImageResource(R.drawable.ic_question_audio)
        } else {
            holder.binding.itemWorkTitleAudio.setImageResource(R.drawable.ic_question_unaudio)
        }
        // Title and audio icon share one handler. Questions with a blank audio url ignore the
        // click; otherwise every other question stops playing, all rows redraw, and the listener
        // gets the question position.
        setOnClickListener(holder.binding.itemWorkTitleAudio, holder.binding.itemWorkTitle) {
            if (data.questionAudio.url.isNotBlank()) {
                dataList.forEach {
                    it.isPlaying = false
                }
                data.isPlaying = true
                notifyDataSetChanged()
                itemClickListener.onItemClick(this, position)
            }
        }
        // Toggles the explanation using the current isDesc value, then flips it. Expanding shows
        // the up arrow, stretches the container to full width and shows the text. Collapsing shows
        // the down arrow, wraps the width and hides the text. A blank analyze makes the click do
        // nothing.
        holder.binding.itemWorkAnswerDescTitle.setOnClickListener { view ->
            val content = data.analyze
            val layoutParams = holder.binding.itemWorkAnswerDescLl.layoutParams
            if (content.isNotBlank()) {
                if (!data.isDesc) {
                    val drawableUp = ContextCompat.getDrawable(PopfoxApplication.context, R.drawable.ic_question_up)!!
                    // Compound drawables set through setCompoundDrawables need explicit bounds, or
                    // they draw with zero size.
                    drawableUp.setBounds(0, 0, drawableUp.intrinsicWidth, drawableUp.intrinsicHeight)
                    holder.binding.itemWorkAnswerDescTitle.setCompoundDrawables(drawableUp, null, null, null)
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    holder.binding.itemWorkAnswerDescLl.layoutParams = layoutParams
                    holder.binding.itemWorkAnswerDescTv.text = content
                    holder.binding.itemWorkAnswerDescTv.visible()
                } else {
                    val drawableDown = ContextCompat.getDrawable(PopfoxApplication.context, R.drawable.ic_question_down)!!
                    drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
                    holder.binding.itemWorkAnswerDescTitle.setCompoundDrawables(drawableDown, null, null, null)
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.itemWorkAnswerDescLl.layoutParams = layoutParams
                    holder.binding.itemWorkAnswerDescTv.gone()
                }
                data.isDesc = !data.isDesc
            }
        }
        // Restores the expand state on each bind, because row views are reused for other
        // questions; this matches the click branches.
        val descLayoutParams = holder.binding.itemWorkAnswerDescLl.layoutParams
        if (data.isDesc) {
            val drawableUp = ContextCompat.getDrawable(PopfoxApplication.context, R.drawable.ic_question_up)!!
            drawableUp.setBounds(0, 0, drawableUp.intrinsicWidth, drawableUp.intrinsicHeight)
            holder.binding.itemWorkAnswerDescTitle.setCompoundDrawables(drawableUp, null, null, null)
            descLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.binding.itemWorkAnswerDescLl.layoutParams = descLayoutParams
            holder.binding.itemWorkAnswerDescTv.text = data.analyze
            holder.binding.itemWorkAnswerDescTv.visible()
        } else {
            val drawableDown = ContextCompat.getDrawable(PopfoxApplication.context, R.drawable.ic_question_down)!!
            drawableDown.setBounds(0, 0, drawableDown.intrinsicWidth, drawableDown.intrinsicHeight)
            holder.binding.itemWorkAnswerDescTitle.setCompoundDrawables(drawableDown, null, null, null)
            descLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.itemWorkAnswerDescLl.layoutParams = descLayoutParams
            holder.binding.itemWorkAnswerDescTv.gone()
        }
        // The explanation section as a whole appears only in answer mode.
        if (isAnswer) {
            holder.binding.itemWorkAnswerDescLl.visible()
        } else {
            holder.binding.itemWorkAnswerDescLl.gone()
        }
        // Each bind creates a new layout manager and option adapter, so option rows take their
        // state only from data.options.
        holder.binding.itemWorkRecyclerview.layoutManager = LinearLayoutManager(PopfoxApplication.context)
        val adapter = WorkAnswerAdapter(data.options)
        holder.binding.itemWorkRecyclerview.adapter = adapter
    }

    /**
     * Stores the flag only; the caller must refresh the list for visible rows to change mode.
     */
    fun setAnswer(answer:Boolean) {
        isAnswer = answer
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    /**
     * Highlights a picked option only in answer mode.
     */
    private fun selectedOption(holder: WorkAnswerViewHolder) {
        if (isAnswer) {
            holder.binding.itemWorkAnswerOptionsLl.isSelected = true
            holder.binding.itemWorkAnswerOptions.isSelected = true
            holder.binding.itemWorkAnswerTv.isSelected = true
        }
    }
}
