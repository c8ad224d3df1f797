/*
 * Sends a homepage route decision to one of eight adapters, chosen only by the decision's target,
 * and returns whatever capability result that adapter produces. NATIVE_ROUTE and SKILL_DETAIL both
 * go to the native route adapter. Any other target is logged with its action id and answered with
 * an Unavailable result marked ROUTE_DISPATCH_NOT_READY. Logging is wrapped so that a logging
 * failure cannot escape dispatch.
 */
package com.bytedance.pippit.homepageimpl.router

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageimpl.adapter.input.HomepageInputAdapter
import com.bytedance.pippit.homepageimpl.adapter.lynx.HomepageLynxChildAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageBasicVideoPlayerAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageDeepLinkAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageNativeRouteAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageResultAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageTabAdapter
import com.bytedance.pippit.homepageimpl.adapter.navigation.HomepageWebAdapter
import com.mimenix.log.BLog

/**
 * The dispatcher keeps no state beyond these adapters, so each dispatch depends only on the
 * activity, the decision and the adapter it picks.
 */
internal class DefaultHomepageRouteHostDispatcher(
    private val inputAdapter: HomepageInputAdapter,
    private val lynxChildAdapter: HomepageLynxChildAdapter,
    private val webAdapter: HomepageWebAdapter,
    private val deepLinkAdapter: HomepageDeepLinkAdapter,
    private val basicVideoPlayerAdapter: HomepageBasicVideoPlayerAdapter,
    private val nativeRouteAdapter: HomepageNativeRouteAdapter,
    private val tabAdapter: HomepageTabAdapter,
    private val resultAdapter: HomepageResultAdapter
) : HomepageRouteHostDispatcher {

    /**
     * The activity and decision are passed through unchanged. For example, a decision whose target
     * is WEB returns webAdapter.route(activity, decision) as is.
     */
    override fun dispatch(activity: Activity, decision: HomepageRouteDecision): HomepageCapabilityResult {
        return when (decision.target) {
            HomepageRouteTarget.INPUT_PANEL -> inputAdapter.resolveCapability(activity, decision)
            HomepageRouteTarget.INDEPENDENT_LYNX -> lynxChildAdapter.resolve(activity, decision)
            HomepageRouteTarget.WEB -> webAdapter.route(activity, decision)
            HomepageRouteTarget.DEEP_LINK -> deepLinkAdapter.route(activity, decision)
            HomepageRouteTarget.BASIC_VIDEO_PLAYER -> basicVideoPlayerAdapter.route(activity, decision)
            HomepageRouteTarget.NATIVE_ROUTE -> nativeRouteAdapter.resolveCapability(activity, decision)
            // The native route adapter gets both targets, so it has to tell them apart from the
            // decision itself.
            HomepageRouteTarget.SKILL_DETAIL -> nativeRouteAdapter.resolveCapability(activity, decision)
            HomepageRouteTarget.TAB -> tabAdapter.route(activity, decision)
            HomepageRouteTarget.RESULT -> resultAdapter.resolveResult(activity, decision)
            else -> buildUnavailableResult(decision)
        }
    }

    /**
     * The fallback logs first and then returns Unavailable with the original decision attached, so
     * callers can still see which target had no handler.
     */
    private fun buildUnavailableResult(decision: HomepageRouteDecision): HomepageCapabilityResult {
        logMessage(
            "homepage route target unavailable, target=${decision.target}, actionId=${decision.actionId}"
        )
        return HomepageCapabilityResult.Unavailable(
            reason = HomepageFallbackReason.ROUTE_DISPATCH_NOT_READY,
            decision = decision,
            message = "homepage route target is not ready"
        )
    }

    private fun logMessage(message: String) {
        // runCatching drops any exception from BLog, so a logging failure cannot turn this
        // fallback into a crash. The caught failure is not reported anywhere.
        runCatching {
            BLog.info(TAG, message)
        }
    }

    companion object {
        private const val TAG = "PippitHomepage"
    }
}
