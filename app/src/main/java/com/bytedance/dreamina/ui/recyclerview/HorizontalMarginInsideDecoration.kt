/*
 * Gives every item except the one at adapter position 0 a fixed left offset, so gaps appear
 * between items but not before the first.
 */
package com.bytedance.dreamina.ui.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginInsideDecoration(marginInside: Int): RecyclerView.ItemDecoration() {
    private var insideMargin = 0

    init {
        insideMargin = marginInside
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns NO_POSITION (-1) for views without a position, so those
        // also get the margin.
        if (pos != 0) {
            outRect.left = insideMargin
        }
    }
}
