/*
 * Logging backend that DuxLogger forwards to, with an optional throwable on errors.
 */
package com.bytedance.dux.tools

interface IDuxLog {
    fun logDebug(tag: String, msg: String)

    fun logInfo(tag: String, msg: String)

    fun logError(tag: String, msg: String,t: Throwable? = null)
}
