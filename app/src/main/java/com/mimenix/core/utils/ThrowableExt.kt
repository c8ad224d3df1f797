package com.mimenix.core.utils

import android.util.Log
import java.io.File

/** The throwable's stack trace as text. */
fun Throwable.toStackTraceString(): String = Log.getStackTraceString(this)

/** Class and message, then the stack trace, for a log line. */
fun Throwable.throwableLog(): String = "${javaClass.name}: $message\n${toStackTraceString()}"

fun Throwable.asString(): String = toStackTraceString()

/** Class name and message on one line. */
fun Throwable.formatMessage(): String = "${javaClass.simpleName}: $message"

/** True when the file can't be read by its path but has a URI to read it through. */
fun canAccessFileByUri(path: String?, uri: String?): Boolean {
    if (uri.isNullOrBlank()) return false
    val file = path?.takeIf { it.isNotEmpty() }?.let { File(it) }
    return file == null || !file.canRead()
}
