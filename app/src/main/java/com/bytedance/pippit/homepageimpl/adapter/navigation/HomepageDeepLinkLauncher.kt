/*
 * Declares the single-method hook that opens a validated legacy deep link request and reports the
 * routing result.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

fun interface HomepageDeepLinkLauncher {
    fun launch(
        activity: Activity,
        request: HomepageDeepLinkRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult
}
