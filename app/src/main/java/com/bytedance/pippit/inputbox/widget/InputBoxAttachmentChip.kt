/*
 * Turns an attachment into an input-box chip. The label is the computed display name cut at its
 * first '·', or a fixed per-type fallback when that is null or blank. Audio and file attachments
 * get an empty icon URL instead of their cover.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.upload.MaterialType

fun toInputChip(
    attachment: Attachment,
    attachments: List<Attachment>,
): InputChip {
    // The text before the first '·' is kept, or the whole name if there is none, so "clip·00:12"
    // becomes "clip". A blank result becomes null and falls through to the per-type label.
    val displayName = buildDisplayName(attachment = attachment, attachments = attachments)
        ?.substringBefore('·')
        ?.takeIf { it.isNotBlank() }
    // Character attachments keep their material name as the chip label.
    val displayLabel = displayName ?: when {
        attachment.type == MaterialType.VIDEO.value ->
            if (attachment.sourceType == "product_trim_video") {
                attachment.label?.takeIf { it.isNotBlank() } ?: "视频"
            } else {
                "视频"
            }
        attachment.type == "character" -> attachment.fileName?.takeIf { it.isNotBlank() }
            ?: attachment.label?.takeIf { it.isNotBlank() } ?: "角色"
        attachment.type == MaterialType.IMAGE.value -> "图"
        attachment.type == MaterialType.AUDIO.value -> "音频"
        attachment.type == "file" -> "文件"
        else -> attachment.fileName?.takeIf { it.isNotBlank() } ?: "文件"
    }
    return InputChip(
        id = attachment.id,
        title = displayLabel,
        type = attachment.type,
        iconUrl = (if (InputBoxAudioFileCover.isAudioOrFile(attachment.type)) null else attachment.coverUrl).orEmpty(),
    )
}
