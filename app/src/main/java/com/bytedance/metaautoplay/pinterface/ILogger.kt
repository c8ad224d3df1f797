package com.bytedance.metaautoplay.pinterface

/**
 * Log sink of the auto-play module; Logger hands each message on to one.
 */
interface ILogger {
    fun logDebug(tag: String, msg: String)
    fun logInfo(tag: String, msg: String)
    fun logWarn(tag: String, msg: String)
}
