/*
 * Contract for owner data: update signals, a nullable snapshot load, and a refresh.
 */
package com.bytedance.pippit.homepageimpl.commercial

import kotlinx.coroutines.flow.Flow

interface HomepageCommercialOwnerDataSource {
    fun observeUpdates(): Flow<Unit>

    suspend fun loadOwnerSnapshot(): HomepageCommercialOwnerSnapshot?

    suspend fun refreshOwnerData()
}
