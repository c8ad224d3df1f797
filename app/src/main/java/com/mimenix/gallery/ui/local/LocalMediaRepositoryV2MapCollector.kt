/*
 * Acts as a flow collector that passes each emitted folder-to-category map straight to the
 * repository's transformMap.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把收集到的 map 交给 transformMap 处理
 */
internal class LocalMediaRepositoryV2MapCollector(private val repo: LocalMediaRepositoryV2) : FlowCollector<Map<FolderKey, LocalMediaCategoryModel>> {

    override suspend fun emit(value: Map<FolderKey, LocalMediaCategoryModel>) {
        // Unlike the collect action, nothing is caught or logged here, so a failing transform
        // propagates to the flow.
        repo.transformMap(value)
    }
}
