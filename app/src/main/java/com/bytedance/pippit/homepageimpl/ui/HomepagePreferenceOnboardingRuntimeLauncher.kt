/*
 * Drives one pending onboarding request from registration to an end state, all on the main thread.
 * requestOnboarding records the request, registers an app-wide lifecycle callback and tries the
 * given activity, so later resumes of any activity can retry hosting. Hosting runs from
 * tryHostActivity or attachIfAllowed through decideHost into attachToActivity. That step waits for
 * the decor view, enqueues the host fragment and confirms it in commitAttach, or removes a host
 * still on another activity. attachState, attachedActivity and rememberedActivity are shared by
 * every path and cleared together by resetPendingRequest. Completion, an unavailable host and the
 * 8-second expiry all end through terminate.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

object HomepagePreferenceOnboardingRuntimeLauncher {

    /**
     * Identifies one request. isCurrentRequest compares requestId, not sessionId, so a newer
     * request for the same session still turns posted work from an older one into a no-op.
     */
    private class PendingRegistrationRequest(
        val requestId: Long,
        val sessionId: String,
        val terminalCallback: (() -> Unit)?,
    )

    /**
     * Moves calls from other threads onto the main looper. It also defers expiry, decor checks and
     * terminal callbacks until the current call returns.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * incrementAndGet makes the first id 1 and never repeats an id within the process, so closures
     * that captured an old request can be told apart.
     */
    private val requestIdSequence = AtomicLong()
    /**
     * Holds the attach and removal phase keyed by request id and session id. Every attach, commit
     * and removal step below asks it first, and its answers decide whether a fragment transaction
     * is enqueued.
     */
    private val attachState = HomepagePreferenceOnboardingHostAttachState()
    /**
     * Non-null only between requestOnboarding and resetPendingRequest. It is the single request
     * that every other method checks against.
     */
    private var pendingRequest: PendingRegistrationRequest? = null
    /**
     * Kept so resetPendingRequest can unregister exactly the lifecycle callback that was
     * registered for the current request.
     */
    private var pendingCallback: ActivityLifecycleCallback? = null
    /**
     * Activity the host fragment was enqueued on. It is set before the transaction runs and
     * cleared on rollback, removal or destruction.
     */
    private var attachedActivity: WeakReference<FragmentActivity>? = null
    /**
     * Last activity that passed tryHostActivity. Outside tryHostActivity, only this activity keeps
     * a non-REJECT decision in decideHost, and it is the candidate retried after a host is
     * cleared.
     */
    private var rememberedActivity: WeakReference<FragmentActivity>? = null

    /**
     * @return sessionId 为空时返回 false；请求已登记或已投递到主线程时返回 true。
     **/
    fun requestOnboarding(
        activity: Activity,
        sessionId: String,
        terminalCallback: (() -> Unit)?,
    ): Boolean {
        if (sessionId.isBlank()) {
            BLog.i(TAG, "runtime preference onboarding ignored because session id is blank")
            return false
        }
        // Off the main thread the whole call is replayed on the main looper. A true here means
        // only that the call was posted; the blank check has already run.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { requestOnboarding(activity, sessionId, terminalCallback) }
            return true
        }
        // Ending the previous request unregisters its lifecycle callback and may enqueue its host
        // removal. Its terminal callback is not invoked.
        resetPendingRequest()
        val request = PendingRegistrationRequest(
            requestId = requestIdSequence.incrementAndGet(),
            sessionId = sessionId,
            terminalCallback = terminalCallback,
        )
        // Every resumed activity in the app is offered as a host. Pausing or destroying the
        // remembered activity makes it forgotten.
        val callback = object : ActivityLifecycleCallback() {
            override fun onActivityResumed(activity: Activity) {
                tryHostActivity(request, activity)
            }

            override fun onActivityPaused(activity: Activity) {
                if (rememberedActivity?.get() === activity) {
                    rememberedActivity = null
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (rememberedActivity?.get() === activity) {
                    rememberedActivity = null
                }
                // Stale attach state is cleared before onHostCleared, so that the remembered host
                // can be retried against a fresh phase.
                if (attachedActivity?.get() === activity) {
                    attachState.clearStaleHost()
                    onHostCleared(activity)
                }
            }
        }
        // Must be set before tryHostActivity, which rejects any request that is not current.
        pendingRequest = request
        pendingCallback = callback
        AppActivityRecorder.addLifecycleCallback(callback)
        tryHostActivity(request, activity)
        // After 8 seconds the request expires unless attachState reports ATTACHED. If a newer
        // request exists by then, the posted check does nothing.
        mainHandler.postDelayed(
            { expireIfStale(request) },
            8_000L,
        )
        BLog.i(TAG, "runtime preference onboarding requested after registration")
        return true
    }

    /**
     * Matches only the current request. A blank id never matches.
     */
    fun isPendingSession(sessionId: String): Boolean {
        return sessionId.isNotBlank() && pendingRequest?.sessionId == sessionId
    }

    fun isHandling(sessionId: String): Boolean = isPendingSession(sessionId)

    fun attachToHomepage(activity: FragmentActivity, sessionId: String): Boolean = tryAttachPending(activity, sessionId)

    /**
     * Entry for an activity that wants to host an already pending request. It acts only for the
     * same session, and otherwise leaves the request untouched.
     */
    fun tryAttachPending(activity: FragmentActivity, sessionId: String): Boolean {
        if (sessionId.isBlank()) return false
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { tryAttachPending(activity, sessionId) }
            return true
        }
        val request = pendingRequest ?: return false
        if (request.sessionId != sessionId) return false
        return attachIfAllowed(request, activity)
    }

    /**
     * An activity that is not a FragmentActivity is recorded as REJECT and forgotten. On ATTACH or
     * WAIT_FOR_DECOR the activity becomes rememberedActivity before attaching.
     */
    private fun tryHostActivity(request: PendingRegistrationRequest, activity: Activity): Boolean {
        if (!isCurrentRequest(request)) return false
        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            rememberedActivity = null
            recordHostCandidate(activity, HomepagePreferenceOnboardingHostPolicy.Decision.REJECT)
            BLog.i(
                TAG,
                "runtime preference onboarding activity cannot host, activity=${activity::class.java.simpleName}",
            )
            return false
        }
        val facts = collectHostFacts(fragmentActivity)
        // isRemembered is true here, so the policy's decision for these facts passes through
        // decideHost unchanged.
        val decision = decideHost(fragmentActivity, facts, isRemembered = true)
        if (decision == HomepagePreferenceOnboardingHostPolicy.Decision.REJECT) {
            rememberedActivity = null
            BLog.i(
                TAG,
                "runtime preference onboarding activity unavailable, activity=${fragmentActivity::class.java.simpleName}, " +
                    "resumed=${facts.isResumed}, home=${facts.isHome}, transient=${facts.isTransientHost}, " +
                    "finishing=${facts.isFinishing}, destroyed=${facts.isDestroyed}",
            )
            return false
        }
        rememberedActivity = WeakReference(fragmentActivity)
        return attachToActivity(request, fragmentActivity, decision)
    }

    private fun attachToActivity(
        request: PendingRegistrationRequest,
        activity: FragmentActivity,
        decision: HomepagePreferenceOnboardingHostPolicy.Decision,
    ): Boolean {
        if (!isCurrentRequest(request) || decision == HomepagePreferenceOnboardingHostPolicy.Decision.REJECT) {
            return false
        }
        // The decision is checked again once the decor view is attached. The true returned means
        // the attach is deferred, not done.
        if (decision == HomepagePreferenceOnboardingHostPolicy.Decision.WAIT_FOR_DECOR) {
            waitForDecorAttach(request, activity)
            return true
        }
        val currentActivity = attachedActivity?.get()
        // When the previous host's weak reference has been cleared, its leftover stale state is
        // cleared before attachDecision is asked.
        if (currentActivity == null && attachState.hasStaleHost()) {
            attachState.clearStaleHost()
        }
        // Same host again: ATTACHING waits for commitAttach, ATTACHED is checked against the
        // fragment, REMOVING refuses, and a null phase returns false.
        if (currentActivity === activity) {
            when (attachState.phaseOf(request.requestId, request.sessionId) ?: return false) {
                HomepagePreferenceOnboardingHostAttachState.Phase.ATTACHING -> return true
                HomepagePreferenceOnboardingHostAttachState.Phase.ATTACHED -> {
                    if (HomepagePreferenceOnboardingRuntimeHostFragment.isAttachedTo(
                            activity,
                            request.sessionId,
                        )
                    ) {
                        return true
                    }
                    // The host fragment is gone: roll back and attach again below.
                    attachState.rollbackAttach(request.requestId, request.sessionId)
                    attachedActivity = null
                }
                HomepagePreferenceOnboardingHostAttachState.Phase.REMOVING -> return false
            }
        } else if (currentActivity != null) {
            if (attachState.removalDecision(request.requestId, request.sessionId) ==
                HomepagePreferenceOnboardingHostAttachState.RemovalDecision.ENQUEUE
            ) {
                enqueueHostRemoval(request, currentActivity)
            }
            return false
        }
        when (attachState.attachDecision(request.requestId, request.sessionId)) {
            HomepagePreferenceOnboardingHostAttachState.AttachDecision.ENQUEUE -> {
                // Set before the fragment transaction, so that onHostDetaching, onHostDestroyed
                // and canComposeAttach already see this host while it is attaching.
                attachedActivity = WeakReference(activity)
                val enqueued = HomepagePreferenceOnboardingRuntimeHostFragment.enqueueAttach(
                    activity = activity,
                    sessionId = request.sessionId,
                    attachedCallback = { commitAttach(request, activity) },
                )
                // If the attach cannot be enqueued, the phase is rolled back. The host reference
                // is cleared only if it still points at this activity.
                if (!enqueued) {
                    attachState.rollbackAttach(request.requestId, request.sessionId)
                    if (attachedActivity?.get() === activity) {
                        attachedActivity = null
                    }
                    return false
                }
                BLog.i(TAG, "runtime preference onboarding attach enqueued to ${activity::class.java.simpleName}")
            }
            HomepagePreferenceOnboardingHostAttachState.AttachDecision.ALREADY_HANDLED -> Unit
            HomepagePreferenceOnboardingHostAttachState.AttachDecision.BLOCKED -> return false
        }
        // True covers both an attach that was just enqueued and one that attachState reports as
        // already handled.
        return true
    }

    /**
     * Runs when the fragment reports it is attached. On KEEP, the host is judged again, because
     * the request or the activity state may have changed while the transaction was pending. If the
     * host no longer qualifies, removal is enqueued when attachState allows it. REMOVE always
     * removes, and STALE ignores the report.
     */
    private fun commitAttach(request: PendingRegistrationRequest, activity: FragmentActivity) {
        when (attachState.attachCommitDecision(request.requestId, request.sessionId)) {
            HomepagePreferenceOnboardingHostAttachState.AttachCommitDecision.KEEP -> {
                val currentDecision = decideHost(
                    activity = activity,
                    facts = collectHostFacts(activity),
                    isRemembered = rememberedActivity?.get() === activity,
                )
                val attached = isCurrentRequest(request) &&
                    attachedActivity?.get() === activity &&
                    currentDecision == HomepagePreferenceOnboardingHostPolicy.Decision.ATTACH
                if (attached) {
                    BLog.i(
                        TAG,
                        "runtime preference onboarding attached to ${activity::class.java.simpleName}",
                    )
                } else if (
                    attachState.removalDecision(request.requestId, request.sessionId) ==
                    HomepagePreferenceOnboardingHostAttachState.RemovalDecision.ENQUEUE
                ) {
                    enqueueHostRemoval(request, activity)
                }
            }
            HomepagePreferenceOnboardingHostAttachState.AttachCommitDecision.REMOVE -> {
                enqueueHostRemoval(request, activity)
            }
            HomepagePreferenceOnboardingHostAttachState.AttachCommitDecision.STALE -> Unit
        }
    }

    /**
     * Ignored unless both the session and the exact attached activity match. A null activity
     * matches only when no host reference is alive.
     */
    fun onOnboardingCompleted(activity: FragmentActivity?, sessionId: String) {
        val request = pendingRequest ?: return
        if (request.sessionId == sessionId && attachedActivity?.get() === activity) {
            BLog.i(TAG, "runtime preference onboarding completed")
            terminate(request, "completed")
        }
    }

    /**
     * Same matching rule as completion; only the logged reason differs.
     */
    fun onHostUnavailable(activity: FragmentActivity?, sessionId: String) {
        val request = pendingRequest ?: return
        if (request.sessionId == sessionId && attachedActivity?.get() === activity) {
            BLog.i(TAG, "runtime preference onboarding unavailable")
            terminate(request, "unavailable")
        }
    }

    /**
     * Does not end the request. When attachState answers CLEARED, the host reference is dropped
     * and the remembered host may be retried.
     */
    fun onHostDestroyed(activity: FragmentActivity?, sessionId: String) {
        if (activity == null || attachedActivity?.get() !== activity) return
        if (attachState.hostDestroyDecision(sessionId) ==
            HomepagePreferenceOnboardingHostAttachState.HostDestroyDecision.CLEARED
        ) {
            onHostCleared(activity)
        }
    }

    /**
     * The removal is posted, so it starts after the current detach notification returns rather
     * than inside it.
     */
    fun onHostDetaching(activity: FragmentActivity?, sessionId: String) {
        val request = pendingRequest ?: return
        if (activity == null || request.sessionId != sessionId || attachedActivity?.get() !== activity) return
        if (attachState.removalDecision(request.requestId, request.sessionId) ==
            HomepagePreferenceOnboardingHostAttachState.RemovalDecision.ENQUEUE
        ) {
            mainHandler.post { enqueueHostRemoval(request, activity) }
        }
    }

    /**
     * Host facts are collected, and a candidate event recorded, only when request, session and
     * host all match. Otherwise REJECT is passed to the transition policy, which makes the final
     * call.
     */
    fun canComposeAttach(activity: FragmentActivity?, sessionId: String): Boolean {
        val request = pendingRequest
        val hasRequest = request != null && isCurrentRequest(request)
        val sessionMatches = request?.sessionId == sessionId
        val hostMatches = activity != null && attachedActivity?.get() === activity
        val attaching = request != null && attachState.phaseOf(request.requestId, request.sessionId) ==
            HomepagePreferenceOnboardingHostAttachState.Phase.ATTACHING
        val decision = if (hasRequest && sessionMatches && hostMatches && activity != null) {
            decideHost(
                activity = activity,
                facts = collectHostFacts(activity),
                isRemembered = rememberedActivity?.get() === activity,
            )
        } else {
            HomepagePreferenceOnboardingHostPolicy.Decision.REJECT
        }
        return HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.canComposeAttach(
            HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.ComposeAttachFacts(
                hasCurrentRequest = hasRequest,
                sessionMatches = sessionMatches,
                hostMatches = hostMatches,
                phaseIsAttaching = attaching,
                decision = decision,
            ),
        )
    }

    /**
     * However the decor becomes attached, the check runs in a later main-thread message. It is
     * skipped if the request has changed by then.
     */
    private fun waitForDecorAttach(request: PendingRegistrationRequest, activity: FragmentActivity) {
        BLog.i(
            TAG,
            "runtime preference onboarding waits for decor attach, activity=${activity::class.java.simpleName}",
        )
        val decor = activity.window.decorView
        val runAfterDecor = Runnable {
            if (!isCurrentRequest(request)) return@Runnable
            val currentDecision = decideHost(
                activity = activity,
                facts = collectHostFacts(activity),
                isRemembered = rememberedActivity?.get() === activity,
            )
            // Only ATTACH proceeds, and a repeated WAIT_FOR_DECOR does nothing. REJECT forgets the
            // remembered activity when the transition policy answers CLEAR.
            if (currentDecision == HomepagePreferenceOnboardingHostPolicy.Decision.ATTACH) {
                attachToActivity(request, activity, currentDecision)
            } else if (currentDecision == HomepagePreferenceOnboardingHostPolicy.Decision.REJECT &&
                HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.decideRememberedHost(
                    rememberedActivityIsCurrentHost = rememberedActivity?.get() === activity,
                ) == HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.RememberedHostDecision.CLEAR
            ) {
                rememberedActivity = null
            }
        }
        // Even when the decor is already attached the check is posted, so it never runs inside the
        // attachToActivity call that started the wait.
        if (decor.isAttachedToWindow) {
            mainHandler.post(runAfterDecor)
        } else {
            decor.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The listener removes itself on the first attach, so each wait schedules
                        // the check at most once.
                        decor.removeOnAttachStateChangeListener(this)
                        mainHandler.post(runAfterDecor)
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                },
            )
        }
    }

    /**
     * Drops the host and, if the same activity was remembered, forgets it too. The remembered host
     * is retried only when the policy, given whether a request is pending and a remembered
     * activity still exists, returns RETRY_REMEMBERED_HOST.
     */
    private fun onHostCleared(activity: Activity) {
        attachedActivity = null
        if (rememberedActivity?.get() === activity) {
            rememberedActivity = null
        }
        val clearedHostDecision = HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.decideClearedHost(
            pendingRequestExists = pendingRequest != null,
            rememberedActivityReady = rememberedActivity?.get() != null,
        )
        if (clearedHostDecision ==
            HomepagePreferenceOnboardingRuntimeHostTransitionPolicy.ClearedHostDecision.RETRY_REMEMBERED_HOST
        ) {
            releaseRememberedHost()
        }
    }

    /**
     * Retries the remembered activity for the current request. If attachToActivity returns false,
     * the activity is forgotten so it is not retried again; a deferred decor wait counts as
     * success.
     */
    private fun releaseRememberedHost() {
        val request = pendingRequest ?: return
        val activity = rememberedActivity?.get() ?: return
        if (!attachIfAllowed(request, activity)) {
            rememberedActivity = null
        }
    }

    /**
     * Snapshot of the activity at call time. When Broker yields no MainApi, isHome is false.
     */
    private fun collectHostFacts(activity: FragmentActivity): HomepagePreferenceOnboardingHostPolicy.Facts {
        val mainApi = Broker.get().createAgent(MainApi::class.java).get()
        return HomepagePreferenceOnboardingHostPolicy.Facts(
            isResumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED),
            isHome = mainApi?.isHomeActivity(activity) == true,
            isTransientHost = activity is ITransientLifecycleActivity,
            isFinishing = activity.isFinishing,
            isDestroyed = activity.isDestroyed,
            isDecorAttached = activity.window.decorView.isAttachedToWindow,
        )
    }

    // Only the remembered host may keep the policy's decision; any other activity is rejected.
    private fun decideHost(
        activity: FragmentActivity,
        facts: HomepagePreferenceOnboardingHostPolicy.Facts,
        isRemembered: Boolean,
    ): HomepagePreferenceOnboardingHostPolicy.Decision {
        val decision = HomepagePreferenceOnboardingHostPolicy.decide(facts).let {
            if (isRemembered) it else HomepagePreferenceOnboardingHostPolicy.Decision.REJECT
        }
        // The recorded decision is the one left after the remembered filter, so any activity that
        // is not remembered is logged as REJECT.
        recordHostCandidate(activity, decision)
        return decision
    }

    /**
     * Requests match by id only. With no pending request, every request is stale.
     */
    private fun isCurrentRequest(request: PendingRegistrationRequest): Boolean {
        return pendingRequest?.requestId == request.requestId
    }

    /**
     * A request with no phase, or still ATTACHING, counts as not attached. The delay hub is told
     * to skip this session before the request ends.
     */
    private fun expireIfStale(request: PendingRegistrationRequest) {
        if (isCurrentRequest(request) &&
            attachState.phaseOf(request.requestId, request.sessionId) !=
            HomepagePreferenceOnboardingHostAttachState.Phase.ATTACHED
        ) {
            BLog.i(TAG, "runtime preference onboarding request expired")
            HomepageRegistrationOnboardingDelayHub.getInstance().shouldSkipForReason(
                sessionId = request.sessionId,
                reason = "runtime_request_expired",
            )
            terminate(request, "runtime_request_expired")
        }
    }

    /**
     * The callback is read before the reset and then posted, so it runs after all state is
     * cleared. A second terminate for the same request returns early, which means the callback
     * runs at most once.
     */
    private fun terminate(request: PendingRegistrationRequest, reason: String) {
        if (!isCurrentRequest(request)) return
        val terminalCallback = request.terminalCallback
        BLog.i(
            TAG,
            "runtime preference onboarding terminal, reason=$reason, hasCallback=${terminalCallback != null}",
        )
        resetPendingRequest()
        if (terminalCallback != null) {
            mainHandler.post { invokeTerminalCallback(terminalCallback) }
        }
    }

    /**
     * Throwables from the caller's callback are logged and swallowed, so they do not escape the
     * posted message.
     */
    private fun invokeTerminalCallback(callback: () -> Unit) {
        try {
            callback()
        } catch (throwable: Throwable) {
            BLog.w(TAG, "runtime preference onboarding terminal callback failed", throwable)
        }
    }

    /**
     * Request, callback and remembered activity are cleared first, so later checks see no current
     * request. attachedActivity stays until attachState decides: ENQUEUE removes the fragment,
     * NO_HOST drops the reference, and the other two leave it.
     */
    private fun resetPendingRequest() {
        val request = pendingRequest
        val callback = pendingCallback
        pendingRequest = null
        pendingCallback = null
        rememberedActivity = null
        if (callback != null) {
            AppActivityRecorder.removeLifecycleCallback(callback)
        }
        if (request == null) return
        when (attachState.removalDecision(request.requestId, request.sessionId)) {
            HomepagePreferenceOnboardingHostAttachState.RemovalDecision.ENQUEUE -> {
                enqueueHostRemoval(request, attachedActivity?.get())
            }
            HomepagePreferenceOnboardingHostAttachState.RemovalDecision.NO_HOST -> {
                attachedActivity = null
            }
            HomepagePreferenceOnboardingHostAttachState.RemovalDecision.WAIT_FOR_ATTACH,
            HomepagePreferenceOnboardingHostAttachState.RemovalDecision.ALREADY_REMOVING -> Unit
        }
    }

    /**
     * Unlike tryHostActivity, this uses the real remembered flag, so any activity other than
     * rememberedActivity is rejected.
     */
    private fun attachIfAllowed(
        request: PendingRegistrationRequest,
        activity: FragmentActivity,
    ): Boolean {
        if (!isCurrentRequest(request)) return false
        val facts = collectHostFacts(activity)
        return attachToActivity(
            request = request,
            activity = activity,
            decision = decideHost(activity, facts, isRemembered = rememberedActivity?.get() === activity),
        )
    }

    /**
     * With no activity, or when the removal cannot be enqueued, removal finishes at once.
     * Otherwise finishHostRemoval runs from the fragment's detach callback.
     */
    private fun enqueueHostRemoval(
        request: PendingRegistrationRequest,
        activity: FragmentActivity?,
    ) {
        if (activity == null) {
            finishHostRemoval(request, activity = null)
            return
        }
        val enqueued = HomepagePreferenceOnboardingRuntimeHostFragment.enqueueRemoval(
            activity = activity,
            sessionId = request.sessionId,
            detachedCallback = { finishHostRemoval(request, activity) },
        )
        if (!enqueued) {
            finishHostRemoval(request, activity)
        }
    }

    /**
     * Acts only while attachState records a removal for this request. It clears the host reference
     * when it still points at this activity, or always when no activity is given. It then retries
     * the remembered host for whichever request is pending now.
     */
    private fun finishHostRemoval(
        request: PendingRegistrationRequest,
        activity: FragmentActivity?,
    ) {
        if (!attachState.isRemovalRequested(request.requestId, request.sessionId)) {
            return
        }
        if (activity != null) {
            if (attachedActivity?.get() === activity) {
                attachedActivity = null
            }
        } else {
            attachedActivity = null
        }
        releaseRememberedHost()
    }

    /**
     * Maps each decision one-to-one to a crash evidence event owned by the onboarding host.
     */
    private fun recordHostCandidate(
        activity: Activity,
        decision: HomepagePreferenceOnboardingHostPolicy.Decision,
    ) {
        val event = when (decision) {
            HomepagePreferenceOnboardingHostPolicy.Decision.ATTACH ->
                HomepageComposeCrashEvidenceEvent.HOST_CANDIDATE_ATTACH
            HomepagePreferenceOnboardingHostPolicy.Decision.WAIT_FOR_DECOR ->
                HomepageComposeCrashEvidenceEvent.HOST_CANDIDATE_WAIT
            HomepagePreferenceOnboardingHostPolicy.Decision.REJECT ->
                HomepageComposeCrashEvidenceEvent.HOST_CANDIDATE_REJECT
        }
        HomepageComposeCrashEvidence.recordEvent(
            owner = HomepageComposeCrashEvidenceOwner.ONBOARDING_HOST,
            event = event,
            activity = activity,
        )
    }

    private const val TAG = "PippitHomepage"
}
