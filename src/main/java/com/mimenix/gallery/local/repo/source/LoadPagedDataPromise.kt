package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.provider.FolderPagedParam

suspend fun loadPagedDataPromise(
    source: LocalMediaDataSource,
    folderKey: FolderKey,
    dataType: LocalMediaData.Type,
    pageSize: Int
) {
    val param = FolderPagedParam.Next(folderKey, dataType, pageSize)
    // A result that is not Success throws ClassCastException here, so the map is only written
    // after a successful query.
    val result = source.loadPageDataInternal(param) as QueryResult.Success<LocalMediaData>
    source.mapHolder.withLock("loadPagedData:${dataType.name}") {
        put(folderKey, result.items)
    }
}
