/*
 * Maps a tap on one of the five buttons of the Lottie bottom bar to a tab index from 0 to 4 and
 * passes it to MainActivity.setTabSelection. A view that matches none of them does nothing.
 */
package com.belteren.popfox.ai.ui

import android.view.View
import com.belteren.popfox.ai.databinding.LayoutBottomNavigationBarLottieBinding

internal class LottieTabClickListener(
    private val binding: LayoutBottomNavigationBarLottieBinding,
    private val activity: MainActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // The when branches compare against the exact button instances held by this binding, so
        // only views from the same inflated bar match.
        when (v) {
            binding.btnHomePage -> {
                activity.setTabSelection(0)
            }
            binding.btnLightCoursePage -> {
                activity.setTabSelection(1)
            }
            binding.btnExpandCoursePage -> {
                activity.setTabSelection(2)
            }
            binding.btnCoursePage -> {
                activity.setTabSelection(3)
            }
            binding.btnMinePage -> {
                activity.setTabSelection(4)
            }
        }
    }
}
