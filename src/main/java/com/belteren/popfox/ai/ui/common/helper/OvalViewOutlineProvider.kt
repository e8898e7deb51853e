package com.belteren.popfox.ai.ui.common.helper

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to the oval of its bounds (a circle for a square view) once clipToOutline is set.
 */
class OvalViewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
