/*
 * A process-wide logging facade that maps each level to a numeric priority, from verbose 1 to warn
 * 4, and forwards it to one ILogger. The object initializer sets that ILogger to EmptyLogger, so
 * in this code every message ends up dropped. Each public method first offers the call to a hotfix
 * redirect and returns early when the redirect reports that it handled it. The two error methods
 * render the throwable and its causes to text and pass the result through warn.
 */
package com.mimenix.infrastructure.log

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.PrintWriter
import java.io.StringWriter

object InfraLog {

    @JvmField
    var changeRedirect: ChangeQuickRedirect? = null
    /**
     * This is assigned only when the class-level hook does not claim initialization, and nothing
     * else in this object assigns it.
     */
    private lateinit var logger: ILogger

    val instance: InfraLog get() = this

    init {
        val classRedirect = changeRedirect
        if (classRedirect == null || !PatchProxy.a(null, classRedirect, true, 169961).a) {
            val instanceRedirect = changeRedirect
            // Hotfix hook for the constructor; its result is not used.
            if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 169963).a) {
            }
            logger = EmptyLogger()
        }
    }

    fun verbose(tag: String, text: String) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, text, this, redirect, false, 169964).a) {
            return
        }
        logger.log(1, tag, text)
    }

    fun debug(tag: String, text: String) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, text, this, redirect, false, 169965).a) {
            return
        }
        logger.log(2, tag, text)
    }

    fun info(tag: String, text: String) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, text, this, redirect, false, 169958).a) {
            return
        }
        logger.log(3, tag, text)
    }

    fun warn(tag: String, text: String) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, text, this, redirect, false, 169959).a) {
            return
        }
        logger.log(4, tag, text)
    }

    /**
     * Errors go out through warn, so they arrive at priority 4 and also pass through warn's own
     * hook.
     */
    fun errorWithStack(tag: String, e: Throwable) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, e, this, redirect, false, 169960).a) {
            return
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        // Also print the trace of every cause in the chain.
        var cause: Throwable? = e.cause
        while (cause != null) {
            cause.printStackTrace(pw)
            cause = cause.cause
        }
        // Closing flushes the writer into sw before its text is read.
        pw.close()
        warn(tag, sw.toString())
    }

    fun errorWithStackAndText(tag: String, text: String, e: Throwable) {
        val redirect = changeRedirect
        if (redirect != null && PatchProxy.a(tag, text, e, this, redirect, false, 169966).a) {
            return
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        var cause: Throwable? = e.cause
        while (cause != null) {
            cause.printStackTrace(pw)
            cause = cause.cause
        }
        pw.close()
        // The caller's text comes first and the trace follows on a new line, so text "retry"
        // yields "retry", a newline, then the trace.
        warn(tag, "$text\n$sw")
    }
}
