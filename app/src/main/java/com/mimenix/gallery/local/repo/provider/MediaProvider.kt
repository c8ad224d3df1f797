/*
 * Runs the query for a QueryParam and maps each cursor row to LocalMediaData through dataMaker,
 * dropping rows it returns null for. use closes the cursor once reading ends or throws.
 */
package com.mimenix.gallery.local.repo.provider

import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.repo.api.DataProvider

/**
 * 媒体数据提供者
 */
class MediaProvider(
    private val cursorProvider: CursorProvider,
    private val dataMaker: MediaDataMaker
) : DataProvider<QueryParam, List<LocalMediaData>> {
    override suspend fun query(param: QueryParam): List<LocalMediaData> =
        cursorProvider.queryCursor(param).use { cursor ->
            val result = mutableListOf<LocalMediaData>()
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                dataMaker.makeMedia(param, cursor)?.let { result += it }
            }
            return@use result
        }
}
