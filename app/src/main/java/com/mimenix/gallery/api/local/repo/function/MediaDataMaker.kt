/*
 * Builds a LocalMediaData for a query from a cursor, with a factory that hands construction to the
 * gallery local API service found through Broker.
 */
package com.mimenix.gallery.api.local.repo.function

import android.database.Cursor
import com.bytedance.android.broker.Broker
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.model.LocalMediaData.Type
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService

interface MediaDataMaker {

    suspend fun makeMedia(queryParam: QueryParam, cursor: Cursor): LocalMediaData?

    companion object {

        // Unlike CursorProvider's default, nothing is cached: the service is looked up on every
        // call, and duration, which defaults to -1, is passed through unchanged.
        fun createMaker(type: Type, duration: Long = -1): MediaDataMaker {
            val service = Broker.get().with(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService
            return service
                .createMediaDataMaker(type, duration)
        }
    }
}
