/*
 * Routes a home input-box submission into the unified agent conversation page, either through
 * UnifiedAgentRouter or by opening a Lynx schema URL. openConversationFlow checks the embed
 * setting and builds a UnifiedAgentPageConfig through buildPageConfig, which combines
 * buildBaseParams and buildResumeThreadPayload. It falls back to fallbackSchema when the setting
 * is off or the router reports anything other than success. buildSchema and buildPresetSchema
 * produce schema URLs from buildSubmitParams. openPendingIfNeeded is the suspend path for preset
 * submissions: it creates a pending submission, tags the page config with its id, and closes the
 * submission again if opening fails.
 */
package com.bytedance.pippit.homepage.widget

import android.app.Activity
import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.dreamina.utils.UrlUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPendingSubmission
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stateless singleton: apart from changeQuickRedirect, every result is computed from the
 * arguments, the settings read at call time and the account service.
 */
object HomeUnifiedAgentConversationFlowOpener {

    /**
     * Shared by all nine methods below. When it is non-null, each method first passes its
     * arguments and its own integer id to PatchProxy.a. The method's own body runs only when the
     * returned result does not short-circuit the call.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Suppress("DEPRECATION")
    fun openConversationFlow(
        context: Context,
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>,
        fromPreset: Boolean,
        fallbackSchema: String,
        payload: JSONObject? = null,
        startPointMs: Long = 0L,
    ): Boolean {
        // Boolean arguments are packed as bytes, 1 or 0, in this array form of the proxy call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                arrayOf(
                    context,
                    threadId,
                    runId,
                    reportParams,
                    (if (fromPreset) 1 else 0).toByte(),
                    fallbackSchema,
                    payload,
                    startPointMs
                ), this, redirect, false, 65007
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // With the embed setting off, the router is never tried and the caller gets whatever
        // openSchema returns for the fallback URL.
        if (!isNativeEmbedEnabled()) {
            return openSchema(context, fallbackSchema)
        }
        // startPointMs is forwarded unchanged, so with the default of 0 the router receives 0 as
        // the start point.
        val result = UnifiedAgentRouter.openWithStartPoint(
            context = context,
            config = buildPageConfig(
                threadId = threadId,
                runId = runId,
                reportParams = reportParams,
                fromPreset = fromPreset,
                payload = payload
            ),
            startPoint = startPointMs,
            openStartPoint = "home_submit_start"
        )
        // Any status other than the exact string "success" counts as failure, including an empty
        // or unexpected status.
        if (result.status == "success") {
            BLog.info(
                "HomeUnifiedAgentConversationFlowOpener",
                "open success, target=${result.target}, threadId=$threadId"
            )
            return true
        }
        BLog.warn(
            "HomeUnifiedAgentConversationFlowOpener",
            "open failed, target=${result.target}, errorCode=${result.errorCode}, " +
                "errorMessage=${result.errorMessage}, fallback to lynx"
        )
        // The fallback is opened only after the router attempt. A failed native open therefore
        // still ends in the Lynx page, and the return value then reflects openSchema rather than
        // the router.
        return openSchema(context, fallbackSchema)
    }

    @Suppress("DEPRECATION")
    fun buildSubmitParams(
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>,
        fromPreset: Boolean,
        previewSavePublishEnabled: Boolean =
            PippitPreviewSavePublishAbSettings.isSaveAndPublish(),
        publishSuccessShareGuideEnabled: Boolean =
            PippitPreviewSavePublishAbSettings.isShareGuide(),
    ): Map<String, String> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                arrayOf(
                    threadId,
                    runId,
                    reportParams,
                    (if (fromPreset) 1 else 0).toByte(),
                    (if (previewSavePublishEnabled) 1 else 0).toByte(),
                    (if (publishSuccessShareGuideEnabled) 1 else 0).toByte()
                ), this, redirect, false, 65012
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as Map<String, String>
            }
        }
        // reportParams goes in first, so the keys written afterwards override any report entry
        // with the same name. For example, reportParams containing threadId=old ends up with the
        // threadId argument instead.
        return buildMap {
            putAll(reportParams)
            put("threadId", threadId)
            put(
                "thread_id",
                threadId
            )
            // Blank run ids are dropped: null, "" and "  " add neither runId nor run_id.
            runId?.takeIf { it.isNotBlank() }?.let {
                put(
                    "runId",
                    it
                )
                put(
                    "run_id",
                    it
                )
            }
            if (fromPreset) {
                put(
                    "fromPresetSug",
                    "1"
                )
            }
            put(
                "close_parent_on_close",
                "1"
            )
            // Example: with preview on, share guide gives "0" whatever the A/B value is. With
            // preview off and share guide on it gives "1". With both off it gives "0".
            put(
                "previewSavePublishEnabled",
                if (previewSavePublishEnabled) "1" else "0"
            )
            // The share guide is only enabled when preview-save-publish is off.
            put(
                "publishSuccessShareGuideEnabled",
                if (previewSavePublishEnabled || !publishSuccessShareGuideEnabled) "0" else "1"
            )
        }
    }

    @Suppress("DEPRECATION")
    fun isNativeEmbedEnabled(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                65006
            )
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Native embedding counts as enabled only when the NativeUnifiedAgentEmbedSettings config
        // reports isV1.
        return obtainConfig(NativeUnifiedAgentEmbedSettings::class).isV1()
    }

    @Suppress("DEPRECATION")
    fun buildSchema(
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>
    ): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                threadId,
                runId,
                reportParams,
                this, redirect, false, 65009
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // This is the non-preset URL, so fromPresetSug is never present. The preview and
        // share-guide flags use the A/B defaults.
        val params = buildSubmitParams(
            threadId = threadId,
            runId = runId,
            reportParams = reportParams,
            fromPreset = false
        )
        // The base URL is a fixed transparent, full-screen Lynx page, and the submit params are
        // appended to it as JSON.
        return UrlUtils.appendJsonParams(
            url = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_unified_agent&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit",
            params = JSONObject(params as Map<*, *>)
        )
    }

    @Suppress("DEPRECATION")
    fun buildPresetSchema(
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>
    ): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                threadId,
                runId,
                reportParams,
                this, redirect, false, 65010
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        // The only difference from buildSchema is fromPreset = true, which adds fromPresetSug=1 to
        // the appended params.
        val params = buildSubmitParams(
            threadId = threadId,
            runId = runId,
            reportParams = reportParams,
            fromPreset = true
        )
        return UrlUtils.appendJsonParams(
            url = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_unified_agent&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&immersive_mode=1&support_gesture_exit=1&silent_load=1&enter_mode=none&exit_mode=none&with_asset=1&current_page=agent_edit",
            params = JSONObject(params as Map<*, *>)
        )
    }

    @Suppress("DEPRECATION")
    private fun buildBaseParams(
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>,
        fromPreset: Boolean
    ): Map<String, String> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                threadId, runId, reportParams, fromPreset,
                this,
                redirect,
                false,
                65008
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as Map<String, String>
            }
        }
        // Same key layout as buildSubmitParams, but without close_parent_on_close or the preview
        // and share-guide flags. These params feed the native page config rather than a schema
        // URL.
        return buildMap {
            putAll(reportParams)
            put("thread_id", threadId)
            put("threadId", threadId)
            runId?.takeIf { it.isNotBlank() }?.let {
                put(
                    "run_id",
                    it
                )
                put(
                    "runId",
                    it
                )
            }
            if (fromPreset) {
                put(
                    "fromPresetSug",
                    "1"
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun buildResumeThreadPayload(
        threadId: String,
        runId: String?,
        fromPreset: Boolean,
        payload: JSONObject?,
    ): JSONObject {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                threadId,
                runId,
                fromPreset,
                payload,
                this, redirect, false, 65015
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as JSONObject
            }
        }
        // Extra data handed to the Lynx page. It always names home_input_box as entry and source
        // and always asks for the resume-thread page mode.
        return JSONObject().apply {
            put(
                "entryId",
                "home_input_box"
            )
            put(
                "source",
                "home_input_box"
            )
            put(
                "threadId",
                threadId
            )
            put(
                "pageMode",
                UnifiedAgentPageMode.RESUME_THREAD.value
            )
            runId?.takeIf { it.isNotBlank() }?.let { put("runId", it) }
            if (fromPreset) {
                put("fromPresetSug", "1")
            }
            // A null or empty payload adds no content key. Otherwise the payload is re-parsed from
            // its string form into a fresh object under content.generalSettings, so later changes
            // to the caller's payload do not reach it.
            payload?.takeIf { it.length() > 0 }?.let { sourcePayload ->
                put(
                    "content",
                    JSONObject().apply {
                        put("generalSettings", JSONObject(sourcePayload.toString()))
                    }
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    fun buildPageConfig(
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>,
        fromPreset: Boolean,
        payload: JSONObject?,
    ): UnifiedAgentPageConfig {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                threadId,
                runId,
                reportParams,
                fromPreset,
                payload,
                this, redirect, false, 65013
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as UnifiedAgentPageConfig
            }
        }
        // Both the report params and the enterFrom and traceId lookups below read this same map,
        // so they include every caller-supplied report key.
        val baseParams = buildBaseParams(
            threadId = threadId,
            runId = runId,
            reportParams = reportParams,
            fromPreset = fromPreset
        )
        return UnifiedAgentPageConfig(
            businessId = "unified_agent",
            scene = "unified_agent",
            enterFrom = baseParams["entranceFrom"] ?: "input_frame",
            traceId = baseParams["inputBoxSessionId"]
                ?: baseParams["session_id"],
            threadId = threadId,
            pageMode = UnifiedAgentPageMode.RESUME_THREAD,
            reportParams = baseParams,
            lynx = UnifiedAgentLynxConfig(
                schema = "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0",
                pageKey = "unified_agent_message_flow",
                queryItems = baseParams.toMutableMap().apply {
                    // Query items are a mutable copy of baseParams, so these two writes override
                    // any same-named report entries without altering the map passed as
                    // reportParams.
                    put("threadId", threadId)
                    put("source", "home_input_box")
                },
                extraData = buildResumeThreadPayload(
                    threadId = threadId,
                    runId = runId,
                    fromPreset = fromPreset,
                    payload = payload
                ),
            ),
            nativeUI = UnifiedAgentNativeUIConfig(
                showHeader = true,
                title = "综合 Agent",
            ),
            featureFlags = buildMap {
                // Fixed flags sent on every native open. openPendingIfNeeded adds
                // homePendingSubmissionId on top of them.
                put("nativeShellEnabled", "1")
                put("homeInputSubmit", "1")
            }
        )
    }

    @Suppress("DEPRECATION")
    suspend fun openPendingIfNeeded(
        context: Context,
        fromPreset: Boolean,
        threadId: String,
        runId: String?,
        reportParams: Map<String, String>,
        payload: JSONObject?,
        startPointMs: Long,
    ): UnifiedAgentPendingSubmission? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                arrayOf(
                    context,
                    (if (fromPreset) 1 else 0).toByte(),
                    threadId,
                    runId,
                    reportParams,
                    payload,
                    startPointMs
                ), this, redirect, false, 65005
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as UnifiedAgentPendingSubmission?
            }
        }
        // The check, the submission lifecycle and the router call all run on the main dispatcher.
        // Main.immediate skips the re-dispatch when the caller is already on the main thread.
        return withContext(Dispatchers.Main.immediate) {
            // Returns null, and creates no submission, unless this is a preset submission and
            // native embedding is on.
            if (!fromPreset || !isNativeEmbedEnabled()) {
                return@withContext null
            }
            // Fails with IllegalStateException for a non-Activity context or a finishing or
            // destroyed Activity. It runs before the submission exists, so nothing needs closing
            // on that path.
            check(
                context is Activity && !context.isFinishing && !context.isDestroyed
            )
            // The submission is created from the account service's updateTime turned into a
            // string.
            val submission =
                UnifiedAgentPendingSubmission.create(
                    (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).updateTime.toString()
                )
            // The config is built with fromPreset = false, so neither the report params nor the
            // resume payload carry fromPresetSug on this path.
            val pageConfig = buildPageConfig(
                threadId = threadId,
                runId = runId,
                reportParams = reportParams,
                fromPreset = false,
                payload = payload
            )
            // Map plus returns a new map, leaving pageConfig's own flags untouched. The copy
            // differs from pageConfig only by the submission id flag.
            val config = pageConfig.copy(
                featureFlags = pageConfig.featureFlags +
                    ("homePendingSubmissionId" to submission.submissionId)
            )
            // Release the pending submission if the page could not be opened.
            try {
                val result = UnifiedAgentRouter.openWithStartPoint(
                    context = context,
                    config = config,
                    startPoint = startPointMs,
                    openStartPoint = "home_submit_start"
                )
                // A non-success status is turned into an IllegalStateException so the catch below
                // handles it the same way as an exception from the router.
                check(result.status == "success")
                submission
            } catch (throwable: Exception) {
                // The submission is closed before the exception is rethrown, so a failed open
                // never hands back an open submission and the caller sees the original exception.
                submission.close()
                throw throwable
            }
        }
    }
}
