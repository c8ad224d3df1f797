/*
 * Gives each Lottie drawable a Handler on a background HandlerThread, returning the same Handler
 * for that drawable on later calls. New drawables are spread across at most the configured number
 * of threads, which are created lazily.
 */
package com.airbnb.lottie.utils

import android.os.Handler
import android.os.HandlerThread
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.opt.OptConfig
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

object LExecutor {
    private val workers = ConcurrentHashMap<Int, Handler>()

    private var drawTasks = 0L

    private val handlers = arrayListOf<Handler>()

    // Each drawable is bound to one worker handler; worker threads are handed out round-robin.
    fun work(lottieDrawable: LottieDrawable): Handler {
        // The lock also guards drawTasks and the plain handlers list, which are not thread-safe on
        // their own.
        synchronized(workers) {
            // Drawables are keyed by hashCode, so two drawables with equal hash codes share one
            // Handler.
            val hashCode = lottieDrawable.hashCode()
            if (workers.containsKey(hashCode)) {
                return workers[hashCode]!!
            }
            // Clamping to 1 avoids a modulo by zero. With 2 threads, the first two new drawables
            // get indices 0 and 1 and create threads, and the third gets index 0 and reuses the
            // first handler.
            val maxThreads = max(OptConfig.Settings.maxAsyncDrawThreads, 1)
            val index = (drawTasks++) % maxThreads
            if (handlers.size > index) {
                val handler = handlers[index.toInt()]
                workers[hashCode] = handler
            } else {
                System.currentTimeMillis()

                val handlerThread = HandlerThread("LottieWorkThread-$index").apply {
                    start()
                }
                val handler = Handler(handlerThread.looper)
                handlers.add(handler)
                workers[hashCode] = handler
            }
            return workers[hashCode]!!
        }
    }

}
