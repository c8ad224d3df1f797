/*
 * Wires the concrete request, cache and record-action managers for ResourcePositionData through
 * the builder. getService always returns one shared instance, made on first use by a Kotlin lazy
 * delegate (synchronized by default). createService builds a separate service with its own scope
 * on every call.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data

import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.biz.resource_position_service.data.impl.CacheManagerImpl
import com.lemon.clipmonetize.biz.resource_position_service.data.impl.RecordActionManagerImpl
import com.lemon.clipmonetize.biz.resource_position_service.data.impl.RequestManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ResourcePositionServiceFactory {

    private val lazyInstance: IResourcePositionDataService<ResourcePositionData> by lazy { createService() }

    fun createService(): IResourcePositionDataService<ResourcePositionData> {
        // The scope runs on the IO dispatcher with a SupervisorJob, so a failing child coroutine
        // does not cancel its siblings. Both the service and the request manager receive this same
        // scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        return ResourcePositionDataServiceBuilder<ResourcePositionData>().createBuilder().run {
            setCoroutineScope(scope)
                .setRequestManager(RequestManagerImpl(scope))
                .setCacheManager(CacheManagerImpl<ResourcePositionData>(ResourcePositionData.serializer()))
                .setRecordActionManager(RecordActionManagerImpl())
                .build()
        }
    }

    fun getService(): IResourcePositionDataService<ResourcePositionData> {
        return lazyInstance
    }
}
