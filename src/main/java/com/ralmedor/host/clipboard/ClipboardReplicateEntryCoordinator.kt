/*
 * Decides whether a clipboard snapshot should open the replicate entry, then routes it. open
 * checks eligibility, whether the link is recognized and whether this snapshot was already saved.
 * While ColdStartPopupManager is active it queues the route with ClipboardReplicateEntryDelegate;
 * otherwise it calls openImmediately. openImmediately repeats the checks against the activity
 * current at routing time and may wait once for the home screen. The snapshot is saved through
 * stateStore only after a successful route.
 */
package com.ralmedor.host.clipboard

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentOpenResult
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentReplicateEntry
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.ColdStartPopupManager
import com.lm.components.logservice.alog.BLog
import com.mimenix.core.utils.AppActivityRecorder

class ClipboardReplicateEntryCoordinator(
    private val stateStore: ClipboardReplicateStateStore,
    private val eligibilityProvider: (Activity) -> ClipboardReplicateEntryEligibility,
    private val route: (Activity, UnifiedAgentReplicateEntry, () -> Unit) -> UnifiedAgentOpenResult = UnifiedAgentRouter::openReplicateEntry,
    private val currentActivityProvider: () -> Activity? = { AppActivityRecorder.getTopActivity() },
) {
    // Returns true when the route was accepted or queued; a queued route has not run yet.
    fun open(context: Activity, authorizedSnapshot: String): Boolean {
        val eligibility = eligibilityProvider(context)
        if (eligibility != ClipboardReplicateEntryEligibility.READY) {
            BLog.i(TAG, "open skipped, reason=eligibility_${eligibility.name.lowercase()}")
            return false
        }

        if (!ClipboardReplicateRecognizer.containsRecognizedLink(authorizedSnapshot)) {
            BLog.i(TAG, "open skipped, reason=not_matched")
            return false
        }

        // Skips a snapshot that already led to a successful route, so the same link does not
        // reopen the entry.
        if (stateStore.matchesSnapshot(authorizedSnapshot)) {
            BLog.i(TAG, "open skipped, reason=last_success")
            return false
        }

        val entry = UnifiedAgentReplicateEntry(
            sourceLink = authorizedSnapshot,
            showWeeklyGuide = true,
        )
        // While the cold start popup queue is active, the route is queued and run once the popups allow it.
        if (ColdStartPopupManager.isActive) {
            // The activity is read when the queued block runs, since the top activity can change
            // while popups show. onClosed is passed as onDone so the delegate learns when this
            // route ends.
            val deferred = ClipboardReplicateEntryDelegate.deferRoute {
                openImmediately(
                    authorizedSnapshot = authorizedSnapshot,
                    entry = entry,
                    onDone = ClipboardReplicateEntryDelegate::onClosed,
                    activity = currentActivityProvider(),
                    waitForHome = true,
                )
            }
            // When deferRoute returns false, this is logged as route_in_progress and the snapshot
            // is dropped rather than queued.
            if (!deferred) {
                BLog.i(TAG, "open skipped, reason=route_in_progress")
                return false
            }
            ClipboardReplicateEntryDelegate.flushIfAllowed(ColdStartPopupManager.isActive)
            BLog.i(TAG, "open deferred by cold start popup queue")
            return true
        }

        // Outside the popup queue no caller waits for completion, so onDone does nothing.
        return openImmediately(
            authorizedSnapshot = authorizedSnapshot,
            entry = entry,
            onDone = {},
            activity = currentActivityProvider(),
            waitForHome = true,
        )
    }

    private fun openImmediately(
        authorizedSnapshot: String,
        entry: UnifiedAgentReplicateEntry,
        onDone: () -> Unit,
        activity: Activity?,
        waitForHome: Boolean,
    ): Boolean {
        // Checked again because a deferred or home-waiting call runs later, when an earlier route
        // may already have saved this snapshot.
        if (stateStore.matchesSnapshot(authorizedSnapshot)) {
            BLog.i(TAG, "route skipped, reason=last_success")
            Handler(Looper.getMainLooper()).post(onDone)
            return false
        }

        if (activity == null) {
            // onDone is still posted when there is no activity, so a delegate waiting on onClosed
            // is released.
            Handler(Looper.getMainLooper()).post(onDone)
            return false
        }

        val eligibility = eligibilityProvider(activity)
        if (eligibility == ClipboardReplicateEntryEligibility.TEMPORARILY_UNAVAILABLE && waitForHome) {
            BLog.i(TAG, "route waiting for home resume")
            // Retry once the home screen is resumed, without waiting a second time.
            ClipboardReplicateHomeResumeWaiter.waitForHomeResume(
                onHomeReady = { readyActivity ->
                    openImmediately(
                        authorizedSnapshot = authorizedSnapshot,
                        entry = entry,
                        onDone = onDone,
                        activity = readyActivity,
                        waitForHome = false,
                    )
                },
                onUnavailable = {
                    BLog.i(TAG, "route skipped, reason=home_not_resumed")
                    Handler(Looper.getMainLooper()).post(onDone)
                },
            )
            // Returns false even though the retry may still open the entry; the retry's result is
            // not reported back here.
            return false
        }

        if (eligibility != ClipboardReplicateEntryEligibility.READY) {
            BLog.i(TAG, "route skipped, reason=eligibility_${eligibility.name.lowercase()}")
            Handler(Looper.getMainLooper()).post(onDone)
            return false
        }

        val result = route(activity, entry, onDone)
        // Only an exact "success" status saves the snapshot. With a status of "failed", nothing is
        // saved, so the same link can route again later.
        val accepted = invokeOnSuccess(result.status) { stateStore.saveSnapshot(authorizedSnapshot) }
        // On success, onDone is only handed to route; for any other status it is posted here
        // instead.
        if (!accepted) {
            Handler(Looper.getMainLooper()).post(onDone)
        }
        BLog.i(TAG, "route finished, status=${result.status}, errorCode=${result.errorCode}")
        return accepted
    }

    private companion object {
        private const val TAG = "ClipboardReplicateEntry"
    }
}
