package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import com.lemon.clipmonetize.infra.foundation.randomUuid

/**
 * Base of the popups that ColdStartPopupManager queues at cold start. A popup starts PENDING. Its
 * owner either asks to show it (NEED_SHOW; while the manager's queue runs, the show waits until the
 * manager reaches this popup, otherwise it runs at once) or says there is nothing to show (NO_NEED).
 * A shown popup ends with markClosed.
 */
abstract class BaseColdPopDelegate(
    private val popupId: String,
) : ColdPopInterface {

    override val bizId: String
        get() = popupId

    @Volatile
    final override var state: ColdStartPopState = ColdStartPopState.PENDING
        private set

    private var stateListener: ((ColdStartPopState) -> Unit)? = null
    private var pendingShow: (() -> Unit)? = null
    private var currentTraceId: String? = null
    private val traceMarkers = mutableListOf<String>()

    override fun addStateListener(callback: ((ColdStartPopState) -> Unit)?) {
        stateListener = callback
    }

    /** Whether this popup may be shown now; a popup that says no is marked NO_NEED. */
    open fun ensureTraceId(): Boolean = true

    /** Asks to show the popup; show runs on the caller's thread when it is not held for the queue. */
    fun showSuspend(show: () -> Unit) {
        if (!ensureTraceId()) {
            markNoNeed()
            return
        }
        synchronized(this) {
            if (ColdStartPopupManager.isActive) {
                pendingShow = show
                updateState(ColdStartPopState.NEED_SHOW)
                return
            }
        }
        updateState(ColdStartPopState.SHOWING)
        show()
    }

    fun showSuspendTraced(traceId: String, show: () -> Unit) {
        synchronized(this) { currentTraceId = traceId }
        showSuspend(show)
    }

    /** A traced show is refused when another trace already owns this popup or it has ended. */
    fun showSyncTraced(traceId: String, display: () -> Unit): Boolean {
        synchronized(this) {
            val owner = currentTraceId
            if (owner != null && owner != traceId) return false
            if (state == ColdStartPopState.CLOSED || state == ColdStartPopState.NO_NEED) return false
        }
        showSuspendTraced(traceId, display)
        return state != ColdStartPopState.NO_NEED
    }

    fun enqueueSync(display: () -> Unit) = showSuspend(display)

    /** The traced show under the name the resource-position popups use. */
    fun enqueueTracedShow(traceId: String, show: () -> Unit) = showSuspendTraced(traceId, show)

    /** Starts a new trace for this popup and makes it the current one; returns its id. */
    fun beginPopupTraceFromNative(): String {
        val traceId = randomUuid()
        synchronized(this) {
            currentTraceId = traceId
            traceMarkers.clear()
        }
        return traceId
    }

    /** [beginPopupTraceFromNative] in the form the credits popups call, with the popup's name. */
    fun beginTrace(popupId: String): String = beginPopupTraceFromNative()

    /** The popup under traceId was closed; false when another trace owns the popup now. */
    fun onClosedIfCurrentFromNative(traceId: String?): Boolean {
        synchronized(this) {
            if (traceId == null || traceId != currentTraceId) return false
        }
        finishCurrentTrace()
        markClosed()
        return true
    }

    /** The popup under traceId will not show after all; false when another trace owns it now. */
    fun giveUpShowIfCurrentFromNative(traceId: String?): Boolean {
        synchronized(this) {
            if (traceId == null || traceId != currentTraceId) return false
        }
        cancelCurrentTrace()
        markNoNeed()
        return true
    }

    /** Reserves the popup for content shown later under traceId; false when the popup has ended. */
    fun showDeferredContent(traceId: String): Boolean = synchronized(this) {
        if (state == ColdStartPopState.CLOSED || state == ColdStartPopState.NO_NEED) {
            false
        } else {
            currentTraceId = traceId
            updateState(ColdStartPopState.SHOWING)
            true
        }
    }

    /** Records a marker on the current trace; false when traceId is not the current trace. */
    fun markTraceMarker(traceId: String, marker: String): Boolean {
        synchronized(this) {
            if (traceId != currentTraceId) return false
            traceMarkers += marker
            return true
        }
    }

    /** The popup's first frame under traceId, as the popup performance bridge reports it. */
    fun markFirstFrameForTraceFromNative(traceId: String, markerSource: String): Boolean =
        markTraceMarker(traceId, markerSource)

    /**
     * Hands over the trace of a show still held for the queue, dropping the held show (whoever
     * takes the trace shows the popup); null when no show is held.
     */
    fun flushPendingTraces(): String? = synchronized(this) {
        if (pendingShow == null) null else currentTraceId.also { pendingShow = null }
    }

    /** Whether traceId is this popup's current trace. */
    fun hasActiveTrace(traceId: String): Boolean = synchronized(this) { traceId == currentTraceId }

    /** The manager reached this popup: the trace that asked for it is done. */
    fun finishCurrentTrace() {
        synchronized(this) {
            currentTraceId = null
            traceMarkers.clear()
        }
    }

    fun cancelCurrentTrace() {
        synchronized(this) {
            currentTraceId = null
            traceMarkers.clear()
            pendingShow = null
        }
    }

    /** Runs the held show; with none held the popup has nothing to show. */
    fun runPendingShow() {
        val show = synchronized(this) { pendingShow.also { pendingShow = null } }
        if (show == null) {
            markNoNeed()
            return
        }
        updateState(ColdStartPopState.SHOWING)
        show()
    }

    /** The manager stopped waiting for this popup; it no longer shows this cold start. */
    open fun onPendingTimeout() {
        markNoNeed()
    }

    /** The manager is done with this popup; listeners and held work are dropped. */
    fun markDestroyed() {
        synchronized(this) {
            stateListener = null
            pendingShow = null
            currentTraceId = null
            traceMarkers.clear()
        }
    }

    fun markClosed() = updateState(ColdStartPopState.CLOSED)

    fun markNoNeed() {
        synchronized(this) { pendingShow = null }
        updateState(ColdStartPopState.NO_NEED)
    }

    private fun updateState(newState: ColdStartPopState) {
        state = newState
        stateListener?.invoke(newState)
    }
}
