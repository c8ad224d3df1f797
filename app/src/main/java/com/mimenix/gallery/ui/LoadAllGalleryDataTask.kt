package com.mimenix.gallery.ui

import com.mimenix.gallery.BaseMediaData
import com.mimenix.gallery.GalleryData

/**
 * The step after all gallery data has loaded: the selection is restored (selectData, or what was
 * selected before) without the media whose paths were removed meanwhile, the grid is redrawn when
 * a reload was asked for, and onFinish runs last.
 */
internal fun loadAllGalleryDataTask(
    selectData: List<GalleryData>?,
    gallery: BaseGridGallery,
    removeObserverPath: List<String>,
    onFinish: () -> Unit,
    needReload: Boolean
) {
    val selected = (selectData ?: gallery.mediaSelector.selected).filterNot {
        it is BaseMediaData && it.path in removeObserverPath
    }
    gallery.setSelectMedia(selected)
    if (needReload) gallery.refreshAdapter(true)
    onFinish()
}
