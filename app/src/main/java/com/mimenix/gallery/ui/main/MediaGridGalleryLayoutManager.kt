package com.mimenix.gallery.ui.main

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class MediaGridGalleryLayoutManager(
    spanCount: Int,
    private val gallery: MediaGridGallery,
    context: Context
) :
    GridLayoutManager(context, spanCount) {

    // Children are laid out only while the split screen state is true.
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A null state fails the check as well, so nothing is laid out until the state is set to
        // true.
        if (gallery.splitScreenViewModel.splitScreenState.value == true) {
            super.onLayoutChildren(recycler, state)
        }
    }
}
