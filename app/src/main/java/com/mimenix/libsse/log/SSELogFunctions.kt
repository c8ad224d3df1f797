@file:JvmName("SSELogFunctions")

package com.mimenix.libsse.log

// The plain call forms (debug("...")) of the String log extensions; inline for the same caller tag.

@Suppress("NOTHING_TO_INLINE")
inline fun info(message: String): Unit = SSEStringExtensions.info(message)

@Suppress("NOTHING_TO_INLINE")
inline fun debug(message: String): Unit = SSEStringExtensions.debug(message)

@Suppress("NOTHING_TO_INLINE")
inline fun warn(message: String): Unit = SSEStringExtensions.warn(message)
