/*
 * One suspending call maps a creative query request to data or null.
 */
package com.bytedance.pippit.homepageimpl.data

internal interface HomepageCreativeFeedClient {
    suspend fun queryCreativeFeed(
        request: HomepageCreativeQueryRequest,
    ): HomepageRemoteCreativeQueryData?
}
