package com.belteren.popfox.ai.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * A ConstraintLayout Group whose click listener takes the taps on the views it references. A Group
 * has no area of its own, so a tap never reaches it: each referenced view without a listener of its
 * own passes its tap on to the Group, which then runs its listener as the clicked view.
 */
class ClickGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Group(context, attrs, defStyleAttr) {

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        val container = parent as? View ?: return
        referencedIds.map { container.findViewById<View>(it) }
            .filter { it != null && !it.hasOnClickListeners() }
            .forEach { it.setOnClickListener { performClick() } }
    }
}
