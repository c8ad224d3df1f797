/*
 * Assembles an IResourcePositionDataService from a coroutine scope and three managers, collected
 * through chained setters and handed to a fresh ResourcePositionServiceImpl in build. All four
 * setters must be called before build, in any order.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data

import com.lemon.clipmonetize.biz.resource_position_service.data.api.ICacheManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRecordActionManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IRequestManager
import com.lemon.clipmonetize.biz.resource_position_service.data.api.IResourcePositionDataService
import com.lemon.clipmonetize.biz.resource_position_service.data.impl.ResourcePositionServiceImpl
import kotlinx.coroutines.CoroutineScope

class Builder<T> {

    /**
     * All four fields are lateinit, so build throws UninitializedPropertyAccessException if any
     * setter was skipped.
     */
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var requestManager: IRequestManager<T>
    private lateinit var cacheManager: ICacheManager<T>
    private lateinit var recordActionManager: IRecordActionManager<T>

    /**
     * Each call creates a new ResourcePositionServiceImpl and runs initialize on it inside apply
     * before returning it. Building twice makes both services share the same scope and manager
     * objects.
     */
    fun build(): IResourcePositionDataService<T> {
        return ResourcePositionServiceImpl<T>().apply {
            initialize(
                coroutineScope = coroutineScope,
                requestManager = requestManager,
                cacheManager = cacheManager,
                recordActionManager = recordActionManager
            )
        }
    }

    /**
     * Each setter returns this so calls can be chained, and calling one again replaces the earlier
     * value.
     */
    fun setCacheManager(manager: ICacheManager<T>): Builder<T> {
        this.cacheManager = manager
        return this
    }

    fun setRecordActionManager(manager: IRecordActionManager<T>): Builder<T> {
        this.recordActionManager = manager
        return this
    }

    fun setRequestManager(manager: IRequestManager<T>): Builder<T> {
        this.requestManager = manager
        return this
    }

    fun setCoroutineScope(scope: CoroutineScope): Builder<T> {
        this.coroutineScope = scope
        return this
    }
}
