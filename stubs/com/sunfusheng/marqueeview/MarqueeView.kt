// Stand-in for sunfusheng's MarqueeView (not served): the app only inflates it from a layout, so it
// is a ViewFlipper that cycles its children upward.
package com.sunfusheng.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import android.view.animation.Animation
import android.widget.ViewFlipper

class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
        ).apply { duration = 500 }
}
