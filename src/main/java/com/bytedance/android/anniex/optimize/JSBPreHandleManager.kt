/*
 * Keeps per-session results of bridge methods run ahead of time, chosen by URL-pattern configs.
 * startPreHandle takes the methods of the first config whose pattern occurs in the URL and runs
 * the web or Lynx pre-handle task through Task.a. It stores the resulting map under the session
 * id. getPreHandleResult later returns one method's value if that entry is less than ten seconds
 * old. shouldPreHandle, getPreHandleResult and startPreHandle all return early while enabled is
 * false.
 */
package com.bytedance.android.anniex.optimize

import android.util.LruCache
import bolts.Task
import com.bytedance.android.anniex.optimize.prehandle.model.PreHandleConfig
import com.bytedance.android.anniex.optimize.prehandle.model.PreHandleResult
import com.bytedance.android.anniex.optimize.prehandle.task.LynxPreHandleTask
import com.bytedance.android.anniex.optimize.prehandle.task.WebPreHandleTask
import com.bytedance.sdk.xbridge.cn.PlatformType
import java.util.concurrent.Callable

internal object JSBPreHandleManager {
    private var enabled: Boolean = false

    private var configs: List<PreHandleConfig>? = null

    /**
     * Entries older than 10,000 ms are treated as absent, but they stay in the cache until they
     * are evicted or overwritten.
     */
    private val cacheTtlMillis = 10 * 1000

    /**
     * Holds at most 1024 sessions and evicts the least recently used entry beyond that. It is
     * created on first use.
     */
    private val preHandleCache: LruCache<String, PreHandleResult> by lazy { LruCache(1024) }

    /**
     * Only the first config whose pattern is a substring of the URL counts, even if later configs
     * also match. Returns null when configs is unset or nothing matches.
     */
    fun getPreHandleMethods(url: String): List<String>? {
        configs?.forEach {
            if (url.contains(it.urlPattern)) {
                return it.methods.toList()
            }
        }

        return null
    }

    /**
     * Synchronized on the object. A second put for the same session replaces the earlier result
     * and its timestamp.
     */
    @Synchronized
    fun putPreHandleResult(
        sessionId: String,
        result: Map<String, Any>
    ) {
        preHandleCache.put(sessionId, PreHandleResult(System.currentTimeMillis(), result))
    }

    /**
     * 获取预处理结果
     */
    fun getPreHandleResult(sessionId: String, method: String): Any? {
        if (!enabled) {
            return null
        }
        val preHandleResult = preHandleCache[sessionId]
        // Example: a result stored at t=1000 is returned when read at t=10999 and gives null at
        // t=11000. A method missing from the stored map also gives null.
        if (preHandleResult != null && System.currentTimeMillis() - preHandleResult.createTimeStamp < cacheTtlMillis) {
            return preHandleResult.result[method]
        }
        return null
    }

    /**
     * 是否配置预处理
     */
    fun shouldPreHandle(method: String, url: String): Boolean {
        if (!enabled) {
            return false
        }

        // Unlike getPreHandleMethods, this checks every matching config, so a method listed under
        // a later matching pattern still returns true.
        configs?.forEach {
            if (url.contains(it.urlPattern) && it.methods.contains(method)) {
                return true
            }
        }
        return false
    }

    /**
     * 开始运行预处理流程
     */
    fun startPreHandle(
        sessionId: String,
        bid: String,
        url: String,
        platformType: PlatformType
    ) {
        if (!enabled) {
            return
        }

        Task.a(Callable {
            // Platforms other than WEB and LYNX do nothing. When no config matches the URL, no
            // task runs and nothing is stored.
            when (platformType) {
                PlatformType.WEB -> {
                    val preInvokeMethods = getPreHandleMethods(url)
                    val result = preInvokeMethods?.let {
                        WebPreHandleTask(bid).preHandle(it)
                    }
                    result?.let { putPreHandleResult(sessionId, result) }
                }

                PlatformType.LYNX -> {
                    val preInvokeMethods = getPreHandleMethods(url)
                    val result = preInvokeMethods?.let {
                        LynxPreHandleTask(bid).preHandle(it)
                    }
                    result?.let { putPreHandleResult(sessionId, result) }
                }

                else -> {}
            }
        })
    }
}
