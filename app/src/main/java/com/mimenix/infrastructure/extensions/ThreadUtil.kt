package com.mimenix.infrastructure.extensions

import android.os.Handler
import android.os.Looper

/**
 * lazyOf wraps an already built value, so the Handler is created eagerly.
 */
private val handler by lazyOf(Handler(Looper.getMainLooper()))

val isMainThread: Boolean get() = Looper.getMainLooper() == Looper.myLooper()

fun postOnMainThread(timeDelayMillis: Long = 0L, block: () -> Unit) {
    // Zero or negative delays post immediately, but the block still runs later.
    if (timeDelayMillis > 0L) {
        handler.postDelayed({ block() }, timeDelayMillis)
    } else {
        handler.post { block() }
    }
}

// Runs the block right away when already on the main thread and no delay is requested.
fun postOrRunOnMainThread(timeDelayMillis: Long = 0L, block: () -> Unit) {
    if (timeDelayMillis > 0L) {
        handler.postDelayed({ block() }, timeDelayMillis)
    } else {
        if (isMainThread) {
            block()
        } else {
            handler.post { block() }
        }
    }
}
