/*
 * Contract for a pluggable log sink offering debug and error output plus an enabled flag.
 */
package belvanex.foundation.logger

interface ILogger {
    fun logDebug(tag: String, message: String)
    fun logError(tag: String, message: String)
    fun logError(tag: String, message: String, exception: Throwable)
    val enabled: Boolean
}
