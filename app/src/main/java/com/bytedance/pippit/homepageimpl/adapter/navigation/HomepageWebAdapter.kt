/*
 * Validates a decision's URL with the injected validator and, if it passes, launches a
 * HomepageWebRequest through the injected launcher and returns its result.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

class HomepageWebAdapter(
    private val launcher: HomepageWebLauncher,
    private val routeValidator: HomepageWebRouteValidator
) {
    fun route(activity: Activity, decision: HomepageRouteDecision): HomepageCapabilityResult {
        // The URL is trimmed before validation, so the validator and the request see the same
        // string, and a null url reaches the validator as empty.
        val url = decision.url?.trim().orEmpty()
        if (!routeValidator.isValid(url)) {
            // A rejected URL returns here without the launcher being called.
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "invalid web url"
            )
        }
        return launcher.launch(
            activity = activity,
            request = HomepageWebRequest(url),
            decision = decision
        )
    }
}
