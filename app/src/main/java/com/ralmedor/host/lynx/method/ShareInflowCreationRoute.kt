/*
 * Redirects a matching share deep link from a Lynx page to the native homepage. openIfNeeded
 * checks the link and its payload, moves the work to the main thread, and builds an initial
 * homepage state. It then marks the activity in pendingActivities and passes control to
 * closeAndOpen. closeAndOpen finishes the Lynx activity and opens the homepage on another live
 * host only after that activity is destroyed. A true return means the link was taken over;
 * fallback may still run later if opening fails.
 */
package com.ralmedor.host.lynx.method

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxConfig
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoInputMapper
import com.mimenix.config.obtainConfig
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.context.SPIService
import com.mimenix.core.lynx.ILynxActivity
import com.mimenix.core.utils.AppActivityRecorder
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import java.util.WeakHashMap

object ShareInflowCreationRoute {
    @JvmField
    val pendingActivities = WeakHashMap<Activity, Boolean>()
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    fun openIfNeeded(
        activity: FragmentActivity,
        uri: Uri,
        content: JSONObject?,
        fallback: () -> Unit
    ): Boolean {
        // Without reportParams this is not a share inflow, so false leaves handling to the caller.
        val reportParams = content?.optJSONObject("reportParams") ?: return false
        val channel = uri.getQueryParameter("channel")
        val isUnifiedAgent = channel == "pippit_unified_agent"
        val isTurboVideoLegacy = channel == "pippit_turbo_video_generator"
        // Proceeds only for host "main", path "/lynx", one of the two channels, pageFrom "other"
        // and entranceFrom "share"; any mismatch returns false.
        if (uri.host != "main" || uri.path != "/lynx" ||
            (!isUnifiedAgent && !isTurboVideoLegacy) ||
            reportParams.optString("pageFrom") != "other" ||
            reportParams.optString("entranceFrom") != "share") {
            return false
        }
        // The caller already received true, so the re-run on the main looper must call fallback
        // itself when it declines the link.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                if (!openIfNeeded(activity, uri, content, fallback)) {
                    fallback()
                }
            }
            return true
        }
        // A route already in progress for this activity counts as handled, so no second route
        // starts.
        if (pendingActivities.containsKey(activity)) return true
        if (activity !is ILynxActivity || activity.isFinishing || activity.isDestroyed) return false

        // The unified agent takes its fields straight from "content"; the legacy channel reads
        // "initParams" inside "params".
        val params = content?.optJSONObject(if (isUnifiedAgent) "content" else "params") ?: return false
        val param = if (isUnifiedAgent) {
            params
        } else {
            params.optJSONObject("initParams") ?: return false
        }
        val replicateConfig = params.opt("replicateConfig")
        // A non-empty replicateConfig at either level keeps the Lynx page.
        if (hasContent(replicateConfig) || hasContent(param.opt("replicateConfig"))) return false
        if (!isUnifiedAgent &&
            !(obtainConfig(NativeAssetInputBoxSettings::class) as NativeAssetInputBoxConfig).isV1()) return false

        val api = SPIService.get<HomepageApi>() ?: return false
        // The host must be another live, non-Lynx activity, because the homepage opens there after
        // this activity is gone.
        val host = AppActivityRecorder.findActivity { candidate ->
            candidate != activity &&
                candidate !is ILynxActivity &&
                !candidate.isFinishing &&
                !candidate.isDestroyed
        } ?: return false

        // Every report param is copied as a string and tagged with native_input_source = "share".
        val commonParams = buildMap {
            reportParams.keys().forEach { key -> put(key, reportParams.optString(key)) }
            put("native_input_source", "share")
        }
        val initialState = if (isUnifiedAgent) {
            ShareInflowUnifiedInputMapper.buildInitialState(param, commonParams) ?: return false
        } else {
            HomepageTurboVideoInputMapper.buildInitialState(
                actionKey = "requirement_change",
                initParams = param,
                trackingParams = commonParams + ("generate_type" to "TurboVideoGen")
            ) ?: return false
        }

        pendingActivities[activity] = true
        if (isUnifiedAgent) {
            activity.lifecycleScope.launch {
                val workspaceId = ShareInflowUnifiedInputMapper.workspaceId()
                val resolverOutcome = ShareInflowUnifiedInputMapper.resolveMaterials(param)
                // A finished activity or a changed workspace drops the mark without fallback; only
                // a null resolve result falls back.
                if (activity.isFinishing || activity.isDestroyed) {
                    pendingActivities.remove(activity)
                } else if (workspaceId != ShareInflowUnifiedInputMapper.workspaceId()) {
                    // The workspace changed while materials were being resolved.
                    pendingActivities.remove(activity)
                } else if (resolverOutcome == null) {
                    pendingActivities.remove(activity)
                    fallback()
                } else {
                    closeAndOpen(
                        activity = activity,
                        host = host,
                        homepage = api,
                        state = initialState.copy(materials = resolverOutcome),
                        fallback = fallback
                    )
                }
            }
        } else {
            closeAndOpen(activity, host, api, initialState, fallback)
        }
        return true
    }

    fun closeAndOpen(
        activity: FragmentActivity,
        host: Activity,
        homepage: HomepageApi,
        state: HomepageInitialState,
        fallback: () -> Unit
    ) {
        val callback = object : ActivityLifecycleCallback() {
            override fun onActivityDestroyed(destroyed: Activity) {
                // Only the destruction of this exact instance triggers the homepage.
                if (destroyed !== activity) return
                AppActivityRecorder.removeLifecycleCallback(this)
                pendingActivities.remove(activity)
                // Posted so the open runs after the destroy dispatch completes.
                mainHandler.post {
                    if (
                        !host.isFinishing &&
                        !host.isDestroyed &&
                        runCatching { homepage.openHomepage(host, state) }.getOrDefault(false)
                    ) {
                        return@post
                    }
                    // Reached when the host is gone, or when openHomepage returns false or throws.
                    fallback()
                }
            }
        }
        AppActivityRecorder.addLifecycleCallback(callback)
        // The callback is registered before finish is posted, so the destroy event cannot be
        // missed.
        mainHandler.post { finishActivity(activity) }
    }

    private fun finishActivity(activity: FragmentActivity) = activity.finish()

    /**
     * For example, "" gives false, "{}" gives false, "null" gives false, "{\"a\":1}" gives true,
     * and plain "abc" gives true.
     */
    private fun hasContent(value: Any?): Boolean = when (value) {
        null, JSONObject.NULL -> false
        is JSONObject -> value.length() > 0
        is String -> {
            if (value.isBlank()) {
                false
            } else {
                // Text that doesn't parse, or parses to a JSON string, counts as content;
                // other parsed values are checked in turn.
                val parsed = runCatching { JSONTokener(value).nextValue() }.getOrNull()
                parsed is String || parsed == null || hasContent(parsed)
            }
        }
        else -> true
    }
}
