/*
 * Turns a result route decision into a capability result. Every path returns Unavailable, and the
 * paths differ only in reason and message.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

class HomepageResultAdapter {
    fun resolveResult(
        activity: Activity,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult {
        // Null, empty and whitespace-only generateId all count as missing, so "  " gives
        // INVALID_PAYLOAD.
        if (decision.generateId.orEmpty().isBlank()) {
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "missing generate id"
            )
        }
        // Any non-blank generateId reaches this point and gets RESULT_UNAVAILABLE, and activity is
        // never used.
        return HomepageCapabilityResult.Unavailable(
            reason = HomepageFallbackReason.RESULT_UNAVAILABLE,
            decision = decision,
            message = "homepage result owner api unresolved"
        )
    }
}
