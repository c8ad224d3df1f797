/*
 * Provides top-level helpers, exposed to Java under the class name
 * AssetPreviewUnifiedAgentRouterKt, that write info, warning and error messages to BLog under one
 * fixed tag.
 */
@file:JvmName("AssetPreviewUnifiedAgentRouterKt")

package com.bytedance.dreamina.albumimpl.service

import com.mimenix.log.BLog

// Logging failures are swallowed so they never affect routing.
fun logInfo(message: String) {
    runCatching { BLog.info("AssetPreviewUnifiedAgentRouter", message) }
}

fun logWarning(message: String) {
    runCatching { BLog.warn("AssetPreviewUnifiedAgentRouter", message) }
}

fun logError(message: String, throwable: Throwable) {
    runCatching { BLog.logThrowableWithMessage("AssetPreviewUnifiedAgentRouter", message, throwable) }
}
