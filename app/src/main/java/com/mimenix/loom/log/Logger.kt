/*
 * Forwards the top-level log calls to one replaceable logger, which prints to standard output
 * until setLogger swaps it.
 */
package com.mimenix.loom.log

private var logger: ILogger = DefaultLogger()

public fun setLogger(newLogger: ILogger) {
    logger= newLogger
}

public fun logWarning(message: String) {
    logger.logWarning(message)
}

public fun logError(message: String) {
    logger.logError(message)
}

public fun logDebug(message: String) {
    logger.logDebug(message)
}
