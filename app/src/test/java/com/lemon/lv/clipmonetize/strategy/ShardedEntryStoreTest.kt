package com.lemon.lv.clipmonetize.strategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test

class ShardedEntryStoreTest {
    @Test
    fun staleEntryQueuesItsResourceTypeNotItsKey() {
        val store = ShardedEntryStore(
            name = "t",
            valueSerializer = String.serializer(),
            keyExtractor = { "video_$it" },
            resourceTypeOf = { "video" },
            resourceIdOf = { it },
            config = ShardedStoreConfig(maxEntries = 10, ttlMs = 1L, buckets = 1, bucketedTypes = emptySet()),
            shardStore = object : IShardStore {
                override fun read(key: String): String? = null
                override fun write(key: String, value: String) {}
                override fun delete(key: String) {}
            },
            scope = CoroutineScope(Dispatchers.Unconfined),
            onStale = {},
        )
        store.upsertEntries(listOf("42"), EntrySource.SERVER, timestamp = 1_000L, dirty = false)
        store.getEntry("video_42", "video", "42", now = 10_000_000_000_000L)
        assertEquals(setOf("video"), store.drainPendingResourceTypes())
    }
}
