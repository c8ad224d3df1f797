/*
 * Keeps an in-memory map of entries, keyed by keyExtractor, and persists it through shardStore as
 * JSON shards: one shard per resource type, or per type plus hash bucket for bucketed types, plus
 * an index record listing each shard's metadata. Reads are served from memory, and a miss starts
 * an async load of the index and then the shard. upsertEntries marks shards dirty and schedules a
 * debounced flush, which rewrites each dirty shard from a snapshot and then writes the index.
 * `lock` guards the mutable collections and the copy-on-write swap of `entries`, and flushMutex
 * serializes flushes. The index must be loaded before any shard loads or flushes, and legacy data
 * is migrated only when no index was found.
 */
package com.lemon.lv.clipmonetize.strategy

import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CancellationException

internal class ShardedEntryStore<T>(
    private val name: String,
    valueSerializer: KSerializer<T>,
    private val keyExtractor: (T) -> String,
    private val resourceTypeOf: (T) -> String,
    private val resourceIdOf: (T) -> String,
    private val config: ShardedStoreConfig,
    private val shardStore: IShardStore,
    private val scope: CoroutineScope,
    private val onStale: (() -> Unit)? = null,
    private val statReporter: (Map<String, Any>) -> Unit = { },
) {
    // Per-shard bookkeeping. `meta` is what goes into the index, `loaded` means the persisted
    // contents have been merged into `entries` (or there were none to merge), and `loading` lets
    // only one async load start per shard.
    private class ShardState(
        @Volatile var meta: ShardMeta,
        @Volatile var loaded: Boolean = false,
        @Volatile var loading: Boolean = false,
    )

    // Guards shardStates, dirtyShards and pendingResourceTypes, and the read-copy-swap of
    // `entries`.
    private val lock = Any()
    private val flushMutex = Mutex()

    // Replaced as a whole and never mutated after it is published, so size, findFirst, values and
    // getEntry read a consistent map without taking `lock`.
    @Volatile
    private var entries: Map<String, CachedEntry<T>> = emptyMap()
    private val json =
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    // A shard's payload is a JSON array of ShardEntry.
    private val listSerializer = ListSerializer(ShardEntry.serializer(valueSerializer))

    private val shardStates = HashMap<String, ShardState>()
    // Insertion-ordered and de-duplicated, so a shard dirtied several times is written once per
    // flush.
    private val dirtyShards = LinkedHashSet<String>()
    // Resource types seen stale since the last drainPendingResourceTypes call.
    private val pendingResourceTypes = LinkedHashSet<String>()

    @Volatile
    private var shardLoadJob: Job? = null

    @Volatile
    private var migrationStarted = false

    @Volatile
    private var indexVersion: Long = 0L

    @Volatile
    private var indexLoaded = false

    @Volatile
    private var indexFound = false

    @Volatile
    private var flushJob: Job? = null

    @Volatile
    private var lastFlushAt: Long = 0L

    // These four counters are reported and reset to zero at the end of each successful flush.
    @Volatile
    private var hitCount = 0L

    @Volatile
    private var missCount = 0L

    @Volatile
    private var evictCount = 0L

    @Volatile
    private var staleCount = 0L

    fun size(): Int {
        return entries.size
    }

    // Bucketed types get a hashed suffix. For example, with name "ad", buckets 8 and a resourceId
    // hash of 13, the key is "ad_video_5" (13 and 7 = 5). An unbucketed type gives "ad_image".
    fun shardKey(
        resourceType: String,
        resourceId: String,
    ): String {
        return if (resourceType in config.bucketedTypes) {
            "${name}_${resourceType}_${bucketForKey(resourceId)}"
        } else {
            "${name}_$resourceType"
        }
    }

    fun shardKeyOf(value: T): String {
        return shardKey(resourceTypeOf(value), resourceIdOf(value))
    }

    // Resets memory and index state only; nothing in shardStore is deleted. Setting indexLoaded to
    // false makes the next access reload the index, and lets an in-flight flush notice the clear
    // and skip writing.
    fun clear() {
        flushJob?.cancel()
        synchronized(lock) {
            entries = emptyMap()
            dirtyShards.clear()
            pendingResourceTypes.clear()
            shardStates.clear()
            indexLoaded = false
            indexFound = false
            migrationStarted = false
        }
    }

    // Returns the types marked stale and empties the set, so markStale can report each type again
    // afterwards.
    fun drainPendingResourceTypes(): Set<String> {
        synchronized(lock) {
            val result = pendingResourceTypes.toSet()
            pendingResourceTypes.clear()
            return result
        }
    }

    // Searches only the entries already in memory. It does not mark access or trigger shard loads.
    fun findFirst(predicate: (T) -> Boolean): T? {
        return entries.values.firstOrNull { predicate(it.value) }?.value
    }

    // Returns the values that created or replaced an entry, and rejected values leave no trace in
    // shard state or the dirty set. A shard state created here copies indexLoaded: once the index
    // is loaded, a shard missing from it has nothing persisted to merge, but before that it must
    // still be loaded later.
    fun upsertEntries(
        values: List<T>,
        source: EntrySource,
        timestamp: Long?,
        dirty: Boolean,
    ): List<T> {
        if (values.isEmpty()) return emptyList()

        val now = System.currentTimeMillis()
        // Records whether the caller supplied a real timestamp. acceptsUpdate uses this to decide
        // ties and SERVER overrides.
        val explicitTimeStamp = timestamp != null && timestamp > 0L
        val updatedAt = TimeStampUtil.normalizeToMillis(timestamp, now)
        val accepted = mutableListOf<T>()
        var totalEvicted = 0
        synchronized(lock) {
            // Works on a copy and publishes it only at the end, so lock-free readers never see a
            // half-applied batch.
            val next = HashMap(entries)
            for (value in values) {
                val entryKey = keyExtractor(value)
                val current = next[entryKey]
                if (current != null && !acceptsUpdate(current, source, updatedAt, explicitTimeStamp)) {
                    continue
                }
                next[entryKey] = CachedEntry(value, source, updatedAt, now, explicitTimeStamp)
                accepted.add(value)
                val shardKey = shardKeyOf(value)
                if (shardStates[shardKey] == null) {
                    shardStates[shardKey] =
                        ShardState(
                            ShardMeta(
                                key = shardKey,
                                resourceType = resourceTypeOf(value),
                                bucket = bucketFor(value),
                            ),
                            loaded = indexLoaded,
                        )
                }
                if (dirty) {
                    dirtyShards.add(shardKey)
                }
            }
            // When nothing was accepted, `entries` is left as it was and no eviction runs.
            if (accepted.isNotEmpty()) {
                totalEvicted = evictOverflow(next)
                entries = next
            }
        }
        // Eviction also dirties shards, so a flush is needed even for a non-dirty upsert that
        // evicted something.
        if (accepted.isNotEmpty() && (dirty || totalEvicted > 0)) {
            scheduleFlush()
        }
        return accepted
    }

    // An equal timestamp keeps a SERVER entry against an explicitly stamped non-SERVER update.
    private fun acceptsUpdate(
        current: CachedEntry<T>,
        source: EntrySource,
        updatedAt: Long,
        explicitTimeStamp: Boolean,
    ): Boolean {
        // A SERVER update replaces any entry that was not explicitly stamped, whatever the times.
        // Otherwise the newer time wins: a HOST update at 90 against a current 100 is rejected.
        // Ties fall to the final rule.
        if (source == EntrySource.SERVER && !current.explicitTimeStamp) return true
        if (updatedAt > current.updatedAt) return true
        if (updatedAt < current.updatedAt) return false
        return source == EntrySource.SERVER || current.source != EntrySource.SERVER || !explicitTimeStamp
    }

    // `key` must be the keyExtractor key. resourceType and resourceId only route to the shard. A
    // hit refreshes lastAccess for LRU eviction and may report the type as stale past ttlMs. A
    // miss returns null at once and starts a background load, so a later call may find the value.
    fun getEntry(
        key: String,
        resourceType: String,
        resourceId: String,
        now: Long = System.currentTimeMillis(),
    ): T? {
        val current = entries[key]
        if (current != null) {
            current.markAccessed(now)
            hitCount++
            if (onStale != null && now - current.updatedAt > config.ttlMs) {
                markStale(resourceType)
            }
            return current.value
        }
        missCount++
        ensureShardLoadedAsync(shardKey(resourceType, resourceId))
        return null
    }

    // Removes the least recently accessed entries until the map fits maxEntries.
    private fun evictOverflow(map: HashMap<String, CachedEntry<T>>): Int {
        var evicted = 0
        while (map.size > config.maxEntries) {
            val lru = map.entries.minByOrNull { it.value.lastAccess } ?: break
            map.remove(lru.key)
            dirtyShards.add(shardKeyOf(lru.value.value))
            evicted++
        }
        if (evicted > 0) {
            evictCount += evicted
            KMPLog.warning(TAG, "$name evict: size=${map.size}, evicted=$evicted")
        }
        return evicted
    }

    // `key` is a resource type. Only the first mark per type between drains counts and calls
    // onStale.
    private fun markStale(key: String) {
        val isNew = synchronized(lock) { pendingResourceTypes.add(key) }
        if (isNew) {
            staleCount++
            onStale?.invoke()
        }
    }

    // Masking with buckets - 1 always gives a non-negative bucket, even for a negative hashCode.
    // It reaches every bucket only when config.buckets is a power of two.
    private fun bucketForKey(key: String): Int {
        return (key.hashCode() and (config.buckets - 1))
    }

    private fun bucketFor(value: T): Int {
        // -1 is stored as the bucket of unbucketed types.
        return if (resourceTypeOf(value) in config.bucketedTypes) {
            bucketForKey(resourceIdOf(value))
        } else {
            -1
        }
    }

    private val indexKey: String
        get() = "${name}_index"

    // Reads and decodes outside `lock`, then re-checks indexLoaded under it so that concurrent
    // callers merge only once. A missing, empty or undecodable index still sets indexLoaded but
    // leaves indexFound false, which is what allows legacy migration.
    suspend fun ensureIndexLoaded() {
        withContext(Dispatchers.IO) {
            if (indexLoaded) return@withContext
            val raw = shardStore.read(indexKey)
            var loaded: ShardIndex? = null
            if (raw != null) {
                val action = "$name.loadIndex"
                if (raw.isEmpty()) {
                    KMPLog.verbose(TAG, "error occurred when $action, json empty")
                } else {
                    val decoded = runCatching { json.decodeFromString<ShardIndex>(raw) }
                    decoded.exceptionOrNull()?.let { error ->
                        KMPLog.debug(TAG, "error occurred when $action: $raw, $error")
                    }
                    if (decoded.isSuccess) {
                        loaded = decoded.getOrNull()
                    } else {
                        KMPLog.debug(TAG, "error occurred when $action: $raw")
                    }
                }
            }
            val index = loaded
            synchronized(lock) {
                if (indexLoaded) return@withContext
                if (index != null) {
                    // Taking the max keeps later writeIndex versions above the stored one, even if
                    // versions were already bumped in memory.
                    indexVersion = maxOf(indexVersion, index.version)
                    index.shards.forEach { meta ->
                        val state = shardStates[meta.key]
                        if (state == null) {
                            shardStates[meta.key] = ShardState(meta)
                        } else {
                            // A state may already exist from an upsert made before the index
                            // loaded. Its count and updatedAt keep the larger of the two values,
                            // and it stays unloaded so its persisted data still gets merged.
                            state.meta =
                                state.meta.copy(
                                    count = maxOf(state.meta.count, meta.count),
                                    updatedAt = maxOf(state.meta.updatedAt, meta.updatedAt),
                                )
                        }
                    }
                    indexFound = true
                }
                indexLoaded = true
            }
            KMPLog.info(TAG, "$name ensureIndexLoaded: found=${index != null}, version=${index?.version ?: 0L}, shards=${index?.shards?.size ?: 0}")
        }
    }

    // Runs only when no index existed, no migration has started and legacy data is non-empty.
    // flushNow writes the shards and index before returning, so the next load finds an index and
    // skips migration.
    suspend fun migrateLegacyIfNeeded(
        legacyData: List<T>?,
        onMigrated: (() -> Unit)?,
    ) {
        ensureIndexLoaded()
        if (indexFound) return
        if (migrationStarted) return
        if (legacyData == null || legacyData.isEmpty()) return
        migrationStarted = true
        val accepted = upsertEntries(legacyData, EntrySource.HOST, timestamp = null, dirty = true)
        flushNow()
        onMigrated?.invoke()
        KMPLog.info(TAG, "$name migrateLegacyIfNeeded: accepted=${accepted.size}/${legacyData.size}")
        statReporter(mapOf("cache_name" to name, "action" to "migrate", "entry_count" to accepted.size))
    }

    suspend fun loadIndex(
        legacyData: List<T>?,
        onMigrated: (() -> Unit)?,
    ) {
        ensureIndexLoaded()
        migrateLegacyIfNeeded(legacyData, onMigrated)
    }

    suspend fun startMigration(legacyData: List<T>?, onMigrated: (() -> Unit)?) = loadIndex(legacyData, onMigrated)

    // Before the index is loaded, at most one job at a time loads it and then retries for the key
    // that started it. A miss for another key while that job is active is not queued. After the
    // index is loaded, keys with no shard state return, because there is nothing to load.
    // `loading` is set under `lock` so that only one loader starts per shard.
    fun ensureShardLoadedAsync(shardKey: String) {
        if (!indexLoaded) {
            val active = shardLoadJob
            if (active == null || !active.isActive) {
                shardLoadJob =
                    scope.launch(Dispatchers.IO) {
                        ensureIndexLoaded()
                        ensureShardLoadedAsync(shardKey)
                    }
            }
            return
        }
        synchronized(lock) {
            val state = shardStates[shardKey] ?: return
            if (state.loaded || state.loading) return
            state.loading = true
        }
        scope.launch(Dispatchers.IO) {
            loadShard(shardKey)
        }
    }

    // Merges persisted entries into memory and returns how many entries were evicted. An in-memory
    // entry with updatedAt at or above the stored one wins, so upserts made before the load
    // survive. A decode failure is treated as an empty shard and still marks the shard loaded. If
    // the read throws, `loaded` stays false, so a later access retries.
    suspend fun loadShard(
        shardKey: String,
        schedulePersist: Boolean = true,
    ): Int =
        withContext(Dispatchers.IO) {
            val state = synchronized(lock) { shardStates[shardKey] } ?: return@withContext 0
            if (state.loaded) return@withContext 0
            var count = 0
            var evicted = 0
            try {
                val raw = shardStore.read(shardKey)
                val entries2 =
                    raw?.let {
                        runCatching {
                            json.decodeFromString(listSerializer, it)
                        }.getOrElse { error ->
                            KMPLog.debug(TAG, "$name loadShard decode failed: key=$shardKey, ${error.message}")
                            null
                        }
                    }.orEmpty()
                count = entries2.size
                synchronized(lock) {
                    val next = HashMap(entries)
                    for (item in entries2) {
                        val key = keyExtractor(item.value)
                        val existing = next[key]
                        if (existing != null && item.updatedAt <= existing.updatedAt) {
                            continue
                        }
                        // Unknown stored source names fall back to HOST rather than failing the
                        // whole shard.
                        val source = runCatching { EntrySource.valueOf(item.source) }.getOrDefault(EntrySource.HOST)
                        next[key] =
                            CachedEntry(
                                value = item.value,
                                source = source,
                                updatedAt = item.updatedAt,
                                lastAccess = item.lastAccess,
                                explicitTimeStamp = item.explicitTimeStamp,
                            )
                    }
                    evicted = evictOverflow(next)
                    entries = next
                    state.loaded = true
                }
            } finally {
                // Cleared even on failure, so the shard can be requested again.
                state.loading = false
            }
            // flushLocked passes false here and schedules its own follow-up flush.
            if (evicted > 0 && schedulePersist) {
                scheduleFlush()
            }
            KMPLog.info(TAG, "$name loadShard: key=$shardKey, count=$count")
            evicted
        }

    fun values(): List<T> {
        return entries.values.map { it.value }
    }

    fun values2(): List<T> = values()

    // Flushes immediately when 4 or more shards are dirty or 2000 ms have passed since the last
    // flush, replacing any pending job. Otherwise an active job is left alone, or a new one waits
    // 500 ms. For example, 2 dirty shards, a flush 1 s ago and no job give a 500 ms delay.
    fun scheduleFlush() {
        val now = System.currentTimeMillis()
        val dirtyCount = synchronized(lock) { dirtyShards.size }
        val shouldUrgent = dirtyCount >= 4 || now - lastFlushAt >= 2000L
        val active = flushJob
        if (active != null && active.isActive && !shouldUrgent) {
            return
        }
        launchFlush(delayMs = if (shouldUrgent) 0L else 500L)
    }

    // Cancelling first keeps flushJob the only scheduled flush.
    private fun launchFlush(delayMs: Long) {
        flushJob?.cancel()
        flushJob =
            scope.launch(Dispatchers.IO) {
                delay(delayMs)
                flushScheduled()
            }
    }

    suspend fun flushScheduled() {
        // Rather than wait on a running flush, it reschedules itself 500 ms later so that work
        // dirtied meanwhile is still written.
        if (!flushMutex.tryLock()) {
            launchFlush(delayMs = 500L)
            return
        }
        // Cleared once the mutex is held, so a scheduleFlush during this flush launches a fresh
        // job instead of treating this one as pending.
        flushJob = null
        try {
            flushLocked()
        } finally {
            flushMutex.unlock()
        }
    }

    // Waits for any running flush and then writes. It is used where the caller needs the data
    // persisted before continuing.
    suspend fun flushNow() {
        flushMutex.withLock {
            flushLocked()
        }
    }

    // Drains the dirty set, loads any unloaded dirty shard first so that rewriting it from memory
    // keeps its persisted entries, and then rewrites each shard from one snapshot. A failed shard
    // is re-marked dirty and the others continue. The index is written last.
    private suspend fun flushLocked() {
        withContext(Dispatchers.IO) {
            ensureIndexLoaded()
            val shardKeys =
                synchronized(lock) {
                    val dirty = dirtyShards.toList()
                    dirtyShards.clear()
                    dirty
                }
            if (shardKeys.isEmpty()) return@withContext
            // clear() may run while ensureIndexLoaded or the drain is in progress. A reset index
            // means the store was wiped, so nothing is written.
            if (!indexLoaded) {
                KMPLog.verbose(TAG, "$name flush skipped: store cleared during flush")
                return@withContext
            }
            val startAt = System.currentTimeMillis()
            var bytesWritten = 0L
            var loadedEvicted = 0
            var snapshot: Map<String, CachedEntry<T>> = emptyMap()
            try {
                loadedEvicted = shardKeys.sumOf { key ->
                    val shardState = synchronized(lock) { shardStates[key] } ?: return@sumOf 0
                    if (shardState.loaded) 0 else loadShard(key, schedulePersist = false)
                }
                // Taken after the loads so the merged entries are included.
                snapshot = entries
                shardKeys.forEach { shardKey ->
                    val shardEntries =
                        snapshot.values
                            .filter { shardKeyOf(it.value) == shardKey }
                            .map {
                                ShardEntry(
                                    value = it.value,
                                    source = it.source.name,
                                    updatedAt = it.updatedAt,
                                    lastAccess = it.lastAccess,
                                    explicitTimeStamp = it.explicitTimeStamp,
                                )
                            }
                    try {
                        // An emptied shard is deleted and dropped from shardStates, so the index
                        // written below no longer lists it.
                        if (shardEntries.isEmpty()) {
                            shardStore.delete(shardKey)
                        } else {
                            val payload = json.encodeToString(listSerializer, shardEntries)
                            bytesWritten += payload.length
                            shardStore.write(shardKey, payload)
                        }
                        synchronized(lock) {
                            if (shardEntries.isEmpty()) {
                                shardStates.remove(shardKey)
                            } else {
                                val meta = shardStates[shardKey]
                                if (meta != null) {
                                    meta.meta =
                                        meta.meta.copy(
                                            count = shardEntries.size,
                                            updatedAt = startAt,
                                        )
                                }
                            }
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        KMPLog.debug(TAG, "$name flush shard failed: key=$shardKey, ${e.message}")
                        synchronized(lock) { dirtyShards.add(shardKey) }
                    }
                }
                writeIndex()
            } catch (e: Throwable) {
                // On cancellation or failure every drained key is re-marked dirty, because it is
                // not known which writes finished.
                synchronized(lock) { dirtyShards.addAll(shardKeys) }
                throw e
            }
            lastFlushAt = System.currentTimeMillis()
            // Evictions during those loads dirtied other shards, which this pass did not include.
            if (loadedEvicted > 0 && synchronized(lock) { dirtyShards.isNotEmpty() }) {
                scheduleFlush()
            }
            val costMs = lastFlushAt - startAt
            statReporter(
                buildMap {
                    put("cache_name", name)
                    put("action", "flush")
                    put("shard_count", shardKeys.size)
                    put("bytes", bytesWritten)
                    put("cost_ms", costMs)
                    put("entry_count", snapshot.size)
                    put("hit", hitCount)
                    put("miss", missCount)
                    put("evict", evictCount)
                    put("stale", staleCount)
                },
            )
            hitCount = 0
            missCount = 0
            evictCount = 0
            staleCount = 0
        }
    }

    // The version is bumped under `lock` on every write. A failed write is only logged, because
    // the shards are already stored and the next flush writes the index again.
    private fun writeIndex() {
        val index =
            synchronized(lock) {
                indexVersion += 1
                ShardIndex(version = indexVersion, shards = shardStates.values.map { it.meta })
            }
        runCatching {
            shardStore.write(indexKey, json.encodeToString(ShardIndex.serializer(), index))
        }.onFailure { error ->
            KMPLog.debug(TAG, "$name writeIndex failed: ${error.message}")
        }
    }

    // Loads every shard not yet loaded, one after another. Each load may schedule a flush if it
    // evicts entries.
    suspend fun warmUpAll() {
        withContext(Dispatchers.IO) {
            ensureIndexLoaded()
            val shardKeys =
                synchronized(lock) {
                    shardStates.values.filter { !it.loaded }.map { it.meta.key }
                }
            shardKeys.forEach { loadShard(it) }
        }
    }

    // Same as warmUpAll, but only for the shards of types outside config.bucketedTypes.
    suspend fun warmUpUnbucketed() {
        withContext(Dispatchers.IO) {
            ensureIndexLoaded()
            val shardKeys =
                synchronized(lock) {
                    shardStates.values
                        .filter { !it.loaded && it.meta.resourceType !in config.bucketedTypes }
                        .map { it.meta.key }
                }
            shardKeys.forEach { loadShard(it) }
        }
    }

    // Cancels the pending flush and holds flushMutex so no flush writes while shards are deleted.
    // Each delete failure is logged and skipped. clear() then resets memory, so the next access
    // reloads the now-absent index with indexFound false.
    suspend fun deleteAllShards() {
        withContext(Dispatchers.IO) {
            flushJob?.cancel()
            flushMutex.withLock {
                ensureIndexLoaded()
                val keys = synchronized(lock) { shardStates.keys.toList() }
                keys.forEach { key ->
                    try {
                        shardStore.delete(key)
                    } catch (e: Throwable) {
                        KMPLog.debug(TAG, "$name deleteAllShards failed: key=$key, ${e.message}")
                    }
                }
                try {
                    shardStore.delete(indexKey)
                } catch (e: Throwable) {
                    KMPLog.debug(TAG, "$name deleteAllShards index failed: ${e.message}")
                }
                clear()
                KMPLog.info(TAG, "$name deleteAllShards: removed=${keys.size}")
            }
        }
    }

    private companion object {
        private const val TAG = "Commerce.Utils."
    }
}
