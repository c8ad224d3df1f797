/*
 * Dispatches homepage native route requests by routeId to a launch path and turns each outcome
 * into a HomepageCapabilityResult. Schema routes build a URL from the request's schema and query
 * parameters and open it on the activity. Skill detail parses a launch request, builds an intent
 * and starts it through the companion's startMainActivity. Short drama looks up StoryApi through
 * Broker and starts creation directly. The Unavailable and Failed results built here carry the
 * incoming decision together with a fallback reason.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.router.HomepageSkillDetailRouteContract
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal class DefaultHomepageNativeRouteLauncher : HomepageNativeRouteLauncher {
    override fun launch(
        activity: Activity,
        request: HomepageNativeRouteRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // Matching is exact on the routeId string, and ai_image_design and deep_link share the
        // schema path. Any other id yields Unavailable with ROUTE_HANDLER_NOT_READY without
        // touching the activity.
        return when (request.routeId) {
            "hot_gameplay_ranking" -> resolveRankingRoute(activity, decision)
            "ai_image_design" -> launchNativeSchema(activity, request, decision)
            "open_skill_detail" -> launchSkillDetail(activity, request, decision)
            "deep_link" -> launchNativeSchema(activity, request, decision)
            "short_drama" -> launchShortDrama(activity, request, decision)
            else -> HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTE_HANDLER_NOT_READY,
                decision = decision,
                message = "homepage native route is not supported",
            )
        }
    }

    /**
     * A null result from parseLaunchRequest ends with INVALID_PAYLOAD before any intent is built.
     * A started activity returns Pending, not Success.
     */
    private fun launchSkillDetail(
        hostActivity: Activity,
        request: HomepageNativeRouteRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        val launchRequest = HomepageSkillDetailRouteContract.parseLaunchRequest(
            routeId = request.routeId,
            queryParams = request.queryParams,
        ) ?: return HomepageCapabilityResult.Unavailable(
            reason = HomepageFallbackReason.INVALID_PAYLOAD,
            decision = decision,
            message = "homepage skill detail payload is invalid",
        )
        // The catch covers both building the intent and starting it, so a failure in either
        // becomes Failed with OWNER_API_UNRESOLVED and the throwable as cause.
        return try {
            val intent = HomepageSkillDetailRouteContract.buildIntent(hostActivity, launchRequest)
            startMainActivity(hostActivity, intent)
            HomepageCapabilityResult.Pending
        } catch (throwable: Throwable) {
            BLog.e("PippitHomepage", "homepage skill detail launch failed", throwable)
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                decision = decision,
                message = "homepage skill detail owner launch failed",
                cause = throwable,
            )
        }
    }

    /**
     * The request's prompt becomes the default input text, and a null prompt becomes an empty
     * string. enterFrom takes enter_from first, then entrance_from, then tool_box: with only
     * entrance_from=banner present, it is banner. Success is returned once startShortDramaCreation
     * returns, and any throwable becomes Failed with OWNER_API_UNRESOLVED.
     */
    private fun launchShortDrama(
        hostActivity: Activity,
        request: HomepageNativeRouteRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        return try {
            // A missing StoryApi fails the cast and is reported as a failed launch.
            (Broker.get().with(StoryApi::class.java).first() as StoryApi).startShortDramaCreation(
                storyId = "PippitHomepage",
                context = hostActivity,
                params = ShortDramaInitParams(
                    defaultInputText = request.prompt.orEmpty(),
                    enterFrom = request.queryParams["enter_from"]
                        ?: request.queryParams["entrance_from"]
                        ?: "tool_box",
                ),
            )
            BLog.i("PippitHomepage", "homepage short drama launched")
            HomepageCapabilityResult.Success
        } catch (throwable: Throwable) {
            BLog.e("PippitHomepage", "homepage short drama launch failed", throwable)
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                decision = decision,
                message = "homepage short drama owner launch failed",
                cause = throwable,
            )
        }
    }

    /**
     * A null or blank schema gives INVALID_PAYLOAD and nothing is opened.
     */
    private fun launchNativeSchema(
        hostActivity: Activity,
        request: HomepageNativeRouteRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        val schema = request.schema?.takeIf { it.isNotBlank() } ?: return HomepageCapabilityResult.Unavailable(
            reason = HomepageFallbackReason.INVALID_PAYLOAD,
            decision = decision,
            message = "homepage native route schema is blank",
        )
        val schemaUrl = buildSchemaUrl(schema, request.queryParams)
        // openSchema reports the outcome as a Boolean: true returns Pending and false returns
        // Unavailable with ROUTER_UNAVAILABLE, and both cases log the routeId.
        return if (hostActivity.openSchema(schemaUrl)) {
            BLog.i("PippitHomepage", "homepage native schema route launched, routeId=${request.routeId}")
            HomepageCapabilityResult.Pending
        } else {
            BLog.w("PippitHomepage", "homepage native schema route failed, routeId=${request.routeId}")
            HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.ROUTER_UNAVAILABLE,
                decision = decision,
                message = "homepage native schema route failed",
            )
        }
    }

    private fun buildSchemaUrl(schema: String, queryParams: Map<String, String>): String {
        // With no parameters the schema string is returned as given, without being parsed.
        if (queryParams.isEmpty()) {
            return schema
        }
        return Uri.parse(schema).buildUpon().apply {
            queryParams.forEach { (key, value) ->
                appendQueryParameter(key, value)
            }
        }.build().toString()
    }

    companion object {
        // Applies the main-activity intent hook before starting the activity.
        fun startMainActivity(activity: Activity, intent: Intent) {
            // The flag gates only this log line; the hook and the start below run either way.
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }
}
