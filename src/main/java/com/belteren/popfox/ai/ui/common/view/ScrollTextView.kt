/*
 * One Runnable drives the scroll and reposts itself every FRAME_MS on the view's handler.
 * startScroll resets to the top and starts the chain, resumeScroll restarts it from where it
 * stopped, and pauseScroll cuts it off. isScrolling tracks whether the chain is meant to be
 * running.
 */
package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that scrolls itself upwards, speed pixels every frame, until its last line is in view.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var speed = 1
    var isScrolling = false
        private set

    private val scrollStep = object : Runnable {
        override fun run() {
            // Recomputed on every step, so a change to the text or the view height while scrolling
            // moves the end point.
            val maxScroll = maxScrollY()
            if (scrollY >= maxScroll) {
                isScrolling = false
                return
            }
            // Clamped to the end: with speed 5, scrollY 98 and maxScroll 100 this step lands on
            // 100, and the next run stops.
            scrollTo(0, minOf(scrollY + speed, maxScroll))
            postDelayed(this, FRAME_MS)
        }
    }

    private fun maxScrollY(): Int {
        val textHeight = layout?.height ?: 0
        // Example: text 500 px high with 20 px of padding in a 300 px view gives 220. With no
        // layout yet, the text height counts as 0.
        return maxOf(0, textHeight + totalPaddingTop + totalPaddingBottom - height)
    }

    /** Starts again from the first line. */
    fun startScroll() {
        scrollTo(0, 0)
        resumeScroll()
    }

    fun resumeScroll() {
        // Removing first keeps a single chain even when this is called while already scrolling.
        removeCallbacks(scrollStep)
        isScrolling = true
        postDelayed(scrollStep, FRAME_MS)
    }

    fun pauseScroll() {
        removeCallbacks(scrollStep)
        isScrolling = false
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val FRAME_MS = 16L
    }
}
