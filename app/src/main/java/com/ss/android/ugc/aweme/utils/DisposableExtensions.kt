/*
 * Extension helpers that end an RxJava Disposable together with its owner, either a
 * CompositeDisposable or a LifecycleOwner whose AutoDisposableObserver disposes it through
 * onClear.
 */
package com.ss.android.ugc.aweme.utils

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Disposable的拓展函数
 */

@OpenForTesting
fun Disposable?.addTo(compositeDisposable: CompositeDisposable?) {
    this?.let { compositeDisposable?.add(it) }
}

/**
 * 跟随LifecycleOwner的生命周期自动dispose
 */
@OpenForTesting
fun Disposable.autoDispose(lifecycleOwner: LifecycleOwner?) {
    // With no owner nothing is registered.
    if (lifecycleOwner == null) {
        return
    }
    val observer = AutoDisposableObserver(lifecycleOwner)
    observer.onClear = { dispose() }
    lifecycleOwner.lifecycle.addObserver(observer)
}
