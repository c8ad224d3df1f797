/*
 * Declares suspend loads for a profile's initial data, header, paged content and paged follower
 * and following lists, and inherits follow mutations from ProfileFollowMutationWriter.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage

interface ProfileRepository : ProfileFollowMutationWriter {

    suspend fun loadInitialData(request: ProfileRouteRequest): ProfileInitialData

    suspend fun loadHeader(
        request: ProfileRouteRequest,
        expectedSecUid: String?
    ): ProfileHeaderData

    suspend fun loadContent(query: ProfileContentQuery, secUid: String, cursor: String?): ProfileContentPage

    /**
     * Follower and following loads share one shape: a nullable cursor, a page size count, and a
     * ProfileRelationPage result.
     */
    suspend fun loadFollowers(secUid: String, cursor: String?, count: Int): ProfileRelationPage

    suspend fun loadFollowing(secUid: String, cursor: String?, count: Int): ProfileRelationPage
}
