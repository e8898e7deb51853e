/*
 * Builds a new rotation per call that turns a view a full 360 degrees around its own centre.
 */
package com.belteren.popfox.ai.ui

import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

internal object RouletteAnimationProvider : () -> RotateAnimation {
    override fun invoke(): RotateAnimation {
        return RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            // With 12000 ms per turn, a linear rate and infinite repeats, the view spins slowly at
            // a steady speed. fillAfter keeps the last frame when the animation is stopped.
            duration = 12000
            repeatCount = RotateAnimation.INFINITE
            fillAfter = true
        }
    }

}
