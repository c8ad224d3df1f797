/*
 * Gives every grid position a width of one span.
 */
package com.mimenix.gallery.ui.main

import androidx.recyclerview.widget.GridLayoutManager

internal class MediaGridGallerySpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
