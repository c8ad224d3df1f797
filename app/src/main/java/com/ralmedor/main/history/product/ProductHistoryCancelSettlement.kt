/*
 * Drives cancelled generation runs in product history to a settled state by polling
 * repository.abortRun until a run reports state 5. Runs are then stored for presentation, credits
 * history is synced, and the record and commercial data are refreshed. Two entry points start
 * polling: restoreRecords, for canceled records loaded from history, and recordRun, for runs
 * reported directly, which feeds startSettlement through the shared pendingRuns map. Every job
 * captures the generation counter and the account updateTime snapshot, and stops once either has
 * changed or the instance is inactive.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.GenerationCancelSettlementTelemetry
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPolicy
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentCancelPresentation
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductHistoryCancelSettlement(
  private var repository: ProductHistoryRepository,
  private val scope: CoroutineScope,
  private var refreshCommercialData: suspend () -> Unit,
  private var refreshRecord: suspend (String, Boolean) -> Unit,
  private var showToast: (String) -> Unit,
) {
  /**
   * The account service is resolved once per instance. Its updateTime is compared with
   * accountVersion before each step, so a changed value halts all work until reset captures the
   * new value.
   */
  private var accountService = Broker.get().createAgent(IAccountService::class.java).e() as IAccountService
  private var accountVersion = accountService.updateTime
  private var active = false
  /**
   * reset and setActive increment this. Jobs compare it with the value they captured, so work that
   * outlives a reset or an active toggle returns at its next check.
   */
  private var generation = 0
  private val jobs = LinkedHashMap<String, Job>()
  /**
   * Holds "restore:thread:run" keys so a run is restored once until reset or setActive clears the
   * set.
   */
  private val restoredKeys = LinkedHashSet<String>()

  fun deactivate() {
    setActive(false)
  }

  /**
   * Does not change active. It also empties the companion pendingRuns, which every instance
   * shares.
   */
  fun reset() {
    generation += 1
    restoredKeys.clear()
    jobs.values.forEach { it.cancel() }
    jobs.clear()
    pendingRuns.clear()
    ProductHistoryCancellationPresentation.clear()
    accountVersion = accountService.updateTime
  }

  fun restoreRecords(records: List<ProductHistoryRawRecord>) {
    // Does nothing while inactive or after an account change, so records are only restored for the
    // account captured in accountVersion.
    if (!active || accountService.updateTime != accountVersion) {
      return
    }
    val expectedGeneration = generation
    records.filter { it.status == ProductHistoryStatus.CANCELED }
      .forEach { record ->
        val maps = listOf(
          record.commercialInfo,
          record.businessInfo,
          record.output,
          record.rawPayload,
        )
        // The first map holding a non-blank id wins.
        val threadId = maps.firstNotNullOfOrNull { payload ->
          ((payload["thread_id"] as String?) ?: (payload["threadId"] as String?))?.takeIf { it.isNotBlank() }
        } ?: return@forEach
        val runId = maps.firstNotNullOfOrNull { payload ->
          ((payload["run_id"] as String?) ?: (payload["runId"] as String?))?.takeIf { it.isNotBlank() }
        } ?: return@forEach
        // For example, threadId "t1" and runId "r9" give "restore:t1:r9". A record repeating that
        // pair is skipped by restoredKeys.
        val key = "restore:$threadId:$runId"
        if (!restoredKeys.add(key)) {
          return@forEach
        }
        // A failed result, other than a coroutine cancellation, leaves current null, so the loop
        // waits and retries.
        jobs[key] = scope.launch {
          var delayMs = 2000L
          if (expectedGeneration != generation || !active || accountService.updateTime != accountVersion) {
            return@launch
          }
          var result = repository.abortRun(threadId, runId)
          // Polls until the run reports state 5, backing off between attempts.
          while (true) {
            val error = result.exceptionOrNull()
            if (error is CancellationException) {
              throw error
            }
            val current = result.getOrNull()
            if (expectedGeneration != generation || !active || accountService.updateTime != accountVersion) {
              return@launch
            }
            // Refresh failures are swallowed so one failed refresh does not rethrow out of the
            // job. Cancellation is still propagated.
            if (current != null && current.state == 5) {
              recordRun(current, record.generateId)
              try {
                if (UnifiedAgentCancelPresentation.isInProgressStatus(current.commerceReturnStatus)) {
                  refreshCommercialData()
                }
                refreshRecord(record.generateId, false)
              } catch (e: Throwable) {
                if (e is CancellationException) {
                  throw e
                }
              }
              return@launch
            }
            // The first wait is 2000 ms. capDelay supplies each later wait.
            delay(delayMs)
            delayMs = UnifiedAgentCancelPolicy.capDelay(delayMs)
            if (expectedGeneration != generation || !active || accountService.updateTime != accountVersion) {
              return@launch
            }
            result = repository.abortRun(threadId, runId)
          }
        }
      }
  }

  fun setActive(value: Boolean) {
    if (active == value) {
      return
    }
    active = value
    generation += 1
    restoredKeys.clear()
    jobs.values.forEach { it.cancel() }
    jobs.clear()
    // Only pending keys with the current accountVersion prefix are resumed, because pendingRuns is
    // shared and may hold runs recorded under another account snapshot.
    if (value && accountService.updateTime == accountVersion) {
      pendingRuns.keys
        .filter { it.startsWith("$accountVersion:") }
        .forEach(::startSettlement)
    }
  }

  fun recordRun(run: ProductHistoryCancelRun, generateId: String?) {
    if (accountService.updateTime != accountVersion) {
      return
    }
    ProductHistoryCancellationPresentation.storeRun(generateId, run)
    syncCreditsHistory(accountVersion, run)
    // With accountVersion 42, thread "t1" and run "r9", the key is "42:t1:r9", which is the form
    // setActive filters on.
    val key = "$accountVersion:${run.threadId}:${run.runId}"
    // When isInProgressStatus accepts the status, the run is not queued, and any settlement job
    // for it is cancelled.
    if (UnifiedAgentCancelPresentation.isInProgressStatus(run.commerceReturnStatus)) {
      pendingRuns.remove(key)
      jobs.remove(key)?.cancel()
      return
    }
    pendingRuns[key] = Pending(run, generateId)
    if (active) {
      startSettlement(key)
    }
  }

  private fun startSettlement(key: String) {
    // Entries stay in jobs after their coroutine ends, so a key gets only one job until reset or
    // setActive clears the map.
    if (jobs.containsKey(key)) {
      return
    }
    val pending = pendingRuns[key] ?: return
    val expectedGeneration = generation
    jobs[key] = scope.launch {
      var delayMs = 2000L
      // Unlike restore jobs, settlement waits before its first abortRun call.
      delay(delayMs)
      delayMs = UnifiedAgentCancelPolicy.capDelay(delayMs)
      if (accountService.updateTime != accountVersion) {
        return@launch
      }
      var result = repository.abortRun(
        pending.run.threadId ?: "",
        pending.run.runId ?: "",
      )
      // The loop condition re-checks active and generation on each pass, so deactivation ends
      // polling after the current wait.
      while (active && expectedGeneration == generation && accountService.updateTime == accountVersion) {
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
          throw error
        }
        val current = result.getOrNull()
        if (current != null) {
          // Any returned state other than 5 ends the job and leaves the key in pendingRuns.
          if (current.state != 5) {
            return@launch
          }
          ProductHistoryCancellationPresentation.storeRun(pending.generateId, current)
          syncCreditsHistory(accountVersion, current)
          GenerationCancelSettlementTelemetry.recordSettlement(
            "${current.threadId}:${current.runId}",
            current.commerceReturnStatus,
            "asset_history",
          )
          // While the status is not accepted by isInProgressStatus, the record is refreshed and
          // polling continues.
          if (!UnifiedAgentCancelPresentation.isInProgressStatus(current.commerceReturnStatus)) {
            try {
              pending.generateId?.let { refreshRecord(it, false) }
            } catch (e: Throwable) {
              if (e is CancellationException) {
                throw e
              }
            }
          }
          // An accepted status is final: the key leaves pendingRuns, a toast shows the status
          // text, and commercial data and the record are refreshed.
          if (UnifiedAgentCancelPresentation.isInProgressStatus(current.commerceReturnStatus)) {
            pendingRuns.remove(key)
            showToast(UnifiedAgentCancelPresentation.getStatusText(current.commerceReturnStatus))
            try {
              refreshCommercialData()
              pending.generateId?.let { refreshRecord(it, false) }
            } catch (e: Throwable) {
              if (e is CancellationException) {
                throw e
              }
            }
            return@launch
          }
        }
        delay(delayMs)
        delayMs = UnifiedAgentCancelPolicy.capDelay(delayMs)
        if (accountService.updateTime != accountVersion) {
          return@launch
        }
        result = repository.abortRun(
          pending.run.threadId ?: "",
          pending.run.runId ?: "",
        )
      }
    }
  }

  private data class Pending(
    val run: ProductHistoryCancelRun,
    val generateId: String?,
  )

  private companion object {
    /**
     * A companion object keeps pending runs across instances. Keys carry the accountVersion prefix
     * to separate accounts.
     */
    val pendingRuns = LinkedHashMap<String, Pending>()
  }
}
