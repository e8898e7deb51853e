package com.belteren.popfox.ai.ui.common.helper

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a video view's corners by radius pixels once clipToOutline is set.
 */
class TextureVideoViewOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}
