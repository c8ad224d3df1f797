/*
 * Logs non-null strings at info level and runs actions on the main thread, immediately when
 * already on it, otherwise by posting them.
 */
package com.bytedance.dux.tools

import android.os.Handler
import android.os.Looper

fun String?.logDuxMessage() {
    this?.let {
        DuxLogger.logInfo("DuxLogger", it)
    }
}

fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    }
}
