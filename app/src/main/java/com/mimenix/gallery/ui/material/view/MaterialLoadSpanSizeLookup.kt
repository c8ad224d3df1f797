/*
 * Grid span lookup in which items with outer view type Int.MAX_VALUE span the whole row and all
 * others take one cell.
 */
package com.mimenix.gallery.ui.material.view

import androidx.recyclerview.widget.GridLayoutManager

class MaterialLoadSpanSizeLookup(
    defaultSpanCount: Int,
    private val getOuterItemViewType: (Int) -> Int,
) : GridLayoutManager.SpanSizeLookup() {

    private var spanCount = defaultSpanCount

    /**
     * This must track the grid's span count, or full-row items keep the old width.
     */
    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    override fun getSpanSize(position: Int): Int {
        // Items whose outer view type is Int.MAX_VALUE fill the whole row
        return when (getOuterItemViewType(position)) {
            Int.MAX_VALUE -> spanCount
            else -> 1
        }
    }
}
