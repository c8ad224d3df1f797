/*
 * Disposes the given Rx subscription when invoked, and skips the call if it is already disposed.
 */
package com.mimenix.effectplatform.artist

import io.reactivex.disposables.Disposable

class ParallelDisposeHandler(private val disposable: Disposable) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
