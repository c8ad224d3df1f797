/*
 * Checks a decision's tab key and, if it is valid, passes a HomepageTabRequest to the injected
 * launcher and returns that launcher's result unchanged. The request's data is JSON built from the
 * tracking params plus the context's enter_from and source.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.dreamina.mainapi.model.MainTabKey
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.google.gson.JsonObject

class HomepageTabAdapter(
    private val launcher: HomepageTabLauncher
) {
    fun route(activity: Activity, decision: HomepageRouteDecision): HomepageCapabilityResult {
        // The key is trimmed before validation, so " home " is both checked and sent as "home". A
        // null key becomes empty before isValid runs.
        val tabKey = decision.tabKey?.trim().orEmpty()
        if (!MainTabKey.isValid(tabKey)) {
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "invalid tab key"
            )
        }
        return launcher.launch(
            activity = activity,
            request = HomepageTabRequest(
                tabKey = tabKey,
                data = buildTrackingJson(decision),
                source = decision.routeContext.source.ifBlank { "homepage_native" }
            ),
            decision = decision
        )
    }

    private fun buildTrackingJson(decision: HomepageRouteDecision): String? {
        val json = JsonObject()
        decision.trackingParams.forEach { (key, value) ->
            json.addProperty(key, value)
        }
        // Context values are added after trackingParams, so they replace any tracking keys named
        // enter_from or source.
        if (decision.routeContext.enterFrom.isNotBlank()) {
            json.addProperty("enter_from", decision.routeContext.enterFrom)
        }
        if (decision.routeContext.source.isNotBlank()) {
            json.addProperty("source", decision.routeContext.source)
        }
        // Returns null instead of "{}" when no property was added.
        return if (json.size() > 0) json.toString() else null
    }

    companion object
}
