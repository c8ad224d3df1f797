/*
 * Formats a millisecond timestamp with a SimpleDateFormat pattern in the device's default locale.
 */
package com.lemon.clipmonetize.infra.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal fun formatWithPattern(timestamp: Long, formatPattern: String, locale: String = ""): String {
    return SimpleDateFormat(formatPattern, Locale.getDefault()).format(timestamp)
}
