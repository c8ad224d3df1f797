/*
 * Builds lazy values through SynchronizedLazyImplEx, passing the initializer, handler and lock
 * straight through; a non-null file-level quickRedirect may return a different Lazy instead.
 */
@file:JvmName("ResourceManagerKt")

package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var quickRedirect: ChangeQuickRedirect? = null

@Suppress("unused")
fun <T> lazyWithExceptionHandler(lock: Any? = null, initializer: () -> T, ex: () -> Unit): Lazy<T> {
    val redirector = quickRedirect
    if (redirector != null) {
        val proxy = PatchProxy.a(lock, initializer, ex, null, redirector, true, 157563)
        if (proxy.a) {
            @Suppress("UNCHECKED_CAST")
            return proxy.b as Lazy<T>
        }
    }
    // A null lock makes the lazy synchronize on itself.
    return SynchronizedLazyImplEx(initializer, ex, lock)
}
