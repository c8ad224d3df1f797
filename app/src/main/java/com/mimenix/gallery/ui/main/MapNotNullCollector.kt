/*
 * Adapts a collector of folder-to-category media maps so it can take any value, and forwards only
 * the data map inside a GalleryAllUIData.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.GalleryAllUIData

import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector<T>(
    private val collector: FlowCollector<Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as GalleryAllUIData?)?.data?.let {
            collector.emit(it)
        }
    }
}
