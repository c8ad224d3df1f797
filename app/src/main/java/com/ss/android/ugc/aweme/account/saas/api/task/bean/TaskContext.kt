/*
 * Shares key-value data between tasks; one coroutine mutex serializes every read and write.
 */
package com.ss.android.ugc.aweme.account.saas.api.task.bean

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskContext {
    private val dataMap = mutableMapOf<String, Any>()
    private val lock: Mutex = Mutex()

    suspend fun <T> get(key: String): T? {
        lock.withLock {
            // Absent keys give null; T is erased, so a mismatched type fails only where the caller
            // uses the value.
            return dataMap[key] as? T
        }
    }

    suspend fun <T> put(key: String, value: T) {
        lock.withLock {
            dataMap[key] = value as Any
        }
    }

    suspend fun remove(key: String) {
        lock.withLock {
            dataMap.remove(key)
        }
    }

    suspend fun clear() {
        lock.withLock {
            dataMap.clear()
        }
    }
}
