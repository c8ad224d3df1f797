/*
 * Gathers Disposables into one CompositeDisposable, so one dispose() call disposes all of them.
 * autoDispose is the extension form of register.
 */
package com.ss.android.ugc.aweme.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DefaultBatchDisposable : IBatchDisposable {
    private val compositeDisposable = CompositeDisposable()

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return compositeDisposable.isDisposed
    }

    override fun register(disposable: Disposable?) {
        if (disposable != null) {
            // Null is skipped. Once this batch is disposed, CompositeDisposable disposes any newly
            // added item at once.
            compositeDisposable.add(disposable)
        }
    }

    override fun Disposable.autoDispose() {
        register(this)
    }

}
