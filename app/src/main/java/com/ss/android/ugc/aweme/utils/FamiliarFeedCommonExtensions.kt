/*
 * Runs Runnables on the Android main thread through one main-looper Handler cached behind a
 * SoftReference and recreated if collected.
 */
package com.ss.android.ugc.aweme.utils

import android.os.Handler
import android.os.Looper
import java.lang.ref.SoftReference

private var sMainThreadHandlerSoftReference : SoftReference<Handler>? = null

private fun getMainHandler() : Handler {
    return sMainThreadHandlerSoftReference?.get() ?:
        Handler(Looper.getMainLooper()).apply {
            sMainThreadHandlerSoftReference = SoftReference(this)
        }
}

/**
 *
 * 在主线程执行对应的任务，非主线程时post到主线程的消息队列
 */
@OpenForTesting
fun runOnUiThread(action: Runnable) {
    // forMainThread is true off the main thread, so that case posts and the main thread runs
    // inline.
    val forMainThread = Thread.currentThread() != Looper.getMainLooper().thread
    if (forMainThread) {
        getMainHandler().post(action)
    } else {
        action.run()
    }
}

/**
 *
 * 延时一定时间，使对应的任务执行在主线程中
 */
@OpenForTesting
fun runOnUiThread(action: Runnable, delay: Long) {
    // Zero or negative delay runs immediately.
    if (0 < delay) {
        getMainHandler().postDelayed(action, delay)
    } else {
        runOnUiThread(action)
    }
}
