package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted map is pushed folder by folder to providers from the factory, keyed by FolderKey;
 * an empty map updates nothing.
 */
internal class EntryCollector(private val source: LocalMediaDataSource) : FlowCollector<Map<FolderKey, LocalMediaCategoryModel>> {
    override suspend fun emit(value: Map<FolderKey, LocalMediaCategoryModel>) {
        emitEntries(value)
    }

    private suspend fun emitEntries(map: Map<FolderKey, LocalMediaCategoryModel>) {
        // Iterate over a copy so that changes to the emitted map do not affect this pass
        map.toMap().forEach { (key, mediaList) ->
            val provider = source.folderMediaProviderFactory.getOrCreateProvider(key)
            // Every emission sends each folder its whole list again.
            provider.onModelUpdate(mediaList)
        }
    }
}
