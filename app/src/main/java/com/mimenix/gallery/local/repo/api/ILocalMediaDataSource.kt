package com.mimenix.gallery.local.repo.api

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import kotlinx.coroutines.flow.Flow

/**
 * The local media store behind the dispatcher: folders and their loaded media.
 */
interface ILocalMediaDataSource {
    val categoryFlow: Flow<Map<FolderKey, LocalMediaCategoryModel>>

    val categories: Map<FolderKey, LocalMediaCategoryModel>

    suspend fun inspectMediaDeleted()

    suspend fun inspectMediaCreated()

    suspend fun cleanAll()

    suspend fun refreshAllFolderKeys()

    suspend fun refreshData(folderKey: FolderKey, supportTypes: Array<LocalMediaData.Type>, pagedSize: Int)

    suspend fun loadPagedData(folderKey: FolderKey, supportTypes: Array<LocalMediaData.Type>, pagedSize: Int)

    suspend fun loadAllWithoutState(
        folderKey: FolderKey,
        supportTypes: Array<LocalMediaData.Type>,
        pagedSize: Int
    ): LocalMediaCategoryModel
}
