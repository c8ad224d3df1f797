/*
 * Routes all permission logging through one process-wide, replaceable logger, with each static
 * method passing its arguments straight to it.
 */
package com.lm.components.permission

object LogUtils {
    /**
     * Starts as the no-op default; the safe calls skip logging if this is ever null.
     */
    private var logger: ILoggerForPermission? = DefaultLoggerForPermission

    fun setLogger(logger: ILoggerForPermission) {
        this.logger = logger;
    }

    @JvmStatic
    fun logDebug(tag: String, text: String) {
        logger?.logDebug(tag, text)
    }

    @JvmStatic
    fun logInfo(tag: String, text: String) {
        logger?.logInfo(tag, text)
    }

    @JvmStatic
    fun logWarning(tag: String, text: String) {
        logger?.logWarning(tag, text)
    }

    @JvmStatic
    fun logError(tag: String, text: String, ex: Throwable) {
        logger?.logError(tag, text, ex)
    }
}
