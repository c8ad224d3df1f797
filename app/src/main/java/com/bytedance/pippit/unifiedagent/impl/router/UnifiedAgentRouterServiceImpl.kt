/*
 * Opens two kinds of native screens: a unified agent shell page and a direct generation page. The
 * public openers all end in openInternal, except the direct generation ones. openInternal checks
 * the required fields and parks the config and close callback in UnifiedAgentConfigStore under a
 * fresh id. It records perf points, then starts the shell activity with that id and the config
 * JSON. Any exception after registration removes the stored entry and is returned as a
 * NATIVE_ERROR result instead of being thrown. Every activity start goes through launchIntent.
 */
package com.bytedance.pippit.unifiedagent.impl.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.IUnifiedAgentRouterService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentOpenResult
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentReplicateEntry
import com.bytedance.pippit.unifiedagent.impl.direct.DirectAudioPostEditCoordinator
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationActivity
import com.bytedance.pippit.unifiedagent.impl.direct.DirectGenerationHistoryPreviewLoader
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentEmbedTemplatePrefetcher
import com.bytedance.pippit.unifiedagent.impl.performance.UnifiedAgentPerfTracker
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentReplicatePrefillFactory
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.util.showToast

object UnifiedAgentRouterServiceImpl : IUnifiedAgentRouterService {

    /**
     * The current time becomes the request start, so the perf trace begins here and is tagged
     * "presenter_open".
     */
    override fun openPage(context: Context, config: UnifiedAgentPageConfig): UnifiedAgentOpenResult {
        val requestStartedAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        return openPageWithParams(
            context = context,
            config = config,
            requestStartedAtMs = requestStartedAtMs,
            openStartPoint = "presenter_open"
        )
    }

    /**
     * The only opener that forwards an onPageClosed callback, and it skips recordStart, so no
     * request start is recorded. A null config from the prefill factory becomes a PARAM_ERROR
     * without touching the store.
     */
    override fun openReplicateEntry(
        context: Activity,
        entry: UnifiedAgentReplicateEntry,
        onPageClosed: () -> Unit
    ): UnifiedAgentOpenResult {
        val config = UnifiedAgentReplicatePrefillFactory.createPageConfig(entry)
            ?: return UnifiedAgentOpenResult.createFailure(
                errorCode = "PARAM_ERROR",
                errorMessage = "clipboard replicate mixed-text contract is not ready"
            )
        return openInternal(context, config, onPageClosed)
    }

    override fun openPageWithParams(
        context: Context,
        config: UnifiedAgentPageConfig,
        requestStartedAtMs: Long,
        openStartPoint: String
    ): UnifiedAgentOpenResult {
        // A non-positive start time, such as 0 from a caller with no timestamp, is replaced by the
        // current time.
        UnifiedAgentPerfTracker.recordStart(
            config,
            requestStartedAtMs.takeIf { it > 0L } ?: UnifiedAgentPerfTracker.elapsedRealtimeMs(),
            openStartPoint
        )
        return openInternal(context, config)
    }

    override fun openDirectGeneration(
        context: Context,
        config: DirectGenerationPageConfig,
        onOpened: (Boolean) -> Unit,
        shouldOpen: () -> Boolean
    ): UnifiedAgentOpenResult {
        if (!config.isValid) {
            return UnifiedAgentOpenResult.createFailure(
                "PARAM_ERROR",
                "direct generation config is invalid"
            )
        }
        // HISTORY entries go to the preview loader, which receives onOpened and shouldOpen. For
        // every other entry, neither callback is called here.
        if (config.entry == DirectGenerationEntry.HISTORY) {
            return DirectGenerationHistoryPreviewLoader.open(
                context,
                config,
                onOpened,
                shouldOpen
            )
        }
        // Exceptions from building the intent or starting the activity become a NATIVE_ERROR
        // result, with a default message when the error has none.
        return runCatching {
            val intent = DirectGenerationActivity.buildIntent(context, config.toJsonString())
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchIntent(context, intent)
            UnifiedAgentOpenResult.createNativeDirect()
        }.getOrElse { error ->
            BLog.logThrowableWithMessage("UnifiedAgentRouter", "open direct generation failed", error)
            UnifiedAgentOpenResult.createFailure(
                "NATIVE_ERROR",
                error.message ?: "open direct generation failed"
            )
        }
    }

