/*
 * Keeps a map of per-project canvas previews that lives outside the class, reading it through
 * current and writing it through update, and fills entries from a remote history request.
 * requestPreview opens or closes a preview and starts a load when one is needed. startLoad runs
 * one coroutine per id and records it in pendingJobs; a result is applied only if that job is
 * still the recorded one and the generation and cache key have not changed. reset clears the map
 * and all jobs whenever the account or develop settings behind buildCacheKey change.
 */
package com.ralmedor.main.history.product

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.ListUserHistoryRequest
import com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin.rpc.AgentService
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.core.context.getHostEnv
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.Locale

internal class ProductHistoryCanvasPreviewLoader(
    private val scope: CoroutineScope,
    private val current: () -> Map<Long, ProductHistoryCanvasPreview>,
    private val update: (Map<Long, ProductHistoryCanvasPreview>) -> Unit,
) {
    /**
     * Maps each project id to the one job whose result may still be applied; a running job
     * compares itself with this entry by identity before it writes.
     */
    private val pendingJobs = linkedMapOf<Long, Job>()

    // Bumped on every reset so that results of older requests are dropped
    private var generation = 0

    // Account and environment the current previews were loaded for
    private var cacheKey = buildCacheKey()

    fun invalidateIfKeyChanged() {
        if (cacheKey != buildCacheKey()) {
            reset()
        }
    }

    fun reset() {
        // Incrementing first means a coroutine that finishes before its cancellation takes effect
        // sees a different generation and drops its result.
        generation++
        pendingJobs.values.forEach { it.cancel() }
        pendingJobs.clear()
        cacheKey = buildCacheKey()
        update(emptyMap())
    }

    /**
     * Refetches only expanded previews, and passes force so that a job already running for an id
     * is replaced rather than reused.
     */
    fun reloadLoadedPreviews() {
        invalidateIfKeyChanged()
        val loadedIds = current()
            .filterValues { it.expanded }
            .keys
        loadedIds.forEach { id -> startLoad(id, force = true) }
    }

    fun requestPreview(id: Long, force: Boolean) {
        invalidateIfKeyChanged()
        // Non-positive ids are ignored, though the key check above still runs for them.
        if (id <= 0L) return
        val preview = current()[id] ?: ProductHistoryCanvasPreview()
        // A call without force on an open preview closes it; its loaded threads stay in the map,
        // so reopening it later shows them without a new request.
        if (preview.expanded && !force) {
            updatePreview(id, preview.copy(expanded = false))
            return
        }
        val expanded = preview.copy(expanded = true)
        updatePreview(id, expanded)
        // force only decides whether a load starts; startLoad gets force = false, so a running job
        // is kept. Example: requestPreview(7, true) on a loaded preview calls startLoad(7, false),
        // which returns early if the job for 7 is still active.
        if (!expanded.loaded || force) {
            startLoad(id, force = false)
        }
    }

    private fun startLoad(id: Long, force: Boolean) {
        if (!force && pendingJobs[id]?.isActive == true) return
        pendingJobs.remove(id)?.cancel()
        // With no entry the preview was reset or never requested, so nothing is loaded.
        val preview = current()[id] ?: return
        val requestGeneration = generation
        val requestCacheKey = cacheKey
        // A preview that is already loaded keeps its old threads on screen during a refresh, with
        // no loading flag set.
        if (!preview.loaded) updatePreview(id, preview.copy(loading = true, failed = false))
        // The lazy start lets the job be stored in pendingJobs before its body runs, so the
        // identity checks inside the body find it.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val requestJob = coroutineContext[Job]
            try {
                val data = withTimeout(15_000) {
                    withContext(Dispatchers.IO) {
                        AgentService.listUserHistoryContract.request(
                            ListUserHistoryRequest(
                                projectID = id,
                                pageSize = 5,
                                pageToken = "1",
                                scopes = listOf("base"),
                            ),
                        ).getOrThrow().data ?: error("\u9879\u76ee\u5bf9\u8bdd\u54cd\u5e94\u7f3a\u5931")
                    }
                }
                val threads = checkNotNull(data.threads) { "\u9879\u76ee\u5bf9\u8bdd\u5217\u8868\u7f3a\u5931" }
                val hasMore = checkNotNull(data.hasMore) { "\u9879\u76ee\u5bf9\u8bdd\u5206\u9875\u4fe1\u606f\u7f3a\u5931" }
                // A further page must come with a token, and every thread must belong to this
                // project and have an id; if any check fails, the exception goes to the failure
                // path below.
                require(!hasMore || !data.nextPageToken.isNullOrBlank())
                require(
                    threads.all { thread ->
                        thread.projectID == id && !thread.threadID.isNullOrBlank()
                    },
                )
                // When thread ids repeat, distinctBy keeps the first thread with each id.
                val parsedThreads = threads
                    .map {
                        ProductHistoryCanvasThread(
                            it.threadID.orEmpty(),
                            it.title.orEmpty(),
                        )
                    }
                    .distinctBy { it.id }
                require(threads.isEmpty() || parsedThreads.isNotEmpty())
                require(parsedThreads.isNotEmpty() || !hasMore)
                // total is kept only if it is non-negative and at least the parsed thread count.
                // Otherwise it becomes the parsed count when there are no more pages, and null
                // when there are. Example: 3 threads and a total of 2 give 3 when hasMore is
                // false, and null when it is true.
                val total = data.total?.takeIf { value ->
                    value >= parsedThreads.size && value >= 0
                } ?: if (!hasMore) {
                    parsedThreads.size
                } else null
                // A newer load for this id has replaced this job, so its result is dropped.
                if (pendingJobs[id] !== requestJob) return@launch
                // If the account or settings changed during the request and no reset has happened
                // yet, reset now; the check that follows then drops this result.
                if (requestGeneration == generation && requestCacheKey != buildCacheKey()) {
                    reset()
                }
                if (
                    requestGeneration != generation ||
                    requestCacheKey != buildCacheKey()
                ) return@launch
                // Reads the map again so that changes made while the request ran, such as closing
                // the preview, are kept.
                val latest = current()[id] ?: preview
                updatePreview(
                    id,
                    latest.copy(
                        loading = false,
                        loaded = true,
                        failed = false,
                        threads = parsedThreads,
                        total = total,
                        hasMore = hasMore,
                    ),
                )
            } catch (cancel: CancellationException) {
                // A timeout is handled as a failure; any other cancellation is rethrown so the
                // coroutine still stops.
                if (cancel is TimeoutCancellationException) {
                    if (pendingJobs[id] === requestJob) onRequestFinished(
                        id,
                        requestGeneration,
                        requestCacheKey,
                    )
                } else throw cancel
            } catch (_: Exception) {
                if (pendingJobs[id] === requestJob) onRequestFinished(
                    id,
                    requestGeneration,
                    requestCacheKey,
                )
            } finally {
                // Removes only its own entry, so a replacement job stays recorded.
                if (pendingJobs[id] === requestJob) pendingJobs.remove(id)
            }
        }
        pendingJobs[id] = job
        job.start()
    }

    /**
     * Marks a preview failed only for the current generation and key, and only if it was never
     * loaded, so a failed refresh keeps the earlier threads visible.
     */
    private fun onRequestFinished(id: Long, requestGeneration: Int, requestCacheKey: String) {
        if (requestGeneration == generation && requestCacheKey != buildCacheKey()) {
            reset()
        }
        if (
            requestGeneration == generation &&
            requestCacheKey == buildCacheKey()
        ) {
            val preview = current()[id] ?: return
            if (!preview.loaded) updatePreview(
                id,
                preview.copy(loading = false, failed = true),
            )
        }
    }

    private fun updatePreview(id: Long, preview: ProductHistoryCanvasPreview) {
        // Equal values skip the update call; the new map is built from a fresh read of current.
        if (current()[id] == preview) return
        update(current() + (id to preview))
    }

    /**
     * Combines the first account's update time, the API host, the develop settings and a
     * key-sorted subset of header overrides, matched case-insensitively, into one string.
     */
    private fun buildCacheKey(): String {
        val develop = getHostEnv().developSetting
        val headers = develop.getStringMap()
            .filterKeys {
                it.lowercase(Locale.ROOT) in
                    setOf("x-tt-env", "x-use-ppe", "x-team-id")
            }
            .toSortedMap()
        val account = Broker.get()
            .with(IAccountService::class.java)
            .firstOrNull()
        return "${account?.updateTime}:${develop.getApiHost().api}:${develop.isEnabled}:" +
            "${develop.name}:${develop.isOptionFour()}:$headers"
    }
}
