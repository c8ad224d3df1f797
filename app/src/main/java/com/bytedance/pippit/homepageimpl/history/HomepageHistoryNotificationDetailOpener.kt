/*
 * Opens the detail view for a task notification by fetching light info for its generate id off the
 * main thread and routing the result. The result goes to direct generation, or to the schema
 * opener when no page config comes back. Each activity has at most one pending load, held in a
 * weak map. That load is cancelled by a newer request or by the activity pausing, and it is routed
 * only if the activity is still resumed.
 */
package com.bytedance.pippit.homepageimpl.history

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Opens a notification target by loading its light info and routing it to direct generation,
 * falling back to the schema opener when no config is available.
 */
object HomepageHistoryNotificationDetailOpener : HomepageHistoryConversationDetailOpener {
    /**
     * Weak keys mean a pending entry does not keep a finished activity reachable.
     */
    private val activeJobs = WeakHashMap<FragmentActivity, Job>()

    override fun openConversationDetail(
        activity: Activity?,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): Boolean {
        // Returning false leaves the payload for the caller to handle another way.
        if (!payload.openConversationDetail || activity !is FragmentActivity || activity.isFinishing) {
            return false
        }
        // Cancels any earlier load for this activity, so only the latest tap gets routed.
        activeJobs.remove(activity)?.cancel()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Leaving the screen abandons the load instead of navigating later.
                activeJobs.remove(activity)?.cancel()
            }
        }
        activity.lifecycle.addObserver(observer)
        activeJobs[activity] = activity.lifecycleScope.launch {
            try {
                // The network call and JSON parsing run on the IO dispatcher; routing and toasts
                // happen back on the lifecycle scope.
                val config = withContext(Dispatchers.IO) {
                    val responseText = DreaminaRequester2<JSONObject, String>()
                        .setReqAndRespClass(
                            JSONObject::class,
                            String::class,
                        )
                        .setPath(GENERATE_LIGHT_INFOS_PATH)
                        .setMethod("POST")
                        // Falls back to 10 MiB when the setting is missing or not positive.
                        .setRetryTimes(
                            runCatching {
                                obtainConfig(ProductHistoryPageSizeSettings::class).maxResponseSizeBytes
                            }.getOrNull()?.takeIf { it > 0 } ?: (10 * 1024 * 1024),
                        )
                        .request(
                            JSONObject().put(
                                "generate_ids",
                                JSONArray().put(payload.generateId),
                            ),
                        ).getOrThrow()
                    HomepageHistoryNotificationTarget.toDirectGenerationPageConfig(
                        JSONObject(responseText),
                        payload,
                    )
                }
                // The user may have left while the request ran, so routing happens only while the
                // activity is still resumed.
                if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // A null config falls back to the schema opener; either path returning false
                    // shows a failure toast.
                    val opened = if (config != null) {
                        UnifiedAgentRouter.openDirectGeneration(activity, config).status == "success"
                    } else {
                        SchemaHomepageHistoryConversationDetailOpener.openConversationDetail(
                            activity,
                            payload,
                        )
                    }
                    if (!opened) {
                        showToast("打开任务失败，请在资产页重试")
                    }
                }
            } catch (cause: CancellationException) {
                // Rethrown so that a pause or a newer request is not reported as a load failure.
                throw cause
            } catch (cause: Exception) {
                BLog.warnf("PippitHomepage", "load notification target failed", cause)
                if (!activity.isFinishing && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    showToast("任务详情加载失败，请在资产页重试")
                }
            } finally {
                activity.lifecycle.removeObserver(observer)
                // Removes the entry only if it is still this coroutine's job, so a newer request's
                // job stays in the map.
                if (activeJobs[activity] === coroutineContext[Job]) {
                    activeJobs.remove(activity)
                }
            }
        }
        // True means a load was started, not that the detail view opened.
        return true
    }

    private const val GENERATE_LIGHT_INFOS_PATH = "/api/biz/v1/context/generate_light_infos"
}
