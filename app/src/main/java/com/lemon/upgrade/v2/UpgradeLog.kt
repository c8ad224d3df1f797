/*
 * Routes upgrade logging and event reporting to one replaceable IUpgradeLog, which defaults to a
 * BLog-backed implementation. Every tagged call prefixes its tag with "Upgrade-" before handing it
 * on. The short names such as d, v, i, e and init are aliases that forward to the longer methods.
 */
package com.lemon.upgrade.v2

import com.mimenix.log.BLog

internal object UpgradeLog {

    private var logger : UpgradeParam.IUpgradeLog = DefaultLog()

    /**
     * A null logger is ignored, and the current one, initially DefaultLog, is kept.
     */
    fun setLogger(logger: UpgradeParam.IUpgradeLog?) {
        if (logger == null) {
            return
        }
        this@UpgradeLog.logger = logger
    }

    fun reportEvent(event: String) {
        logger.info(event)
    }

    fun reportEventWithParams(event: String, params: Map<String, String>) {
        logger.trackEvent(event, params)
    }

    fun logInfo(tag: String, msg: String) {
        logger.info("Upgrade-$tag", msg)
    }

    fun logWarn(tag: String, msg: String) {
        logger.warn("Upgrade-$tag", msg)
    }

    fun logError(tag: String, msg: String) {
        logger.debug("Upgrade-$tag", msg)
    }

    fun logException(tag: String, msg: String, t: Throwable) {
        logger.error("Upgrade-$tag", msg, t)
    }

    fun logExceptionWithTag(tag: String, msg: String, t: Throwable) = logException(tag, msg, t)

    fun logDebug(tag: String, msg: String) {
        logger.debug("Upgrade-$tag", msg)
    }

    /**
     * The message is folded into the first argument, which selects the two-argument error
     * overload; DefaultLog then logs it under the fixed tag "Upgrade-postException".
     */
    fun logException(msg: String, t: Throwable) {
        logger.error("Upgrade-postException$msg", t)
    }

    fun init(logger: UpgradeParam.IUpgradeLog?) = setLogger(logger)

    fun reportEvent(event: String, params: Map<String, String>) = reportEventWithParams(event, params)

    fun d(tag: String, msg: String) = logDebug(tag, msg)

    fun v(tag: String, msg: String) = logDebug(tag, msg)

    fun i(tag: String, msg: String) = logInfo(tag, msg)

    fun e(tag: String, msg: String, t: Throwable) = logException(tag, msg, t)

    fun handleException(msg: String, t: Throwable) = logException(msg, t)

    private class DefaultLog : UpgradeParam.IUpgradeLog {

        // Each event and its params are written as one "event:params" string built from the map's
        // toString.
        override fun trackEvent(event: String, params: Map<String, String>) {
            BLog.c("Upgrade-eventReport", "$event:$params")
        }

        override fun info(event: String) {
            BLog.c("Upgrade-eventReport", "$event")
        }

        override fun info(tag: String, msg: String) {
            BLog.b("Upgrade-$tag", msg)
        }

        override fun warn(tag: String, msg: String) {
            BLog.c("Upgrade-$tag", msg)
        }

        override fun debug(tag: String, msg: String) {
            BLog.e("Upgrade-$tag", msg)
        }

        override fun error(tag: String, msg: String, t: Throwable) {
            BLog.a("Upgrade-$tag", msg, t)
        }

        override fun error(msg: String, t: Throwable) {
            BLog.a("Upgrade-postException", msg, t)
        }
    }
}
