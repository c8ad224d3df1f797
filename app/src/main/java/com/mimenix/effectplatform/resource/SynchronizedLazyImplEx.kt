/*
 * Implements Lazy with double-checked locking plus an extra callback. The first read computes the
 * value under a lock, and later reads skip the lock and call the handler before returning. _value
 * starts as the UNINITIALIZED_VALUE_EX sentinel and is volatile, so a value written inside the
 * lock is visible to the unlocked fast path. Once the value is computed, the initializer reference
 * is cleared so the state it captured can be collected.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class SynchronizedLazyImplEx<out T>(initializer: () -> T,
                                             ex : () -> Unit,
                                             lock: Any? = null) : Lazy<T> {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(initializer, ex, lock, this, redirector, false, 157578).a) {
        }
    }

    private var initializer: (() -> T)? = initializer
    private var exceptionHandler: (() -> Unit)? = ex

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE_EX
    /**
     * Without an explicit lock the instance locks on itself, so outside code that synchronizes on
     * this lazy can block its initialization.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            val redirector = quickRedirect
            return if (redirector != null) {
                val proxy = PatchProxy.a(this, redirector, false, 157576)
                if (proxy.a) {
                    @Suppress("UNCHECKED_CAST")
                    return proxy.b as T
                } else {
                    val _v1 = _value
                    if (_v1 !== UNINITIALIZED_VALUE_EX) {
                        // The handler runs on every read of an already computed value.
                        exceptionHandler?.invoke()
                        @Suppress("UNCHECKED_CAST")
                        return _v1 as T
                    }

                    // The read that computes the value, and any read that first sees it only
                    // inside the lock, return without calling the handler; only the unlocked fast
                    // path calls it.
                    return synchronized(lock) {
                        val _v2 = _value
                        if (_v2 !== UNINITIALIZED_VALUE_EX) {
                            @Suppress("UNCHECKED_CAST") (_v2 as T)
                        } else {
                            // If the initializer throws, _value stays the sentinel and initializer
                            // is kept, so the next read retries the computation.
                            val typedValue = initializer!!()
                            _value = typedValue
                            initializer = null
                            typedValue
                        }
                    }
                }
            } else {
                val _v1 = _value
                if (_v1 !== UNINITIALIZED_VALUE_EX) {
                    // The handler runs on every read of an already computed value.
                    exceptionHandler?.invoke()
                    @Suppress("UNCHECKED_CAST")
                    return _v1 as T
                }

                return synchronized(lock) {
                    val _v2 = _value
                    if (_v2 !== UNINITIALIZED_VALUE_EX) {
                        @Suppress("UNCHECKED_CAST") (_v2 as T)
                    } else {
                        val typedValue = initializer!!()
                        _value = typedValue
                        initializer = null
                        typedValue
                    }
                }
            }
        }

    /**
     * Comparing by identity against the sentinel lets null or any other T be stored as a real
     * value.
     */
    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE_EX

    override fun toString(): String {
        val redirector = quickRedirect
        return if (redirector != null) {
            val proxy = PatchProxy.a(this, redirector, false, 157577)
            if (proxy.a) {
                return proxy.b as String
            } else {
                // Reading value here goes through the getter, so printing an initialized lazy also
                // calls the handler.
                if (isInitialized()) value.toString() else "Lazy value not initialized yet."
            }
        } else if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
}
