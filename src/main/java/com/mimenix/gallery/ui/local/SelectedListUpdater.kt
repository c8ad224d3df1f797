/*
 * Applies a selection change: marks each given item with isSelected, selects loaded media whose
 * path matches a given path, then refreshes the adapter and calls the optional callback.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.GalleryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectedListUpdater(
    private val layout: LocalMediaLayout,
    private val selectedData: List<GalleryData>?,
    private val selectedPaths: List<String>?,
    private val onUpdated: (() -> Unit)?,
    private val isSelected: Boolean
) {

    suspend fun run() {
        selectedData?.forEach { layout.mediaSelector.select(it, isSelected = isSelected) }
        val mediaList = layout.galleryViewModel.getMediaByCategories()
        // Skipped when no paths are given or nothing is loaded; unmatched paths are ignored, and
        // matches are selected without passing the isSelected flag.
        if (!selectedPaths.isNullOrEmpty() && mediaList.isNotEmpty()) {
            val selectedMap = HashMap<String, GalleryData>()
            // Index the loaded media by path off the main thread
            withContext(Dispatchers.IO) {
                // If two items share a path, the later one wins.
                mediaList.forEach { selectedMap[it.path] = it }
            }
            selectedPaths.forEach { path ->
                selectedMap[path]?.let { media -> layout.mediaSelector.select(media) }
            }
        }
        layout.refreshAdapter()
        onUpdated?.invoke()
    }
}
