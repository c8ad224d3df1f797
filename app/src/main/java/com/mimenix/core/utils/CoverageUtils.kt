/*
 * Runs a background coroutine that calls the reflected methodDataWriteNow on the object in
 * coverageMonitor once a minute. Both are public fields. A null method makes each call do nothing,
 * and reflection failures are logged, not thrown. startForegroundTask and stopForegroundTask share
 * isForeground and periodicJob, and a start call is ignored while a job is active.
 * stopPeriodicCoverageWrite stops the loop and then drops the monitor. startPeriodicCoverageWrite
 * only logs and starts nothing.
 */
package com.mimenix.core.utils

import android.content.Context
import com.mimenix.log.BLog
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CoverageUtils {

    @JvmStatic
    fun startPeriodicCoverageWrite() {
        BLog.i("CoverageUtils", "startPeriodicCoverageWrite")
        try {
            BLog.i("CoverageUtils", "覆盖率功能未启用")
        } catch (e: Exception) {
            BLog.e(
                "CoverageUtils", "startPeriodicCoverageWrite error ",
                e
            )
        }
    }

    @JvmStatic
    fun stopPeriodicCoverageWrite() {
        BLog.i("CoverageUtils", "stopPeriodicCoverageWrite")
        stopForegroundTask()
        coverageMonitor = null
    }

    @JvmField
    var isForeground = false

    private var periodicJob: Job? = null

    fun startForegroundTask() {
        // If a job is still active, it keeps running and this call returns, so two loops never
        // write at once.
        if (periodicJob?.isActive == true) {
            BLog.d("CoverageUtils", "定时任务已经在运行中")
            return
        }
        // The flag is set before the launch, so the loop condition is already true at the
        // coroutine's first check.
        isForeground = true
        periodicJob = GlobalScope.launch(Dispatchers.Default) {
            while (isForeground) {
                try {
                    invokeMethod(methodDataWriteNow, coverageMonitor)
                    BLog.d("CoverageUtils", "定时执行 dataWriteNow")
                } catch (e: Exception) {
                    BLog.e("CoverageUtils", "定时执行 dataWriteNow error ", e)
                }
                // Waits 60,000 ms between writes, and a cancel() from stopForegroundTask takes
                // effect during this delay.
                delay(1 * 60 * 1000L)
            }
        }
    }

    fun stopForegroundTask() {
        BLog.d("CoverageUtils", "停止前台定时任务")
        // Clearing the flag ends the loop at its next check, and cancel stops a pending delay at
        // once.
        isForeground = false
        periodicJob?.cancel()
        periodicJob = null
    }

    fun invokeMethod(method: Method?, obj: Any?, vararg args: Any?) {
        try {
            // A null method skips the call, and any exception from invoke is logged with the
            // method name and swallowed.
            method?.invoke(obj, *args)
        } catch (e: Exception) {
            BLog.e("CoverageUtils", "反射调用方法失败: ${method?.name}", e)
        }
    }

    @JvmField
    var coverageMonitor: Any? = null

    private var methodSetAppVersion: Method? = null

    private var methodSetDeviceID: Method? = null

    @JvmField
    var methodDataWriteNow: Method? = null

    private fun isCodeCoverageMonitorAvailable(): Boolean {
        return try {
            // 检查类是否存在
            Class.forName("com.bytedance.test.codecoverage.CodeCoverageMonitor") != null
        } catch (e: ClassNotFoundException) {
            BLog.d("CoverageUtils", "CodeCoverageMonitor类不存在，跳过反射调用")
            false
        }
    }

    private fun createCodeCoverageMonitor(
        sdcardPath: String,
        enable: Boolean,
        context: Any?,
        isDebug: Boolean
    ): Any? {
        return try {
            val clazz = Class.forName("com.bytedance.test.codecoverage.CodeCoverageMonitor")
            val constructor = clazz.getConstructor(
                String::class.java,
                Boolean::class.java,
                Context::class.java,
                Boolean::class.java
            )
            constructor.newInstance(sdcardPath, enable, context, isDebug)
        } catch (e: Exception) {
            BLog.e("CoverageUtils", "反射创建CodeCoverageMonitor实例失败", e)
            null
        }
    }
}
