/*
 * Spaces out the cells of a GridLayoutManager grid. Each single-span cell gets a top gap of
 * spacing, and its side gaps are sized so that every column keeps the same width.
 */
package com.ss.android.ugc.aweme.profile.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AmeDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    constructor(spacing: Int, spanSize: Int) : this(spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val layoutManager = parent.layoutManager
        val gridLayoutManager = if (layoutManager is GridLayoutManager) layoutManager else null
        // Layouts that are not grids get no offsets from this decoration.
        val spanSizeLookup = gridLayoutManager?.spanSizeLookup ?: return

        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        val spanCount = gridLayoutManager.spanCount

        outRect.run {
            // Cells spanning more than one column get no offsets here.
            if (spanSizeLookup.getSpanSize(itemAdapterPosition) == 1) {
                val spanIndex = spanSizeLookup.getSpanIndex(itemAdapterPosition, spanCount)
                // Example with spacing 12 and spanCount 3: index 0 gives left 0 and right 8, index
                // 1 gives left 4 and right 4, and index 2 gives left 8 and right 0. Every cell
                // loses 8 in total.
                left = spacing * spanIndex / spanCount
                right = spacing - spacing * (spanIndex + 1) / spanCount
                top = spacing
            }
        }
    }
}
