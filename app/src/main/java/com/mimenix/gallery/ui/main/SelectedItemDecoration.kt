/*
 * Adds 2dp of right spacing to every item and a 12dp left inset only to the item at layout
 * position 0. The dp values are converted to pixels once, at construction.
 */
package com.mimenix.gallery.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.infrastructure.util.SizeUtil

class SelectedItemDecoration() : RecyclerView.ItemDecoration() {

    private var leftOffset: Int = 0

    private var rightOffset: Int = 0

    public override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Layout position decides which item gets the inset, so it follows reordering once
        // decorations are invalidated.
        outRect.left = if (parent.getChildLayoutPosition(view) == 0) leftOffset else 0
        outRect.right = rightOffset
    }

    init {
        leftOffset = SizeUtil.dpToPx(12.0f)
        rightOffset = SizeUtil.dpToPx(2.0f)
    }
}
