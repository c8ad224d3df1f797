/*
 * Loads the next page of local media for a folder and adds it to the data source's shared folder
 * map. It also provides a dispatcher helper that times the load of the root folder. The page query
 * runs before the map holder is entered, so only the merge into the per-folder model runs inside
 * it.
 */
package com.mimenix.gallery.local.repo.source

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.provider.FolderPagedParam
import kotlin.jvm.internal.Ref

suspend fun loadPagedDataPromise(
    source: LocalMediaDataSource,
    folderKey: FolderKey,
    dataType: LocalMediaData.Type,
    pageSize: Int
) {
    val param = FolderPagedParam.Next(folderKey, dataType, pageSize)
    val result = source.loadPageDataInternal(param) as QueryResult.Success<LocalMediaData>
    // getOrPut creates an empty category model the first time a folder key is seen, so later pages
    // append to that same model.
    source.mapHolder.execute(visitorName = "loadPagedData:${dataType.name}") { map ->
        map.getOrPut(folderKey) { LocalMediaCategoryModel() }.addMedias(result.list)
    }
}

// Loads the first page of the root folder and stores the elapsed uptime in [elapse].
internal suspend fun LocalMediaDispatcher.loadPagedDataPromise(limit: Int, elapse: Ref.LongRef) {
    val start = SystemClock.uptimeMillis()
    source.loadPagedData(FolderKey.all, supportedTypes, limit)
    // The result goes into the Ref so the caller can read it after the suspend call returns.
    elapse.element = SystemClock.uptimeMillis() - start
}
