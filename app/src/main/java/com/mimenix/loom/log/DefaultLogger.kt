/*
 * Writes each log message to standard output, prefixed by its level.
 */
package com.mimenix.loom.log

public class DefaultLogger : ILogger {
    override fun logDebug(message: String) {
        println("DEBUG: $message")
    }

    override fun logWarning(message: String) {
        println("WARNING: $message")
    }

    override fun logError(message: String) {
        println("ERROR: $message")
    }
}
