/*
 * Runs blocks on the Android main thread through one main-looper Handler, created on first use.
 */
@file:JvmName("UiThreadUtilsKt")

package com.mimenix.ug.common.utils

import android.os.Handler
import android.os.Looper

private val lazyMainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}

/**
 * A positive delay always posts, even from the main thread. With no delay the block runs inline on
 * the main thread and is posted from any other thread.
 */
fun postToUiThread(delayMillis: Long = 0L, block: () -> Unit) {
    if (delayMillis > 0)
        lazyMainHandler.postDelayed({
            block()
        }, delayMillis)
    else if (isMainThread())
        block()
    else
        lazyMainHandler.post {
            block()
        }
}

/**
 * On the main thread the block runs at once and delayMillis is ignored, so the delay only applies
 * to calls from other threads.
 */
fun runOnUiThread(delayMillis: Long = 0L, block: () -> Unit) {
    if (isMainThread())
        block()
    else
        postToUiThread(delayMillis, block)
}
