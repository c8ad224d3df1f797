/*
 * A grid layout manager that skips child layout entirely until the split-screen model reports that
 * layout is enabled; a null value blocks it just as false does.
 */
package com.mimenix.gallery.ui.local

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.opt.biz.GalleryLayoutManager

internal class LocalGalleryLayoutManager(
    spanCount: Int,
    private val layout: LocalMediaLayout,
    context: Context
) :
    GalleryLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (layout.splitScreenViewModel.layoutEnabled().value != true) return
        super.onLayoutChildren(recycler, state)
    }
}
