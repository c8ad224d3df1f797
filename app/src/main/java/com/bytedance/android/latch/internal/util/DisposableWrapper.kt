/*
 * Base Disposable whose subclass cleanup hook runs at most once, guarded by an atomic flag.
 */
package com.bytedance.android.latch.internal.util

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class DisposableWrapper : Disposable {

    private val disposed = AtomicBoolean(false)

    final override fun isDisposed(): Boolean {
        return disposed.get()
    }

    final override fun dispose() {
        // The atomic check-and-set means concurrent dispose calls cannot both reach onDispose.
        if (disposed.getAndSet(true)) {
            return
        }

        onDispose()
    }

    protected abstract fun onDispose()
}
