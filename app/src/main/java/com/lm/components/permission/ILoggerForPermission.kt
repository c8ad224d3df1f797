/*
 * Declares the four log levels LogUtils forwards to; only logError also takes a Throwable.
 */
package com.lm.components.permission

interface ILoggerForPermission {
    fun logInfo(tag: String, text: String)
    fun logWarning(tag: String, text: String)
    fun logDebug(tag: String, text: String)
    fun logError(tag: String, text: String, ex: Throwable)
}
