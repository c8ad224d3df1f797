/*
 * Loads all media of one type from the all-folder key in a single backward page, then writes that
 * list into the holder under the same key through a labeled holder call.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.provider.FolderPagedParam
import kotlinx.coroutines.CoroutineScope

internal class CreatedMediaInspector(private val source: LocalMediaDataSource, private val type: LocalMediaData.Type) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val key = FolderKey.all
        // Int.MAX_VALUE as page size lets one page hold the whole folder.
        val param = FolderPagedParam.Prev(key, type, Int.MAX_VALUE)
        val result = source.loadPageDataInternal(param) as QueryResult.Success<LocalMediaData>

        // The flag parameter of withHolder is left at its default value
        source.mapHolder.call("inspectMediaCreated:${type.name}", true) { holder ->
            CreatedMediaListAction(key, result)(holder)
        }
    }
}
