/*
 * execute3 runs a lambda on the shared IMCExecutor pool, away from the caller's thread.
 */
package com.bytedance.imc.resource.utils

import android.os.Handler
import android.os.Looper
import com.bytedance.imc.resource.thread.IMCExecutor

private val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun execute3(runnable: () -> Unit) {
    IMCExecutor.executor.execute(runnable)
}
