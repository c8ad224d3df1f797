/*
 * Queries one page for a folder from the provider and, on success, stores its items under the
 * folder key in the data source's shared map. A failed query is only logged and leaves the map
 * unchanged.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.provider.FolderMediaProvider
import com.mimenix.gallery.local.repo.provider.FolderPagedParam
import com.mimenix.gallery.local.trace.Logger

suspend fun loadAllWithoutLock(
    provider: FolderMediaProvider,
    param: FolderPagedParam.Next,
    source: LocalMediaDataSource,
    type: LocalMediaData.Type,
    folderKey: FolderKey
) {
    // The provider query runs before the lock is taken, so the lock is held only for the write.
    when (val result = provider.queryPage(param)) {
        is QueryResult.Success -> {
            val data = result.items
            source.mapHolder.withLock("loadAllWithoutLock:${type.name}") {
                put(folderKey, data)
            }
        }

        is QueryResult.Failed -> {
            Logger.log(
                "LocalMediaDataSource",
                "loadAllWithoutLock, query failed, param: $param",
                result.exception
            )
        }

        else -> {
        }
    }
}
