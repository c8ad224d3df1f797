/*
 * Opens a Lynx child page for a homepage request and reports the outcome as a
 * HomepageCapabilityResult. launchChild rejects a blank schema, appends the request's query
 * parameters and packs initData and reportParams into one JSON payload. It first tries a direct
 * SmartRouter intent, which applies only to main/lynx and main/lynx_trans schemas. If that is
 * declined or throws, it falls back to openSchema. A launch that is started yields Pending, and a
 * failure yields Unavailable with LYNX_UNAVAILABLE.
 */
package com.bytedance.pippit.homepageimpl.adapter.lynx

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.router.SmartRouter
import com.bytedance.router.util.Util
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.core.ext.openSchema
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

internal class DefaultHomepageLynxChildLauncher : HomepageLynxChildLauncher {

    companion object {
        // Lets the host hook adjust the intent before the activity is started.
        @JvmStatic
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "StartMainActivityHook",
                    "hookActivityStartActivity: "
                )
            }

            // The intent goes through StartMainActivityHook.fixIntentFlag before startActivity, so
            // any flag changes are in place when it launches.
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * Returns null when both maps are empty, so no lynx_data extra or params are attached.
     * Otherwise initData goes under "params" and reportParams under "reportParams", and an empty
     * map adds no key.
     */
    private fun buildJsonParams(request: HomepageLynxChildRequest): JSONObject? {
        if (request.initData.isEmpty() && request.reportParams.isEmpty()) return null
        return JSONObject().apply {
            if (request.initData.isNotEmpty()) {
                put("params", JSONObject(request.initData))
            }
            if (request.reportParams.isNotEmpty()) {
                put("reportParams", JSONObject(request.reportParams))
            }
        }
    }

    private fun isLynxSchema(schema: String): Boolean {
        val uri = runCatching { Uri.parse(schema) }.getOrNull() ?: return false
        val path = uri.path.orEmpty()
        return uri.host == "main" && (path == "/lynx" || path == "/lynx_trans")
    }

    private fun appendQueryParams(schema: String, queryParams: Map<String, String>): String {
        // Keys already in the schema are kept. The appended pairs are added alongside them, not
        // put in their place.
        if (queryParams.isEmpty()) return schema
        val builder = Uri.parse(schema).buildUpon()
        queryParams.forEach { (key, value) ->
            builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    private fun routeDirectly(
        activity: Activity,
        schema: String,
        jsonParams: JSONObject?
    ): Boolean {
        // Returning false here tells launchChild to try openSchema instead.
        if (!isLynxSchema(schema)) return false

        return runCatching {
            val intent = SmartRouter.buildRoute(activity, schema).b()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("deep_link_from_inner", true)
            // Every query parameter of the final schema is also copied into an intent extra,
            // including those appended from request.queryParams.
            Util.parseQueryParams(schema).forEach { (key, value) ->
                intent.putExtra(key, value)
            }
            jsonParams?.let { intent.setExtra("lynx_data", it) }

            startActivityWithHook(activity, intent)
            true
        }.onFailure {
            BLog.logThrowableWithMessage(
                "PippitHomepage",
                "homepage lynx child direct route failed",
                it
            )
        }.getOrDefault(false)
    }

    override fun launchChild(
        activity: Activity,
        request: HomepageLynxChildRequest,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult {
        // A blank schema ends the launch with INVALID_PAYLOAD, and neither route is attempted.
        val schema = request.schema.takeIf { it.isNotBlank() }
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "lynx child schema is blank"
            )

        // The query parameters are appended once, before either route, so both routes receive the
        // same URI.
        val finalSchema = appendQueryParams(schema, request.queryParams)
        val jsonParams = buildJsonParams(request)
        val routedDirectly = routeDirectly(activity, finalSchema, jsonParams)
        // openSchema runs only when routeDirectly returns false, so a page is never opened twice.
        val routed = routedDirectly || openSchema(
            activity,
            finalSchema,
            params = jsonParams
        )
        return if (routed) {
            BLog.info("PippitHomepage", "homepage lynx child launch requested, channel=${request.channel}")
            // Pending means the page was only asked to open. Its result is not known when this
            // returns.
            HomepageCapabilityResult.Pending
        } else {
            BLog.warn("PippitHomepage", "homepage lynx child launch failed, channel=${request.channel}")
            HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.LYNX_UNAVAILABLE,
                decision = decision,
                message = "lynx child open schema failed"
            )
        }
    }
}
