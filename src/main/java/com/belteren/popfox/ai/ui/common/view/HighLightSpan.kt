package com.belteren.popfox.ai.ui.common.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

/**
 * Foreground colour plus a typeface and letter spacing, in ems, for the spanned text.
 */
class HighLightSpan(private val typeface: Typeface,
                    private val spacing: Float,
                    color: Int) : ForegroundColorSpan(color) {

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.typeface = typeface
        textPaint.letterSpacing = spacing
    }
}
