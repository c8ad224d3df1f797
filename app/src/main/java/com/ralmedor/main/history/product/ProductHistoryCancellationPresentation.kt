/*
 * Tracks which product-history generations belong to a canceled agent run and rewrites their
 * records so they show as canceled. applyCancellation learns runs from the record itself and from
 * UnifiedAgentRunCancellationUpdates and stores them through storeRun. It then overlays any stored
 * run whose run and thread ids match the record. latestById freezes the record first shown as
 * canceled, so later updates for that run keep its content. clear, applyCancellation and storeRun
 * are synchronized on the object, which guards the two plain maps, while getRunStatus reads only
 * the concurrent map.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRunCancellationUpdates
import com.mimenix.core.context.SPIService
import java.util.concurrent.ConcurrentHashMap

internal object ProductHistoryCancellationPresentation {
    /**
     * One cancel run per key from buildScopedKey; getRunStatus reads it without taking the lock.
     */
    private val runs = ConcurrentHashMap<String, ProductHistoryCancelRun>()
    /**
     * Insertion-ordered, so the first key is the one inserted earliest; putting an existing key
     * again keeps its original place.
     */
    private val latest = LinkedHashMap<String, ProductHistoryRawRecord>()
    private val latestById = mutableMapOf<String, ProductHistoryRawRecord>()

    @Synchronized
    fun clear() {
        runs.clear()
        latest.clear()
        latestById.clear()
    }

    fun getRunStatus(generateId: String): String? {
        return runs[buildScopedKey(generateId)]?.let { UnifiedAgentCancelPresentation.getStatusText(it.commerceReturnStatus) }
    }

    fun getStatusOrDefault(generateId: String): String {
        // With no stored run, the text for a null return status is used.
        return getRunStatus(generateId) ?: UnifiedAgentCancelPresentation.getStatusText(null)
    }

    // Keys are scoped per account so runs of different users never mix.
    private fun buildScopedKey(generateId: String): String {
        return "${SPIService.get<IAccountService>().userId}:$generateId"
    }

    @Synchronized
    fun applyCancellation(record: ProductHistoryRawRecord): ProductHistoryRawRecord {
        val key = buildScopedKey(record.generateId)
        // Snake-case keys win over camel-case ones, and a blank value counts as missing.
        val threadId = (record.commercialInfo["thread_id"] ?: record.commercialInfo["threadId"])
            ?.ifBlank { null }
        val runId = (record.commercialInfo["run_id"] ?: record.commercialInfo["runId"])
            ?.ifBlank { null }
        // The record alone proves a cancellation only when it has both ids and either a CANCELED
        // status or run_state "5".
        if (
            threadId != null
            && runId != null
            && (record.status == ProductHistoryStatus.CANCELED || record.commercialInfo["run_state"] == "5")
        ) {
            storeRun(
                record.generateId,
                ProductHistoryCancelRun(
                    threadId = threadId,
                    runId = runId,
                    state = 5,
                    commerceReturnStatus = record.commercialInfo["commerce_return_status"]?.toIntOrNull(),
                )
            )
        }
        val crossTabRun = UnifiedAgentRunCancellationUpdates.findRun(
            userId = SPIService.get<IAccountService>().userId?.toLongOrNull() ?: 0L,
            threadId = threadId,
            runId = runId
        )
        if (crossTabRun != null) {
            storeRun(
                record.generateId,
                ProductHistoryCancelRun(
                    threadId = crossTabRun.threadId,
                    runId = crossTabRun.runId,
                    state = 5,
                    commerceReturnStatus = crossTabRun.commerceReturnStatus
                )
            )
        }
        // A stored run whose ids differ from the record's leaves the record unchanged.
        val run = runs[key]?.takeIf { matchesRun(record, it) }
        if (run != null) {
            // Only the first record seen for a matching run is kept, so the returned copy keeps
            // that content even while incoming records change.
            latestById[key] = latestById[key] ?: record
            val canceledRecord = latestById[key] ?: record
            return canceledRecord.copy(
                status = ProductHistoryStatus.CANCELED,
                errMsg = UnifiedAgentCancelPresentation.getStatusText(run.commerceReturnStatus),
                commercialInfo = canceledRecord.commercialInfo + mapOf(
                    "run_state" to "5",
                    "state" to "canceled"
                )
            )
        }
        latest[key] = record
        // Evicting a key also drops its frozen record, but runs is never trimmed here.
        while (latest.size > 256) {
            latest.keys.first().also {
                latest.remove(it)
                latestById.remove(it)
            }
        }
        return record
    }

    private fun matchesRun(record: ProductHistoryRawRecord, run: ProductHistoryCancelRun): Boolean {
        // Uses the same key fallback as applyCancellation, but blank ids are compared as they are
        // instead of being treated as missing.
        val runId = record.commercialInfo["run_id"] ?: record.commercialInfo["runId"]
        if (runId != run.runId) {
            return false
        }
        val threadId = record.commercialInfo["thread_id"] ?: record.commercialInfo["threadId"]
        return threadId == run.threadId
    }

    @Synchronized
    fun storeRun(generateId: String?, run: ProductHistoryCancelRun) {
        if (generateId.isNullOrBlank()) {
            return
        }
        val key = buildScopedKey(generateId)
        // Only a stored run with the same run and thread ids counts here, so a different run is
        // replaced without the range checks below.
        val canceledRun = runs[key]?.takeIf { it.runId == run.runId && it.threadId == run.threadId }
        if (canceledRun == null) {
            // A new run drops the record frozen for the old one.
            latestById.remove(key)
        }
        // If the latest record already belongs to this run, it becomes the frozen record.
        val recordById = latest[key]?.takeIf { matchesRun(it, run) }
        if (recordById != null && !latestById.containsKey(key)) {
            latestById[key] = recordById
        }
        // A stored run in a later status range is not replaced by one outside that range.
        if (canceledRun?.commerceReturnStatus in 3 until 7 && run.commerceReturnStatus !in 3 until 7) {
            return
        }
        // Example: stored 2 with incoming null is stopped here and keeps 2, stored 4 with incoming
        // 2 is stopped by the check above, and stored 2 with incoming 4 passes both checks and is
        // replaced.
        if (canceledRun?.commerceReturnStatus in 1 until 7 && run.commerceReturnStatus !in 1 until 7) {
            return
        }
        runs[key] = run
    }
}
