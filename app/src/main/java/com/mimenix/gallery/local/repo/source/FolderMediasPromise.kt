/*
 * Loads the first page of one folder for each requested media type and returns them as one
 * combined list. The source's folder providers are cleared and the folder key reset before any
 * page is requested.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.ext.resetFolderKey
import com.mimenix.gallery.local.repo.provider.FolderPagedParam

suspend fun folderMediasPromise(
    source: LocalMediaDataSource,
    folderKey: FolderKey,
    types: Array<LocalMediaData.Type>,
    loadSize: Int
) = source.let { s ->
    s.folderMediaProviderFactory.clearProviders()
    // reset folder key when load folder
    folderKey.resetFolderKey()
    val deferred = ArrayList<List<LocalMediaData>>(types.size)
    // Types are loaded one after another. If any load returns a result other than Success, the
    // cast throws and nothing is returned.
    types.forEach { type ->
        deferred.add(
            (s.loadPageDataInternal(FolderPagedParam.Next(folderKey, type, loadSize)) as QueryResult.Success).list
        )
    }
    // Items stay grouped in the order of types, with each group in its loaded order.
    deferred.flatten()
}
