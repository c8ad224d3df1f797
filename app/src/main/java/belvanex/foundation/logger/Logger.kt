/*
 * Routes log calls through one replaceable ILogger held in a SharedReference, prefixing each tag
 * before delegating. Debug output is dropped unless the current logger reports enabled, while
 * error calls are forwarded to it unchecked.
 */
package belvanex.foundation.logger

import belvanex.foundation.concurrent.SharedReference

object Logger {
    val isEnabled: Boolean
        get() = loggerRef.getValue().enabled

    /**
     * Starts with PlatformLogger until setLogger swaps it.
     */
    private var loggerRef = SharedReference<ILogger>(PlatformLogger())

    /**
     * Example: tag "Net" becomes "EPKN.-Net".
     */
    private fun addPrefix(tag: String) = "EPKN.-$tag"

    fun setLogger(logger: ILogger) {
        loggerRef.setValue(logger)
    }

    fun logDebug(tag: String, message: String) {
        if (isEnabled) {
            loggerRef.getValue().logDebug(addPrefix(tag), message)
        }
    }

    /**
     * A null exception selects the two-argument overload.
     */
    fun logError(tag: String, message: String, e: Throwable? = null) {
        if (e != null) {
            loggerRef.getValue().logError(addPrefix(tag), message, e)
        } else {
            loggerRef.getValue().logError(addPrefix(tag), message)
        }
    }
}
