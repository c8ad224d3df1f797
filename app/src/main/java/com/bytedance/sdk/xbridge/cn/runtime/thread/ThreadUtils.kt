/*
 * Gives out one shared Handler bound to the main looper. It is created on the first request and
 * reused after that.
 */
package com.bytedance.sdk.xbridge.cn.runtime.thread

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    @get:JvmName("mainThreadHandlerLazy")
    private val mainThreadHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * 获取Main Handler
     */
    @JvmStatic
    fun getMainThreadHandler(): Handler {
        return mainThreadHandler
    }
}
