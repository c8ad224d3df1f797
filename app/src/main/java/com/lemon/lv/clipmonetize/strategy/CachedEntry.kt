package com.lemon.lv.clipmonetize.strategy

/** One entry of a sharded store in memory, with when it was written and last read. */
internal class CachedEntry<T>(
    val value: T,
    val source: EntrySource,
    val updatedAt: Long,
    @Volatile var lastAccess: Long,
    val explicitTimeStamp: Boolean = false,
) {
    fun markAccessed(now: Long) {
        lastAccess = now
    }
}
