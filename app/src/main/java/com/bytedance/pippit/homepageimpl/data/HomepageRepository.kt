/*
 * Homepage data contract: a suspending one-shot load of HomepageHomeData and a Flow wrapper built
 * on it.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface HomepageRepository {
    /**
     * requestContext defaults to EMPTY here, but observeInitialData needs it passed explicitly.
     */
    suspend fun loadInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext = HomepageLoadRequestContext.EMPTY,
    ): HomepageHomeData

    /**
     * Emits the result of [loadInitialData] once.
     */
    fun observeInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): Flow<HomepageHomeData> = flow {
        // The flow is cold, so each collection calls loadInitialData again, and its exceptions
        // reach the collector.
        emit(loadInitialData(context = context, requestContext = requestContext))
    }
}
