/*
 * Caches pre-review results per id for one current owner and fetches missing, expired or forced
 * ids in batches through the injected request function. refresh decides per id whether to reuse
 * the cache, wait on a running batch or schedule a new one, then starts and joins those tasks
 * outside the lock. All access to the cache, flights and owner goes through one lock. A batch that
 * lands for the current owner bumps revisionFlow so observers can re-read through peekReviews.
 */
package com.bytedance.dreamina.albumimpl.library

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LibraryPreReviewStore(
    private val scope: CoroutineScope,
    private val clock: () -> Long,
    private val request: suspend (List<String>) -> LibraryPreReviewBatch,
) {
    private val lock = Any()
    /**
     * Access order (third argument true) keeps the least recently used entry first, so the trim
     * after each batch evicts it; lookups in peekReviews and refresh count as use.
     */
    private val cache = LinkedHashMap<String, Entry>(16, 0.75f, true)
    /**
     * All ids of one batch map to the same Flight until that batch finishes.
     */
    private val flights = mutableMapOf<String, Flight>()
    private val revisionState = MutableStateFlow(0L)
    val revisionFlow: StateFlow<Long> = revisionState.asStateFlow()

    private var owner: String? = null
    /**
     * A batch captures this when scheduled and drops its result if it changed by completion.
     */
    private var revision = 0L

    fun setOwner(value: String) {
        synchronized(lock) {
            if (owner == value) return
            owner = value
            revision += 1
            // Collected before clearing so they can still be cancelled; toSet merges the entries
            // of ids sharing one Flight.
            val previous = flights.values.flatMap { it.preceding + it.task }.toSet()
            flights.clear()
            cache.clear()
            // 版本推进后旧请求不能再写入新账号，取消只是释放资源的优化。
            previous.forEach { it.cancel() }
            revisionState.value += 1
        }
    }

    fun peekReviews(owner: String, ids: Collection<String>): Map<String, LibraryPreReview> =
        synchronized(lock) {
            // A caller naming another owner sees nothing, even if entries are cached.
            if (this.owner != owner) return emptyMap()
            ids.take(MAX_REQUEST_IDS).mapNotNull { id ->
                cache[id]?.review?.let { id to it }
            }.toMap()
        }

    suspend fun refresh(owner: String, ids: Collection<String>, forced: Boolean) {
        val tasks = synchronized(lock) {
            if (this.owner != owner) return
            // Blanks and duplicates are removed before the cap, so 600 ids with 150 duplicates
            // leave 450 candidates.
            val requested = ids.filter(String::isNotBlank).distinct().take(MAX_REQUEST_IDS)
            val staleTasks = linkedSetOf<Deferred<Unit>>()
            val upgradedForEntireBatch = mutableMapOf<String, Deferred<Unit>>()
            val unresolved = requested.filter { id ->
                val flight = flights[id]
                when {
                    // A forced refresh waits for the running non-forced request, then requests again.
                    flight != null && forced && !flight.forced -> {
                        upgradedForEntireBatch[id] = flight.task
                        true
                    }
                    flight != null -> {
                        staleTasks += flight.task
                        false
                    }
                    // Without force or a flight, an id is fetched only when uncached or expired:
                    // expiresAt 4000 is refetched once clock() reaches 4000.
                    forced -> true
                    else -> cache[id]?.expiresAt.let { it == null || it <= clock() }
                }
            }
            val batchRevision = revision
            // 120 unresolved ids become three requests of 50, 50 and 20.
            val scheduled = unresolved.chunked(MAX_BATCH_SIZE).map { batch ->
                lateinit var task: Deferred<Unit>
                val memberTasks = batch.mapNotNull { upgradedForEntireBatch[it] }.toSet()
                // LAZY keeps every task idle while the lock is held; they start together after it
                // is released.
                task = scope.async(start = CoroutineStart.LAZY) {
                    try {
                        // Waiting on the upgraded non-forced batches makes this forced result land
                        // after theirs.
                        memberTasks.forEach { it.join() }
                        val result = try {
                            request(batch)
                        } catch (error: CancellationException) {
                            throw error
                        } catch (error: Exception) {
                            LibraryPreReviewBatch.TransportFailure
                        }
                        synchronized(lock) {
                            // Results for an earlier owner or revision are dropped, even if the
                            // owner was later set back to the same value.
                            if (this@LibraryPreReviewStore.owner != owner || batchRevision != revision) {
                                return@async
                            }
                            when (result) {
                                is LibraryPreReviewBatch.Success -> batch.forEach { id ->
                                    val review = result.items[id]
                                    if (review != null) {
                                        cache[id] = Entry(
                                            review = review,
                                            expiresAt = clock() + review.retryDelayMillis,
                                        )
                                    } else {
                                        // An id missing from a successful batch loses its cached
                                        // review.
                                        cache.remove(id)
                                    }
                                }
                                LibraryPreReviewBatch.Invalid -> batch.forEach { cache.remove(it) }
                                // Cached entries, expired ones included, survive a transport
                                // failure, so a later refresh retries them.
                                LibraryPreReviewBatch.TransportFailure -> Unit
                            }
                            while (cache.size > MAX_CACHE_SIZE) {
                                cache.remove(cache.entries.first().key)
                            }
                            revisionState.value += 1
                        }
                    } finally {
                        synchronized(lock) {
                            batch.forEach { id ->
                                if (flights[id]?.task === task) {
                                    flights.remove(id)
                                }
                            }
                        }
                    }
                }
                // preceding lets setOwner cancel the upgraded tasks as well.
                val flight = Flight(task, forced, memberTasks)
                batch.forEach { flights[it] = flight }
                task
            }
            (staleTasks + scheduled).toList()
        }
        tasks.forEach { it.start() }
        // refresh returns only after every batch covering these ids, including ones started by
        // other callers, has finished.
        tasks.forEach { it.join() }
    }

    private data class Entry(val review: LibraryPreReview, val expiresAt: Long)
    private data class Flight(
        val task: Deferred<Unit>,
        val forced: Boolean,
        val preceding: Set<Deferred<Unit>>,
    )

    private companion object {
        const val MAX_CACHE_SIZE = 500
        const val MAX_REQUEST_IDS = 500
        const val MAX_BATCH_SIZE = 50
    }
}
