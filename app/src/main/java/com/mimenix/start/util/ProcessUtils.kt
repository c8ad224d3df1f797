/*
 * Finds the current process name by reading /proc/self/cmdline and wraps it in a
 * ProcessSimpleInfo, which getProcessInfo caches. The main process is the one whose name equals
 * the package name and has no colon. Read failures are logged and yield null, which getProcessInfo
 * turns into an empty name and so a non-main result.
 */
package com.mimenix.start.util

import android.content.Context
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import java.io.BufferedReader
import java.io.IOException

object ProcessUtils {

    /**
     * Volatile so info cached on one thread is visible to callers on other threads.
     */
    @Volatile
    private var cachedInfo: ProcessSimpleInfo? = null

    @JvmStatic
    fun getProcessName(context: Context): String? {
        return readProcessName(context)
    }

    // The process name is the first NUL-separated entry of /proc/self/cmdline.
    fun readProcessName(context: Context): String? {
        try {
            BufferedReader(PolarisFileReaderWrapper("/proc/self/cmdline")).use {
                val line: String = it.readLine() ?: run {
                    BLog.debug("getProcessName", "2")
                    return null
                }
                val splitString = line.trim { it <= ' ' }
                    .split(Regex("\u0000"))
                return splitString.dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            }
        } catch (e: IOException) {
            ExceptionPrinter.print(e)
            BLog.debug("getProcessName", "3")
            return null
        }
    }

    /**
     * With cacheEnable false the name is read again and the new result replaces the cached one.
     */
    fun getProcessInfo(context: Context, cacheEnable: Boolean = true): ProcessSimpleInfo {
        cachedInfo?.let {
            if (cacheEnable) return it
        }

        val processName = readProcessName(context) ?: ""
        // For package "com.app", the name "com.app" is main while "com.app:push" is not.
        val isMainProcess = processName.isNotEmpty() &&
            !processName.contains(":") &&
                processName == context.packageName

        return ProcessSimpleInfo(isMainProcess, processName).also {
            cachedInfo = it
        }
    }

    class ProcessSimpleInfo(
        private var isMainProcess: Boolean,
        private var processName: String
    ) {

        fun isMainProcess() = isMainProcess
        fun getProcessName() = processName

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProcessSimpleInfo) return false

            if (isMainProcess != other.isMainProcess) return false
            if (processName != other.processName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (isMainProcess) 1 else 0
            result = 31 * result + processName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProcessSimpleInfo(isMainProcess=$isMainProcess, processName=$processName)"
        }
    }
}
