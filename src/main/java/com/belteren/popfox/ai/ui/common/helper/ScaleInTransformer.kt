package com.belteren.popfox.ai.ui.common.helper

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Shrinks neighbouring pages to 85% and grows the centred page to full size as it slides in.
 */
class ScaleInTransformer : ViewPager2.PageTransformer {
 
    private val mMinScale = DEFAULT_MIN_SCALE
 
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        // Centre pivot is the default; each branch then overrides pivotX for its range.
        view.pivotY = (view.height / 2.0f )
        view.pivotX = (pageWidth / 2.0f)
 
        when {
            position < -1 -> {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.scaleX = mMinScale
                view.scaleY = mMinScale
                view.pivotX = pageWidth.toFloat()
            }
            position <= 1 -> {
                // [-1,1]
                // Modify the default slide transition to shrink the page as well
                if (position < 0) {
                    //[-1,0]
                    //Use the default slide transition when moving to the left page
                    val scaleFactor = mMinScale + (1 - mMinScale) * (1 + position)
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // The pivot moves from the right edge at -1 to the centre at 0, so the page
                    // shrinks toward the current page.
                    view.pivotX = pageWidth * (DEFAULT_CENTER + (DEFAULT_CENTER * -position))
                } else {
                    //right page [0,1]
                    //Use the default slide transition when moving to the right page
                    val scaleFactor = mMinScale + ((1 - mMinScale) * (1 - position))
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // The pivot moves from the centre at 0 to the left edge at 1.
                    view.pivotX = pageWidth * ((1 - position) * DEFAULT_CENTER)
                }
            }
            else -> {
                // [1,+Infinity]
                // This page is way off-screen to the right.
                view.pivotX = (0.0f)
                view.scaleX = mMinScale
                view.scaleY = mMinScale
            }
        }
    }

    companion object {
        const val DEFAULT_MIN_SCALE = 0.85f
        const val DEFAULT_CENTER = 0.5f
    }

}
