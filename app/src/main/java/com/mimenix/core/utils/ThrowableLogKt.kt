package com.mimenix.core.utils

/**
 * A throwable as one log entry, under the name the export screen calls: the built [throwableLog].
 */
fun Throwable.toLogString(): String = throwableLog()
