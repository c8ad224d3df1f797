package com.lemon.lv.clipmonetize.strategy

import com.lemon.lv.clipmonetize.data.FeatureMetadata
import com.lemon.lv.clipmonetize.data.FeatureMetadataList
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.settings.CommerceAdditionalCacheConfig
import com.lemon.lv.clipmonetize.util.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Keeps the feature metadata fetched for single resources in one sharded store, keyed by resource
 * type and id. An entry read after its ttl is marked stale and onMaterialUpdated is called.
 */
class AdditionalStrategyStore internal constructor(
    scope: CoroutineScope,
    onMaterialUpdated: () -> Unit,
    shardStore: IShardStore = KmpCacheShardStore(),
    config: ShardedStoreConfig = CommerceAdditionalCacheConfig.fetchConfig().toStoreConfig(),
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val store = ShardedEntryStore(
        name = "additional_strategy",
        valueSerializer = FeatureMetadata.serializer(),
        keyExtractor = { keyOf(it) },
        resourceTypeOf = { it.resourceType },
        resourceIdOf = { it.resourceId },
        config = config,
        shardStore = shardStore,
        scope = scope,
        onStale = onMaterialUpdated,
        statReporter = { Reporter.reportAdditionalCacheStat(it) },
    )

    /**
     * Returns the items the store took. A forced write carries no server time, so it is stamped now
     * and replaces the entries already held.
     */
    fun addOrUpdate(
        metadataList: List<FeatureMetadata>,
        source: EntrySource,
        serverTimestamp: Long?,
        forceReplaceServerEntry: Boolean,
    ): List<FeatureMetadata> {
        val timestamp = if (forceReplaceServerEntry) null else serverTimestamp
        return store.upsertEntries(metadataList, source, timestamp, dirty = true)
    }

    fun getFeatureMetadata(resourceType: String, resourceId: String): FeatureMetadata? {
        return store.getEntry(buildKey(resourceType, resourceId), resourceType, resourceId)
    }

    fun size(): Int = store.size()

    fun allMetadata(): List<FeatureMetadata> = store.values()

    fun keyOf(metadata: FeatureMetadata): String = buildKey(metadata.resourceType, metadata.resourceId)

    /**
     * Keys of the entries found stale since the last call.
     */
    fun findStaleMaterials(): Set<String> = store.drainPendingResourceTypes()

    /**
     * Loads the shard index; a legacy payload (the old single-key cache) is migrated once when no
     * index exists, then onLegacyConsumed clears it.
     */
    suspend fun restore(payload: String?, onLegacyConsumed: () -> Unit) {
        val legacy = payload?.let {
            runCatching { json.decodeFromString(FeatureMetadataList.serializer(), it) }
                .onFailure { error -> KMPLog.debug("Commerce.Utils.", "AdditionalStrategyStore.restore: $error") }
                .getOrNull()
        }
        store.loadIndex(legacy?.metadataList, onLegacyConsumed)
    }

    /**
     * Loads every shard and reads each entry once, so entries past their ttl are marked stale.
     */
    suspend fun restoreStaleMaterials() {
        store.warmUpAll()
        store.values().forEach { store.getEntry(keyOf(it), it.resourceType, it.resourceId) }
    }

    companion object {
        fun buildKey(resourceType: String, resourceId: String): String = "${resourceType}_${resourceId}"
    }
}
