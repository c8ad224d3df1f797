/*
 * Picks the follower or following loader for the tab and returns one page for secUid from the view
 * model's repository.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileRelationPage

internal suspend fun fetchRelationPage(
    tab: ProfileRelationTab,
    model: ProfileRelationViewModel,
    secUid: String,
    viewerSecUid: String?
): ProfileRelationPage = when (tab) {
    ProfileRelationTab.FOLLOWERS ->
        model.repository.loadFollowers(secUid, viewerSecUid, 20)

    ProfileRelationTab.FOLLOWING ->
        model.repository.loadFollowing(secUid, viewerSecUid, 20)
}
