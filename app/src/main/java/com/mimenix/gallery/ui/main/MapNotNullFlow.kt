/*
 * Presents a flow of nullable GalleryAllUIData as a flow of folder-to-category media maps,
 * skipping nulls and values without data.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.GalleryAllUIData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val flow: Flow<GalleryAllUIData?>
) : Flow<Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>> {
    /**
     * Each collect call collects the wrapped flow again and wraps the downstream collector in
     * MapNotNullCollector, which does the filtering.
     */
    override suspend fun collect(collector: FlowCollector<Map<FolderKey, Map<CategoryLayout.Category, List<MediaData>>>>) {
        flow.collect(MapNotNullCollector(collector))
    }
}
