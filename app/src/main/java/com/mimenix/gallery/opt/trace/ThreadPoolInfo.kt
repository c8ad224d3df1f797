/*
 * Returns a callback that writes each named executor's queue length and recent stack frames into
 * the given JSON object. A TimeoutExecutorServiceProxy is first unwrapped to its delegate, so the
 * underlying ThreadPoolExecutor's state is what gets read. Executors that are not a
 * ThreadPoolExecutor add nothing.
 */
package com.mimenix.gallery.opt.trace

import com.mimenix.core.image.thread.FrescoThreadFactory
import com.mimenix.core.image.thread.TimeoutExecutorServiceProxy
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

internal fun appendThreadPoolInfo(obj: JSONObject): (String, Executor) -> Unit {
    val block: (String, Executor) -> Unit = { name, executor ->
        run {
            var executorService = executor
            ((executorService as? TimeoutExecutorServiceProxy)?.delegate
                ?: executorService).let {
                executorService = it ?: executorService
            }

            // -1 stands for an executor with no readable queue. Both -1 and an empty queue add no
            // key.
            val queueSize = (executorService as? ThreadPoolExecutor)?.queue?.size ?: -1
            if (queueSize > 0) {
                obj.putOpt("${name}_queue", queueSize)
            }
            val threadFactory = (executorService as? ThreadPoolExecutor)?.threadFactory
            if (threadFactory is FrescoThreadFactory) {
                val stringBuilder = StringBuilder().apply {
                    // Only the last recorded trace is used. It is filtered to frames whose class
                    // name contains com.facebook. and capped at the configured depth, so a depth
                    // of 3 keeps the first three matching frames.
                    val stackTraces = threadFactory.getStackTraces().lastOrNull()
                    append("stack: ")
                    stackTraces?.filter { it?.className?.contains("com.facebook.") == true }
                        ?.take(GalleryCommonConfig.getInstance().detectFrescoStackDepth)
                        ?.forEach {
                            append("$it\n")
                        }
                    append(";\n")
                }.toString()
                // The text always holds the "stack: " and ";" markers, so this key is written
                // whenever the factory matches, even when no frames pass the filter.
                if (stringBuilder.isNotEmpty()) {
                    obj.putOpt("${name}_stack", stringBuilder)
                }
            }
        }
    }
    return block
}
