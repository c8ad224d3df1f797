/*
 * Forwards debug, info and error messages to a single optional IDuxLog; while none is set, every
 * call does nothing.
 */
package com.bytedance.dux.tools

object DuxLogger {

    var logger : IDuxLog? = null
        private set

    fun logDebug(tag: String, msg: String) {
        logger?.logDebug(tag,msg)
    }

    fun logInfo(tag: String, msg: String) {
        logger?.logInfo(tag,msg)
    }

    fun logError(tag: String, msg: String,throwable: Throwable? = null) {
        logger?.logError(tag,msg,throwable)
    }
}
