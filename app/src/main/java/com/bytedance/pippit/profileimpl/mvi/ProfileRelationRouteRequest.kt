/*
 * Bundles what opening a profile relation list needs: the target, the starting tab, and optional
 * viewer details, counts and visitor flag.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileRelationRouteRequest(
    val targetSecUid: String?,
    val profileSecUid: String? = null,
    val viewerScopeKey: String? = null,
    val viewerSecUid: String? = null,
    val initialTab: ProfileRelationTab,
    val followerCount: Long? = null,
    val followingCount: Long? = null,
    val isVisitor: Boolean = false,
)
