/*
 * Derives one of the labels real, upload, ai or preset from the explicit type and several
 * character extras, checked in priority order. If none of them is recognised, it guesses from the
 * entry strings.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal fun StoryRecorderState.resolveCharacterType(): String {
    val candidates = listOf(
        characterType,
        characterItem?.extras?.get("asset_character_type"),
        characterItem?.extras?.get("create_method"),
        characterItem?.extras?.get("method"),
        characterItem?.extras?.get("source_type"),
        characterItem?.extras?.get("source")
    )
    // The first recognised candidate wins. For example, a blank characterType trims to empty and
    // is skipped, and an asset_character_type of " Direct_Upload " then gives upload.
    for (candidate in candidates) {
        normalizeType(candidate)?.let { return it }
    }
    val normalizedFrom = "$enterFrom $entranceFrom".lowercase()
    // The fallback never yields preset, and it gives real when nothing matches.
    return when {
        normalizedFrom.contains("ai_generate") || normalizedFrom.contains("asset_ai_generate") -> "ai"
        normalizedFrom.contains("upload") -> "upload"
        else -> "real"
    }
}

private fun normalizeType(value: String?): String? {
    val normalized = value?.trim()?.lowercase() ?: return null
    if (normalized.isEmpty()) return null
    // Branches are tested in order, so real_person_upload_image gives real. Unmatched text gives
    // null, and the caller moves on to the next candidate.
    return when {
        normalized == "real" ||
            normalized.contains("real_person") ||
            normalized.contains("realperson") ||
            normalized == "record" -> "real"
        normalized == "upload" ||
            normalized == "uploadimage" ||
            normalized == "directupload" ||
            normalized.contains("direct_upload") ||
            normalized.contains("upload_image") ||
            normalized.contains("image_upload") -> "upload"
        normalized == "ai" ||
            normalized == "t2i" ||
            normalized.contains("ai_generate") ||
            normalized.contains("aigenerate") ||
            normalized.contains("prompt") -> "ai"
        normalized == "preset" ||
            normalized == "pgc" ||
            normalized == "ugc" ||
            normalized == "recommend" ||
            normalized == "recommended" ||
            normalized == "public" -> "preset"
        else -> null
    }
}
