/*
 * Selects media in the gallery's selector in two passes: first every item of the receiver list,
 * then loaded items from the all-media folder, or the other folder as a fallback, whose paths
 * appear in the given list. The optional strategy runs last.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.local.MediaDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun List<GalleryData>?.selectLoadedMedia(
    gallery: BaseGridGallery,
    paths: List<String>?,
    selectStrategy: (() -> Unit)?,
    shouldAsSecondary: Boolean
) {
    if (this != null) {
        for (itemData in this) {
            gallery.mediaSelector.select(itemData, shouldAsSecondary = shouldAsSecondary)
        }
    }
    val selectItems = gallery.mediaByFolder.get(MediaDataLoader.allFolderName)
        ?: gallery.mediaByFolder.get(MediaDataLoader.otherFolderName)

    if (!paths.isNullOrEmpty() && selectItems != null) {
        val pathMap = HashMap<String, GalleryData>()
        // The path index is built on Dispatchers.Default; if two items share a path, the later one
        // wins.
        withContext<Unit>(Dispatchers.Default) {
            for (item in selectItems) {
                pathMap.put(item.getPath(), item)
            }
            return@withContext
        }
        for (it in paths) {
            val d = pathMap.get(it)
            // A path with no loaded item gives null here and is skipped.
            if (d is GalleryData) {
                gallery.mediaSelector.select(d, shouldAsSecondary = shouldAsSecondary)
            }
        }
    }
    selectStrategy?.invoke()
}
