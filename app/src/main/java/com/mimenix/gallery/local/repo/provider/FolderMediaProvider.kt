/*
 * Sends each paged folder query to one FolderTypeMediaProvider per media type, picked by the type
 * in the FolderPagedParam. Folder key and category model updates go to every provider in the map,
 * in turn. The folder key is also kept here, but query reads it only for its log messages.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.repo.api.IFolderPagedProvider
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.ext.describeFolderKey
import com.mimenix.gallery.local.trace.Logger

class FolderMediaProvider(
    folderKey: FolderKey,
    private val providers: Map<LocalMediaData.Type, FolderTypeMediaProvider>
) : IFolderPagedProvider<FolderPagedParam, LocalMediaData> {

    /**
     * onFolderKeyUpdate writes this and query reads it, possibly on different threads, so Volatile
     * lets readers see the latest key.
     */
    @Volatile
    private var folderKey: FolderKey = folderKey

    suspend fun onFolderKeyUpdate(folderKey: FolderKey) {
        this.folderKey = folderKey
        // The values are copied to a list before the suspending calls, so the loop walks a fixed
        // snapshot.
        providers.values.toList().forEach {
            it.onFolderKeyUpdate(folderKey)
        }
    }

    suspend fun onModelUpdate(model: LocalMediaCategoryModel) {
        providers.values.toList().forEach {
            it.onModelUpdate(model)
        }
    }

    override suspend fun query(param: FolderPagedParam): QueryResult<LocalMediaData> {

        val typeMediaProvider = providers[param.type]
        // A type with no registered provider gives an empty result, not an error.
        if (typeMediaProvider == null) {
            Logger.log(TAG, "typeMediaProvider is null!!!!!, folder:${folderKey.folderKeyName()}")
            return QueryResult.empty()
        }

        Logger.info(
            TAG,
            "query, folder:${folderKey.folderKeyName()}, hasMoreState:${folderKey.describeFolderKey()}"
        )
        return typeMediaProvider.query(param)
    }

    companion object {
        private const val TAG = "FolderMediaProvider"
    }
}
