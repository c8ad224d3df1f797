/*
 * A no-op logger: every method has an empty body, so LogUtils discards messages until setLogger is
 * called.
 */
package com.lm.components.permission

object DefaultLoggerForPermission : ILoggerForPermission {
    override fun logInfo(tag: String, text: String) {
    }

    override fun logWarning(tag: String, text: String) {
    }

    override fun logDebug(tag: String, text: String) {
    }

    override fun logError(tag: String, text: String, ex: Throwable) {
    }
}
