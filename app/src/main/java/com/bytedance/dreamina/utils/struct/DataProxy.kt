/*
 * Holds one value of type T under an id derived from it, publishes changed values to collectors
 * and mirrors writes and deletes to storage on IO coroutines. Cacheable keeps one proxy per id in
 * a concurrent map, so caching a value whose id is already present updates that proxy instead of
 * creating another. Storage work launched here cancels the previous sync job first. After delete,
 * update no longer changes the value.
 */
package com.bytedance.dreamina.utils.struct

import com.bytedance.dreamina.utils.flow.collectInScope
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class DataProxy<T>(logTag: String, value: T, shouldWrite: Boolean) {

    var id: String
        private set
    @Volatile
    var value: T
        private set

    abstract fun generateId(value: T): String

    private var syncJob: Job? = null

    private val logTag: String
    private val existsState: MutableStateFlow<Boolean>
    private val existsFlow: StateFlow<Boolean>
    private val changes: MutableSharedFlow<T>

    init {
        this.logTag = logTag
        this.existsState = MutableStateFlow<Boolean>(true)
        this.existsFlow = existsState
        this.changes = MutableSharedFlow<T>().apply { tryEmit(value) }
        this.id = generateId(value)
        this.value = value
        if (shouldWrite) this.writeIntoDatabase(value)
    }

    abstract suspend fun writeToStorage(value: T)
    abstract suspend fun deleteFromStorage()

    /**
     * Cancelling the earlier job first means a pending write is dropped in favour of the delete,
     * unless it already finished.
     */
    private fun deleteFromDatabase() {
        BLog.debug(logTag, "[deleteFromDatabase] $id")
        syncJob?.cancel()
        syncJob = GlobalScope.launch(Dispatchers.IO) {
            deleteFromStorage()
        }
    }

    private fun writeIntoDatabase(value: T) {
        BLog.debug(logTag, "[writeIntoDatabase] ${this.generateId(value)}")
        // Same cancel-then-launch pattern, so only the most recent storage request is kept alive.
        syncJob?.cancel()
        syncJob = GlobalScope.launch(Dispatchers.IO) {
            writeToStorage(value)
        }
    }

    abstract fun release()

    suspend fun delete(reason: String) {
        BLog.info(logTag, "[delete] reason:$reason")
        // Makes a second delete a no-op: storage delete and release run once.
        if (!existsState.value) return
        deleteFromDatabase()
        release()
        // Update reads this flag, so later updates return without writing or emitting.
        existsState.emit(false)
    }

    fun onChange(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        changes.asSharedFlow().collectInScope(scope, action)

    suspend fun update(write: Boolean = false, function: suspend T.() -> T) {
        val old = this.value
        val new = function(old)
        // The id check runs before the exists check, so a new value with a different id throws
        // even after delete.
        if (id != generateId(new)) throw IllegalStateException("Id not matches")
        if (!existsState.value) return
        // Writing does not depend on the equality check below, so writing an equal value still
        // reaches storage.
        if (write) this.writeIntoDatabase(new)
        // An equal value emits nothing to onChange collectors.
        if (this.value != new) {
            this.value = new
            changes.emit(this.value)
        }
    }

    abstract class Cacheable<T, P : DataProxy<T>>(logTag: String) {
        private val logTag: String
        private val cache: ConcurrentHashMap<String, P>

        init {
            this.logTag = logTag
            this.cache = ConcurrentHashMap<String, P>()
        }

        abstract fun generateId(value: T): String
        abstract fun create(value: T, write: Boolean): P

        /**
         * Only drops the map entry; storage and the proxy itself are left as they are.
         */
        fun remove(proxy: P) {
            cache.remove(proxy.id)
        }

        /** Keeps the proxy under its id, in place of any proxy cached there before. */
        fun putProxy(proxy: P) {
            cache[proxy.id] = proxy
        }

        /**
         * A missing id is logged as an error and returned as null; find and getProxy behave the
         * same.
         */
        fun obtain(id: String): P? {
            val result = cache[id]
            if (result == null) {
                BLog.error(logTag, "[obtain] can't obtain by $id")
            }
            return result
        }

        fun find(id: String): P? = obtain(id)

        fun getProxy(id: String): P? = obtain(id)

        suspend fun cache(
                value: T,
                write: Boolean = false
        ): P {
            val key = this.generateId(value)
            // An existing proxy is updated in place; only a newly created one is stored.
            var created = false
            // The flag is set only inside the lambda, which runs just when the key is absent, so
            // create (with its write flag) runs once per new key.
            val proxy = cache.computeIfAbsent(key) { created = true; create(value, write) }
            if (!created) proxy.update(write) { value }
            return proxy
        }

    }
}
