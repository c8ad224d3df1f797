/*
 * Tries to open a ranking view from a route decision. A successful open maps to Pending, and any
 * other outcome maps to Unavailable with INVALID_PAYLOAD.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageRankingApi
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

fun resolveRankingRoute(
    activity: Activity,
    decision: HomepageRouteDecision
): HomepageCapabilityResult {
    val inspirationId = decision.rawParams["inspirationId"]
    val session = decision.rankingSession
    // A session on the decision takes priority and is passed the inspiration id, which may be
    // null.
    val opened = when {
        session != null -> {
            session.open(activity, inspirationId)
        }

        // Without a session, the ranking API is only used when no inspiration id was given
        inspirationId == null -> {
            // The cast is nullable, so an unresolved API makes the safe call yield false instead
            // of throwing.
            val api = Broker.b.a().a(HomepageRankingApi::class.java).e() as HomepageRankingApi?
            api?.isOpenable(activity) == true
        }

        else -> false
    }

    // For example, with no session and inspirationId "42", opened is false, so the result is
    // Unavailable.
    return if (opened) {
        HomepageCapabilityResult.Pending
    } else {
        HomepageCapabilityResult.Unavailable(HomepageFallbackReason.INVALID_PAYLOAD, decision)
    }
}