    override fun openDirectGenerationByKind(
        context: Context,
        threadId: String,
        runId: String,
        mediaKind: DirectGenerationMediaKind,
        onFinished: () -> Unit
    ) {
        val activity = context as? FragmentActivity
        // Every failure path still calls onFinished, so the caller is not left waiting. On
        // success, the callback is handed to the coordinator instead.
        if (activity == null || threadId.isBlank() || runId.isBlank()) {
            showToast("原始生成参数加载失败，请重试")
            onFinished()
            return
        }
        DirectAudioPostEditCoordinator.open(
            activity = activity,
            threadId = threadId,
            runId = runId,
            allowAudioOnly = false,
            mediaKind = mediaKind,
            onFinished = onFinished
        )
    }

    private fun openInternal(
        context: Context,
        config: UnifiedAgentPageConfig,
        onPageClosed: () -> Unit = {}
    ): UnifiedAgentOpenResult {
        val openStartedAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
        // isBlank rejects both empty and whitespace-only values. This check runs before anything
        // is stored, so an invalid config leaves the store untouched.
        if (config.businessId.isBlank() || config.scene.isBlank() || config.enterFrom.isBlank()) {
            UnifiedAgentPerfTracker.logPerfPoint(config, "router_open_invalid", openStartedAtMs)
            return UnifiedAgentOpenResult.createFailure(
                errorCode = "PARAM_ERROR",
                errorMessage = "businessId, scene and enterFrom are required"
            )
        }

        // Registration happens outside runCatching so that configId is in scope for the cleanup in
        // getOrElse. The stored Launch, including onPageClosed, can be reached only through this
        // id, which travels in the intent.
        val configId = UnifiedAgentConfigStore.register(
            config = config,
            onPageClosed = onPageClosed
        )
        return runCatching {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = config,
                point = "router_open_start",
                costStartMs = openStartedAtMs
            )
            UnifiedAgentEmbedTemplatePrefetcher.prefetch(config.lynx.schema)
            UnifiedAgentPerfTracker.logPerfPoint(config, "router_config_stored", openStartedAtMs)
            val intent = UnifiedAgentActivity.createIntent(
                context = context,
                configId = configId,
                configJson = config.toJsonString()
            )
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The broadcast is limited to this app's package by setPackage, and it is sent before
            // the new activity is started.
            if (config.closeAndOpen) {
                context.sendBroadcast(
                    Intent("action_lynx_close_and_open").apply {
                        putExtra("deeplink", "")
                        setPackage(context.packageName)
                    }
                )
            }
            // A separate timestamp makes router_start_activity measure only the launch. Its detail
            // records whether NEW_TASK was added, for example "newTask=true" for an application
            // context.
            val startActivityAtMs = UnifiedAgentPerfTracker.elapsedRealtimeMs()
            launchIntent(context, intent)
            UnifiedAgentPerfTracker.logPerfPoint(
                config = config,
                point = "router_start_activity",
                costStartMs = startActivityAtMs,
                detail = "newTask=${context !is Activity}"
            )
            UnifiedAgentOpenResult.createNativeShell()
        }.getOrElse { error ->
            UnifiedAgentConfigStore.remove(configId)
            BLog.logThrowableWithMessage("UnifiedAgentRouter", "open native shell failed", error)
            UnifiedAgentOpenResult.createFailure(
                "NATIVE_ERROR",
                error.message ?: "open native shell failed"
            )
        }
    }

    /**
     * Both the shell and direct generation launches pass through here, so the host hook adjusts
     * each intent before startActivity.
     */
    private fun launchIntent(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }

}
