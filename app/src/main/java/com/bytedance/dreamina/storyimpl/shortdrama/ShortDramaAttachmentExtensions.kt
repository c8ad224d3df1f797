/*
 * Maps attachment fields to nullable values, blanks becoming null; character lookups return null
 * unless type is character.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.widget.Attachment

internal fun Attachment.fileNameOrNull(): String? = assetId?.takeIf { it.isNotBlank() }

internal fun Attachment.urlOrNull(): String? = pippitAssetId?.takeIf { it.isNotBlank() }

internal fun Attachment.characterIdOrNull(): String? {
    if (type != "character") return null
    // A source type of "character" counts as absent, so id "character_42" then yields "42".
    val sourceTypeId = sourceType?.takeIf { it.isNotBlank() && it != "character" }
    if (!sourceTypeId.isNullOrBlank()) return sourceTypeId
    // Fall back to the attachment id without its "character_" prefix
    val fallbackId = id.removePrefix("character_")
    return fallbackId.takeIf { it.isNotBlank() }
}

internal fun Attachment.parseRealPerson(): Boolean? {
    if (type != "character") return null
    // Trimmed and lowercased, so " TRUE " gives true; other or missing values give null.
    return when (vodInfo?.get("is_real_person")?.trim()?.lowercase()) {
        "1", "true", "yes" -> true
        "0", "false", "no" -> false
        else -> null
    }
}
