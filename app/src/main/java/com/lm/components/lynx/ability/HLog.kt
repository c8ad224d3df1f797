/*
 * Forwards tagged log messages to the log config held by YxLynxModule.ctx, looked up again on
 * every call, and drops a message when no config is available.
 */
package com.lm.components.lynx.ability

import com.lm.components.lynx.YxLynxContext
import com.lm.components.lynx.YxLynxModule

/**
 * 日志代理类
 */
object HLog {

    /**
     * Any exception thrown while reading the context becomes null, so no logging method throws
     * from this lookup.
     */
    private fun getConfig(): YxLynxContext.ILogConfig? = runCatching { YxLynxModule.ctx.logConfig }.getOrNull()


    fun warn(tag: String, text: String) {
        getConfig()?.logVerbose(tag, text)
    }

    fun info(tag: String, text: String) {
        getConfig()?.logDebug(tag, text)
    }

    fun error(tag: String, text: String, throwable: Throwable? = null) {
        getConfig()?.logError(tag, text, throwable)
    }

    fun debug(tag: String, text: String) {
        getConfig()?.logWarning(tag, text)
    }

    // The form some callers use: HLog.instance.debug(...).
    val instance: HLog get() = this

    /**
     * Short aliases that only delegate to info and error.
     */
    fun i(tag: String, text: String) = info(tag, text)

    fun e(tag: String, text: String, throwable: Throwable? = null) = error(tag, text, throwable)
}
