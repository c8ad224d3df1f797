/*
 * A Disposable that also collects other Disposables to dispose together.
 */
package com.ss.android.ugc.aweme.rx

import io.reactivex.disposables.Disposable

interface IBatchDisposable : Disposable {

    fun Disposable.autoDispose()

    fun register(disposable: Disposable?)

}
