package com.mimenix.gallery.local.repo.api

import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IFolderGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IMediaDataStrategy
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import kotlinx.coroutines.flow.Flow

/**
 * Holds the folder to media map and emits a copy of it after each change.
 */
interface LocalMediaMapHolder : Flow<Map<FolderKey, LocalMediaCategoryModel>> {
    val folderStrategy: IFolderGroupStrategy
    val categoryStrategy: ICategoryGroupStrategy
    val mediaDataStrategy: IMediaDataStrategy

    val categories: Map<FolderKey, LocalMediaCategoryModel> get() = getFolderMap()

    fun getFolderMap(): Map<FolderKey, LocalMediaCategoryModel>

    suspend fun checkFileValid()

    suspend fun clean()

    suspend fun emit()

    suspend fun putAllFolderKey(list: List<FolderKey>)

    suspend fun putFolderData(key: FolderKey, list: List<LocalMediaData>)

    suspend fun call(from: String, shouldEmit: Boolean, doAction: suspend (LocalMediaMapHolder) -> Unit)

    suspend fun execute(visitorName: String, block: (MutableMap<FolderKey, LocalMediaCategoryModel>) -> Unit)
}
