/*
 * Keeps only inspiration ids not seen before, passes them to an optional callback and, while a
 * source key is set, queues them to be sent as client events. Queued ids go out in requests of at
 * most 20, either at once when 20 build up or after a 500 ms delay, on the IO dispatcher; failures
 * are only logged. updateSource and updateScope clear the seen ids, the queue and any pending
 * flush, so ids can be reported again under the new scope.
 */
package com.bytedance.ralmedor.inspiration.list

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.SendClientEventRequest
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

class InspirationExposureTracker(
    private var tabId: Int,
    private val scope: CoroutineScope
) {

    private var flushJob: Job? = null
    private var sourceKey: String? = null
    private var exposureCallback: ((List<String>) -> Unit)? = null

    /**
     * Holds every non-empty id accepted since the last reset, so each id is reported once per
     * scope.
     */
    private val sentIds = HashSet<String>()
    private val pendingIds = ArrayList<String>()
    private var scopeId: String = UUID.randomUUID().toString()

    fun setExposureCallback(callback: ((List<String>) -> Unit)?) {
        exposureCallback = callback
    }

    fun trackExposures(inspirationIds: List<String>): List<String> {
        // HashSet.add returns false for a repeat, so duplicates within the same list are dropped
        // too; empty ids are skipped and never recorded.
        val newIds = inspirationIds.filter { it.isNotEmpty() && sentIds.add(it) }
        if (newIds.isEmpty()) return emptyList()
        exposureCallback?.invoke(newIds)
        val currentSource = sourceKey
        // With no source, the ids are still marked as seen and passed to the callback, but they
        // are never queued.
        if (currentSource.isNullOrEmpty()) {
            return newIds
        }
        pendingIds.addAll(newIds)
        if (pendingIds.size >= 20) {
            flush()
        } else {
            scheduleFlush()
        }
        return newIds
    }

    fun updateSource(secUserId: String?) {
        if (secUserId.isNullOrEmpty()) {
            if (sourceKey == null) return
            resetState(UUID.randomUUID().toString(), null)
            return
        }
        // A source of "abc" gives the scope id "http:abc".
        val nextScopeId = "http:$secUserId"
        if (nextScopeId == scopeId && secUserId == sourceKey) return
        resetState(nextScopeId, secUserId)
    }

    fun updateScope(exposureScopeId: String, sourceKey: String?) {
        if (exposureScopeId.isEmpty()) return
        if (exposureScopeId == this.scopeId && sourceKey == this.sourceKey) return
        resetState(exposureScopeId, sourceKey)
    }

    fun flush() {
        flushJob?.cancel()
        flushJob = null
        val currentSource = sourceKey
        if (currentSource.isNullOrEmpty() || pendingIds.isEmpty()) return
        // Send at most 20 ids per request; the rest is flushed later
        val batch = ArrayList(pendingIds.take(20))
        // Removes exactly batch.size ids from the front of the queue, which are the ids copied
        // into the batch.
        batch.forEach { _ ->
            pendingIds.removeAt(0)
        }
        scope.launch(Dispatchers.IO) {
            runCatching {
                InspirationDataFetchService.sendClientEvent(
                    SendClientEventRequest(
                        tab = tabId,
                        eventType = 1,
                        inspirationIDList = batch,
                        sessionID = currentSource
                    )
                )
            }.onFailure {
                BLog.logThrowableWithMessage(TAG, "send_client_event failed, tab=$tabId", it)
            }
        }
        if (pendingIds.isNotEmpty()) {
            scheduleFlush()
        }
    }

    private fun scheduleFlush() {
        // A running timer is not restarted, so the 500 ms counts from the first unsent id.
        if (flushJob?.isActive == true) return
        flushJob = scope.launch {
            delay(500)
            // Cleared first so that flush does not cancel the coroutine it runs in, and so that
            // scheduleFlush can start a new job for leftover ids.
            flushJob = null
            flush()
        }
    }

    private fun resetState(nextScopeId: String, nextSourceKey: String?) {
        flushJob?.cancel()
        flushJob = null
        pendingIds.clear()
        sentIds.clear()
        scopeId = nextScopeId
        sourceKey = nextSourceKey
    }

    companion object {
        private const val TAG = "InspirationExposureTracker"
    }
}
