/*
 * Builds a new animation per call that grows a view from its centre to 1.3 times its size over 800
 * ms. No fillAfter is set, so the view returns to its normal size afterwards.
 */
package com.belteren.popfox.ai.ui

import android.view.animation.ScaleAnimation

internal object ScaleAnimationProvider : () -> ScaleAnimation {
    override fun invoke(): ScaleAnimation {
        return ScaleAnimation(
            1f,
            1.3f,
            1f,
            1.3f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 800
        }
    }
}
