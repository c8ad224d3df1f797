package com.mimenix.gallery.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.mimenix.gallery.materiallib.UIMaterialItem

class MaterialSpanSizeLookup(
    spanCount: () -> Int,
    getItemAt: (Int) -> UIMaterialItem?
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Both values are read on each lookup rather than once, so later span or item changes apply.
     */
    private var spanCountProvider: () -> Int = spanCount
    private var itemProvider: (Int) -> UIMaterialItem? = getItemAt

    // Items of type 2 take a single span; all others fill the whole row
    override fun getSpanSize(position: Int): Int {
        val item = itemProvider(position)
        // With a span count of 3, type-2 items fit three per row. A null item takes the full row.
        return if (item != null && item.type == 2) 1 else spanCountProvider()
    }
}
