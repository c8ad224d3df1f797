/*
 * Shared bridge helpers: a main-looper handler, one global bridge view, a main-thread check, and
 * the last dot-separated segment of a name ("a.b.c" gives "c"; a name with no dot is returned
 * whole).
 */
package com.bytedance.sdk.bytebridge.base.utils

import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.bytebridge.base.context.GlobalBridgeView

/**
 * Bridge工具类
 */
object BridgeUtils {

    /**
     * Posts work onto the main thread for callers on other threads.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One GlobalBridgeView per process, returned by getGlobalView.
     */
    private val globalBridgeView = GlobalBridgeView()

    internal fun getGlobalView(): GlobalBridgeView = globalBridgeView

    /**
     * 判断是否在主线程
     */
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper() && Looper.getMainLooper().thread == Thread.currentThread()

    /**
     * 获取Bridge名称的最后一节
     */
    internal fun getLastNameSegment(bridgeName: String) = bridgeName.split(Regex("\\.")).let { it[it.size - 1] }
}
