package com.mimenix.core.utils

/**
 * A throwable as one log entry: its class, message and stack trace.
 */
fun Throwable.toLogString(): String = stackTraceToString()
