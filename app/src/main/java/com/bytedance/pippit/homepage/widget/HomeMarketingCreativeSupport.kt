/*
 * Builds a one-line diagnostic summary of an attachment list: the count and the first attachment's
 * fields. Identifiers are partly masked, and cover URL and local path are reported only as set or
 * not set.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Example: blank gives "", "abcd1234" (8 chars) gives "***", and "abcdefghij" gives "abcd***ghij",
 * so edge characters show only for values longer than 8.
 */
private fun maskSensitiveValue(value: String): String = when {
    value.isBlank() -> ""
    value.length <= 8 -> "***"
    else -> value.take(4) + "***" + value.takeLast(4)
}

internal fun List<Attachment>.describeAttachments(): String {
    // On an empty list, first is null: the ids, type and source type print as empty, both Set
    // flags print false, and the state prints "null".
    val first = firstOrNull()
    return buildString {
        append("attachmentCount=")
        append(this@describeAttachments.size)
        append(", firstAttachmentId=")
        append(maskSensitiveValue(first?.id.orEmpty()))
        append(", firstAssetId=")
        append(maskSensitiveValue(first?.assetId.orEmpty()))
        append(", firstPippitAssetId=")
        append(maskSensitiveValue(first?.pippitAssetId.orEmpty()))
        append(", firstType=")
        append(first?.type.orEmpty())
        append(", firstCoverUrlSet=")
        append(!first?.coverUrl.isNullOrBlank())
        append(", firstLocalPathSet=")
        append(!first?.localPath.isNullOrBlank())
        append(", firstSourceType=")
        append(first?.sourceType.orEmpty())
        append(", firstState=")
        append(first?.state)
    }
}
