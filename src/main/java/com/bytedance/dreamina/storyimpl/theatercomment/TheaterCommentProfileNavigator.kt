/*
 * Opens a comment author's profile page through ProfileApi. openProfile builds a
 * ProfileRouteRequest from the author's trimmed secUid and picks owner or visitor mode. It then
 * hands the request to the first ProfileApi the Broker provides. A missing secUid or a missing
 * ProfileApi is logged and reported as false rather than thrown.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.mimenix.log.BLog

internal object TheaterCommentProfileNavigator {

    private const val TAG = "TheaterCommentProfileNavigator"

    fun getNormalizedSecUid(user: TheaterCommentUser): String? {
        return user.secUid?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun buildProfileRequest(user: TheaterCommentUser): ProfileRouteRequest? {
        val secUid = getNormalizedSecUid(user) ?: return null
        // The account service lookup may be null here. In that case the route mode depends only on
        // user.isCurrentUser.
        val accountService = Broker.get().with(IAccountService::class.java).firstOrNull() as IAccountService?
        val currentUserAvatarUrl = accountService?.avatarUrl
        return ProfileRouteRequest(
            targetSecUid = secUid,
            source = "theater_comment",
            rawParams = mapOf("comment_user_id" to user.uid),
            routeMode = resolveRouteMode(user, currentUserAvatarUrl),
        )
    }

    fun resolveRouteMode(
        user: TheaterCommentUser,
        currentUserAvatarUrl: String?,
    ): ProfileRouteMode {
        // Comparing the account avatarUrl with user.secUid follows
        // TheaterCommentCurrentUserResolver, which fills secUid from that same trimmed property. A
        // model built for the current account therefore matches here.
        val normalizedCurrentAvatarUrl = currentUserAvatarUrl?.trim()?.takeIf { it.isNotEmpty() }
        val normalizedUserAvatarUrl = user.secUid?.trim()?.takeIf { it.isNotEmpty() }
        return when {
            normalizedCurrentAvatarUrl != null && normalizedCurrentAvatarUrl == normalizedUserAvatarUrl -> ProfileRouteMode.OWNER
            // Users flagged isCurrentUser still get OWNER when the account lookup gives nothing to
            // compare.
            user.isCurrentUser -> ProfileRouteMode.OWNER
            else -> ProfileRouteMode.VISITOR
        }
    }

    fun openProfile(activity: Activity, user: TheaterCommentUser): Boolean {
        val request = buildProfileRequest(user)
        if (request == null) {
            BLog.warn(TAG, "comment profile route ignored because canonical sec_uid is missing")
            return false
        }
        val profileApi = Broker.get().with(ProfileApi::class.java).firstOrNull() as ProfileApi?
        if (profileApi == null) {
            BLog.warn(TAG, "comment profile route ignored because ProfileApi is unavailable")
            return false
        }
        // The returned Boolean is whatever ProfileApi.openProfile reports.
        return profileApi.openProfile(activity, request)
    }
}
