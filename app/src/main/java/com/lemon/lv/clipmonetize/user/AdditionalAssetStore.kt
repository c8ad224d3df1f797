/*
 * Keeps a persisted, sharded store of Benefit entries for each user and sends reads and writes to
 * the store of the user the provider currently reports. storeForUser creates a store named after
 * the user id when needed and keeps the replaced store as previousStore. detachUser flushes and
 * clears the current store and keeps it the same way. switchUser later reuses that kept store, or
 * builds a new one, to delete the outgoing user's shards. The store fields are read and swapped
 * under one lock, while flushing and shard deletion run outside it.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.Benefit
import com.lemon.lv.clipmonetize.data.UserBenefitData
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.settings.CommerceAdditionalCacheConfig
import com.lemon.lv.clipmonetize.strategy.EntrySource
import com.lemon.lv.clipmonetize.strategy.IShardStore
import com.lemon.lv.clipmonetize.strategy.KmpCacheShardStore
import com.lemon.lv.clipmonetize.strategy.ShardedEntryStore
import com.lemon.lv.clipmonetize.strategy.ShardedStoreConfig
import com.lemon.lv.clipmonetize.util.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/**
 * Every store this class creates shares the same shardStore, scope and config, and config is read
 * once when the class is constructed.
 */
internal class AdditionalAssetStore(
    private val scope: CoroutineScope,
    private val userIdProvider: () -> String,
    private val shardStore: IShardStore = KmpCacheShardStore(),
    private val config: ShardedStoreConfig = CommerceAdditionalCacheConfig.fetchConfig().toStoreConfig(),
) {
    private val lock = Any()
    @Volatile
    private var currentStore: ShardedEntryStore<Benefit>? = null
    /**
     * The user that currentStore belongs to; storeForUser always sets it together with
     * currentStore.
     */
    @Volatile
    private var shardUserId: String? = null
    /**
     * The user id last passed to [switchUser].
     */
    @Volatile
    private var activeUserId: String? = null
    /**
     * The store replaced in [storeForUser] or detached in [detachUser]. [switchUser] takes it
     * to delete the previous user's shards instead of creating a new store for that user.
     */
    @Volatile
    private var previousStore: ShardedEntryStore<Benefit>? = null
    /**
     * Paired with previousStore; switchUser reuses the kept store only when this equals the
     * outgoing user id.
     */
    @Volatile
    private var previousUserId: String? = null
    /**
     * Lets legacy JSON carry fields that UserBenefitData does not declare without failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun putBenefits(
        items: List<Benefit>,
        source: EntrySource,
        serverTimestamp: Long?,
        useTimestamp: Boolean,
        userId: String,
    ): List<Benefit> {
        val currentUserId = userIdProvider()
        // A write tagged with a user other than the provider's current user is dropped, so it
        // never lands in another user's store.
        if (userId != currentUserId) {
            KMPLog.verbose("Commerce.Utils.", "AdditionalAssetStore: drop write for detached user")
            return emptyList()
        }
        val store = storeForUser(currentUserId)
        return store.upsertEntries(items, source, serverTimestamp, useTimestamp)
    }

    fun getBenefits(): List<Benefit> {
        // Unlike the other getters, this never creates a store and returns an empty list while no
        // store is attached, for example after detachUser.
        return currentStore?.values2().orEmpty()
    }

    fun getBenefit(resourceType: String, resourceId: String, benefitType: String): Benefit? {
        // If the provider now reports a different user, this lookup replaces the current store and
        // keeps the old one as previousStore.
        val store = storeForUser(userIdProvider())
        val key = buildKey(resourceType, resourceId, benefitType)
        return store.getEntry(key, resourceType, resourceId)
    }

    fun getBenefitByItemId(benefitItemId: Long): Benefit? {
        return storeForUser(userIdProvider()).findFirst { it.benefitItemId == benefitItemId }
    }

    suspend fun clear() {
        val store = storeForUser(userIdProvider())
        store.warmUpAll()
    }

    /**
     * Detaches the current store if it belongs to [userId]; the store is kept as the
     * previous store afterwards.
     */
    suspend fun detachUser(userId: String?) {
        // With a null userId this always returns early, because shardUserId is non-null whenever
        // currentStore is set.
        val target = synchronized(lock) {
            val current = currentStore
            if (current != null && shardUserId == userId) current else null
        } ?: return
        // Write pending entries before the store is detached.
        target.flushNow()
        // flushNow suspends outside the lock, so another call may have swapped currentStore
        // meanwhile; the identity check clears and keeps only the store that was flushed.
        synchronized(lock) {
            if (currentStore === target) {
                target.clear()
                previousStore = target
                previousUserId = shardUserId
                currentStore = null
                shardUserId = null
            }
        }
    }

    /**
     * Makes [userId] the active user and deletes the persisted shards of the previously
     * active user when both the previous and the new user are real (non-guest) users.
     */
    suspend fun switchUser(userId: String) {
        // Attaches the new user's store first; if another user's store was current, it is kept as
        // previousStore for the lookup below.
        storeForUser(userId)
        val outgoingUserId = synchronized(lock) {
            val previous = activeUserId
            activeUserId = userId
            // Guest is allowed to round-trip across user switches; only a switch between two
            // different non-guest users removes the outgoing user's shards.
            if (previous != null && previous != userId && previous != GUEST_USER_ID && userId != GUEST_USER_ID) {
                previous
            } else {
                null
            }
        } ?: return
        val target = synchronized(lock) {
            val keep = previousStore
            if (keep != null && previousUserId == outgoingUserId) {
                previousStore = null
                previousUserId = null
                keep
            } else {
                null
            }
        } ?: createStore(outgoingUserId)
        target.deleteAllShards()
        KMPLog.warning(
            "Commerce.Utils.",
            "AdditionalAssetStore switchUser: previous user shards removed",
        )
    }

    suspend fun loadLegacyAssets(legacyJson: String?, clearLegacyCache: () -> Unit) {
        // A null or empty legacyJson, or JSON that fails to parse, gives null, and startMigration
        // below still runs with a null list.
        val legacyData = legacyJson?.let {
            if (it.isEmpty()) {
                KMPLog.verbose(
                    "Commerce.Utils.",
                    "error occurred when AdditionalAssetStore.legacy, json empty"
                )
                null
            } else {
                runCatching {
                    json.decodeFromString(UserBenefitData.serializer(), it)
                }.onFailure { exception ->
                    KMPLog.debug(
                        "Commerce.Utils.",
                        "error occurred when AdditionalAssetStore.legacy: $it, $exception"
                    )
                }.onFailure { _ ->
                    KMPLog.debug(
                        "Commerce.Utils.",
                        "error occurred when AdditionalAssetStore.legacy: $it"
                    )
                }.getOrNull()
            }
        }
        val store = storeForUser(userIdProvider())
        store.startMigration(legacyData?.assetList, clearLegacyCache)
    }

    fun getShardUserId(): String? = shardUserId

    /**
     * Only the most recently replaced store is kept: with u1 current, a call for u2 keeps u1's
     * store, and a later call for u1 keeps u2's store and builds a new one for u1.
     */
    private fun storeForUser(userId: String): ShardedEntryStore<Benefit> {
        synchronized(lock) {
            val current = currentStore
            if (current != null && shardUserId == userId) {
                return current
            }

            val previous = current
            if (previous != null) {
                previousStore = previous
                previousUserId = shardUserId
            }

            val newStore = createStore(userId)
            currentStore = newStore
            shardUserId = userId
            return newStore
        }
    }

    private fun createStore(userId: String): ShardedEntryStore<Benefit> {
        // The name includes the user id so each user's shards persist apart, and keyExtractor uses
        // buildKey so getBenefit finds entries under the same key.
        return ShardedEntryStore(
            name = "additional_asset_$userId",
            valueSerializer = Benefit.serializer(),
            keyExtractor = { buildKey(it.resourceType, it.resourceId, it.benefitType) },
            resourceTypeOf = { it.resourceType },
            resourceIdOf = { it.resourceId },
            config = config,
            shardStore = shardStore,
            scope = scope,
            statReporter = { Reporter.reportAdditionalCacheStat(it) },
        )
    }

    companion object {
        internal const val GUEST_USER_ID: String = "guest"

        /**
         * Joins the parts with underscores, for example ("a", "1", "b") gives "a_1_b".
         */
        fun buildKey(resourceType: String, resourceId: String, benefitType: String): String {
            return "${resourceType}_${resourceId}_${benefitType}"
        }
    }
}
