/*
 * A gallery row that behaves like ImageViewHolder and shares its preview and download listener
 * sets, but shows its badge text as soon as it is built.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.mimenix.gallery.GalleryData

class VideoViewHolder(
    itemView: View,
    currentPreviewChangedListeners: MutableSet<((currentPreview: GalleryData) -> Unit)>,
    currentDownloadedChangedListeners: MutableSet<((currentDownloaded: GalleryData) -> Unit)>,
    currentPreview: () -> GalleryData?
) : ImageViewHolder(
    itemView,
    currentPreviewChangedListeners,
    currentDownloadedChangedListeners,
    currentPreview
) {

    init {
        badgeText.visibility = View.VISIBLE
    }
}
