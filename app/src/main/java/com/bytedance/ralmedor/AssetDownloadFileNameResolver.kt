/*
 * Builds a download file name without an extension from a source name and a fallback name, or from
 * a millisecond timestamp when neither survives sanitising.
 */
package com.bytedance.ralmedor

import java.util.Locale

private val INVALID_FILE_CHARS = Regex("[\\\\/:*?\"<>|\\p{Cntrl}]")

private val MEDIA_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "mp4", "mov", "heic", "heif")

/** 去掉已知扩展名并替换非法字符；结果为空时返回 null。 */
private fun sanitizeBaseName(value: String?): String? {
    val trimmed = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val base = stripKnownExtension(trimmed)
    // For example, " my:clip.mp4 " becomes "my_clip", and "..." becomes empty and so returns null.
    return INVALID_FILE_CHARS.replace(base, "_").trim().trim('.').trim().takeIf { it.isNotEmpty() }
}

private fun stripKnownExtension(value: String): String {
    val dot = value.lastIndexOf('.')
    // A leading dot (".mp4") or a trailing dot ("clip.") leaves the value unchanged. Only the last
    // extension is checked, so "a.jpg.png" becomes "a.jpg".
    if (dot <= 0 || dot == value.lastIndex) return value
    val ext = value.substring(dot + 1).lowercase(Locale.ROOT)
    return if (ext in MEDIA_EXTENSIONS) value.substring(0, dot) else value
}

/** 两者都有且不同时拼接为 "源名_备用名"；无 [sourceName] 时用 [fallbackName]，都没有时用当前时间戳。 */
fun resolve(sourceName: String?, fallbackName: String?): String {
    val base = sanitizeBaseName(sourceName)
    val fallback = sanitizeBaseName(fallbackName)
    return when {
        base == null -> fallback ?: System.currentTimeMillis().toString()
        // For example, resolve("a.png", "b") gives "a_b", while resolve("a", "a.jpg") gives "a",
        // because both sides sanitise to the same base.
        fallback == null || base == fallback -> base
        else -> "${base}_$fallback"
    }
}
