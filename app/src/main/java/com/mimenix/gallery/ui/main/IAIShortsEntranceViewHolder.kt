/*
 * Contract for binding an entrance view and then receiving gallery data; the gallery comes from a
 * provider that may return null.
 */
package com.mimenix.gallery.ui.main

import android.view.View
import com.mimenix.gallery.GalleryData

interface IAIShortsEntranceViewHolder {
    fun bindEntrance(view: View, isAlbumView: Boolean, galleryProvider: () -> IGridGallery?)
    fun bindGalleryData(data: List<GalleryData>)
}
