/*
 * Holds one profile user's fields as an immutable data class and derives display text for its
 * three nullable counters. Each text getter first checks the shared companion quickRedirect. When
 * it is set and PatchProxy.a reports a handled result, that result's value is returned. Otherwise
 * the raw count goes through formatCountOrDash.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileRelationState

data class ProfileUserUiState(
    val uid: String?,
    val secUid: String,
    val avatarUrl: String?,
    val nickname: String,
    val description: String?,
    val totalLikeCount: Long?,
    val followerCount: Long?,
    val followingCount: Long?,
    val relationState: ProfileRelationState,
    val accountState: ProfileAccountState,
    val authorLabels: List<ProfileAuthorLabelUiState> = emptyList(),
) {
    val totalLikeCountText: String
        get() {
            // Copied to a local because a mutable companion var cannot be smart-cast to non-null,
            // and this keeps one value for both the check and the call.
            val redirect = quickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 90154)
                if (result.a) {
                    // The value is cast to String without checking, so a handled result of another
                    // type throws here.
                    return result.b as String
                }
            }
            // Reached when no redirect is set or it did not handle the call.
            return formatCountOrDash(totalLikeCount)
        }

    val followerCountText: String
        get() {
            val redirect = quickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 90153)
                if (result.a) {
                    return result.b as String
                }
            }
            return formatCountOrDash(followerCount)
        }

    val followingCountText: String
        get() {
            val redirect = quickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 90157)
                if (result.a) {
                    return result.b as String
                }
            }
            return formatCountOrDash(followingCount)
        }

    companion object {
        // Set by the hotfix runtime when a patch for this class is loaded.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
