/*
 * Turns JSON bridge calls into actions on the unified agent screen and answers each call with a
 * JSONObject whose "status" is "success", "ignored" or "fail". openUnifiedAgent registers
 * services, parses the request and hands it to UnifiedAgentRouter, logging a start time.
 * handleNativeAction parses a request and passes it through a fixed series of guards: stale
 * binding, query-save, null activity, legacy save-and-publish and host type. It reports most
 * outcomes to UnifiedAgentPerfTracker with one shared start time. The other entry points require
 * the activity to be a UnifiedAgentActivity and forward to it. The three private-style response
 * shapes come from the builders at the end.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentOpenRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentOpenResult
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.bytedance.pippit.unifiedagent.impl.UnifiedAgentBootstrap
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.mimenix.log.BLog
import org.json.JSONObject

object UnifiedAgentBridgeService {
    fun openUnifiedAgent(context: Context?, params: JSONObject): JSONObject {
        // A null context fails with PARAM_ERROR before any timing, registration or parsing
        // happens.
        if (context == null) {
            return UnifiedAgentOpenResult.createFailure("PARAM_ERROR", "activity is null").toJson()
        }

        // Registration, parsing and routing all sit inside runCatching. Any throwable from them
        // becomes a NATIVE_ERROR response carrying its message, so the caller never sees an
        // exception.
        return runCatching {
            // The start time is taken before registerServices, so the logged "bridge_open_start"
            // point and the router's startPoint both include setup and parsing time.
            val flowStartMs =
                    com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.elapsedRealtimeMs()
            // This runs on every open call, before the request is parsed.
            UnifiedAgentBootstrap.registerServices()
            val request = UnifiedAgentOpenRequest.fromJson(params)
            val pageConfig = request.toPageConfig()
            com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.logPerfPoint(
                    pageConfig,
                    "bridge_open_start",
                    flowStartMs,
                    "context=${context.javaClass.simpleName}"
            )
            // The router's result is serialized as the bridge response, so its success or failure
            // shape passes straight through.
            UnifiedAgentRouter.openWithStartPoint(
                    context = context,
                    config = pageConfig,
                    startPoint = flowStartMs,
                    openStartPoint = "presenter_open"
            ).toJson()
        }.getOrElse { error ->
            BLog.logThrowableWithMessage(TAG, "open unified agent failed", error)
            UnifiedAgentOpenResult.createFailure("NATIVE_ERROR", error.message ?: "open unified agent failed").toJson()
        }
    }

    fun handleNativeAction(activity: FragmentActivity?, params: JSONObject): JSONObject {
        // One start time is shared by every reportNativeAction call below, so each reported
        // duration spans the whole handling of this call.
        val flowStartMs =
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.elapsedRealtimeMs()
        val requestResult = runCatching { UnifiedAgentNativeActionRequest.fromJson(params) }
        // A request that cannot be parsed returns PARAM_ERROR without a perf report, because no
        // request object exists to report.
        val request = requestResult.getOrElse { error ->
            return UnifiedAgentBridgeService.buildErrorResponse(
                "PARAM_ERROR",
                error.message ?: "invalid unified agent action request"
            )
        }
        // This is null both when activity is null and when the page is some other activity type.
        val unifiedHost = activity as? UnifiedAgentActivity
        if (unifiedHost != null) {
            // Ignore actions bound to a conversation the current fragment no longer shows
            val fragment = unifiedHost.getUnifiedAgentFragment()
            // On a unified page, a missing fragment and a false payload check are treated the same
            // and the action is ignored. This return happens before any path that reports to the
            // perf tracker.
            if (fragment?.isCanvasProjectPayload(request.context) != true) {
                return UnifiedAgentBridgeService.buildIgnoredResponse("stale conversation binding")
            }
        }

        // Query-save actions are answered without an activity. That is why this check runs before
        // the null-activity check: a query-save request with a null activity still gets a result.
        if (UnifiedAgentNativeActionRouter.isQuerySaveAction(request)) {
            return UnifiedAgentNativeActionRouter.buildQuerySaveActionResult(request).also {
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                        request = request,
                        result = it,
                        durationStartMs = flowStartMs
                )
            }
        }

        // Every action past this point needs a non-null activity.
        if (activity == null) {
            return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "activity is null").also {
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                        request = request,
                        result = it,
                        durationStartMs = flowStartMs,
                        failureStage = "request_validation"
                )
            }
        }

        // Save-and-publish goes to the legacy handler only on pages that are not
        // UnifiedAgentActivity. On a unified page it falls through to the host's own handler
        // below.
        if (UnifiedAgentNativeActionRouter.isSaveAndPublish(request) && unifiedHost == null) {
            return UnifiedAgentLegacyLynxSaveAndPublishHandler.handle(activity, request).also {
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                        request = request,
                        result = it,
                        durationStartMs = flowStartMs
                )
            }
        }

        // The local copy allows a smart cast to non-null after the check.
        val host = unifiedHost
        if (host == null) {
            return UnifiedAgentBridgeService.buildIgnoredResponse("current page is not unified agent").also {
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                        request = request,
                        result = it,
                        durationStartMs = flowStartMs,
                        failureStage = "host_resolution"
                )
            }
        }

        // Only the host dispatch is wrapped here. A throw is logged, turned into NATIVE_ERROR and
        // reported with failureStage "exception" and the throwable.
        return try {
                host.handleNativeAction(request)
                    .also {
                        com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                                request = request,
                                result = it,
                                durationStartMs = flowStartMs
                        )
                    }
        } catch (error: Throwable) {
            BLog.logThrowableWithMessage(TAG, "handle unified agent action failed", error)
            UnifiedAgentBridgeService.buildErrorResponse(
                "NATIVE_ERROR",
                error.message ?: "handle unified agent action failed"
            ).also {
                com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker.reportNativeAction(
                        request = request,
                        result = it,
                        durationStartMs = flowStartMs,
                        failureStage = "exception",
                        throwable = error
                )
            }
        }
    }

    fun requestPageExit(activity: FragmentActivity?, params: JSONObject): JSONObject {
        if (activity == null) {
            return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "activity is null")
        }
        val host = activity as? UnifiedAgentActivity
            ?: return UnifiedAgentBridgeService.buildIgnoredResponse("current page is not unified agent")
        // "skipPageExitGuard" feeds the enabled flag and defaults to false. A blank or missing
        // "reason" or "exitAttemptId" is passed as null rather than as an empty string.
        val dispatched = host.dispatchEventToFragment(
            enabled = params.optBoolean("skipPageExitGuard", false),
            reason = params.optString("reason").takeIf { it.isNotBlank() },
            detail = params.optString("exitAttemptId").takeIf { it.isNotBlank() },
            payload = params.optJSONObject("context")
        )
        // A false return from dispatchEventToFragment is reported as the fragment not being
        // attached.
        if (!dispatched) {
            return UnifiedAgentBridgeService.buildErrorResponse(
                "NATIVE_ERROR",
                "unified agent fragment is not attached"
            )
        }
        return UnifiedAgentBridgeService.buildSuccessResponse()
    }

    fun updateAgentState(activity: FragmentActivity?, params: JSONObject): JSONObject {
        if (activity == null) {
            return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "activity is null")
        }
        val unifiedAgentActivity = activity as? UnifiedAgentActivity
            ?: return UnifiedAgentBridgeService.buildIgnoredResponse("current page is not unified agent")
        // A missing "enabled" key counts as false.
        val enabled = params.optBoolean("enabled", false)
        val reason = params.optString("reason").takeIf { it.isNotBlank() }
        val context = params.optJSONObject("context")
        // This uses the dispatchEventToFragment form without a detail argument. Apart from that,
        // failure handling matches requestPageExit.
        if (!unifiedAgentActivity.dispatchEventToFragment(enabled, reason, context)) {
            return UnifiedAgentBridgeService.buildErrorResponse(
                "NATIVE_ERROR",
                "unified agent fragment is not attached"
            )
        }
        return UnifiedAgentBridgeService.buildSuccessResponse()
    }

    /**
     * Unlike the sibling methods, a page that is not unified agent yields PARAM_ERROR here instead
     * of an ignored response.
     */
    fun checkInputBoxAttached(activity: FragmentActivity?): JSONObject {
        if (activity == null) {
            return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "activity is null")
        }
        val unifiedAgentActivity = activity as? UnifiedAgentActivity
            ?: return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "current page is not unified agent")
        // Success means only that the page reports previewing. Every other state maps to
        // NATIVE_ERROR.
        if (unifiedAgentActivity.isPagePreviewing()) {
            return UnifiedAgentBridgeService.buildSuccessResponse()
        }
        return UnifiedAgentBridgeService.buildErrorResponse("NATIVE_ERROR", "input box is not attached")
    }

    fun getGeneralSettings(activity: FragmentActivity?): JSONObject {
        if (activity == null) {
            return UnifiedAgentBridgeService.buildErrorResponse("PARAM_ERROR", "activity is null")
        }
        val unifiedAgentActivity = activity as? UnifiedAgentActivity
            ?: return UnifiedAgentBridgeService.buildIgnoredResponse("current page is not unified agent")
        // A null fragment JSON is reported with the same "input box is not attached" error as
        // checkInputBoxAttached.
        val fragmentJson = unifiedAgentActivity.getFragmentJson()
            ?: return UnifiedAgentBridgeService.buildErrorResponse("NATIVE_ERROR", "input box is not attached")

        // The fragment JSON is nested under data.general_settings without being copied or changed.
        return JSONObject().apply {
            put("status", "success")
            put(
                "data",
                JSONObject().apply {
                    put("general_settings", fragmentJson)
                }
            )
        }
    }

    /**
     * This is the one public builder, and it always reports accepted=true with no further data.
     */
    fun buildSuccessResponse(): JSONObject {
        return JSONObject().apply {
            put("status", "success")
            put(
                "data",
                JSONObject().apply {
                    put("accepted", true)
                }
            )
        }
    }

    /**
     * An ignored call is not an error: status is "ignored", with accepted=false and a readable
     * reason under data.
     */
    private fun buildIgnoredResponse(reason: String): JSONObject {
        return JSONObject().apply {
            put("status", "ignored")
            put(
                "data",
                JSONObject().apply {
                    put("accepted", false)
                    put("reason", reason)
                }
            )
        }
    }

    /**
     * Each code and message is written under both snake_case and camelCase keys with identical
     * values. There is no "data" object in this shape.
     */
    private fun buildErrorResponse(code: String, message: String): JSONObject {
        return JSONObject().apply {
            put("status", "fail")
            put("error_code", code)
            put("errorCode", code)
            put("error_message", message)
            put("errorMessage", message)
        }
    }

    /**
     * The tag for BLog calls in the two methods that catch exceptions.
     */
    private const val TAG = "UnifiedAgentBridge"
}
