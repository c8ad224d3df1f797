package com.mimenix.diskcache

import java.util.concurrent.locks.ReentrantLock

/**
 * Per-key write locks for DiskLruCacheWrapper.put; a key's lock is dropped once no thread holds or
 * waits for it.
 */
class DiskCacheWriteLocker {
    private class WriteLock {
        val lock = ReentrantLock()
        var interestedThreads = 0
    }

    private val locks = HashMap<String, WriteLock>()

    fun acquire(safeKey: String) {
        val writeLock = synchronized(this) {
            locks.getOrPut(safeKey) { WriteLock() }.also { it.interestedThreads++ }
        }
        writeLock.lock.lock()
    }

    fun release(safeKey: String) {
        val writeLock = synchronized(this) {
            val lock = locks[safeKey] ?: throw IllegalStateException("release without acquire: $safeKey")
            if (--lock.interestedThreads == 0) {
                locks.remove(safeKey)
            }
            lock
        }
        writeLock.lock.unlock()
    }
}
