/*
 * Styles a text range with a given typeface, letter spacing and colour. Typeface and spacing apply
 * when measuring and when drawing, so the text is measured as it is painted.
 */
package com.belteren.popfox.ai.ui.common.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class HighLightSpan(private val typeface: Typeface,
                    private val spacing: Float,
                    private val color: Int) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        updateMeasureState(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
        textPaint.letterSpacing = spacing
    }
}
