/*
 * The constructor inflates the layout into this frame, turns the incoming speed and size into
 * levels, and wires the seek bars, the fold and unfold views and the settings toggle. The two
 * level fields are the state the seek bars change. Each change goes through applySize or
 * applySpeed to the text view and its number label. Scrolling itself belongs to the
 * ScrollTextView: startScroll begins it, and the host's onPause and onResume calls stop it and
 * restart it only if it was moving.
 */
package com.belteren.popfox.ai.ui.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import com.belteren.popfox.ai.databinding.LayoutTeleprompterBinding

/**
 * Prompter panel over a recording screen: the panel text scrolls upwards; the panel folds to a
 * small icon, and its settings change the text size and the scroll speed (levels 1..10, 0 means
 * the middle level). While recording the settings cannot be opened.
 */
open class TeleprompterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val panelWidth: Float,
    private val panelHeight: Float,
    private val panelLeft: Float = 0f,
    private val panelTop: Float = 0f,
    private val panelRight: Float = 0f,
    private val panelBottom: Float = 0f,
    scrollSpeed: Int,
    fontSize: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutTeleprompterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both levels stay in 1..MAX_LEVEL: level() clamps the constructor values, and the seek bar
     * range bounds later ones.
     */
    private var speedLevel = level(scrollSpeed)
    private var sizeLevel = level(fontSize)
    private var isRecording = false
    /**
     * Set by onPause and cleared by onResume, so a scroll cut short by a pause restarts but one
     * that had already reached the end stays still.
     */
    private var wasScrolling = false

    init {
        layoutParams = LayoutParams(panelWidth.toInt(), panelHeight.toInt())
        // The text keeps to half the panel and scrolls inside it.
        binding.scrollTextView.maxHeight = (panelHeight / 2).toInt()
        binding.settingPanel.visibility = View.GONE
        binding.littlePanel.visibility = View.GONE
        // A seek bar runs 0..9 while levels run 1..10, hence max MAX_LEVEL - 1 and the -1 here and
        // +1 in the listeners.
        binding.sizeSeekbar.max = MAX_LEVEL - 1
        binding.speedSeekbar.max = MAX_LEVEL - 1
        binding.sizeSeekbar.progress = sizeLevel - 1
        binding.speedSeekbar.progress = speedLevel - 1
        // The listeners are attached only below, so setting progress above fires nothing; the
        // start values are applied here directly.
        applySize()
        applySpeed()
        // Folding hides the text and any open settings along with the big panel. Unfolding
        // restores the big panel and text, but the settings stay closed.
        binding.foldView.setOnClickListener {
            binding.bigPanel.visibility = View.GONE
            binding.scrollTextView.visibility = View.GONE
            binding.settingPanel.visibility = View.GONE
            binding.littlePanel.visibility = View.VISIBLE
        }
        binding.littlePanel.setOnClickListener {
            binding.littlePanel.visibility = View.GONE
            binding.bigPanel.visibility = View.VISIBLE
            binding.scrollTextView.visibility = View.VISIBLE
        }
        binding.setting.setOnClickListener {
            // Taps on the settings button are ignored while recording.
            if (isRecording) return@setOnClickListener
            binding.settingPanel.visibility =
                if (binding.settingPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.sizeSeekbar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                sizeLevel = progress + 1
                applySize()
            }
        })
        binding.speedSeekbar.setOnSeekBarChangeListener(object : SimpleSeekBarListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                speedLevel = progress + 1
                applySpeed()
            }
        })
    }

    /**
     * Out-of-range input falls back to the middle: level(0) and level(11) both give 5, while
     * level(7) stays 7.
     */
    private fun level(value: Int) = if (value in 1..MAX_LEVEL) value else MAX_LEVEL / 2

    private fun applySize() {
        // Text grows 2 sp per level: level 1 gives 16 sp, level 5 gives 24 sp and level 10 gives
        // 34 sp.
        binding.scrollTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f + sizeLevel * 2)
        binding.sizeTv.text = sizeLevel.toString()
    }

    private fun applySpeed() {
        // The level is the number of pixels moved per frame, so level 10 scrolls ten times as fast
        // as level 1.
        binding.scrollTextView.speed = speedLevel
        binding.speedTv.text = speedLevel.toString()
    }

    /** Lays the panel over the activity's content at its size and margins. */
    fun addToActivity(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val params = LayoutParams(panelWidth.toInt(), panelHeight.toInt())
        params.setMargins(panelLeft.toInt(), panelTop.toInt(), panelRight.toInt(), panelBottom.toInt())
        (parent as? ViewGroup)?.removeView(this)
        content.addView(this, params)
    }

    fun setPanelContent(text: String) {
        binding.scrollTextView.text = text
    }

    fun startScroll() {
        binding.scrollTextView.startScroll()
    }

    /** While recording the settings panel closes and stays closed. */
    fun setRecording(recording: Boolean) {
        isRecording = recording
        if (recording) binding.settingPanel.visibility = View.GONE
    }

    fun onResume() {
        if (wasScrolling) binding.scrollTextView.resumeScroll()
        wasScrolling = false
    }

    fun onPause() {
        // Records whether the text was moving before stopping it, for onResume to read.
        wasScrolling = binding.scrollTextView.isScrolling
        binding.scrollTextView.pauseScroll()
    }

    private open class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        const val MAX_LEVEL = 10
    }
}
