package com.ralmedor.main.history.product

import com.google.gson.JsonElement
import java.util.Calendar

/**
 * Fills the missing fields of this result from [other]; an id of "0" counts as missing.
 */
fun ProductHistoryResult.mergeWith(
    other: ProductHistoryResult?
): ProductHistoryResult {
    if (other == null) return this
    return copy(
        imgId = firstNonBlank(imgId?.takeIf { it != "0" }, other.imgId),
        imgIndex = imgIndex ?: other.imgIndex,
        originalUrl = firstNonBlank(originalUrl, other.originalUrl),
        coverUrl = firstNonBlank(coverUrl, other.coverUrl),
        mediaType = firstNonBlank(mediaType, other.mediaType),
        assetIdentifier = if (assetIdentifier.uri.isNullOrBlank()) other.assetIdentifier else assetIdentifier,
        extraInfo = other.extraInfo + extraInfo
    )
}

fun ProductHistoryResult.isSameImg(other: ProductHistoryResult): Boolean {
    // Blank or null ids never match, so two entries without ids can match only by index.
    if (!imgId.isNullOrBlank() && imgId == other.imgId) return true
    if (imgIndex != null && imgIndex == other.imgIndex) return true
    return false
}

/**
 * Finds the entry matching [target] by id or index, falling back to the entry at [index].
 */
fun List<ProductHistoryResult>.findMatch(
    target: ProductHistoryResult,
    index: Int
): ProductHistoryResult? {
    firstOrNull { target.isSameImg(it) }?.let { return it }
    // This positional fallback may return an entry that is not the same image.
    getOrNull(index)?.let { return it }
    return null
}

fun MutableMap<String, String>.putIfNotBlank(key: String, value: String?) {
    if (!value.isNullOrBlank()) {
        put(key, value)
    }
}

/**
 * Treats values below 10^10 as seconds and converts them to milliseconds.
 */
fun Long.normalizeToMillis(): Long {
    // Example: 1_700_000_000 becomes 1_700_000_000_000; values from 10^10 up pass through
    // unchanged.
    return if (this < 10_000_000_000L) this * 1000 else this
}

fun Calendar.isSameDay(other: Calendar): Boolean {
    // Each Calendar's fields are read in its own time zone.
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

fun firstNonBlank(vararg values: String?): String? {
    return values.firstOrNull { !it.isNullOrBlank() }
}

fun firstNonNullJson(vararg values: JsonElement?): JsonElement? {
    // A JsonNull counts as absent, just like a Kotlin null.
    return values.firstOrNull { it != null && !it.isJsonNull }
}

/**
 * Formats whole numbers without a fractional part.
 */
fun formatNumber(value: Double): String {
    val longValue = value.toLong()
    // Example: 3.0 gives "3", while 2.5 gives "2.5".
    return if (value == longValue.toDouble()) longValue.toString() else value.toString()
}
