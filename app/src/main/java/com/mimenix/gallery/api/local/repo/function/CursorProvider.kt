/*
 * Abstraction for getting a cursor for a QueryParam, with one shared default implementation
 * created by the gallery local API service.
 */
package com.mimenix.gallery.api.local.repo.function

import android.database.Cursor
import com.bytedance.android.broker.Broker
import com.mimenix.core.context.getHostEnv
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService

interface CursorProvider {

    companion object {

        /**
         * Default synchronized lazy: the lookup runs once, and later calls get the same instance.
         */
        private val defaultProvider: Lazy<CursorProvider> = lazy {
            // first() takes the first registered implementation.
            val service = Broker.get().with(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService
            service.createCursorProvider(getHostEnv().context)
        }

        fun getDefaultProvider(): CursorProvider = defaultProvider.value
    }

    suspend fun queryCursor(queryParam: QueryParam): Cursor?
}
