/*
 * Skips a keyed block when its key is already in the shared existKeys set; otherwise it records
 * the key and runs the block inline or on the background executor.
 */
package com.ss.android.ugc.aweme.base.utils

import com.ss.android.ugc.aweme.thread.ThreadPoolHelper

/**
 * 确保一些代码块在同一个进程中只执行一次
 */
object OnceInProcessUtils {

    @JvmField
    val existKeys = mutableSetOf<String>()

    /**
     * 是否已经运行过了。
     */
    @JvmStatic
    fun hasRun(key: String): Boolean {
        return existKeys.contains(key)
    }

    /**
     * 同步运行逻辑
     */
    @JvmStatic
    fun runSync(key: String, action: () -> Unit) {
        val keys = existKeys
        if (!keys.contains(key)) {
            // The key is recorded before the action runs, so a throwing action is not retried.
            keys.add(key)
            action.invoke()
        }
    }

    /**
     * 放到异步线程池中执行
     */
    @JvmStatic
    fun runAsync(key: String, action: () -> Unit) {
        // Set.add returns false for a key already present, so only the first caller for a key
        // schedules the action.
        if (synchronized(existKeys) { existKeys.add(key) }) {
            ThreadPoolHelper.getBackgroundExecutor().execute {
                // Here the key is marked before the background task is scheduled.
                action.invoke()
            }
        }
    }
}
