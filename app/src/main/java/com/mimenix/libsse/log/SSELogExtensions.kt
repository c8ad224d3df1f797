@file:JvmName("SSELogExtensions")

package com.mimenix.libsse.log

// The String receiver and top-level forms Kotlin callers use. They are inline so that
// SSEStringExtensions still finds the caller's class at the same stack depth for the tag.

@Suppress("NOTHING_TO_INLINE")
inline fun String.info(): Unit = SSEStringExtensions.info(this)

@Suppress("NOTHING_TO_INLINE")
inline fun String.debug(): Unit = SSEStringExtensions.debug(this)

@Suppress("NOTHING_TO_INLINE")
inline fun String.warn(): Unit = SSEStringExtensions.warn(this)

@Suppress("NOTHING_TO_INLINE")
inline fun String.error(): Unit = SSEStringExtensions.error(this)

@Suppress("NOTHING_TO_INLINE")
inline fun logError(message: String, t: Throwable): Unit = SSEStringExtensions.logError(message, t)

@Suppress("NOTHING_TO_INLINE")
inline fun logDisconnect(url: String, reason: String): Unit = SSEStringExtensions.logDisconnect(url, reason)

@Suppress("NOTHING_TO_INLINE")
inline fun logThrowable(message: String, t: Throwable): Unit = SSEStringExtensions.logThrowable(message, t)

@Suppress("NOTHING_TO_INLINE")
inline fun logConnectionResult(url: String, success: Boolean): Unit = SSEStringExtensions.logConnectionResult(url, success)

@Suppress("NOTHING_TO_INLINE")
inline fun logEvent(event: String, id: String?, data: String?): Unit = SSEStringExtensions.logEvent(event, id, data)
