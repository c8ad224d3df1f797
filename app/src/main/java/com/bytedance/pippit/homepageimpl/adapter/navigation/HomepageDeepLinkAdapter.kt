/*
 * Forwards a route decision's URL as a legacy deep link to the injected launcher, but only after a
 * syntactic scheme check; otherwise it reports an invalid payload without launching.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

class HomepageDeepLinkAdapter(
    private val launcher: HomepageDeepLinkLauncher,
) {
    fun route(
        activity: Activity,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // A null URL becomes an empty string, which fails the check below.
        val schema = decision.url?.trim().orEmpty()
        if (!hasValidScheme(schema)) {
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "invalid legacy deeplink schema",
            )
        }
        return launcher.launch(
            activity = activity,
            request = HomepageDeepLinkRequest(schema = schema),
            decision = decision,
        )
    }

    private fun hasValidScheme(schema: String): Boolean {
        val schemeEndIndex = schema.indexOf("://")
        if (schemeEndIndex <= 0 || schemeEndIndex + 3 >= schema.length) {
            return false
        }
        val scheme = schema.substring(0, schemeEndIndex)
        return schemaPattern.matches(scheme)
    }

    private companion object {
        /**
         * A letter followed by letters, digits, plus, dot or hyphen.
         */
        val schemaPattern = Regex("^[A-Za-z][A-Za-z0-9+.-]*$")
    }
}
