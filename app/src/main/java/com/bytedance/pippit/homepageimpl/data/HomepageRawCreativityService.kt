/*
 * Suspending query that returns the creative query response as a raw string.
 */
package com.bytedance.pippit.homepageimpl.data

interface HomepageRawCreativityService {
    suspend fun query(request: HomepageCreativeQueryRequest): String
}
