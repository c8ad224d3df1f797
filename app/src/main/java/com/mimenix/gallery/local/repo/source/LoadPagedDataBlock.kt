/*
 * Loads the next page of a folder for every media type that still has more, and suspends until all
 * loads finish. Each type's load runs as its own coroutine on the IO dispatcher. Exhausted types
 * are only logged.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadPagedDataBlock(
    source: LocalMediaDataSource,
    key: FolderKey,
    types: Array<LocalMediaData.Type>,
    loadSize: Int
) {
    Logger.info(
        "LocalMediaDataSource",
        "loadPagedData, start, key: $key, types: $types, loadSize: $loadSize"
    )
    val promises = arrayListOf<Deferred<*>?>()
    types.forEach { type ->
        if (key.hasMore(type).not()) {
            Logger.debug("LocalMediaDataSource", "loadPagedData, end, type: $type, no more!")
        } else {
            val promise = async(Dispatchers.IO) {
                loadPagedDataPromise(source, key, type, loadSize)
            }
            promises.add(promise)
        }
    }
    // With nothing launched, the list is empty and this returns at once. Otherwise a failed load
    // makes awaitAll throw.
    promises.asSequence().filterNotNull().toList().awaitAll()
}
