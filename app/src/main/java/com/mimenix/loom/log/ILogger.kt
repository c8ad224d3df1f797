/*
 * Three log levels, each taking one message string.
 */
package com.mimenix.loom.log

public interface ILogger {
    public fun logDebug(message: String)

    public fun logWarning(message: String)

    public fun logError(message: String)
}
