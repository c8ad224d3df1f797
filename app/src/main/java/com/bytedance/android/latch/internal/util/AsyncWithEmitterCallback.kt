/*
 * Adapts an RxJava SingleEmitter into a one-argument callback, so its first value completes the
 * Single successfully.
 */
package com.bytedance.android.latch.internal.util

import io.reactivex.SingleEmitter

internal class AsyncWithEmitterCallback(private val emitter: SingleEmitter<Any>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        emitter.onSuccess(p1)
    }
}
