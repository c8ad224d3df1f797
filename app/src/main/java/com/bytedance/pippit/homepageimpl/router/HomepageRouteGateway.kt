/*
 * Turns a homepage action or route params into a route decision through the resolver, then acts on
 * that decision. Actions pass through the unified agent route policy before they are resolved.
 * Both entry points share one step that logs the decision and returns success for a no-op. That
 * step reports unavailable for fallback or unsupported targets and hands every other target to the
 * host dispatcher.
 */
package com.bytedance.pippit.homepageimpl.router

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.mimenix.log.BLog

internal class HomepageRouteGateway(
    private val resolver: HomepageRouteResolver,
    private val hostDispatcher: HomepageRouteHostDispatcher,
) {
    private fun log(message: String) {
        // Logging is wrapped so an exception thrown while logging does not escape into routing.
        runCatching {
            BLog.i("PippitHomepage", message)
        }
    }

    companion object

    fun routeAction(
        activity: Activity,
        action: HomepageAction,
        context: HomepageRouteContext,
    ): HomepageCapabilityResult {
        // The action is normalized first, so the resolver only sees the policy's output.
        val normalizedAction = HomepageUnifiedAgentRoutePolicy.normalizeAction(action)
        return routeDecision(
            activity = activity,
            decision = resolver.resolveAction(normalizedAction, context),
        )
    }

    fun routeParams(
        activity: Activity,
        params: HomepageRouteParams,
        context: HomepageRouteContext,
    ): HomepageCapabilityResult {
        return routeDecision(
            activity = activity,
            decision = resolver.resolveParams(params, context),
        )
    }

    private fun routeDecision(
        activity: Activity,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        log(
            "route homepage decision, target=${decision.target}, reason=${decision.fallbackReason}",
        )
        // Targets not listed here go straight to the host dispatcher, and its result is returned
        // unchanged.
        return when (decision.target) {
            HomepageRouteTarget.NOOP -> HomepageCapabilityResult.Success
            // Neither target reaches the host. A reason of NONE is replaced by UNSUPPORTED_ACTION,
            // so an Unavailable result here always carries a reason other than NONE.
            HomepageRouteTarget.FALLBACK,
            HomepageRouteTarget.UNSUPPORTED,
            -> HomepageCapabilityResult.Unavailable(
                reason = decision.fallbackReason.takeUnless { it == HomepageFallbackReason.NONE }
                    ?: HomepageFallbackReason.UNSUPPORTED_ACTION,
                decision = decision,
                message = "homepage route fallback before host dispatch",
            )

            else -> hostDispatcher.dispatch(activity, decision)
        }
    }
}
