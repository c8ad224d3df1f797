/*
 * Runs a cold-start popup queue on one background coroutine. start launches a job that walks the
 * configured popups in order, shows each on the main thread and suspends until its state changes,
 * then tears the queue down. Waiting relies on a state listener that is cleared again afterwards.
 * In SINGLE mode the first closed popup ends the run; otherwise the run ends once the index passes
 * the list end, notifying the completion listener at most once per run with the last closed popup
 * id, or null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Popup manager for coldstart scenario.
 */
object ColdStartPopupManager {
    private const val TAG = "ColdStartPopupManager"

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and its other coroutines.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val configs = mutableListOf<ColdPopConfig>()
    private var scheduleJob: Job? = null
    private var startMode: PopStartMode = PopStartMode.QUEUE
    /**
     * Reset when each run's job starts, so the completion listener fires at most once per run.
     */
    private var completionNotified = false
    private var closedPopId: String? = null
    private var currentPopId: String? = null

    /**
     * Current status
     */
    var isActive: Boolean = false
        private set
    var isStarted: Boolean = false
        private set

    private var displayListener: ((String?) -> Unit)? = null

    fun setDisplayCompletedListener(listener: (String?) -> Unit) {
        displayListener = listener
    }

    private fun notifyPopupDisplayCompleted() {
        if (completionNotified) return
        completionNotified = true
        val popId = closedPopId
        // The id is read before launching, so later changes to closedPopId do not affect what the
        // listener receives on the main thread.
        scope.launch(Dispatchers.Main) {
            displayListener?.invoke(popId)
        }
    }

    /**
     * Start, process the popups in the queue in [configs] one by one.
     */
    fun start(mode: PopStartMode) {
        // isStarted is set even when a run is already active; that early return keeps the current
        // mode and job.
        isStarted = true
        if (isActive) return

        startMode = mode

        scheduleJob?.cancel()
        scheduleJob = scope.launch {
            try {
                isActive = true
                completionNotified = false
                closedPopId = null
                processBizQueue()
            } finally {
                // This runs on normal end and on cancellation; the queue is emptied, so setConfigs
                // is needed before the next start has anything to show.
                configs.forEach { it.popDelegate.cancelCurrentTrace() }
                configs.clear()
                isStarted = false
                isActive = false
                currentPopId = null
            }
        }
    }

    /**
     * Update the queue of popups.
     */
    fun setConfigs(config: List<ColdPopConfig>) {
        configs.clear()
        configs.addAll(config)
    }

    private suspend fun processBizQueue() {
        // The index advances only once a popup is finished, so NEED_SHOW and SHOWING re-read the
        // same config, e.g. NEED_SHOW, then SHOWING and wait, then CLOSED, then i++.
        var i = 0
        var config = configs.getOrNull(i)
        while (true) {
            if (config == null) {
                currentPopId = null
                notifyPopupDisplayCompleted()
                break
            }
            val bizPop = config.popDelegate
            currentPopId = bizPop.bizId

            when (bizPop.state) {
                ColdStartPopState.NEED_SHOW -> {
                    bizPop.finishCurrentTrace()
                    withContext(Dispatchers.Main) {
                        bizPop.runPendingShow()
                    }
                    // If the show did not reach SHOWING, the loop re-dispatches on the new state
                    // without waiting.
                    if(bizPop.state == ColdStartPopState.SHOWING) {
                        waitBizStateChanged(bizPop)
                    }
                }
                ColdStartPopState.PENDING -> {
                    val timeOut = config.timeOut
                    // A negative timeout waits without limit; with 3000 the popup gets 3 seconds
                    // to change state before being skipped, while a change in time keeps the same
                    // index for re-evaluation.
                    val proceed = if (timeOut < 0) {
                        waitBizStateChanged(bizPop)
                        false
                    } else {
                        withTimeoutOrNull(timeOut.toLong()) {
                            waitBizStateChanged(bizPop)
                            false
                        } ?: run {
                            // Timed out while pending: drop the listener, report it and move on
                            bizPop.addStateListener(null)
                            ColdStartPopupTracker.reportTimeoutSkip(bizPop.bizId, timeOut)
                            bizPop.onPendingTimeout()
                            true
                        }
                    }
                    if (proceed) i++
                }
                ColdStartPopState.SHOWING -> {
                    waitBizStateChanged(bizPop)
                }
                ColdStartPopState.CLOSED -> {
                    if (startMode == PopStartMode.SINGLE) {
                        closedPopId = bizPop.bizId
                        notifyPopupDisplayCompleted()
                        // The job stays active for two more seconds before the finally block
                        // resets the state.
                        delay(2_000L)
                        break
                    }
                    i++
                    bizPop.markDestroyed()
                }
                else -> {
                    // Any other state skips the popup and marks it destroyed.
                    i++
                    bizPop.markDestroyed()
                }
            }
            config = configs.getOrNull(i)
        }
    }

    /**
     * Waiting for the current biz state to change
     */
    private suspend fun waitBizStateChanged(biz: ColdPopInterface) {
        val oldState = biz.state
        try {
            withContext(Dispatchers.Default) {
                val deferred = CompletableDeferred<Unit>()
                biz.addStateListener { newState ->
                    if (newState != oldState)
                        deferred.complete(Unit)
                }
                // Checked again after registering, to catch a change that happened before the
                // listener existed.
                if (biz.state != oldState) deferred.complete(Unit)
                deferred.await()
            }
        } finally {
            // Cleared even when the wait is cancelled or timed out.
            biz.addStateListener(null)
        }
        if (biz.state == ColdStartPopState.CLOSED) {
            closedPopId = biz.bizId
        }
    }
}
