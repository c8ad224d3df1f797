/*
 * Opens a skill author's profile through the broker-provided ProfileApi. It returns false when no
 * usable secUid is given or no ProfileApi is registered; otherwise it returns openProfile's
 * result.
 */
package com.bytedance.ralmedor.skilldetail

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.profileapi.ProfileApi

object SkillAuthorProfileNavigator {

    fun navigateToAuthorProfile(
        activity: Activity,
        secUid: String?,
        nickname: String?,
    ): Boolean {
        val request = buildProfileRouteRequest(secUid, nickname) ?: return false
        val profileApi = Broker.get().with(ProfileApi::class.java).get() as ProfileApi?
            ?: return false
        return profileApi.openProfile(activity, request)
    }
}
