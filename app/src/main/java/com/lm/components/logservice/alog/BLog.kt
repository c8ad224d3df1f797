/*
 * Sends app logging to ALog behind two switches. ALogInit.isLogSuppressed drops or redirects calls
 * made before initialization. logToFile, when false, turns info, warning and error calls into
 * ALog.v. The priority-tagged helpers and the deprecated format overloads skip both switches, and
 * sharding, flush, level and the sensitive-data filter pass straight to ALog. getLogDirPath and
 * enableSensitiveFilter read ALog.sConfig, which ALogInit.initialize assigns.
 */
package com.lm.components.logservice.alog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.lm.components.logservice.security.SensitiveDataCenter
import com.ss.android.agilelogger.ALog

/**
 * Log的实现，分发三方log库的实现，默认基于alog，不建议外部模块使用
 */
object BLog {

    /**
     * Changed only by canLogToFile, whose default argument turns file output back on.
     */
    private var logToFile = true

    /**
     * 强制对日志文件做拆分
     */
    @JvmStatic
    fun forceLogSharding() {
        ALog.forceLogSharding()
    }

    /**
     * flush
     */
    @JvmStatic
    fun flush() {
        ALog.flush()
    }

    /**
     * [logFile] 是否打印进文件中
     */
    fun canLogToFile(logFile: Boolean = true) {
        logToFile = logFile
    }

    /**
     * debug开关
     */
    @JvmStatic
    fun setDebug(debug: Boolean) {
        ALog.setDebug(debug)
    }

    /**
     * 获取LogDir路径
     */
    @JvmStatic
    fun getLogDirPath(): String = ALog.sConfig.logDirPath

    /**
     * Example: 0 becomes 2, the value of Log.VERBOSE, and 4 becomes 6, Log.ERROR; a negative level
     * leaves the current level as it is.
     */
    fun changeLogLevel(level: Int) {
        // 非负等级偏移2后作为ALog等级
        if (level >= 0) {
            ALog.changeLevel(level + 2)
        }
    }

    /**
     * Offloading in all threads is switched together with the interceptor, so both are on or both
     * are off; both branches read ALog.sConfig.
     */
    fun enableSensitiveFilter(enable: Boolean) {
        if (enable) {
            ALog.sConfig.setEnableOffloadInAllThread(true)
            ALog.addMessageInterceptor(SensitiveDataCenter.getMessageInterceptor())
        } else {
            ALog.sConfig.setEnableOffloadInAllThread(false)
            ALog.removeMessageInterceptor(SensitiveDataCenter.getMessageInterceptor())
        }
    }

    /**
     *  获取所有alog文件，相对比较耗时
     */
    fun getALogFiles(start: Long, end: Long): List<String> {
        return ALog.getALogFiles(start, end)
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        // While suppressed, the message is dropped rather than queued, so nothing logged before
        // initialize shows up later.
        if (ALogInit.isLogSuppressed) {
            return
        }
        ALog.v(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        ALog.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        // With file logging off, the text still reaches ALog, but at verbose level.
        if (logToFile) {
            ALog.i(tag, msg)
        } else {
            ALog.v(tag, msg)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        if (logToFile) {
            ALog.w(tag, msg)
        } else {
            ALog.v(tag, msg)
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        if (logToFile) {
            ALog.e(tag, msg)
        } else {
            ALog.v(tag, msg)
        }
    }

    @JvmStatic
    fun e(tag: String, tr: Throwable) {
        // The throwable-only overloads are not dropped while suppressed: they fall back to
        // android.util.Log, where e sends only the message and w passes the throwable itself.
        if (ALogInit.isLogSuppressed) {
            Log.e(tag, tr.message?:"")
        } else {
            if (logToFile) {
                ALog.e(tag, tr)
            } else {
                // With file logging off only the message is kept, and a null message becomes an
                // empty string.
                ALog.v(tag, tr.message?:"")
            }
        }
    }

    @JvmStatic
    fun w(tag: String, tr: Throwable) {
        if (ALogInit.isLogSuppressed) {
            Log.w(tag, tr)
        } else {
            if (logToFile) {
                ALog.w(tag, tr)
            } else {
                ALog.v(tag, tr.message)
            }
        }
    }


    /**
     * The throwable, even when null, goes to ALog as given; with file logging off it is left out
     * and only msg is logged.
     */
    @JvmStatic
    fun e(tag: String, msg: String, tr: Throwable?) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        if (logToFile) {
            ALog.e(tag, msg, tr)
        } else {
            ALog.v(tag, msg)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String, tr: Throwable?) {
        if (ALogInit.isLogSuppressed) {
            return
        }
        if (logToFile) {
            ALog.w(tag, msg, tr)
        } else {
            ALog.v(tag, msg)
        }
    }

    /**
     * These priority-tagged calls check neither suppression nor logToFile.
     */
    @JvmStatic
    fun bundle(priority: Int, tag: String, bundle: Bundle) {
        ALog.bundle(priority, tag, bundle)
    }

    @JvmStatic
    fun header(priority: Int, tag: String, msg: String) {
        ALog.header(priority, tag, msg)
    }

    @JvmStatic
    fun intent(priority: Int, tag: String, intent: Intent) {
        ALog.intent(priority, tag, intent)
    }

    @JvmStatic
    fun json(priority: Int, tag: String, msg: String) {
        ALog.json(priority, tag, msg)
    }

    @JvmStatic
    fun thread(priority: Int, tag: String, thread: Thread) {
        ALog.thread(priority, tag, thread)
    }

    @JvmStatic
    fun throwable(priority: Int, tag: String, throwable: Throwable) {
        ALog.throwable(priority, tag, throwable)
    }

    /**
     * A null format becomes an empty string; a format with more placeholders than args makes
     * String.format throw. Like the other deprecated overloads, this ignores suppression and
     * logToFile.
     */
    @Deprecated("")
    @JvmStatic
    fun d(tag: String, format: String?, vararg args: Any?) {
        ALog.d(tag, String.format(format ?: "", *args))
    }

    @Deprecated("")
    @JvmStatic
    fun i(tag: String, format: String?, vararg args: Any?) {
        ALog.i(tag, String.format(format ?: "", *args))
    }

    @Deprecated("")
    @JvmStatic
    fun v(tag: String, format: String?, vararg args: Any?) {
        ALog.v(tag, String.format(format ?: "", *args))
    }

    @Deprecated("")
    @JvmStatic
    fun w(tag: String, format: String?, vararg args: Any?) {
        ALog.w(tag, String.format(format ?: "", *args))
    }

    @Deprecated("")
    @JvmStatic
    fun e(tag: String, format: String?, vararg args: Any?) {
        ALog.e(tag, String.format(format ?: "", *args))
    }

}
