/*
 * Builds a new 0-to-30-pixel downward TranslateAnimation on every invocation; as a Function0, the
 * object can be passed wherever a no-argument factory is expected.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

// Endless vertical bounce of 30 px, reversing on each repeat
internal object TranslateAnimationInitializer : Function0<TranslateAnimation> {
    override fun invoke(): TranslateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.ABSOLUTE, 30f
    ).apply {
        // Each leg lasts 300 ms, so one full down-and-up cycle takes 600 ms.
        duration = 300
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
}
