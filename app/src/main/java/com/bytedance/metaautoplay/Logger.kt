/*
 * Forwards every log call to an optional ILogger delegate; while that private delegate stays null,
 * each call is silently dropped.
 */
package com.bytedance.metaautoplay

import com.bytedance.metaautoplay.pinterface.ILogger

object Logger : ILogger {
    private var logger: ILogger? = null

    /**
     * Shorthand that applies the fixed library tag before forwarding the message.
     */
    fun logDebug(msg: String) {
        Logger.logger?.logDebug("metaautoplay", msg)

    }

    fun logWarn(msg: String) {
        Logger.logger?.logWarn("metaautoplay", msg)
    }

    override fun logDebug(tag: String, msg: String) {
        Logger.logger?.logDebug(tag, msg)
    }

    override fun logInfo(tag: String, msg: String) {
        Logger.logger?.logInfo(tag, msg)
    }

    override fun logWarn(tag: String, msg: String) {
        Logger.logger?.logWarn(tag, msg)
    }
}
