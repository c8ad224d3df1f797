/*
 * Contract for fetching the remote creative feed for a launch context and the current load's
 * request context.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

interface HomepageRemoteFeedDataSource {
    suspend fun queryRemoteFeed(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): HomepageRemoteCreativeQueryResult
}
