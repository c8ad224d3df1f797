/*
 * Opens the native profile screen for a story author through ProfileApi, choosing owner or visitor
 * mode from isSelf and returning whether the screen opened. A missing service, a blank secUid or a
 * rejected route each return false.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.app.Activity
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRouteMode
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.mimenix.core.context.SPIService
import com.mimenix.log.BLog

object StoryProfileNavigator {
    fun openNativeProfile(
        activity: Activity,
        secUid: String?,
        isSelf: Boolean,
        rawParams: Map<String, String>,
    ): Boolean {
        val profileApi =
            SPIService.get<ProfileApi>() ?: run {
                BLog.d("StoryProfileNavigator", "open native profile ignored because ProfileApi is unavailable")
                return false
            }


        // Ids made only of whitespace count as absent, so no request is built for them.
        val normalizedSecUid = secUid?.trim()?.takeIf { it.isNotEmpty() }
        if (normalizedSecUid == null) {
            return false
        }

        val request =
            ProfileRouteRequest(
                targetSecUid = normalizedSecUid,
                source = "remix_detail",
                rawParams = rawParams,
                routeMode = if (isSelf) {
                    ProfileRouteMode.OWNER
                } else {
                    ProfileRouteMode.VISITOR
                }
            )

        // Only a rejection is logged here, and the caller gets the same Boolean.
        val opened = profileApi.openProfile(activity, request)
        if (!opened) {
            BLog.d("StoryProfileNavigator", "open native profile rejected, isSelf=$isSelf")
        }
        return opened
    }

}
