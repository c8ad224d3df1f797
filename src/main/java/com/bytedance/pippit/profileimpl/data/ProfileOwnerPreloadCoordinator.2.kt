package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileContentCacheKey
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage

/**
 * Re-keys the preloaded work pages as cache entries of the works tab for the given target user.
 */
fun ProfileOwnerPreloadSnapshot?.toContentCacheMap(
    request: ProfileRouteRequest,
    targetSecUid: String,
): Map<ProfileContentCacheKey, ProfileContentPage> = this?.contentPages?.map { (workType, page) ->
    val query = ProfileContentQuery.of(
        request = request,
        primaryTab = ProfilePrimaryTab.WORKS,
        workType = workType,
        forceRefresh = false,
    )
    // Each key pairs a non-forced works-tab query with targetSecUid, so preloaded pages are stored
    // under the target user. A null snapshot yields an empty map.
    ProfileContentCacheKey(
        query = query,
        targetSecUid = targetSecUid,
    ) to page
}?.toMap().orEmpty()
