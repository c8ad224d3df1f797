package belvanex.foundation.logger

import belvanex.foundation.concurrent.SharedReference
import belvanex.foundation.concurrent.setValue

/**
 * Every tag is prefixed before it reaches the current logger, e.g. "Net" becomes "EPKN.-Net".
 */
object Logger {
    /**
     * Read on each call, so it follows whichever logger was set last.
     */
    val isEnabled: Boolean
        get() = loggerRef.get().enabled

    private var loggerRef = SharedReference<ILogger>(PlatformLogger())

    private fun addPrefix(tag: String) = "EPKN.-$tag"

    /**
     * Replaces the logger for all later calls.
     */
    fun setLogger(logger: ILogger) {
        setValue(loggerRef, logger)
    }

    fun logDebug(tag: String, message: String) {
        if (isEnabled) {
            loggerRef.get().logDebug(addPrefix(tag), message)
        }
    }

    /**
     * Error logging ignores isEnabled. A null e picks the two-argument overload.
     */
    fun logError(tag: String, message: String, e: Throwable? = null) {
        if (e != null) {
            loggerRef.get().logError(addPrefix(tag), message, e)
        } else {
            loggerRef.get().logError(addPrefix(tag), message)
        }
    }
}
