/*
 * Observes the selected-media adapter and keeps its strip in step. After a full change it scrolls
 * toward the end only if the list grew. After moves it posts an item-decoration refresh, so
 * offsets that depend on position are recomputed.
 */
package com.mimenix.gallery.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.ui.SelectedMediaAdapter

class SelectedAdapterObserver(private val adapter: SelectedMediaAdapter<GalleryData>, private val gallery: MediaGridGallery) : RecyclerView.AdapterDataObserver() {

    companion object {
        @JvmStatic
        private fun invalidateItemDecorations(gallery: MediaGridGallery) {
            gallery.selectedMediaRv?.invalidateItemDecorations()
        }
    }

    /**
     * Item count seen at the previous onChanged; it starts at 0, so the first non-empty change
     * scrolls.
     */
    private var lastItemCount = 0

    public override fun onChanged() {
        // Only growth scrolls: going from 2 to 3 items scrolls to position 3, while shrinking or
        // an equal count only records the new count.
        if (adapter.itemCount > lastItemCount) {
            gallery.selectedMediaRv?.smoothScrollToPosition(adapter.itemCount)
        }
        lastItemCount = adapter.itemCount
    }

    public override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        // The refresh is posted, so it runs after the current move handling returns.
        gallery.selectedMediaRv?.post { invalidateItemDecorations(gallery) }
    }

}
