/*
 * Gives every item fixed top and bottom space, left space on all but adapter position 0, and right
 * space on all but the last position. A view without an adapter position (-1) gets no left space
 * but keeps its right space.
 */
package com.mimenix.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorationSimple(private var leftSpace: Int, private var topSpace: Int, private var rightSpace: Int, private var bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val postion = parent.getChildAdapterPosition(view)
        val maxPostion = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = topSpace
        outRect.bottom = bottomSpace
        outRect.left = if (postion > 0) leftSpace else 0
        outRect.right = if (postion != maxPostion) rightSpace else 0
    }


}
