package com.bytedance.pippit.inputbox.upload

/** Returns the trimmed value if it consists only of digits and is a positive number, else null. */
fun sanitizeNumericId(value: String?): String? {
    if (value == null) return null
    val trimmed = value.trim()
    if (!trimmed.all { it in '0'..'9' }) return null
    // Digits past the Long range, or all zeros like "000", fall back to 0 here and are rejected.
    if ((trimmed.toLongOrNull() ?: 0L) <= 0L) return null
    return trimmed
}

/**
 * For videos, keeps only a numeric asset id and falls back to a non-numeric asset id
 * as the video id when no usable video id is present.
 */
fun UploadResult.applyVideoIdentifiers(type: MaterialType): UploadResult {
    if (type != MaterialType.VIDEO) return this
    val numericAssetId = sanitizeNumericId(assetId)
    val newAssetId = numericAssetId.orEmpty()
    // A non-blank videoId wins; otherwise a non-numeric assetId moves here and assetId is left
    // empty.
    val newVideoId = videoId?.takeIf { it.isNotBlank() }
        ?: if (numericAssetId == null && assetId.isNotBlank()) assetId else null
    return copy(assetId = newAssetId, videoId = newVideoId)
}
