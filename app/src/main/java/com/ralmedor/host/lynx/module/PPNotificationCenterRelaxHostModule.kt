/*
 * Bridges a Lynx notification page to native follow state and event reporting. Follow-state
 * snapshots from the profile store are queued per target secUid and pushed into the page's
 * template data, but only while the host page is resumed and a LynxView exists. Failed pushes are
 * retried on the main handler up to a limit. Separately, responses to the notice-list fetch fill a
 * set of pre-review notice ids, and reportEvent uses that set to tag matching item events.
 * Lifecycle callbacks gate flushing, and destroy tears everything down once.
 */
package com.ralmedor.host.lynx.module

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.anniex.utils.putReportingParams
import com.bytedance.android.broker.Broker
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.zenlafen.jsbridge.LynxMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.tasm.TemplateData
import com.zenlafen.tasm.behavior.LynxContext
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself on the hosting activity's lifecycle so relation pushes pause and resume with
 * the page.
 */
internal class PPNotificationCenterRelaxHostModule(
    context: LynxContext
) : PPRelaxHostModule(context), DefaultLifecycleObserver {

    private companion object {
        const val TAG = "PPNotificationCenterRelaxHostModule"
        const val RELAX_CHANNEL = "pippit_notification_relax_2native"
        const val RELAX_BUNDLE = "main.lynx.bundle"
        const val REPORTING_SCHEMA =
            "pippit://lynxview?channel=pippit_notification_relax_2native" +
                "&bundle=main.lynx.bundle&with_asset=1"
        const val BUILTIN_RESOURCE_VERSION = 0L
        const val NOTICE_LIST_PATH = "/api/biz/v1/notice/list"
        const val KEY_RELATION_SEC_UID = "notificationRelationSecUid"
        const val KEY_RELATION_STATUS = "notificationRelationStatus"
        const val KEY_RELATION_REVISION = "notificationRelationRevision"
        /**
         * With a 100 ms delay and 20 attempts, a burst of failures is retried for about two
         * seconds. The changes then stay queued until the next resume or the next incoming change
         * resets retryCount.
         */
        const val RETRY_DELAY_MS = 100L
        const val MAX_RETRY_COUNT = 20
    }

    private val relationJob = SupervisorJob()
    /**
     * Main.immediate keeps the init coroutine, snapshot handling and all queue state on the main
     * thread. Cancelling relationJob ends the snapshot collection.
     */
    private val relationScope = CoroutineScope(relationJob + Dispatchers.Main.immediate)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val followStateStore: ProfileFollowStateStore
    /**
     * Keyed by trimmed secUid, so a newer change for the same target replaces the older one while
     * flush order follows first insertion.
     */
    private val pendingChanges = linkedMapOf<String, PendingRelationChange>()
    private val retryRunnable = Runnable {
        // The flag is cleared before flushing so that the scheduleRetry call at the end of the
        // flush can post the next attempt.
        isRetryScheduled = false
        flushPendingChanges()
    }

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Set to true when no lifecycle owner is found, so flushing is then never gated by lifecycle.
     */
    private var isPageResumed = false
    private var isRetryScheduled = false
    private var retryCount = 0
    /**
     * Atomic because destroy may be entered off the main thread, as the looper check in destroy
     * allows.
     */
    private val destroyed = AtomicBoolean(false)
    private val performanceReportingPrepared = AtomicBoolean(false)

    /**
     * Guarded by synchronizing on itself. It is written from the fetch callback and read in
     * reportEvent, which may run on different threads.
     */
    private val preReviewNoticeIds = mutableSetOf<String>()

    init {
        val profileApi = Broker.getInstance()
            .createAgent(ProfileApi::class.java)
            .get() as ProfileApi
        followStateStore = profileApi.followStateStore
        relationScope.launch {
            val owner = context.findActivity() as? LifecycleOwner
            lifecycleOwner = owner
            if (owner == null) {
                isPageResumed = true
                BLog.warn(TAG, "relation sync lifecycle owner unavailable")
            } else {
                // Starts from the current state, because observers added later only receive later
                // transitions.
                isPageResumed = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                owner.lifecycle.addObserver(this@PPNotificationCenterRelaxHostModule)
            }
            // Suspends for the module's lifetime and returns only when relationJob is cancelled.
            followStateStore.observeSnapshots.collect { snapshot ->
                handleRelationChange(snapshot)
            }
        }
    }

    @LynxMethod
    fun preparePerformanceReporting() {
        // Runs at most once per successful preparation.
        if (!performanceReportingPrepared.compareAndSet(false, true)) {
            return
        }
        val lynxView = mLynxContext.lynxView ?: run {
            // Resets the flag when no view exists yet, so a later call can try again.
            performanceReportingPrepared.set(false)
            return
        }
        // Prefers the view's own template URL; a null or blank URL falls back to the fixed schema.
        val reportingUrl = lynxView.templateUrl
            ?.takeIf { it.isNotBlank() }
            ?: REPORTING_SCHEMA
        lynxView.putReportingParams(
            schema = reportingUrl,
            channel = RELAX_CHANNEL,
            bizTag = RELAX_BUNDLE,
            templateVersion = BUILTIN_RESOURCE_VERSION
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        isPageResumed = false
        // Drops the pending retry and its budget, so queued changes wait for the next resume with
        // a full 20 attempts.
        cancelRetry()
        retryCount = 0
    }

    override fun onResume(owner: LifecycleOwner) {
        isPageResumed = true
        retryCount = 0
        // Delivers anything queued while the page was paused.
        flushPendingChanges()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroy()
    }

    override fun destroy() {
        // Both onDestroy and external callers reach this; only the first call proceeds.
        if (!destroyed.compareAndSet(false, true)) {
            return
        }
        synchronized(preReviewNoticeIds) {
            // After destroyed is set, updatePreReviewNoticeIds checks it under this same lock, so
            // the set stays empty from here on.
            preReviewNoticeIds.clear()
        }
        relationJob.cancel()
        mainHandler.removeCallbacks(retryRunnable)
        val owner = lifecycleOwner
        val cleanup = Runnable {
            owner?.lifecycle?.removeObserver(this)
            lifecycleOwner = null
            pendingChanges.clear()
            isRetryScheduled = false
            retryCount = 0
        }
        // The cleanup touches state owned by the main thread, so it is posted there when destroy
        // runs on another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cleanup.run()
        } else {
            mainHandler.post(cleanup)
        }
        super.destroy()
    }

    @LynxMethod
    override fun closePage(params: ReadableMap?) {
        super.closePage(params)
    }

    @LynxMethod
    override fun showToast(params: ReadableMap?) {
        super.showToast(params)
    }

    @LynxMethod
    override fun openSchema(params: ReadableMap?) {
        super.openSchema(params)
    }

    @LynxMethod
    override fun reportEvent(params: ReadableMap?) {
        // Item-action events may have their properties rewritten before reporting.
        super.reportEvent(withPreReviewInformationType(params))
    }

    @LynxMethod
    override fun fetch(params: ReadableMap?, callback: Callback, errorCallback: Callback) {
        // Only the trimmed notice-list path is intercepted; every other fetch passes through
        // untouched.
        if (params.getStringOrNull("path")?.trim() != NOTICE_LIST_PATH) {
            return super.fetch(params, callback, errorCallback)
        }
        super.fetch(
            params,
            Callback { response ->
                updatePreReviewNoticeIds(response.firstOrNull() as? String)
                callback.invoke(*response)
            },
            errorCallback
        )
    }

    fun handleRelationChange(snapshot: ProfileFollowStateSnapshot) {
        // Only snapshots caused by a mutation are queued; other update sources are ignored.
        if (snapshot.updateSource != ProfileFollowStateUpdateSource.MUTATION) {
            return
        }
        val targetSecUid = snapshot.targetSecUid.trim()
        // SELF and UNKNOWN map to null and are dropped. The status here is only logged, because
        // flush recomputes it from the store.
        val status = toRelaxRelationStatus(snapshot.relationState) ?: return
        if (targetSecUid.isEmpty()) {
            return
        }
        pendingChanges[targetSecUid] = PendingRelationChange(snapshot.generation)
        // Each new change grants a fresh retry budget.
        retryCount = 0
        BLog.info(
            TAG,
            "relation change queued status=$status generation=${snapshot.generation} resumed=$isPageResumed"
        )
        flushPendingChanges()
    }

    /**
     * Integer codes the page expects for each relation state; states without a code are not sent.
     */
    private fun toRelaxRelationStatus(relationState: ProfileRelationState): Int? = when (relationState) {
        ProfileRelationState.NOT_FOLLOWING -> 1
        ProfileRelationState.FOLLOWING -> 2
        ProfileRelationState.FOLLOWED_BY -> 3
        ProfileRelationState.MUTUAL -> 4
        ProfileRelationState.BLOCKED -> 5
        ProfileRelationState.SELF, ProfileRelationState.UNKNOWN -> null
    }

    private fun flushPendingChanges() {
        if (destroyed.get()) {
            return
        }
        if (!isPageResumed || pendingChanges.isEmpty()) {
            return
        }
        val lynxView = mLynxContext.lynxView
        if (lynxView == null) {
            BLog.warn(
                TAG,
                "relation changes retained, LynxView unavailable count=${pendingChanges.size}"
            )
            scheduleRetry()
            return
        }

        // Snapshots the queue and empties it first, so failed entries re-queued below land in a
        // fresh map instead of the one being iterated.
        val changesToFlush = pendingChanges.toMap()
        pendingChanges.clear()
        changesToFlush.forEach { (targetSecUid, pendingChange) ->
            val currentSnapshot = followStateStore.getSnapshotBySecUid(targetSecUid)
            // Compares the store's current generation with the queued one. If the queued
            // generation is 7 and the store holds 6 or nothing, the change is dropped. If the
            // store holds 9, the change goes out with generation 9 and its current state.
            if (currentSnapshot == null || currentSnapshot.generation < pendingChange.generation) {
                BLog.info(
                    TAG,
                    "relation change discarded stale pendingGeneration=${pendingChange.generation} currentGeneration=${currentSnapshot?.generation}"
                )
                return@forEach
            }
            val status = toRelaxRelationStatus(currentSnapshot.relationState)
            if (status == null) {
                BLog.info(TAG, "relation change discarded invalid current state")
                return@forEach
            }
            // The page receives the store's current generation, not the queued one.
            val currentChange = PendingRelationChange(currentSnapshot.generation)
            try {
                lynxView.updateData(
                    TemplateData.fromMap(
                        mapOf(
                            KEY_RELATION_SEC_UID to targetSecUid,
                            KEY_RELATION_STATUS to status.toString(),
                            KEY_RELATION_REVISION to currentChange.generation.toString()
                        )
                    )
                )
                BLog.info(
                    TAG,
                    "relation page data updated status=$status revision=${currentChange.generation}"
                )
            } catch (exception: Exception) {
                // Re-queued with the current generation, so the next attempt is not judged stale
                // against itself.
                pendingChanges[targetSecUid] = currentChange
                BLog.logThrowableWithMessage(TAG, "relation page data update failed", exception)
            }
        }
        // A fully drained queue restores the budget; scheduleRetry is then a no-op because nothing
        // is pending.
        if (pendingChanges.isEmpty()) {
            retryCount = 0
        }
        scheduleRetry()
    }

    private fun scheduleRetry() {
        if (destroyed.get()) {
            return
        }
        if (!isPageResumed || pendingChanges.isEmpty() || isRetryScheduled) {
            return
        }
        // The counter rises on each posted retry, so the twenty-first attempt in one burst is
        // refused and the changes stay queued.
        if (retryCount >= MAX_RETRY_COUNT) {
            BLog.warn(TAG, "relation changes retained after retry limit count=${pendingChanges.size}")
            return
        }
        retryCount += 1
        isRetryScheduled = true
        mainHandler.postDelayed(retryRunnable, RETRY_DELAY_MS)
    }

    private fun cancelRetry() {
        if (!isRetryScheduled) {
            return
        }
        mainHandler.removeCallbacks(retryRunnable)
        isRetryScheduled = false
    }

    /**
     * For example, event "information_item_action" with properties {"information_id":"n1"}, where
     * n1 is a known pre-review id, yields a map built from params whose properties also carry
     * information_type "pre_review_notice". Any other input is returned as is.
     */
    private fun withPreReviewInformationType(params: ReadableMap?): ReadableMap? {
        if (params == null) {
            return null
        }
        val eventName = params.getStringOrNull("event")?.trim()
        if (eventName != "information_item_action") {
            return params
        }
        // Unparsable or missing properties leave the event untouched rather than failing the
        // report.
        val properties = params.getStringOrNull("properties") ?: return params
        val payload = try {
            JSONObject(properties)
        } catch (_: JSONException) {
            return params
        }
        val noticeId = payload.optString("information_id")
        val isPreReview = synchronized(preReviewNoticeIds) {
            noticeId in preReviewNoticeIds
        }
        if (!isPreReview) {
            return params
        }
        payload.put("information_type", "pre_review_notice")
        val rewritten = JavaOnlyMap.from(params.toHashMap())
        rewritten.putString("properties", payload.toString())
        return rewritten
    }

    /**
     * Expects JSON with status "success" and a body holding a JSON string with notice_list. Any
     * JSON error leaves the set unchanged.
     */
    private fun updatePreReviewNoticeIds(result: String?) {
        if (result == null) {
            return
        }
        try {
            val response = JSONObject(result)
            if (response.optString("status") != "success") {
                return
            }
            val body = JSONObject(response.getString("body"))
            val notices = body.optJSONArray("notice_list") ?: return
            synchronized(preReviewNoticeIds) {
                // Checked inside the lock so a response arriving after destroy cannot refill the
                // cleared set.
                if (destroyed.get()) {
                    return
                }
                for (index in 0 until notices.length()) {
                    val notice = notices.optJSONObject(index) ?: continue
                    // Ids that are not strings, or are blank, are skipped.
                    val noticeId = notice.opt("notice_id") as? String
                    if (noticeId.isNullOrBlank()) {
                        continue
                    }
                    val extra = notice.optJSONObject("extra")
                    val bizType = extra?.optString("biz_notice_type")
                    // Non-pre-review notices are removed, so a notice whose type changes is
                    // unflagged on the next fetch.
                    if (bizType == "pre_review") {
                        preReviewNoticeIds.add(noticeId)
                    } else {
                        preReviewNoticeIds.remove(noticeId)
                    }
                }
            }
        } catch (_: JSONException) {
        }
    }

    /**
     * Only the generation is queued; the relation state is always re-read from the store at flush
     * time.
     */
    private data class PendingRelationChange(val generation: Long)
}
