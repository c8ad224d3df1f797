/*
 * Keeps ViewModels by string key. Every public get, put, key listing and clear goes through a
 * static companion function. That function reads FixViewModelStore flags to decide whether to log
 * a stack trace, whether to report calls made off the main thread, and whether to lock on the map,
 * and then calls the unlocked workers. Clearing can also be caught, logged and retried once.
 */
package androidx.lifecycle

import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.extensions.isMainThread
import com.mimenix.log.BLog
import com.mimenix.setting.FixViewModelStore

public open class ViewModelStore {
    /**
     * Key-to-ViewModel map kept in insertion order; when the sync flag is on it is also the
     * monitor that every companion path locks on.
     */
    @JvmField
    val a = mutableMapOf<String, ViewModel>()

    public fun a(): Set<String> = a(this)

    /**
     * Copies the keys into a new set, so callers can iterate it while the map changes later.
     */
    fun b(): Set<String> = HashSet(a.keys)

    /**
     * Clears internal storage and notifies ViewModels that they are no longer used.
     */
    fun d() {
        // Each entry leaves the map before its clear runs. If one clear throws, the remaining
        // ViewModels stay in the map, uncleared.
        val iterator = a.values.iterator()
        while (iterator.hasNext()) {
            val vm = iterator.next()
            iterator.remove()
            vm.clear()
        }
        a.clear()
    }

    fun b(key: String): ViewModel? = a[key]
    fun b(key: String, viewModel: ViewModel) {
        // put returns the previous value, so an overwritten ViewModel is cleared; a first insert
        // clears nothing.
        val oldViewModel = a.put(key, viewModel)
        if (oldViewModel != null) {
            oldViewModel.clear()
        }
    }

    /**
     * The public get, put and clear forward to the companion, so the flag checks, logging and
     * optional locking apply to them.
     */
    fun a(key: String): ViewModel? = a(this, key)
    fun a(key: String, viewModel: ViewModel) {
        a(this, key, viewModel)
    }
    fun c() {
        b(this)
    }

    companion object {
        /**
         * The get path logs only when the log flag is on; unlike put, keys and clear, a read off
         * the main thread is neither logged nor reported.
         */
        @JvmStatic
        fun a(store: ViewModelStore, key: String): ViewModel? {
            if (FixViewModelStore.isLogStackTraceFixEnabled) {
                BLog.logThrowableWithMessage(
                    "ViewModelStoreLancet",
                    "get,ViewModelStore: ${store::class.java.name},key:$key in ${Thread.currentThread().name}",
                    Throwable()
                )
            }
            // With the sync flag the read holds the map's lock, so it cannot interleave with a
            // locked put or clear.
            if (FixViewModelStore.isSyncFixEnabled) {
                synchronized(store.a) { return store.b(key) }
            } else {
                return store.b(key)
            }
        }

        /**
         * The put path logs when the log flag is on or the thread is not main; off the main thread
         * it also hands a Throwable to EnsureManager.a.
         */
        @JvmStatic
        fun a(store: ViewModelStore, key: String, vm: ViewModel) {
            if (FixViewModelStore.isLogStackTraceFixEnabled || !isMainThread()) {
                val msg = "put, ViewModelStore: ${store::class.java.name} ,put: ${vm::class.java.name} in ${Thread.currentThread().name}"
                BLog.logThrowableWithMessage("ViewModelStoreLancet", msg, Throwable())
                if (!isMainThread()) {
                    EnsureManager.a(Throwable(msg), "ViewModelStoreLancet#put")
                }
            }
            if (FixViewModelStore.isSyncFixEnabled) {
                synchronized(store.a) { store.b(key, vm) }
            } else {
                store.b(key, vm)
            }
        }

        /**
         * The keys path has the same logging and reporting as put and returns the copy made by
         * b().
         */
        @JvmStatic
        fun a(store: ViewModelStore): Set<String> {
            if (FixViewModelStore.isLogStackTraceFixEnabled || !isMainThread()) {
                val msg = "keys, ViewModelStore: ${store::class.java.name} in ${Thread.currentThread().name}"
                BLog.logThrowableWithMessage("ViewModelStoreLancet", msg, Throwable())
                if (!isMainThread()) {
                    EnsureManager.a(Throwable(msg), "ViewModelStoreLancet#keys")
                }
            }
            if (FixViewModelStore.isSyncFixEnabled) {
                synchronized(store.a) { return store.b() }
            } else {
                return store.b()
            }
        }

        /**
         * The clear path picks one of four variants by the sync and try-catch flags; without the
         * try-catch flag, a throw from d reaches the caller of c().
         */
        @JvmStatic
        fun b(store: ViewModelStore) {
            if (FixViewModelStore.isLogStackTraceFixEnabled || !isMainThread()) {
                val msg = "clear, ViewModelStore: ${store::class.java.name} in ${Thread.currentThread().name}"
                BLog.logThrowableWithMessage("ViewModelStoreLancet", msg, Throwable())
                if (!isMainThread()) {
                    EnsureManager.a(Throwable(msg), "ViewModelStoreLancet#clear")
                }
            }
            if (FixViewModelStore.isSyncFixEnabled) {
                synchronized(store.a) {
                    if (FixViewModelStore.isTryCatchFixEnabled) {
                        try {
                            // Example: the map holds x, y and z, and y's clear throws. d has
                            // already removed and cleared x and removed y, so only z remains; the
                            // retry clears z alone, and y is never cleared again.
                            store.d()
                        } catch (t: Throwable) {
                            BLog.logThrowableWithMessage("ViewModelStoreLancet", "clear 1", t)
                            // The retry runs d again over the entries still in the map.
                            // A second failure is only logged.
                            if (FixViewModelStore.isRetryFixEnabled) {
                                // 重试一次
                                try {
                                    store.d()
                                } catch (t: Throwable) {
                                    BLog.logThrowableWithMessage("ViewModelStoreLancet", "clear 2", t)
                                }
                            }
                        }
                    }
                    else {
                        store.d()
                    }
                }
            } else {
                if (FixViewModelStore.isTryCatchFixEnabled) {
                    try {
                        store.d()
                    } catch (t: Throwable) {
                        BLog.logThrowableWithMessage("ViewModelStoreLancet", "clear 1", t)
                        if (FixViewModelStore.isRetryFixEnabled) {
                            // 重试一次
                            try {
                                store.d()
                            } catch (t: Throwable) {
                                BLog.logThrowableWithMessage("ViewModelStoreLancet", "clear 2", t)
                            }
                        }
                    }
                }
                else {
                    store.d()
                }
            }
        }
    }
}
