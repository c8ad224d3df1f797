/*
 * Suspends while loading notification records for the given list of ids.
 */
package com.bytedance.pippit.homepageimpl.history

internal interface HomepageHistoryTaskNotificationDetailDataSource {
    suspend fun loadRecords(ids: List<String>): List<HomepageHistoryTaskNotificationRecord>
}
