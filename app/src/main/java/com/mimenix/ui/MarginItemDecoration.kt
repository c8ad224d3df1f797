/*
 * Adds a fixed margin between items of a list laid out by LinearLayoutManager, along that
 * manager's orientation. With midwayOnly, the margin goes only after each item except the last.
 * Otherwise each item gets a leading margin, and the last item also gets a trailing one.
 */
package com.mimenix.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.ui.util.setRectOffsets

class MarginItemDecoration(private val margin: Int, private val midwayOnly: Boolean) : RecyclerView.ItemDecoration() {

    private fun setTrailingOffset(outRect: Rect, position: Int, itemCount: Int, orientation: Int) {
        // itemCount here is the last index. With 5 items, positions 0 to 3 get the margin, while
        // position 4, or a position of -1, gets none.
        val offset = if ((position < 0) or (position >= itemCount)) 0 else margin
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.setRectOffsets(0, 0, offset, 0)
        } else {
            outRect.set(0, 0, 0, offset)
        }
    }

    private fun setLeadingOffset(outRect: Rect, position: Int, itemCount: Int, orientation: Int) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.setRectOffsets(
                if (position <= itemCount) margin else 0,
                0,
                if (position == itemCount) margin else 0,
                0
            )
        } else {
            outRect.set(
                0,
                if (position <= itemCount) margin else 0,
                0,
                if (position == itemCount) margin else 0
            )
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: throw IllegalAccessException("Support LinearLayoutManager Only.")
        // This is the last adapter index, so an empty state gives -1.
        val itemCount = state.itemCount - 1
        val position = parent.getChildLayoutPosition(view)
        if (midwayOnly) setTrailingOffset(outRect, position, itemCount, layoutManager.orientation)
        else setLeadingOffset(outRect, position, itemCount, layoutManager.orientation)
    }
}
