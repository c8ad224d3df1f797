/*
 * Loads a saved agent thread for a history entry off the main thread, then sends the user to a
 * result preview, to the generation screen, or to a failure message. open finds the hosting
 * FragmentActivity, cancels any earlier load for it, shows a centered spinner and starts a
 * coroutine in the activity's lifecycle scope. Each job is kept in a weak map keyed by activity,
 * so a later call or an ON_PAUSE event can cancel it. After loading, the caller's shouldOpen check
 * and the activity's state decide whether anything opens, and the finally block always removes the
 * observer and the spinner.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentOpenResult
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadParser
import com.mimenix.log.BLog
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal object DirectGenerationHistoryPreviewLoader {
    /**
     * Weak keys let a destroyed activity be collected without explicit removal; at most one job
     * per activity is tracked.
     */
    private val activeJobs = WeakHashMap<FragmentActivity, Job>()

    fun open(
        context: Context,
        config: DirectGenerationPageConfig,
        onResult: ((Boolean) -> Unit)?,
        shouldOpen: () -> Boolean,
    ): UnifiedAgentOpenResult {
        // A context with no FragmentActivity in its wrapper chain returns a failure at once, and
        // onResult is never invoked in that case.
        val activity = context.findActivity()
            ?: return UnifiedAgentOpenResult.createFailure(
                "NATIVE_ERROR",
                "history preview requires an activity",
            )

        // Cancelling the previous load means its own finally block removes its spinner and
        // observer, so two loads never both navigate.
        activeJobs.remove(activity)?.cancel()

        val loading = ProgressBar(activity).also {
            activity.addContentView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )
        }
        // Cancel the pending load once the activity leaves the foreground.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // The job is read from the map rather than captured, because it is not assigned
                // until launch returns.
                activeJobs[activity]?.cancel()
            }
        }
        activity.lifecycle.addObserver(lifecycleObserver)

        val job = activity.lifecycleScope.launch {
            try {
                // All network and parsing work runs here; a missing thread under both "thread" and
                // "data.thread" throws and reaches the generic catch below.
                val loadResult = withContext(Dispatchers.IO) {
                    val threadJson = DreaminaRequester2<JSONObject, String>()
                        .setReqAndRespClass(JSONObject::class, String::class)
                        .setPath("/api/biz/v1/agent/get_thread")
                        .setMethod("POST")
                        .request(
                            JSONObject().apply {
                                put("thread_id", config.threadId)
                                put("scopes", JSONArray().put("run_list.entry_list"))
                            },
                        )
                        .getOrThrow()
                        .let(::JSONObject)
                        .let { root -> root.optJSONObject("thread") ?: root.optJSONObject("data")?.optJSONObject("thread") }
                        ?: throw IllegalStateException("empty thread response")
                    // findLast picks the latest run entry with a matching runId, and the submit
                    // payload is read from the raw thread JSON rather than the parsed model.
                    val parsedThread = UnifiedAgentThreadParser().parse(config.threadId, threadJson)
                    Triple(
                        DirectGenerationResultResolver.resolve(
                            artifacts = parsedThread.artifacts,
                            runId = config.runId,
                            mediaKind = config.mediaKind,
                        ),
                        parsedThread.runs.findLast { it.runId == config.runId },
                        DirectAudioPostEditCoordinator.findSubmitPayload(
                            thread = threadJson,
                            runId = config.runId,
                            mediaKind = config.mediaKind,
                        ),
                    )
                }
                // Checked after the load because the user may have left the screen meanwhile; only
                // false is reported and no UI opens.
                if (!shouldOpen() || activity.isFinishing || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    onResult?.invoke(false)
                    return@launch
                }
                val (preview, runInfo, submitPayload) = loadResult
                val previewConfig = config.copy(submitPayload = submitPayload)
                when {
                    preview != null -> {
                        val opened = DirectGenerationResultPreviewRouter.openPreview(
                            activity = activity,
                            result = preview,
                            directConfig = previewConfig,
                        )
                        onResult?.invoke(opened)
                    }
                    // A failed run always opens the generation screen. A run that is still in
                    // progress opens it only when there is no callback or task_status is "fail". A
                    // terminal run that neither failed nor was cancelled never matches.
                    runInfo != null && (!runInfo.isTerminal || runInfo.isFailed || runInfo.isCanceled) &&
                        (runInfo.isFailed || onResult == null || config.reportParams["task_status"] == "fail") -> {
                        activity.startActivity(
                            DirectGenerationActivity.buildIntent(
                                context = activity,
                                configJson = previewConfig.toJsonString(),
                            ),
                        )
                        onResult?.invoke(true)
                    }
                    else -> {
                        // With a callback, only false is reported and no toast appears.
                        if (onResult == null) {
                            Toast.makeText(activity, "该作品暂无可预览结果，请重新加载", Toast.LENGTH_SHORT).show()
                        }
                        onResult?.invoke(false)
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer load or ON_PAUSE is neither logged nor
                // reported through onResult.
                throw e
            } catch (e: Exception) {
                BLog.logThrowableWithMessage("DirectHistoryPreview", "load preview failed", e)
                onResult?.invoke(false)
                if (onResult == null && !activity.isFinishing) {
                    Toast.makeText(activity, "预览加载失败，请重试", Toast.LENGTH_SHORT).show()
                }
            } finally {
                activity.lifecycle.removeObserver(lifecycleObserver)
                (loading.parent as? ViewGroup)?.removeView(loading)
                // Only clear the entry if a newer load has not replaced it.
                if (activeJobs[activity] === coroutineContext[Job]) {
                    activeJobs.remove(activity)
                }
            }
        }
        // Stored only after launch returns, so the pause observer and a later call can find this
        // job.
        activeJobs[activity] = job
        return UnifiedAgentOpenResult.createNativeDirect()
    }

    /**
     * The baseContext !== this check stops the recursion on a wrapper that wraps itself.
     */
    private fun Context.findActivity(): FragmentActivity? = when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> if (baseContext !== this) baseContext.findActivity() else null
        else -> null
    }
}
