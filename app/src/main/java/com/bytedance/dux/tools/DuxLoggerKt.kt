/*
 * Writes a nullable string as a debug log tagged "debugging", printing "null" for null.
 */
package com.bytedance.dux.tools

fun String?.logDebugging() {
    DuxLogger.logDebug("debugging", this ?: "null")
}
