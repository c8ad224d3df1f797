/*
 * Declares the single-method hook that starts the basic video player for a prepared request,
 * letting callers supply it as a lambda.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.ui.basicplayer.HomepageBasicVideoPlayerRequest

fun interface HomepageBasicVideoPlayerLauncher {
    fun launch(
        activity: Activity,
        request: HomepageBasicVideoPlayerRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult
}
