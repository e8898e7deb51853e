/*
 * Callback for a click on a view at an adapter position.
 */
package com.belteren.popfox.ai.ui.common.callback

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
