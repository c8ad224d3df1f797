/*
 * Reports enabled as false, so Logger drops debug calls before they reach it, and discards error
 * calls it receives.
 */
package belvanex.foundation.logger

// Default logger; it writes nothing.
class PlatformLogger : ILogger {
    override fun logDebug(tag: String, message: String) {
        if (enabled) {
        }
    }

    override fun logError(tag: String, message: String) {
    }

    override fun logError(tag: String, message: String, exception: Throwable) {
    }

    override val enabled: Boolean = false
}
