/*
 * Opens a web page for a homepage request by building a SmartRouter route to //main/web, with the
 * request URL passed as web_url.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.router.SmartRouter
import com.mimenix.log.BLog

internal class DefaultHomepageWebLauncher : HomepageWebLauncher {
    override fun launch(
        activity: Activity,
        request: HomepageWebRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // Success means open() returned without throwing. Any throwable from building or opening
        // the route becomes Failed with ROUTER_UNAVAILABLE.
        return try {
            SmartRouter
                .buildRoute(activity, "//main/web")
                .withParam("web_url", request.url)
                .open()
            BLog.i("PippitHomepage", "homepage web launch requested")
            HomepageCapabilityResult.Success
        } catch (throwable: Throwable) {
            BLog.w("PippitHomepage", "homepage web launch failed", throwable)
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage web route failed",
                cause = throwable,
            )
        }
    }
}
