package com.belteren.popfox.ai.ui.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of space dp around the cells of a grid with screenSize columns: the gap between two
 * columns equals the gap at each edge, and rows are space dp apart.
 */
class ItemDecoration(private val screenSize: Int, private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spacePx = (space * parent.resources.displayMetrics.density + 0.5f).toInt()
        val column = position % screenSize
        outRect.left = spacePx - column * spacePx / screenSize
        outRect.right = (column + 1) * spacePx / screenSize
        if (position < screenSize) outRect.top = spacePx
        outRect.bottom = spacePx
    }
}
