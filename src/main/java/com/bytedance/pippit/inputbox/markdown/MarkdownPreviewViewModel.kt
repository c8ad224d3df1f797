package com.bytedance.pippit.inputbox.markdown

import java.util.Locale

private val binaryMimeTypes = setOf(
    "application/octet-stream",
    "binary/octet-stream",
    "application/x-download",
    "application/download"
)

private val structuredMimeTypes = setOf(
    "application/json",
    "application/xml",
    "application/x-ndjson",
    "application/javascript"
)

/**
 * Media type parameters and case are ignored, so "Text/Plain; charset=UTF-8" is checked as
 * "text/plain".
 */
fun isPreviewableType(mimeType: String?): Boolean {
    val sanitizedType = mimeType
        ?.substringBefore(";")
        ?.trim()
        ?.lowercase(Locale.US)
        .orEmpty()
    // A null or blank type counts as previewable.
    if (sanitizedType.isBlank()) {
        return true
    }
    if (sanitizedType in binaryMimeTypes) {
        return true
    }
    return sanitizedType.startsWith("text/") || sanitizedType in structuredMimeTypes
}
