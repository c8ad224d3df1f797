/*
 * Asks the profile API for the follow relation of a single author, given as one uid and secUid
 * target, and only logs a failure instead of passing it to the caller.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.mimenix.log.BLog

internal suspend fun refreshAuthorFollowRelation(
    profileApi: ProfileApi,
    uid: String,
    secUid: String,
) {
    // Any Throwable from the fetch ends here, and whatever the fetch returns is discarded.
    runCatching {
        profileApi.fetchRelationStates(
            listOf(
                ProfileFollowRelationTarget(
                    uid,
                    secUid,
                ),
            ),
        )
    }.onFailure { error ->
        BLog.logThrowableWithMessage(
            InspirationPromptUIDelegate.TAG,
            "refresh inspiration author follow state on resume failed",
            error,
        )
    }
}
